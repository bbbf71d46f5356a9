/*
 * onFinishInflate collects the direct BottomBarItem children in order and gives each a click that
 * calls setCurrentItem with its own position. It then marks currentIndex, 0 at start, as selected.
 * setCurrentItem updates every item's selected state and then reports the old and new index.
 */
package com.free.qrcodescanner.barcodereader.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. Its BottomBarItem children are the tabs: a tap selects one, deselects the others
 * and tells the listener. The first item is selected at start.
 */
public class BottomBarLayout extends LinearLayout {
    public final List<BottomBarItem> items = new ArrayList<>();
    public int currentIndex;
    public OnItemSelectedListener listener;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                // The index is the position in items, not among all children. Children [divider,
                // item, item] give tabs 0 and 1.
                final int index = items.size();
                child.setOnClickListener(v -> setCurrentItem(index));
                items.add((BottomBarItem) child);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == currentIndex);
        }
    }

    /**
     * index has to lie within items. Otherwise items.get throws once a listener is set.
     */
    public void setCurrentItem(int index) {
        int oldIndex = currentIndex;
        currentIndex = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == index);
        }
        if (listener != null) {
            // Also called when the current tab is tapped again, with oldIndex equal to newIndex.
            listener.onItemSelected(items.get(index), oldIndex, index);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem item, int oldIndex, int newIndex);
    }
}
