// Stand-in: AppLovin MAX ads SDK (no ad server here: nothing loads, isReady() is false, no listener is called).
package com.applovin.sdk;
import android.content.Context;
/** Initialises nothing: the initialization listener is never called. */
public final class AppLovinSdk {
  private static final AppLovinSdk INSTANCE = new AppLovinSdk();
  private AppLovinSdk() {}
  public static AppLovinSdk getInstance(Context context) { return INSTANCE; }
  public void setMediationProvider(String mediationProvider) {}
  public static void initializeSdk(Context context, SdkInitializationListener listener) {}
  public interface SdkInitializationListener { void onSdkInitialized(AppLovinSdkConfiguration configuration); }
}
