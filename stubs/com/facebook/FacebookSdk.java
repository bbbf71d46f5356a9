// Stand-in: Facebook SDK core set-up (sends nothing; no traffic may leave this machine).
package com.facebook;
import android.content.Context;
public final class FacebookSdk {
  private FacebookSdk() {}
  public static void setClientToken(String clientToken) {}
  public static void sdkInitialize(Context context) {}
  public static void setIsDebugEnabled(boolean enabled) {}
  public static void addLoggingBehavior(LoggingBehavior behavior) {}
}
