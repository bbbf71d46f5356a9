// Stand-in: AppLovin MAX ads SDK (no ad server here: nothing loads, isReady() is false, no listener is called).
package com.applovin.mediation.ads;
import android.content.Context;
import android.widget.RelativeLayout;
import com.applovin.mediation.MaxAdViewAdListener;
/** An empty banner view: it never loads an ad and never calls its listener. */
public class MaxAdView extends RelativeLayout {
  public MaxAdView(String adUnitId, Context context) { super(context); }
  public void setListener(MaxAdViewAdListener listener) {}
  public void loadAd() {}
  public void stopAutoRefresh() {}
  public void destroy() {}
}
