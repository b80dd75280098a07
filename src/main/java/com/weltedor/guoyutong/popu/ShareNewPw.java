/*
 * Builds and immediately shows a full-screen dimmed popup with four share targets, each of which
 * reports a code to the caller's listener and then closes the popup. A tap on the outer layout, on
 * the cancel row, or any touch that no clickable child takes, closes it without a callback. The
 * content layout swallows its own taps so that touching between the icons does not dismiss it.
 */
package com.weltedor.guoyutong.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.weltedor.guoyutong.R;

/**
 * 分享弹窗
 */
public class ShareNewPw extends PopupWindow {

    Context context;

    /**
     * Share target popup. Codes: wxView 1, wxCircleView 2, qqView 3, qqZoneView 4. Each tap
     * reports its code and then closes the popup.
     */
    public ShareNewPw(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_share_dialog, null);

        RelativeLayout shareLayout = view.findViewById(R.id.share_ll);
        RelativeLayout cancelLayout = view.findViewById(R.id.share_cance);
        LinearLayout contentLayout = view.findViewById(R.id.share_ll2);
        ImageView qqView = view.findViewById(R.id.iv_qq);
        ImageView qqZoneView = view.findViewById(R.id.iv_qqzone);
        ImageView wxView = view.findViewById(R.id.iv_wx);
        ImageView wxCircleView = view.findViewById(R.id.iv_wx_circle);
        // Any click listener marks the layout clickable, so taps on the gaps between icons are
        // consumed here rather than falling through to the root touch listener.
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
        // Cancel closes the popup with no callback, so the listener is called only when a share
        // target is chosen.
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        qqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is made before dismiss(), so it runs while the popup is still on
                // screen.
                onDialogClick.onClick(v, 3);
                dismiss();
            }
        });
        qqZoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 4);
                dismiss();

            }
        });
        wxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 1);
                dismiss();

            }
        });
        wxCircleView.setOnClickListener(new View.OnClickListener() {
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
        // Translucent black, alpha 0x60 of 0xFF, spread over the full-screen window.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        //内容处点击
        view.setOnTouchListener(new View.OnTouchListener() {
            // Only touches that no child consumed reach this point; returning true keeps the
            // gesture, and its ACTION_UP closes the popup.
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
     * type carries one of the four target codes, and k is the tapped icon.
     */
    public interface setOnDialogClickListener {
        void onClick(View k, int type);
    }

}
