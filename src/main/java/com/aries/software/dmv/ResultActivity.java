/*
 * Shows the score of the newest saved result of one state's test, and offers to retake the test or
 * review its questions. The result row is found by the test title rebuilt from the state, which is
 * the same key QuizActivity writes. The shared latestResult query also feeds the test list.
 */
package com.aries.software.dmv;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.aries.software.dmv.databinding.ResultActivityBinding;
import com.aries.software.dmv.provider.DatabaseHelper.BaseTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvCompletedTestStatusTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvCompletedTestTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestAllStatesTable;
import com.google.android.gms.ads.AdRequest;

/**
 * The last saved result of a state's test, read back through the provider.
 */
public class ResultActivity extends Activity {
    /** The lowest score, in percent, that passes. */
    static final int PASS_MARK = 80;

    static Intent intent(Context context, String state) {
        return new Intent(context, ResultActivity.class).putExtra(QuizActivity.EXTRA_STATE, state);
    }

    /**
     * The percent is an integer rounded down: 7 of 10 gives 70 and 8 of 12 gives 66. A total of 0
     * gives 0 instead of dividing by zero.
     */
    static int score(int correct, int total) {
        return total == 0 ? 0 : correct * 100 / total;
    }

    /** The test's saved results, newest first. */
    static Cursor latestResult(ContentResolver resolver, String title) {
        // Sorting by timestamp and then by _id puts the newest row first, even when two rows share
        // a timestamp. Callers read only the first row and must close the cursor.
        return resolver.query(DmvCompletedTestStatusTable.CONTENT_URI, DmvCompletedTestStatusTable.projects,
                DmvCompletedTestStatusTable.COL_TITLE + "=?", new String[] {title},
                BaseTable.TIMESTAMP + " DESC, " + BaseTable._ID + " DESC");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultActivityBinding binding = ResultActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.googleAd.loadAd(new AdRequest.Builder().build());
        final String state = getIntent().getStringExtra(QuizActivity.EXTRA_STATE);
        final String title = getString(R.string.test_title, state);
        binding.tvTitle.setText(title);
        try (Cursor result = latestResult(getContentResolver(), title)) {
            // With no saved result, the score and counts keep their layout defaults.
            if (result.moveToFirst()) {
                int total = result.getInt(result.getColumnIndexOrThrow(DmvCompletedTestStatusTable.COL_TOTAL));
                int complete = result.getInt(result.getColumnIndexOrThrow(DmvCompletedTestStatusTable.COL_COMPLETE));
                int correct = result.getInt(result.getColumnIndexOrThrow(DmvCompletedTestStatusTable.COL_CORRECT));
                // The score is taken against total, not against answered questions. For example, 7
                // right of 10 with 9 answered gives 70, which fails, and 2 incorrect.
                int score = score(correct, total);
                binding.tvScore.setText(getString(R.string.score, score));
                binding.tvStatus.setText(score >= PASS_MARK ? R.string.passed : R.string.failed);
                binding.tvStatus.setTextColor(getColor(score >= PASS_MARK ? R.color.right_text : R.color.answer_wrong));
                binding.tvCorrectNum.setText(getString(R.string.correct_count, correct));
                binding.tvIncorrectNum.setText(getString(R.string.incorrect_count, complete - correct));
            }
        }
        binding.btnRestart.setOnClickListener(v -> {
            // The new quiz clears this test's stored answers, and finish then closes this result
            // screen.
            startActivity(QuizActivity.intent(this, state));
            finish();
        });
        // The questions answered in this test, as stored by the quiz.
        binding.btnReview.setOnClickListener(v -> startActivity(QuestionBankActivity.intent(this, title,
                DmvTestAllStatesTable.CONTENT_URI, BaseTable._ID + " IN (SELECT " + DmvCompletedTestTable.COL_TEST_ID
                        + " FROM " + DmvCompletedTestTable.TABLE_NAME + " WHERE " + DmvCompletedTestTable.COL_TITLE + "=?)",
                title)));
    }
}
