/*
 * Custom view that draws a filled inner circle, a full background ring around it, and a progress
 * arc with the number in its center. The constructor reads the radius, stroke width and colours
 * from XML attributes, then builds the four paints from them. onDraw positions everything around
 * the view's center on every pass. setProgress stores the value and requests a redraw.
 */
package com.weltedor.guoyutong.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.weltedor.guoyutong.R;

public class RoundProgressBar extends View {
    private Paint mTextPaint;
    private Paint mCirclePaint;
    private Paint mRingPaintBg;
    private Paint mRingPaint;

    private int mCircleColor;
    private int mRingColor;
    private int mRingBgColor;

    private float mTxtWidth;
    private float mTxtHeight;
    private float mStrokeWidth;
    private float mRadius;
    /**
     * Radius of the middle line of the ring stroke, derived in initAttrs from mRadius and
     * mStrokeWidth.
     */
    private float mRingRadius;
    private int mXCenter;
    private int mYCenter;

    private int mProgress;

    /* 总进度 */
    private int mTotalProgress = 100;

    /**
     * The only constructor takes an AttributeSet, so this view is meant to be inflated from XML.
     */
    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();
    }

    /**
     * 初始化属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Values are read by their position in the styleable array. Each default (80 and 10 for
        // sizes, opaque white for colours) applies when the attribute is not set.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        mRadius = typedArray.getDimension(1, 80);
        mStrokeWidth = typedArray.getDimension(4, 10);
        mCircleColor = typedArray.getColor(0, 0xFFFFFFFF);
        mRingColor = typedArray.getColor(3, 0xFFFFFFFF);
        mRingBgColor = typedArray.getColor(2, 0xFFFFFFFF);
        typedArray.recycle();
        // The stroke is centered on the ring radius. For example, radius 80 and stroke 10 give 85,
        // so the ring covers 80 to 90 and touches the inner circle's edge.
        mRingRadius = mRadius + mStrokeWidth / 2;
    }

    /**
     * 初始化变量
     */
    private void initVariable() {
        //内圆画笔
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        //进度条背景画笔
        mRingPaintBg = new Paint();
        mRingPaintBg.setAntiAlias(true);
        mRingPaintBg.setColor(mRingBgColor);
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(mStrokeWidth);

        //进度条画笔
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);

        //字体画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setColor(getResources().getColor(R.color.color_3332));
        mTextPaint.setTextSize(150);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Full line height from ascent to descent, rounded up; onDraw uses a quarter of it to
        // shift the number's baseline.
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * 画圆
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The center is recomputed on each draw, so the drawing follows any size change of the
        // view.
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;
        canvas.drawCircle(mXCenter, mYCenter, mRadius, mCirclePaint);//画内圆
        RectF oval = new RectF();
        oval.left = mXCenter - mRingRadius;
        oval.top = mYCenter - mRingRadius;
        // Equal to center plus ring radius; together with left it gives a square box whose width
        // is the ring's diameter.
        oval.right = mRingRadius * 2 + (mXCenter - mRingRadius);
        oval.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);
        canvas.drawArc(oval, 0, 360, false, mRingPaintBg);//画圆弧背景
        // At zero or negative progress only the inner circle and the background ring are drawn,
        // with no arc and no number.
        if (mProgress > 0) {
            // 设置进度
            RectF oval2 = new RectF();
            oval2.left = mXCenter - mRingRadius;
            oval2.top = mYCenter - mRingRadius;
            oval2.right = mRingRadius * 2 + (mXCenter - mRingRadius);
            oval2.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);

            // Starts at -90 degrees, which is the top, and sweeps clockwise. For example, progress
            // 25 of 100 sweeps 90 degrees, a quarter ring.
            canvas.drawArc(oval2, -90, ((float) mProgress / mTotalProgress) * 360, false, mRingPaint);  //根据进度画圆弧

            //画字
            String txt = "" + mProgress;
            mTxtWidth = mTextPaint.measureText(txt, 0, txt.length());
            canvas.drawText(txt,
                    mXCenter - mTxtWidth / 2,
                    mYCenter + mTxtHeight / 4,
                    mTextPaint);
        }

    }

    /**
     * 设置进度
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public void setProgress(int progress) {
        mProgress = progress;
        postInvalidate();
    }
}
