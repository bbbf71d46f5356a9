package app.picker;

/**
 * The date and time confirmed in the picker, in epoch milliseconds.
 */
public class PickedDateTime {
    public final long time;

    public PickedDateTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
