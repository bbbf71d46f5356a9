/*
 * Callback contract that reports a changed position as one int.
 */
package app.callback;

public interface IndexListener {

    void onIndexChanged(int position);
}
