/*
 * Lists one practice test per distinct state of the question table, with each row showing the
 * newest saved result, and starts the quiz for the tapped state. Results are not cached: every
 * bind queries the provider. onResume binds the visible rows again, so a test finished in
 * QuizActivity shows on return.
 */
package com.aries.software.dmv;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.aries.software.dmv.databinding.TestListActivityBinding;
import com.aries.software.dmv.databinding.TestListItemBinding;
import com.aries.software.dmv.provider.DatabaseHelper.DmvCompletedTestStatusTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestAllStatesTable;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

/**
 * One practice test per state of the question table, each with its last saved result.
 */
public class TestListActivity extends Activity {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestListActivityBinding binding = TestListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.googleAd.loadAd(new AdRequest.Builder().build());
        final List<String> states = QuestionBankActivity.distinct(getContentResolver(),
                DmvTestAllStatesTable.COL_STATE);
        adapter = new ArrayAdapter<String>(this, 0, states) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TestListItemBinding item = convertView == null
                        ? TestListItemBinding.inflate(getLayoutInflater(), parent, false)
                        : TestListItemBinding.bind(convertView);
                // This is the same title QuizActivity stores results under, so the lookup finds
                // that state's rows.
                String title = getString(R.string.test_title, getItem(position));
                item.tvState.setLetter(getItem(position));
                item.tvPracticeTest.setText(title);
                // One query runs per bound row, and try-with-resources closes the cursor before
                // the row is returned.
                try (Cursor result = ResultActivity.latestResult(getContentResolver(), title)) {
                    // Shows correct out of total from the newest row, for example 6 and 10, or the
                    // not-taken text when there is no row.
                    item.tvDetailInfo.setText(result.moveToFirst()
                            ? getString(R.string.last_result,
                                    result.getInt(result.getColumnIndexOrThrow(DmvCompletedTestStatusTable.COL_CORRECT)),
                                    result.getInt(result.getColumnIndexOrThrow(DmvCompletedTestStatusTable.COL_TOTAL)))
                            : getString(R.string.not_taken));
                }
                return item.getRoot();
            }
        };
        binding.lvDMVTestList.setAdapter(adapter);
        binding.lvDMVTestList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(QuizActivity.intent(this, states.get(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A test taken since the list was shown changes its row.
        adapter.notifyDataSetChanged();
    }
}
