// Stand-in: AppLovin MAX ads SDK (no ad server here: nothing loads, isReady() is false, no listener is called).
package com.applovin.mediation.nativeAds;
/** With no ad to bind, the layout and view ids given to the builder are not kept. */
public class MaxNativeAdViewBinder {
  private MaxNativeAdViewBinder() {}
  public static class Builder {
    public Builder(int layoutResourceId) {}
    public Builder setTitleTextViewId(int id) { return this; }
    public Builder setBodyTextViewId(int id) { return this; }
    public Builder setIconImageViewId(int id) { return this; }
    public Builder setCallToActionButtonId(int id) { return this; }
    public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(); }
  }
}
