/*
 * Builds and immediately shows a full-screen popup over a dimmed backdrop with three choice
 * buttons. Each button reports an integer code to the caller's listener and then closes the popup.
 * A tap on the outer layout, or any touch that no clickable child takes, closes it without a
 * callback. The constructor does all of this, so creating an instance is enough to display it.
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

public class GuoQiPw extends PopupWindow {

    Context context;

    public GuoQiPw(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_guoqi_pw, null);

        RelativeLayout shareLayout = view.findViewById(R.id.share_ll);
        LinearLayout sexLayout = view.findViewById(R.id.sex_ll);
        TextView nanView = view.findViewById(R.id.sex_nan);
        TextView nvView = view.findViewById(R.id.sex_nv);
        TextView xufeiView = view.findViewById(R.id.xufei_btn);
        // Any click listener makes this layout clickable, so it consumes taps inside the content;
        // without it those taps would reach the root touch listener below and dismiss the popup.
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
                // The listener is called before dismiss(), so the callback runs while the popup is
                // still on screen.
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

        xufeiView.setOnClickListener(new View.OnClickListener() {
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
        // ARGB black with alpha 0x60 (96 of 255), which dims the screen behind the full-size
        // content.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        //内容处点击
        view.setOnTouchListener(new View.OnTouchListener() {
            // Only touches that no child consumed arrive here; returning true keeps the gesture,
            // so its ACTION_UP closes the popup.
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
     * Callback for the choice buttons: type carries the code and k the tapped view.
     */
    public interface setOnDialogClickListener {
        void onClick(View k, int type);
    }

}
