// Stand-in for the ad SDK's interstitial: load hands a loaded ad to the callback later on the main
// looper, as the real one does asynchronously; show only logs, no ad service is reached.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // Never fails: the ad always arrives on a later main-looper turn, whereas the SDK may call
        // onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public void show(Activity activity) {
        Log.d("InterstitialAd", "stand-in interstitial " + adUnitId + " shown over " + activity);
    }
}
