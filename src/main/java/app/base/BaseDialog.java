/*
 * Plain Dialog base; its protected constructor admits only subclasses and package code.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    protected BaseDialog(Context context) {
        super(context);
    }
}
