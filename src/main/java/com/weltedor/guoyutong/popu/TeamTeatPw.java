/*
 * Builds and immediately shows a full-screen dimmed popup with a single action, nanView, which
 * reports code 1 to the caller's listener and then closes the popup. A tap on the outer layout, or
 * any touch that no clickable child takes, closes it without a callback. The content layout
 * swallows its own taps so that they do not dismiss it.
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

public class TeamTeatPw extends PopupWindow {

    Context context;

    public TeamTeatPw(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_teamtest_pw, null);

        RelativeLayout shareLayout = view.findViewById(R.id.share_ll);
        LinearLayout sexLayout = view.findViewById(R.id.sex_ll);
        TextView nanView = view.findViewById(R.id.sex_nan);

        // Making the content layout clickable lets it consume taps, which would otherwise reach
        // the root touch listener and close the popup.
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
                // 1 is the only code this popup ever sends, and it is sent before dismiss().
                onDialogClick.onClick(v, 1);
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
            // Closes on ACTION_UP of any gesture no child handled; returning true keeps the
            // gesture here.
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
