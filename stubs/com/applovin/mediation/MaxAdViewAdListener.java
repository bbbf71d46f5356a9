// Stand-in: AppLovin MAX ads SDK (no ad server here: nothing loads, isReady() is false, no listener is called).
package com.applovin.mediation;
public interface MaxAdViewAdListener extends MaxAdListener {
  void onAdExpanded(MaxAd ad);
  void onAdCollapsed(MaxAd ad);
}
