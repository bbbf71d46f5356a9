/*
 * Takes a list of holders, each pairing a cue with a start and end time, and builds two arrays
 * from them. One keeps each cue's bounds in list order for the active-cue scan; the other holds
 * the same times sorted for event lookups. Event queries binary-search the sorted times. getCues
 * scans every cue linearly and renumbers the lines of those that have no set line.
 */
package app.subtitle.cues;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Represents a list of subtitle cues, and supports efficient retrieval of the active cues at a
 * specified time, and of the next time an event (the start or end of a cue) occurs.
 */

public final class CueTimeline implements Subtitle {

    public final List<CueHolder> cueHolders;
    public final long[] cueBounds;
    public final long[] sortedEventTimes;

    public CueTimeline(List<CueHolder> cueHolders) {
        this.cueHolders = Collections.unmodifiableList(new ArrayList<>(cueHolders));
        // Cue i's start goes to slot 2i and its end to 2i+1, so getCues reads both bounds by
        // position.
        cueBounds = new long[cueHolders.size() * 2];
        for (int i = 0; i < cueHolders.size(); i++) {
            CueHolder cueHolder = cueHolders.get(i);
            int arrayPosition = i * 2;
            cueBounds[arrayPosition] = cueHolder.startTime;
            cueBounds[arrayPosition + 1] = cueHolder.endTime;
        }
        sortedEventTimes = Arrays.copyOf(cueBounds, cueBounds.length);
        // The sorted copy keeps duplicate times, so getEventTimeCount is always twice the cue
        // count.
        Arrays.sort(sortedEventTimes);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // With inclusive false, the search returns the first index whose time is strictly greater
        // than timeUs. For times {0, 1000, 1000, 2000}, timeUs 1000 gives 3, and timeUs 2000 gives
        // 4, which becomes -1.
        int index = Util.binarySearchCeil(sortedEventTimes, timeUs, false, false);
        return (index < sortedEventTimes.length) ? index : -1;
    }

    @Override
    public long getEventTime(int timeIndex) {
        Assertions.checkArgument(timeIndex >= 0);
        Assertions.checkArgument(timeIndex < sortedEventTimes.length);
        return sortedEventTimes[timeIndex];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        List<Cue> firstPassCues = new ArrayList<>();
        List<CueHolder> localCueHolders = new ArrayList<>();

        for (int i = 0; i < cueHolders.size(); i++) {
            int startPos = i * 2;
            int endPos = startPos + 1;
            // Start is inclusive and end exclusive, so a cue from 1000 to 2000 is active at 1000
            // but not at 2000.
            if (cueBounds[startPos] <= timeUs && timeUs < cueBounds[endPos]) {
                CueHolder cueHolder = cueHolders.get(i);
                Cue currentCue = cueHolder.cue;

                if (currentCue.line != Cue.DIMEN_UNSET) {
                    firstPassCues.add(cueHolder.cue);
                } else {
                    localCueHolders.add(cueHolder);
                }
            }
        }
        // Cues without a set line get consecutive line numbers in start-time order.
        Collections.sort(localCueHolders, (first, second) -> Long.compare(first.startTime, second.startTime));
        for (int i = 0; i < localCueHolders.size(); i++) {
            Cue.Builder builder = localCueHolders.get(i).cue.buildUpon();
            // The earliest-starting unset cue gets line -1, the next -2, and so on; these follow
            // the cues that already have lines.
            builder.setLine(-1 - i, Cue.LINE_TYPE_NUMBER);
            firstPassCues.add(builder.build());
        }
        return firstPassCues;
    }

    @Override
    public int getEventTimeCount() {
        return sortedEventTimes.length;
    }
}
