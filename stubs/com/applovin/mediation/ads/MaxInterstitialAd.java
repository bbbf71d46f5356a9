// Stand-in: AppLovin MAX ads SDK (no ad server here: nothing loads, isReady() is false, no listener is called).
package com.applovin.mediation.ads;
import android.app.Activity;
import com.applovin.mediation.MaxAdListener;
/** Never loads: isReady() stays false and the listener is never called. */
public class MaxInterstitialAd {
  public MaxInterstitialAd(String adUnitId, Activity activity) {}
  public void setListener(MaxAdListener listener) {}
  public void loadAd() {}
  public boolean isReady() { return false; }
  public void showAd() {}
}
