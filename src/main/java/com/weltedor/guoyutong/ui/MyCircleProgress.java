/*
 * Draws a circular progress indicator. On construction it reads radius, colors, stroke width,
 * style and max from the CircleProgressBar attributes. onDraw paints a full background circle,
 * then a sector that starts at the top and sweeps clockwise in proportion to progress over max.
 * progress lives in a field that setProgress updates; a new value appears on the next onDraw.
 */
package com.weltedor.guoyutong.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.weltedor.guoyutong.R;

public class MyCircleProgress extends View {
    private Paint paint;
    private int radius; //圆环半径
    private int bgColor; //圆环背景色
    private int fgColor; //圆环进度色
    private int strokeWidth; //圆环宽度
    private int drawStyle; //圆环样式
    private int max; //最大值
    /**
     * Public and read by onDraw each time it runs; assigning it directly skips the range check in
     * setProgress.
     */
    public int progress = 0; //当前进度

    private boolean opt;
    private Context context;

    public MyCircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        initProperty(attrs);
    }

    public MyCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        initProperty(attrs);
    }

    public MyCircleProgress(Context context) {
        this(context, null);
    }

    // 负值和超过最大值的进度被忽略
    public synchronized void setProgress(int progress) {
        // For example, with max 100, setProgress(-5) and setProgress(150) both leave the previous
        // value in place, while setProgress(100) is stored.
        if (progress < 0) {
            return;
        }
        if (progress <= max) {
            this.progress = progress;
        }
    }

    public int getMax() {
        return max;
    }

    private void initProperty(AttributeSet attrs) {
        // Attributes are read by numeric index into the styleable array; defaults apply when an
        // attribute is not set, e.g. radius 10, stroke width 10 and max 100.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        radius = mTypedArray.getInteger(5, 10); //圆环半径
        bgColor = mTypedArray.getColor(1, 0xFFFF0000); //圆环颜色
        fgColor = mTypedArray.getColor(3, 0xFFFFFFFF); //圆环颜色
        drawStyle = mTypedArray.getInt(2, 0);
        strokeWidth = mTypedArray.getInteger(0, 10); //圆环宽度
        max = mTypedArray.getInteger(4, 100); //最大的进度值
        // Recycling returns the TypedArray to the system, so it must come after the last read.
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the width is used and it serves as both x and y of the center, so the ring sits at
        // (width/2, width/2).
        int center = getWidth() / 2;

        // 绘制圆圈，进度条背景
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(center, center, radius, paint);

        // 绘制进度条
        paint.setColor(fgColor);
        if (drawStyle == 0) {
            // empty-center HOLLOW
            paint.setStyle(Paint.Style.STROKE);
            opt = false;
        } else {
            // inner FILL
            paint.setStyle(Paint.Style.FILL);
            opt = true;
        }
        // The oval bounds the same circle as the background ring, so the progress sector lines up
        // with it.
        int left = center - radius;
        int right = center + radius;
        RectF oval = new RectF(left, left, right, right);

        Paint paint = new Paint();
        paint.setAntiAlias(true); // 设置画笔为抗锯齿
        paint.setStyle(opt ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(fgColor); //画笔颜色
        paint.setStrokeWidth(strokeWidth); //画笔宽度
        // The sweep starts at 270 degrees, which is the top. Integer math gives 360 * progress /
        // max, e.g. progress 25 with max 100 gives 9000 / 100 = 90 degrees. With useCenter true, a
        // FILL paint draws a solid wedge and a STROKE paint draws the wedge outline including both
        // radii.
        canvas.drawArc(oval, 270, 360 * progress / max, true, paint);
    }
}
