/*
 * Starts the app: each time it is created it first brings the bundled question database in from
 * the assets, then shows the home layout, loads a banner ad and sends each of six buttons to a
 * screen. Three of the buttons open the same question list screen with different table Uris and
 * filters, so the list screen itself decides nothing about what it shows.
 */
package com.aries.software.dmv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aries.software.dmv.common.AssetsResource;
import com.aries.software.dmv.databinding.ActivityHomeBinding;
import com.aries.software.dmv.provider.DatabaseHelper;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestAllStatesTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestFavoriateTable;
import com.google.android.gms.ads.AdRequest;

/**
 * The launcher: brings in the bundled questions on the first run and opens each screen.
 */
public class HomeActivity extends Activity implements View.OnClickListener {
    /**
     * Kept as a field so onClick can tell the buttons apart by identity.
     */
    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before the provider first opens the database, so that it opens the bundled questions.
        new AssetsResource(getAssets()).importDatabaseFromAsset(this, DatabaseHelper.DATABASE_NAME);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.googleAd.loadAd(new AdRequest.Builder().build());
        // All six buttons share this one listener, and onClick compares the view with each binding
        // field, so a new button must be added both here and there.
        for (View button : new View[] {binding.btnTest, binding.btnQuestionBank,
                binding.btnSectionQuestionBank, binding.btnTrafficSign, binding.btnFavorite,
                binding.btnSetting}) {
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnTest) {
            startActivity(new Intent(this, TestListActivity.class));
        } else if (v == binding.btnQuestionBank) {
            // A null selection with no arguments lists every question.
            startActivity(QuestionBankActivity.intent(this, getString(R.string.title_question_bank),
                    DmvTestAllStatesTable.CONTENT_URI, null));
        } else if (v == binding.btnSectionQuestionBank) {
            startActivity(new Intent(this, SectionQuestionBankActivity.class));
        } else if (v == binding.btnTrafficSign) {
            // Only rows whose image name differs from the empty argument are listed. Under SQL, a
            // null image name also fails the <> test, so those rows drop out as well.
            startActivity(QuestionBankActivity.intent(this, getString(R.string.title_traffic_signs),
                    DmvTestAllStatesTable.CONTENT_URI, DmvTestAllStatesTable.COL_IMAGE_NAME + "<>?", ""));
        } else if (v == binding.btnFavorite) {
            startActivity(QuestionBankActivity.intent(this, getString(R.string.title_favorites),
                    DmvTestFavoriateTable.CONTENT_URI, null));
        } else {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }
}
