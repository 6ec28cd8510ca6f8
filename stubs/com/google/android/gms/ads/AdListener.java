// Stand-in for Google Mobile Ads' AdListener (ad service not rebuilt): only what MainActivity calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
