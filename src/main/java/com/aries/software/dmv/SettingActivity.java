/*
 * Offers two actions under a banner ad. Rating opens the app's store page through a market Uri
 * built from the package name. Sharing sends a text with the app name and a web link to the same
 * page through the system chooser.
 */
package com.aries.software.dmv;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.aries.software.dmv.databinding.SettingActivityBinding;
import com.google.android.gms.ads.AdRequest;

public class SettingActivity extends Activity {
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingActivityBinding binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.googleAd.loadAd(new AdRequest.Builder().build());
        binding.btnRate.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()))));
        binding.btnShare.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text,
                            getString(R.string.app_name), STORE_LINK + getPackageName()));
            // The chooser lets the user pick the receiving app each time.
            startActivity(Intent.createChooser(send, getString(R.string.share)));
        });
    }
}
