// Stand-in: Facebook SDK app-events logger (sends nothing; no traffic may leave this machine).
package com.facebook.appevents;
import android.app.Application;
public final class AppEventsLogger {
  private AppEventsLogger() {}
  public static void activateApp(Application application) {}
}
