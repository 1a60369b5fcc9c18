// Stand-in for the ad SDK's banner view: an empty strip that takes a request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the SDK's AdView would fetch and show a banner.
     */
    public void loadAd(AdRequest request) {
        Log.d("AdView", "stand-in banner: request taken, no ad shown");
    }
}
