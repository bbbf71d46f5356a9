// Stand-in: AppLovin MAX ads SDK (no ad server here: nothing loads, isReady() is false, no listener is called).
package com.applovin.mediation.nativeAds;
import android.content.Context;
import android.widget.FrameLayout;
/** An empty frame: with no ad loaded there is nothing to inflate into it. */
public class MaxNativeAdView extends FrameLayout {
  public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) { super(context); }
}
