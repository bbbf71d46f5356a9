// Stand-in: ExoPlayer's Assertions (ExoPlayer is not served here): the one check that CueTimeline calls.
package com.google.android.exoplayer2.util;
public final class Assertions {
  private Assertions() {}
  public static void checkArgument(boolean expression) {
    if (!expression) throw new IllegalArgumentException();
  }
}
