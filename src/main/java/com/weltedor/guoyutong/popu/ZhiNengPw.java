/*
 * Builds and immediately shows a full-screen dimmed popup with two choices. The first choice's
 * label is the text passed to the constructor. Tapping nanView reports code 1 and tapping nvView
 * reports 2 to the caller's listener, and either tap then closes the popup. A tap on the outer
 * layout, or any touch that no clickable child takes, closes it without a callback.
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

public class ZhiNengPw extends PopupWindow {

    /**
     * Holds the label text passed to the constructor, which overwrites this initial empty value.
     */
    String strs="";
    Context context;

    public ZhiNengPw(Context context,String strs, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        this.strs=strs;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_zhineng_pw, null);

        RelativeLayout shareLayout = view.findViewById(R.id.share_ll);
        LinearLayout sexLayout = view.findViewById(R.id.sex_ll);
        TextView nanView = view.findViewById(R.id.sex_nan);
        TextView nvView = view.findViewById(R.id.sex_nv);

        // The caller's text becomes the label of the first choice, the one that reports code 1.
        nanView.setText(strs);
        // Any click listener makes this layout clickable, so taps on the content stop here instead
        // of reaching the root touch listener.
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
                // Codes are sent before dismiss(), so the callback runs while the popup is still
                // visible.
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
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        //内容处点击
        view.setOnTouchListener(new View.OnTouchListener() {
            // Any gesture no child handled ends the popup on ACTION_UP; returning true keeps the
            // gesture so that its ACTION_UP arrives here.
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
