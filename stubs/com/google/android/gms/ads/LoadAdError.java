// Stand-in for the ad SDK's LoadAdError: no ad service is reached from this build.
package com.google.android.gms.ads;

public final class LoadAdError {
}
