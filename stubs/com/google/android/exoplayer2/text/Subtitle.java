// Stand-in: ExoPlayer's Subtitle interface (ExoPlayer is not served here).
package com.google.android.exoplayer2.text;
import java.util.List;
public interface Subtitle {
  /** The index of the first event time after timeUs, or -1 if there is none. */
  int getNextEventTimeIndex(long timeUs);
  int getEventTimeCount();
  long getEventTime(int index);
  List<Cue> getCues(long timeUs);
}
