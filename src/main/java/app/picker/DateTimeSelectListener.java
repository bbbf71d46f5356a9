/*
 * Receives the confirmed moment once both pickers are accepted.
 */
package app.picker;

public interface DateTimeSelectListener {
    void onSelected(PickedDateTime picked);
}
