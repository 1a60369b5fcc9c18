/*
 * Lists each distinct section of the question table in sorted order. A tap opens the question list
 * filtered to that section, with the section name as its title.
 */
package com.aries.software.dmv;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.aries.software.dmv.databinding.SectionBankItemBinding;
import com.aries.software.dmv.databinding.SectionQuestionBankActivityBinding;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestAllStatesTable;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

/**
 * The sections of the question table; a tap lists that section's questions.
 */
public class SectionQuestionBankActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SectionQuestionBankActivityBinding binding =
                SectionQuestionBankActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.googleAd.loadAd(new AdRequest.Builder().build());
        // Read once when the screen is created, so the list does not follow later changes to the
        // table.
        final List<String> sections = QuestionBankActivity.distinct(getContentResolver(),
                DmvTestAllStatesTable.COL_SECTION);
        // ArrayAdapter never inflates resource 0 here, because getView is overridden and builds
        // each row from the binding.
        binding.lvSectionQuestionBank.setAdapter(new ArrayAdapter<String>(this, 0, sections) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is bound again instead of being inflated again.
                SectionBankItemBinding item = convertView == null
                        ? SectionBankItemBinding.inflate(getLayoutInflater(), parent, false)
                        : SectionBankItemBinding.bind(convertView);
                item.tvSectionTitle.setText(getItem(position));
                return item.getRoot();
            }
        });
        // The section is passed as a selection argument, not placed inside the SQL, so any text in
        // a section name is matched literally.
        binding.lvSectionQuestionBank.setOnItemClickListener((parent, view, position, id) ->
                startActivity(QuestionBankActivity.intent(this, sections.get(position),
                        DmvTestAllStatesTable.CONTENT_URI, DmvTestAllStatesTable.COL_SECTION + "=?",
                        sections.get(position))));
    }
}
