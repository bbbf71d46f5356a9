package com.free.qrcodescanner.barcodereader.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tab of BottomBarLayout: its icon is the drawableTop, and its look follows the selected
 * state that the layout sets.
 */
public class BottomBarItem extends AppCompatTextView {

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
