/*
 * Starts loading one interstitial ad when constructed, using the ad unit ID from the given string
 * resource, and shows it on request. The load callback stores the ad and sets isloaded. After a
 * failed load the ad stays null, isLoaded stays false and showAds only logs.
 */
package com.aries.software.dmv.common;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GoogleAdmobInteristialAd {
    /**
     * Set only by onAdLoaded and never reset, so it stays true after the ad is shown.
     */
    private boolean isloaded = false;
    public Context ctx;
    private InterstitialAd mInterstitialAd;
    private AdRequest adRequest;

    public GoogleAdmobInteristialAd(Activity activity, int resId) {
        super();
        ctx = activity;
        AdRequest request = new AdRequest.Builder().build();
        // Loading is asynchronous, so mInterstitialAd is still null when the constructor returns.
        InterstitialAd.load(ctx, activity.getString(resId), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                MyDebug.log("ads->onAdLoaded");
                isloaded = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                MyDebug.log(loadAdError.toString());
                mInterstitialAd = null;
            }
        });
    }

    public boolean isLoaded() {
        return isloaded;
    }

    public void showAds(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        } else {
            MyDebug.log("The interstitial ad wasn't ready yet.");
        }
    }
}
