package app.subtitle.cues;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.text.Cue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CueTimelineTest {

    private final CueTimeline timeline = new CueTimeline(Arrays.asList(
            new CueHolder(new Cue.Builder().setLine(2, Cue.LINE_TYPE_NUMBER).build(), 0, 10),
            new CueHolder(new Cue.Builder().build(), 5, 15),
            new CueHolder(new Cue.Builder().build(), 3, 20)));

    @Test
    public void activeCuesKeepSetLinesAndStackTheOthersByStartTime() {
        assertLines(timeline.getCues(6), 2f, -1f, -2f);
        // An end time is exclusive.
        assertLines(timeline.getCues(10), -1f, -2f);
        assertLines(timeline.getCues(20));
    }

    @Test
    public void nextEventIsTheFirstStartOrEndAfterTheTime() {
        // Starts 0, 5, 3 and ends 10, 15, 20 give six distinct times.
        assertEquals(6, timeline.getEventTimeCount());
        assertEquals(10, timeline.getEventTime(timeline.getNextEventTimeIndex(5)));
        assertEquals(0, timeline.getEventTime(timeline.getNextEventTimeIndex(-1)));
        // 20 is the last event time, so nothing follows it.
        assertEquals(-1, timeline.getNextEventTimeIndex(20));
    }

    private static void assertLines(List<Cue> cues, float... lines) {
        assertEquals(lines.length, cues.size());
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], cues.get(i).line, 0f);
            assertEquals(Cue.LINE_TYPE_NUMBER, cues.get(i).lineType);
        }
    }
}
