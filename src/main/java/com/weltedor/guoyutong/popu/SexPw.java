/*
 * Builds and immediately shows a full-screen dimmed popup with two choices, nanView and nvView,
 * which report codes 1 and 2 to the caller's listener and then close the popup. A tap on the outer
 * layout, or any touch that no clickable child takes, closes it without a callback. The inner
 * layout swallows taps on the content area so that they do not close the popup.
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

public class SexPw extends PopupWindow {

    Context context;

    public SexPw(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_sex_pw, null);

        RelativeLayout shareLayout = view.findViewById(R.id.share_ll);
        LinearLayout sexLayout = view.findViewById(R.id.sex_ll);
        TextView nanView = view.findViewById(R.id.sex_nan);
        TextView nvView = view.findViewById(R.id.sex_nv);
        // Setting a listener makes this layout clickable, which consumes taps inside the content;
        // without it they would reach the root touch listener and dismiss.
        sexLayout.setOnClickListener(new View.OnClickListener() {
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
        nanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is sent before dismiss(), so the callback sees the popup still showing.
                onDialogClick.onClick(v, 1);
                dismiss();
            }
        });
        nvView.setOnClickListener(new View.OnClickListener() {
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
        // Alpha 0x60 of 0xFF gives a translucent black backdrop over the whole screen.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        //内容处点击
        view.setOnTouchListener(new View.OnTouchListener() {
            // Reached only by touches no child handled; the popup closes on ACTION_UP, and
            // returning true keeps the whole gesture here.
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

    /**
     * type is 1 for nanView and 2 for nvView; k is the tapped view.
     */
    public interface setOnDialogClickListener {
        void onClick(View k, int type);
    }

}
