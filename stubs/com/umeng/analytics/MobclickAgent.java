// Stand-in: Umeng analytics (sends nothing; onEvent only logs the event and its map).
package com.umeng.analytics;
import android.content.Context;
import android.util.Log;
import java.util.Map;
public final class MobclickAgent {
  public enum PageMode { AUTO }
  private MobclickAgent() {}
  public static void setPageCollectionMode(PageMode mode) {}
  public static void onEvent(Context context, String eventId, Map<String, String> map) {
    Log.d("MobclickAgent", "onEvent " + eventId + " " + map);
  }
}
