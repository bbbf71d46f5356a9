/*
 * Draws its image clipped to a rounded rectangle. draw paints a white rounded rectangle in one
 * offscreen layer, then draws the image in a second layer whose SRC_IN paint keeps image pixels
 * only where the shape was painted. bounds and cornerRadius come from onLayout, so the clip
 * follows the view's size.
 */
package com.free.qrcodescanner.barcodereader.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {
    public final Paint shapePaint = new Paint();
    public final Paint imagePaint = new Paint();
    public final RectF bounds = new RectF();
    public float cornerRadius = 6; //圆角

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        //这是显示图片的画笔，负责把图片绘制出来
        imagePaint.setAntiAlias(true);
        imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        //这是遮盖画笔，负责画出我们需要的圆角矩形形状
        shapePaint.setAntiAlias(true);
        shapePaint.setColor(0xFFFFFFFF);
        float density = getResources().getDisplayMetrics().density;
        // Scales the 6 default by screen density; onLayout later replaces it.
        cornerRadius = density * cornerRadius;
    }

    //这个方法用于画这个控件的内容，也就是这里的ImageView的内容
    @Override
    public void draw(Canvas canvas) {
        //创建一个离屏图层
        canvas.saveLayer(bounds, shapePaint, Canvas.ALL_SAVE_FLAG);
        //画圆角矩形，形状
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shapePaint);
        //用图片画笔创建图层，这个图层的alpha是图片画笔带的
        canvas.saveLayer(bounds, imagePaint, Canvas.ALL_SAVE_FLAG);
        //画图，调用的是父类的draw()方法画图，对图片本身的处理都是在这里
        super.draw(canvas);
        //该方法是对这个控件处理了，将内容绘画到主线Canvas上
        // Both layers are restored, the image layer first, then the shape layer.
        canvas.restore();
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth();
        int h = getHeight();
        bounds.set(0, 0, w, h);
        // Half the shorter side rounds the ends fully: 200 x 80 gives 40 by integer division, a
        // pill shape, and a square gives a circle. A radius from setRectAdius lasts only until the
        // next layout.
        cornerRadius = Math.min(w, h) / 2;
    }

    public void setRectAdius(float radius) {
        cornerRadius = radius;
        invalidate();
    }
}
