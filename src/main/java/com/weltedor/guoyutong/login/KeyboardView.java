/*
 * Keeps the typed digits in input and copies them into the six box views after every key that
 * changes them. The layout is inflated into this LinearLayout itself, and ButterKnife.bind then
 * runs on it in the constructor.
 */
package com.weltedor.guoyutong.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;

/**
 * 数字键盘: the keys fill the six boxes; del clears the last one; sure and back hide the keypad.
 */
public class KeyboardView extends LinearLayout {

    LinearLayout payPassword_input;
    ImageView del;
    TextView sure;
    TextView box1;
    TextView box2;
    TextView box3;
    TextView box4;
    TextView box5;
    TextView box6;
    TextView title;

    /**
     * Grows only while shorter than six characters. It is the only source the boxes are drawn
     * from.
     */
    private StringBuilder input = new StringBuilder();

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to root puts the layout's children inside this view, so the returned view is
        // this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_keyboard, this, true);
        ButterKnife.bind(this, view);
    }

    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.payPassword_keyboard_del:
                // Deleting with nothing typed leaves input unchanged.
                if (input.length() > 0) {
                    input.deleteCharAt(input.length() - 1);
                }
                break;
            case R.id.payPassword_sure:
            case R.id.payPassword_back:
                setVisibility(GONE);
                // Returning skips the box refresh below, and the typed digits stay in input.
                return;
            default:
                // Any other clicked view is treated as a digit key, so it must be a TextView or
                // the cast fails. Once six characters are held, further key presses are ignored.
                if (input.length() < 6) {
                    input.append(((TextView) v).getText());
                }
                break;
        }
        // Redraws all six boxes from input. With "123" typed, boxes 1 to 3 show 1, 2 and 3, and
        // boxes 4 to 6 are blank.
        TextView[] boxes = {box1, box2, box3, box4, box5, box6};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < input.length() ? String.valueOf(input.charAt(i)) : "");
        }
    }
}
