// Stand-in: AppLovin MAX ads SDK (no ad server here: nothing loads, isReady() is false, no listener is called).
package com.applovin.mediation;
public interface MaxAdListener {
  void onAdLoaded(MaxAd ad);
  void onAdDisplayed(MaxAd ad);
  void onAdHidden(MaxAd ad);
  void onAdClicked(MaxAd ad);
  void onAdLoadFailed(String adUnitId, MaxError error);
  void onAdDisplayFailed(MaxAd ad, MaxError error);
}
