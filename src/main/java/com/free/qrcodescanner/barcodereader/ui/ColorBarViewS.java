package com.free.qrcodescanner.barcodereader.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.free.qrcodescanner.barcodereader.R;

public class ColorBarViewS extends View {

	public static int[] gradientColors;

	public Paint barPaint;
	public Paint thumbPaint;

	public float viewWidth;
	public float viewHeight;

	public float hue;
	public float value;

	public int thumbResId;
	public float thumbWidth;
	public float thumbHeight;
	public float thumbX;

	public float trackLength;
	public float barHeight;
	public float barLeft;
	public float barTop;

	public OnColorChangeListener colorListener;

	public int currentColor;

	public Bitmap thumbBitmap;

	/**
	 * Constructor
	 *
	 * @param context Context
	 * @param attrs   AttributeSet
	 */
	public ColorBarViewS(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Constructor
	 *
	 * @param context  Context
	 * @param attrs    AttributeSet
	 * @param defStyle int
	 */
	public ColorBarViewS(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initPaints(context);

		readAttributes(context, attrs);

		loadThumb();
	}

	/**
	 * Get the current color
	 *
	 * @return int
	 */
	private int getCurrentColor() {
		return currentColor;
	}

	/**
	 * Get the Rect position of the thumb
	 *
	 * @return RectF
	 */
	private RectF getThumbRect() {
		float xpos = thumbX;
		float cY = viewHeight / 2;

		return new RectF(xpos - (thumbWidth / 2), cY - (thumbHeight / 2), xpos + (thumbWidth / 2), cY
				+ (thumbHeight / 2));
	}

    public interface OnColorChangeListener {
        /**
         * @param color The saturation of the selected color.
         */
        void onColorChanged(float color);
    }

	/**
	 * From the Current position of the thumb, find the color
	 */
	public final void computeColor() {
		float i = (thumbX - (thumbWidth / 2)) / trackLength;
		float hsv[] = {hue, i, value};
		currentColor = Color.HSVToColor(hsv);
	}

	/**
	 * Set the hue for the current colors slider.
	 *
	 * @param hue float
	 */
	public void setHue(float hue) {
		for (int idx = 0; idx < gradientColors.length; idx++) {
			float[] hval = new float[3];
			Color.colorToHSV(gradientColors[idx], hval);
			this.hue = hue;
			hval[0] = hue;
			gradientColors[idx] = Color.HSVToColor(hval);
		}
		invalidate();
	}

    /**
     * Init all Paint objects
     *
     * @param context Context
     */
    public final void initPaints(Context context) {
        initColors();
        // Track paint
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeCap(Paint.Cap.ROUND);

        // Thumb paint
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);
    }

	/**
	 * Build the initial color array
	 */
	public final void initColors() {
		gradientColors = new int[11];

		hue = 360;
		value = 1;

		float[] hval = new float[3];
		hval[0] = 360f;
		hval[1] = 0f;
		hval[2] = 1f;

		for (int idx = 0; idx < gradientColors.length; idx++) {
			hval[1] = (idx / 10f);
			gradientColors[idx] = Color.HSVToColor(hval);

		}
	}

    /**
     * Read defined attributes
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorBarView);
        if (a != null) {
            thumbResId = a.getResourceId(R.styleable.ColorBarView_thumbDrawable, R.mipmap.bg_color_thumb);
            barHeight = a.getDimension(R.styleable.ColorBarView_barHeight, 30);
            thumbHeight = a.getDimension(R.styleable.ColorBarView_thumbHeight, 80);
            a.recycle();
        }
    }

	/**
	 * Return the saturation of the current color
	 *
	 * @return float
	 */
	public float getColorS() {
		float[] hsv = new float[3];
		int cColor = getCurrentColor();
		Color.colorToHSV(cColor, hsv);
		return hsv[1];
	}

	/**
	 * Load the cursor from the resource Id. thumbResId
	 */
	public final void loadThumb() {
		thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbResId);
	}

	/**
	 * Calculate the Height based on the MeasureSpec
	 *
	 * @param heightMeasureSpec int
	 * @return int
	 */
	public final int measureHeight(int heightMeasureSpec) {
		int mode = MeasureSpec.getMode(heightMeasureSpec);

		int intendedHeight = MeasureSpec.getSize(heightMeasureSpec);
		if (mode == MeasureSpec.EXACTLY) {
			intendedHeight = Math.max(Math.max((int) thumbHeight, (int) barHeight), intendedHeight);
		} else if (mode == MeasureSpec.AT_MOST) {
			intendedHeight = Math.max((int) thumbHeight, (int) barHeight + getPaddingTop() + getPaddingBottom());
		}
		return intendedHeight;
	}

	/**
	 * Helper to calculate Width.
	 *
	 * @param widthMeasureSpec int
	 * @return int
	 */
	public final int measureWidth(int widthMeasureSpec) {
		int mode = MeasureSpec.getMode(widthMeasureSpec);

		int size = MeasureSpec.getSize(widthMeasureSpec);
		int intendedWidth = 0;
		if (mode == MeasureSpec.EXACTLY) {
			intendedWidth = size;
		} else if (mode == MeasureSpec.AT_MOST) {
			intendedWidth = 200;
		}
		return intendedWidth;
	}

	/**
	 * Set the color to use to fill the slider
	 *
	 * @param color         int
	 * @param callListeners boolean
	 */
	public void setColor(int color, boolean callListeners) {
		currentColor = color;
		float[] hsv = new float[3];
		Color.colorToHSV(currentColor, hsv);
		if (colorListener != null && callListeners) {
			colorListener.onColorChanged(hsv[1]);
		}
		setHue(hsv[0]);
	}

	/* (non-Javadoc)
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
	@Override
	public void onDraw(Canvas canvas) {

		drawBar(canvas);
		drawThumb(canvas);

		super.onDraw(canvas);
	}

	/**
	 * Draw the current color on the Canvas
	 *
	 * @param canvas Canvas
	 */
	public final void drawBar(Canvas canvas) {
		barPaint.setShader(new LinearGradient(barLeft, barTop + barHeight / 2, barLeft + trackLength, barTop
				+ barHeight / 2, gradientColors, null, Shader.TileMode.CLAMP));

		canvas.drawRoundRect(
				new RectF(barLeft, barTop, barLeft + trackLength, barTop + barHeight),
				thumbWidth / 2, thumbHeight / 2, barPaint);
	}

	/**
	 * Draw the cursor
	 *
	 * @param canvas Canvas
	 */
	public final void drawThumb(Canvas canvas) {
		float hsv[] = new float[3];
		Color.colorToHSV(currentColor, hsv);
		float s = (hsv[1]);
		thumbX = ((trackLength * s) + (thumbWidth / 2));

		canvas.drawBitmap(thumbBitmap, null, getThumbRect(), thumbPaint);
	}

	/* (non-Javadoc)
     * @see android.view.View#onMeasure(int, int)
     */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	/* (non-Javadoc)
     * @see android.view.View#onSizeChanged(int, int, int, int)
     */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		this.viewWidth = w;
		this.viewHeight = h;

		// Calculate the thumbWidth
		thumbWidth = ((float) thumbHeight * ((float) thumbBitmap.getWidth() / (float) thumbBitmap.getHeight()));

		// Calculate the length of bar w/o the thumb
		trackLength = viewWidth - thumbWidth;

		barLeft = thumbWidth / 2;
		barTop = viewHeight / 2 - barHeight / 2;

		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Recognize the touched event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();

		switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				thumbX = (int) event.getX();
				if (thumbX <= (thumbWidth / 2)) {
					thumbX = (thumbWidth / 2) + 1;
				}
				if (thumbX >= (trackLength + (thumbWidth / 2))) {
					thumbX = (trackLength + (thumbWidth / 2));
				}
		}
		computeColor();

		if (colorListener != null) {
			float[] hsv = new float[3];
			Color.colorToHSV(currentColor, hsv);
			colorListener.onColorChanged(hsv[1]);
		}

		invalidate();
		return true;
	}

	/**
	 * @param color The argb color.
	 */
	public void setCurrentColor(int color) {
		setColor(color, true);
	}

	/**
	 * @param l Color change listener.
	 */
	public void setOnColorChangerListener(OnColorChangeListener l) {
		colorListener = l;
	}

}
