/*
 * Builds a full-screen popup with a transparent backdrop that holds a numeric keypad. The ten
 * digit keys report their digit, 0 to 9, to the caller's listener, and the delete key reports 12.
 * The space key and the outer layout close the popup without any callback. Digit and delete taps
 * leave the popup open, so the caller gets one call per key press and has to gather the entered
 * digits itself. The constructor does not show the window; the caller must display it after
 * construction.
 */
package com.weltedor.guoyutong.popu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.guoyutong.R;

public class PayPassPw extends PopupWindow {

    Context context;

    public PayPassPw(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_pay_pass, null);

        RelativeLayout shareLayout = view.findViewById(R.id.share_ll);
        ImageView oneView = (ImageView) view.findViewById(R.id.payPassword_keyboard_one);
        ImageView twoView = (ImageView) view.findViewById(R.id.payPassword_keyboard_two);
        ImageView threeView = (ImageView) view.findViewById(R.id.payPassword_keyboard_three);
        ImageView fourView = (ImageView) view.findViewById(R.id.payPassword_keyboard_four);
        ImageView fiveView = (ImageView) view.findViewById(R.id.payPassword_keyboard_five);
        ImageView sexView = (ImageView) view.findViewById(R.id.payPassword_keyboard_sex);
        ImageView sevenView = (ImageView) view.findViewById(R.id.payPassword_keyboard_seven);
        ImageView eightView = (ImageView) view.findViewById(R.id.payPassword_keyboard_eight);
        ImageView nineView = (ImageView) view.findViewById(R.id.payPassword_keyboard_nine);
        TextView spaceView = (TextView) view.findViewById(R.id.payPassword_keyboard_space);
        ImageView zeroView = (ImageView) view.findViewById(R.id.payPassword_keyboard_zero);
        ImageView delView = (ImageView) view.findViewById(R.id.payPassword_keyboard_del);

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each digit key passes its digit as the type code and does not dismiss, so entry goes on
        // until the space key, the outer layout or a stray touch closes the keypad.
        oneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 1);
            }
        });

        twoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 2);

            }
        });

        threeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 3);

            }
        });
        fourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 4);

            }
        });
        fiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 5);

            }
        });
        sexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 6);

            }
        });
        sevenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 7);

            }
        });
        eightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 8);

            }
        });
        nineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 9);

            }
        });
        zeroView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 0);

            }
        });
        // The space key closes the keypad without notifying the listener.
        spaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        //删除键
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 12 lies outside the digit range 0 to 9, so one callback can tell a deletion
                // apart from a digit.
                onDialogClick.onClick(v, 12);

            }
        });



        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Lets the window resize when a soft keyboard appears instead of being covered by it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOutsideTouchable(true);
        // Fully transparent, so the screen behind is not dimmed while the keypad is open.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //内容处点击
        view.setOnTouchListener(new View.OnTouchListener() {
            // A touch that no key consumes closes the keypad on ACTION_UP; returning true keeps
            // the gesture so that its ACTION_UP arrives here.
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });

        // No show call follows, so a new instance stays hidden until the caller shows it.
        this.setAnimationStyle(R.style.pupopWindowAnimation);

    }

    /**
     * Key callback: type is the digit 0 to 9, or 12 for delete, and k is the pressed key view.
     */
    public interface setOnDialogClickListener {
        void onClick(View k, int type);
    }

}
