/*
 * Builds and immediately shows a full-screen dimmed popup whose one action is a text view that
 * reports code 1 to the caller's listener and then closes the popup. A tap on the outer layout, or
 * any touch that no clickable child takes, closes it with no callback. The inner layout swallows
 * its own taps so that they do not reach that path.
 */
package com.weltedor.guoyutong.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.guoyutong.R;

/**
 * 进度dialog
 */
public class JinDuPw extends PopupWindow {

    Context context;

    public JinDuPw(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_jindu_pw, null);

        RelativeLayout shareLayout = view.findViewById(R.id.share_ll);
        LinearLayout sexLayout = view.findViewById(R.id.sex_ll);
        TextView jinduView = view.findViewById(R.id.pw_jindu_tv);
        ProgressBar progressBar=view.findViewById(R.id.progesss2);

        // Being clickable, this layout consumes taps on the content area, which would otherwise
        // fall through to the root touch listener and close the popup.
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
        jinduView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 is sent before dismissing, so the callback runs while the popup is still
                // showing.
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
            // Closes on ACTION_UP of any touch no child handled; returning true keeps the rest of
            // the gesture here.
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
