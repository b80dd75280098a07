/*
 * Builds and immediately shows a full-screen dimmed popup with two options, which report codes 1
 * and 2 to the caller's listener and then close the popup. A tap on the outer layout, or any touch
 * that no clickable child takes, closes it without a callback. The content layout swallows its own
 * taps so that they do not dismiss it.
 */
package com.weltedor.guoyutong.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.guoyutong.R;

/**
 * 切换语言
 */
public class QieHuanLaPw extends PopupWindow {

    Context context;

    public QieHuanLaPw(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_qiehuanyuyan_dialog, null);

        RelativeLayout shareLayout = view.findViewById(R.id.share_ll);
        LinearLayout contentLayout = view.findViewById(R.id.share_ll2);
        TextView weiyuView = view.findViewById(R.id.qiehuan_weiyu);
        TextView hayuView = view.findViewById(R.id.qiehuan_hayu);

        // A click listener makes the content layout clickable, so taps on it stop here instead of
        // reaching the root touch listener and closing the popup.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截内容区点击，避免关闭弹窗
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        weiyuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option codes: weiyuView sends 1 and hayuView sends 2, each before dismiss(), so
                // the callback runs while the popup is still visible.
                onDialogClick.onClick(v, 1);
                dismiss();
            }
        });
        hayuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 2);
                dismiss();

            }
        });

        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Translucent black, alpha 0x60 of 0xFF, spread over the full-screen window to dim what
        // lies behind.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        //内容处点击
        view.setOnTouchListener(new View.OnTouchListener() {
            // Any gesture that no child consumes closes the popup when it ends; returning true
            // keeps the gesture so that ACTION_UP arrives here.
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });

        this.setAnimationStyle(R.style.pupopWindowAnimation);
        showAsDropDown(view);
    }

    public interface setOnDialogClickListener {
        void onClick(View k, int type);
    }

}
