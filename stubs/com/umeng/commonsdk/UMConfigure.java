// Stand-in: Umeng analytics SDK set-up (sends nothing; no traffic may leave this machine).
package com.umeng.commonsdk;
import android.content.Context;
public final class UMConfigure {
  private UMConfigure() {}
  public static void setLogEnabled(boolean enabled) {}
  public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {}
}
