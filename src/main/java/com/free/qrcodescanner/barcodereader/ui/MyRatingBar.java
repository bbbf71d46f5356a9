/*
 * Shows a row of star images whose rating follows touches in half-star steps. The constructor
 * reads size, spacing, count, drawables and a starting value from XML attributes, adds one empty
 * star view per star, then applies the starting value through setStar. Touch down and move turn
 * the finger's x into a score with calculateStar, and setStar clamps it, notifies the listener and
 * swaps each child's drawable.
 */
package com.free.qrcodescanner.barcodereader.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.free.qrcodescanner.barcodereader.R;
import app.util.PreferenceHelper;

import java.math.BigDecimal;

public class MyRatingBar extends LinearLayout implements View.OnClickListener {
    public Context context;
    public float starImageSize;//星星尺寸
    public int starSpacing; //星星间距
    public float currentStar;//当前星级，取整数，如需要半星，则小数位数显示为0.5
    public int starCount;//星星总个数
    public Drawable starEmptyDrawable;//空星星图片
    public Drawable starFillDrawable;//实心星星图片
    public Drawable starHalfDrawable;//半星图片

    public OnRatingChangeListener ratingChangeListener;
    /**
     * Unlike currentStar, this is set before clamping and before the unchanged check, so it can be
     * negative or above starCount.
     */
    public float starNum;  //返回点击的星数

    public float getStarNum() {
        return starNum;
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
        starImageSize = typedArray.getDimension(R.styleable.MyRatingBar_starImageSize, PreferenceHelper.dpToPx(20));
        starSpacing = (int) typedArray.getDimension(R.styleable.MyRatingBar_starPadding, PreferenceHelper.dpToPx(10));
        float defaultStar = typedArray.getFloat(R.styleable.MyRatingBar_starDefaultValue, 1);
        // fromValue throws IllegalArgumentException for any stepSize attribute other than 0 or 1,
        // so construction fails on such a value.
        StepSize.fromValue(typedArray.getInt(R.styleable.MyRatingBar_stepSize, 1));
        starCount = typedArray.getInteger(R.styleable.MyRatingBar_starCount, 5);
        starEmptyDrawable = typedArray.getDrawable(R.styleable.MyRatingBar_starEmpty);
        starFillDrawable = typedArray.getDrawable(R.styleable.MyRatingBar_starFill);
        starHalfDrawable = typedArray.getDrawable(R.styleable.MyRatingBar_starHalf);
        typedArray.getBoolean(R.styleable.MyRatingBar_starDefaultClickable, true);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        typedArray.recycle();

        // Child i is star i, and setStar relies on exactly starCount ImageView children in this
        // order.
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = getStarImageView();
            imageView.setImageDrawable(starEmptyDrawable);
            addView(imageView);
        }
        // currentStar starts at 0, so a default of 0 returns early and leaves the empty stars set
        // above; no listener is set yet either way.
        setStar(defaultStar);
    }

    @Override
    public void setClickable(boolean clickable) {
    }

    private ImageView getStarImageView() {
        ImageView imageView = new ImageView(getContext());
        LayoutParams params = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        params.setMargins(0, 0, Math.round(starSpacing), 0);
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMinimumWidth(PreferenceHelper.dpToPx(10));
        imageView.setMaxHeight(PreferenceHelper.dpToPx(10));
        return imageView;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 根据触摸位置计算星星个数
     */
    public final float calculateStar(float positionX) {
        // Divides x by one slot (star plus spacing), rounds to the nearest half slot and adds half
        // a star. With a 30 px slot: x = 45 gives round(3.0) = 3, so 1.5 + 0.5 = 2.0; x = 10 gives
        // round(0.67) = 1, so 1.0; x = 0 gives 0.5.
        return Math.round(2 * positionX / (starImageSize + starSpacing)) / 2f + 0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View view = getRootView();
        if (view == null || !(view instanceof ViewGroup)) {
            return false;
        }
        // Down and move both recompute the score, so a drag updates the rating; up and cancel
        // change nothing, and returning true keeps move events coming.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float ration = calculateStar(event.getX());
                setStar(ration);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentRatingScore = calculateStar(event.getX());
                setStar(currentRatingScore);
                break;
        }
        return true;
    }

    public void setStepSize(StepSize stepSize) {
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.ratingChangeListener = onRatingChangeListener;
    }

    /**
     * 设置星星个数
     */
    public void setStar(float score) {
        starNum = score;
        // The check uses the raw score, so 7 on a five-star bar, once clamped to 5 and stored,
        // differs again next time and is redrawn and reported again.
        if (currentStar == score) {
            return;
        }
        if (score >= starCount) {
            score = starCount;
        }
        if (score <= 0) {
            score = 0.0f;
        }
        if (ratingChangeListener != null) {
            // Only the whole-star part is reported: 2.5 arrives as 2, before any drawable changes.
            ratingChangeListener.onRatingChanged((int) score);
        }
        currentStar = score;
        int star = (int) score;
        // BigDecimal from the float's string form gives the exact fraction, e.g. 2.5 - 2 = 0.5;
        // any fraction above zero shows the half image.
        float secondStar = new BigDecimal(Float.toString(score)).
                subtract(new BigDecimal(Integer.toString(star))).floatValue();
        // For 2.5 on five stars, children 0 and 1 get the fill image, 2 to 4 the empty one, then
        // child 2 the half image. A score clamped to starCount has no fraction, so no child past
        // the end is fetched.
        for (int i = 0; i < star; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starFillDrawable);
        }
        for (int i = star; i < starCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starEmptyDrawable);
        }
        if (secondStar > 0) {
            ImageView secondView = (ImageView) getChildAt(star);
            secondView.setImageDrawable(starHalfDrawable);
        }
    }

    /**
     * 设置星星空背景图片
     */
    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        // Only stored; shown stars keep their image until a later setStar redraws them.
        this.starEmptyDrawable = starEmptyDrawable;
    }

    /**
     * 设置实心星星图片
     */
    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    /**
     * 设置半星显示背景
     */
    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    /**
     * 设置星星单位尺寸
     */
    public void setStarImageSize(float iamgeSize) {
        // Changes the slot width calculateStar uses, but not the size of star views already
        // created.
        this.starImageSize = iamgeSize;
    }

    /**
     * 星级改变监听
     */
    public interface OnRatingChangeListener {
        /**
         * 星数改变
         */
        void onRatingChanged(float currentRatingScore);
    }

    /**
     * 星级步长
     */
    public enum StepSize {
        Half(0),
        Full(1);

        public int value;

        private StepSize(int value) {
            this.value = value;
        }

        public static MyRatingBar.StepSize fromValue(int value) {
            for (StepSize stepSize : StepSize.values()) {
                if (stepSize.value == value) {
                    return stepSize;
                }
            }
            throw new IllegalArgumentException();
        }
    }


}
