// Stand-in: AppLovin MAX ads SDK (no ad server here: nothing loads, isReady() is false, no listener is called).
package com.applovin.mediation.nativeAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
public abstract class MaxNativeAdListener {
  public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {}
  public void onNativeAdLoadFailed(String adUnitId, MaxError error) {}
  public void onNativeAdClicked(MaxAd ad) {}
}
