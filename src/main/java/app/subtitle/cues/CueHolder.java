package app.subtitle.cues;

import com.google.android.exoplayer2.text.Cue;

/**
 * A cue with the time span in which it is shown: from startTime (inclusive) to endTime (exclusive),
 * in microseconds.
 */
public final class CueHolder {

    public final Cue cue;
    public final long startTime;
    public final long endTime;

    public CueHolder(Cue cue, long startTime, long endTime) {
        this.cue = cue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
