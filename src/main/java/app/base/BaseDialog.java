package app.base;

import android.app.Dialog;

public class BaseDialog extends Dialog {

    /**
     * Protected, so only subclasses can create a BaseDialog.
     */
    protected BaseDialog() {
        super(null);
    }
}
