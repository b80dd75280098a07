/*
 * Screen with two independent groups of four answer buttons plus a menu icon. Tapping a button
 * gives it a highlighted background and turns the other three in its group grey, so after any tap
 * exactly one button in that group is marked. The menu icon builds and shows a pause dialog, and
 * every option in it only dismisses the dialog. The two sum text views are bound but never written
 * here.
 */
package com.weltedor.guoyutong.ui.advance;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.ui.BaseActivity;

public class ReadingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_raner)
    Button btnRaner;
    @BindView(R.id.btn_yinci)
    Button btnYinci;
    @BindView(R.id.btn_kuangqie)
    Button btnKuangqie;
    @BindView(R.id.btn_erqie)
    Button btnErqie;
    @BindView(R.id.btn_jiaru)
    Button btnJiaru;
    @BindView(R.id.btn_hekuang)
    Button btnHekuang;
    @BindView(R.id.btn_shengde)
    Button btnShengde;
    @BindView(R.id.btn_shide)
    Button btnShide;
    @BindView(R.id.tv_right_sum)
    TextView tvRightSum;
    @BindView(R.id.tv_all_sum)
    TextView tvAllSum;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    private Dialog dialog;

    @Override
    public int setBaseView() {
        return R.layout.activity_reading;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any click handler touches the button fields.
        ButterKnife.bind(this);
    }


    /**
     * One handler for all nine views, dispatched on the view ID.
     */
    @OnClick({R.id.btn_erqie, R.id.btn_hekuang, R.id.btn_jiaru, R.id.btn_kuangqie, R.id.btn_raner, R.id.btn_shengde, R.id.btn_shide, R.id.btn_yinci,R.id.iv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_choose:
                pauseDialog();
                break;
            // Group A is btnRaner, btnYinci, btnKuangqie and btnErqie. Only btnRaner takes the
            // green background and white text. Any other choice in this group gets the
            // red-outlined shape and sets btnRaner's text back to black, since no other button's
            // text colour changes.
            case R.id.btn_erqie:
                btnRaner.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnYinci.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnKuangqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnErqie.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnRaner.setTextColor(getResources().getColor(R.color.black));
                break;
            // Group B mirrors group A with btnHekuang as the green one. Only its text colour is
            // switched: white when it is chosen, black when btnJiaru, btnShengde or btnShide is
            // chosen.
            case R.id.btn_hekuang:
                btnJiaru.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShengde.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShide.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setBackgroundResource(R.drawable.shape_green_conner4);
                btnHekuang.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_jiaru:
                btnHekuang.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShengde.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShide.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnJiaru.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnHekuang.setTextColor(getResources().getColor(R.color.black));
                break;
            // Same outcome as btn_erqie, but with btnKuangqie outlined and all four group A
            // backgrounds set explicitly.
            case R.id.btn_kuangqie:
                btnRaner.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnYinci.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnKuangqie.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnErqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnRaner.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_raner:
                btnRaner.setBackgroundResource(R.drawable.shape_green_conner4);
                btnYinci.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnKuangqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnErqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnRaner.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_shengde:
                btnJiaru.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShide.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShengde.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnHekuang.setTextColor(getResources().getColor(R.color.black));
                break;
            // Outlines btnShide and greys the other three group B buttons, resetting btnHekuang's
            // text as the other non-green choices do.
            case R.id.btn_shide:
                btnJiaru.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShide.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnShengde.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setTextColor(getResources().getColor(R.color.black));
                break;
            // Outlines btnYinci, greys the rest of group A and returns btnRaner's text to black.
            case R.id.btn_yinci:
                btnYinci.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnRaner.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnKuangqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnErqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnRaner.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }


    /**
     * Each tap on iv_choose creates a new Dialog and replaces the field, so onClick dismisses the
     * most recently shown one. Width is 80% of the display width, and gravity 17 centres it.
     */
    private void pauseDialog() {
        View local_pause = View.inflate(this, R.layout.dialog_pause, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(local_pause);
        dialog.setCancelable(true);
        Window localWindow = dialog.getWindow();
        localWindow.setGravity(17);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = localWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        localWindow.setAttributes(p);
        dialog.show();
        local_pause.findViewById(R.id.ll_exit).setOnClickListener(this);
        local_pause.findViewById(R.id.ll_cancle).setOnClickListener(this);
        local_pause.findViewById(R.id.ll_reset).setOnClickListener(this);
        // Unlike the test screen, save-and-exit stays visible here and has a listener.
        local_pause.findViewById(R.id.ll_save_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All four options only close the dialog; none finishes the activity or changes the button
        // states.
        switch (v.getId()) {
            case R.id.ll_cancle:
                dialog.dismiss();
                break;
            case R.id.ll_save_exit:
                dialog.dismiss();
                break;
            case R.id.ll_reset:
                dialog.dismiss();
                break;
            case R.id.ll_exit:
                dialog.dismiss();

                break;

        }
    }
}
