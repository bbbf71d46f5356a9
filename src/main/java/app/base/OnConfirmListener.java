/*
 * Single callback; BaseFragment invokes onConfirm from its onDestroy.
 */
package app.base;

public interface OnConfirmListener {
    void onConfirm();
}
