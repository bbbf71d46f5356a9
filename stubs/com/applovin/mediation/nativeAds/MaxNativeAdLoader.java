// Stand-in: AppLovin MAX ads SDK (no ad server here: nothing loads, isReady() is false, no listener is called).
package com.applovin.mediation.nativeAds;
import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
/** Never loads a native ad and never calls its listeners. */
public class MaxNativeAdLoader {
  public MaxNativeAdLoader(String adUnitId, Context context) {}
  public void setRevenueListener(MaxAdRevenueListener listener) {}
  public void setNativeAdListener(MaxNativeAdListener listener) {}
  public void loadAd(MaxNativeAdView adView) {}
  public boolean render(MaxNativeAdView adView, MaxAd ad) { return false; }
  public void destroy(MaxAd ad) {}
}
