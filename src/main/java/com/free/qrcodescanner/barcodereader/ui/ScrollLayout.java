/*
 * Pages its children horizontally, one page per layout width, with drag and fling. Children are
 * measured with the layout's own specs and placed side by side, and a page shows when scrollX
 * equals page times width. Dragging scrolls with the finger between the first and last page; on
 * release the fling speed or the nearest page picks a target for snapToPage. snapToPage starts the
 * Scroller, which computeScroll advances frame by frame, and reports the new page to the listener.
 */
package com.free.qrcodescanner.barcodereader.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import app.callback.IndexListener;

public class ScrollLayout extends ViewGroup {
    public Scroller scroller;
    public int startPage = 0;//初始页
    public int currentPage;
    public float lastTouchX;
    public VelocityTracker velocityTracker;
    public IndexListener pageChangeListener;

    public ScrollLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initScroller(context);
    }

    /**
     * moveEvent is the drag delta in pixels; negative deltas are refused at scrollX 0 and positive
     * ones at the last page's offset, (childCount - 1) * width.
     */
    public final boolean canScroll(int moveEvent) {
        if (getScrollX() <= 0 && moveEvent < 0) {//移动到第一页
            return false;
        }
        if (getScrollX() >= (getChildCount() - 1) * getWidth() && moveEvent > 0) {//移动到最后一页
            return false;
        }
        return true;
    }

    public void setOnPageChangeListener(IndexListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * 初始化Scroller
     */
    public final void initScroller(Context context) {
        currentPage = startPage;
        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame scrolls to its position and posts another redraw,
        // so this runs again until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 滑动到最近的一页
     */
    public void snapToNearestPage() {
        int width = getWidth();
        // Adding half a width rounds to the nearest page: with width 1080, scrollX 600 gives 1140
        // / 1080 = page 1 and scrollX 500 gives 1040 / 1080 = page 0.
        int currentPage = (getScrollX() + width / 2) / width;
        snapToPage(currentPage);
    }

    public void snapToPage(int page) {
        // Clamped into 0..childCount-1; when the view already rests on that page nothing happens
        // and the listener is not called.
        page = Math.max(0, Math.min(page, getChildCount() - 1));
        if (getScrollX() != page * getWidth()) {
            int delta = page * getWidth() - getScrollX();
            // Duration is 2 ms per pixel, so 540 px takes 1080 ms; currentPage changes when the
            // animation starts, not when it ends.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
            currentPage = page;
            invalidate();
            if (pageChangeListener != null) {
                pageChangeListener.onIndexChanged(currentPage);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Visible children go left to right at their measured widths and GONE ones take no room;
        // nothing moves unless the bounds changed.
        if (changed) {
            int childLeft = 0;
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                if (childView.getVisibility() != View.GONE) {
                    int childWidth = childView.getMeasuredWidth();
                    childView.layout(childLeft, 0, childLeft + childWidth, childView.getMeasuredHeight());
                    childLeft += childWidth;
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        for (int j = 0; j < count; j++) {
            View child = getChildAt(j);
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        // Re-aligns the scroll with currentPage after each measure, so a width change keeps the
        // same page showing.
        scrollTo(currentPage * width, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        final float x = ev.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                }
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left; lastTouchX advances only when the scroll is
                // allowed, so refused movement is not lost.
                int deltaX = (int) (lastTouchX - x);
                if (canScroll(deltaX)) {
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                    lastTouchX = x;
                    scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                int velocityX = 0;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Units of 1000 give pixels per second; a positive value means the finger
                    // moved right.
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityX = (int) velocityTracker.getXVelocity();
                }

                // Faster than 600 px/s rightward goes back a page and leftward forward a page,
                // each only if that page exists; slower releases settle on the nearest page.
                if (velocityX > 600 && currentPage > 0) {
                    //调用控制显示第几页的方法(当前-1页)
                    snapToPage(currentPage - 1);
                } else if (velocityX < -600 && currentPage < getChildCount() - 1) {
                    //调用控制显示第几页的方法(当前+1页)
                    snapToPage(currentPage + 1);
                } else {
                    //调用滑动到最终某页的方法
                    snapToNearestPage();
                }
                // The tracker is freed on every ACTION_UP or ACTION_CANCEL, so the next ACTION_DOWN
                // obtains a new one.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return true;
    }
}
