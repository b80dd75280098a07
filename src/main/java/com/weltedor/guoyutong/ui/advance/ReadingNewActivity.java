/*
 * Shows the activity_reading layout, which has a choose icon, two totals text views and two groups
 * of four buttons, and restyles the buttons as they are tapped. All nine clickable views go to
 * onViewClicked. In each group, the tapped button gets its own background, the other three get
 * shape_huidi_conner4, and neither group changes the other. Tapping the choose icon builds a
 * dialog from dialog_pause, centred and 80% of the screen wide; its four entries are handled by
 * onClick, and each one closes it. The view fields are filled by ButterKnife.bind in onCreate and
 * stay null until then.
 */
package com.weltedor.guoyutong.ui.advance;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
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

public class ReadingNewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.tv_all_sum)
    TextView tvAllSum;
    @BindView(R.id.tv_right_sum)
    TextView tvRightSum;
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
    /**
     * Holds the dialog most recently built by pauseDialog; each tap on the choose icon replaces it
     * with a new instance.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the content view being set by the time super.onCreate returns; any annotated
        // id that the layout lacks makes this call throw.
        ButterKnife.bind(this);


    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public int setBaseView() {
        // Every @BindView and @OnClick id in this class must exist in this layout, or binding
        // fails in onCreate.
        return R.layout.activity_reading;
    }

    /**
     * ButterKnife attaches this one method as the click listener of all nine ids, so the branch is
     * chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_choose, R.id.btn_raner, R.id.btn_yinci, R.id.btn_kuangqie, R.id.btn_erqie, R.id.btn_jiaru, R.id.btn_hekuang, R.id.btn_shengde, R.id.btn_shide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_choose:
                pauseDialog();
                break;
            // In the first group, btnRaner is the only button shown on shape_green_conner4, and
            // only its text colour is switched: white here, and black in the three cases that
            // follow.
            case R.id.btn_raner:
                btnRaner.setBackgroundResource(R.drawable.shape_green_conner4);
                btnYinci.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnKuangqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnErqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnRaner.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_yinci:
                // The picked button takes shape_hongkuang_conner4 and the rest of its group goes
                // back to shape_huidi_conner4, so whichever button was highlighted before is
                // reset.
                btnYinci.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnRaner.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnKuangqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnErqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnRaner.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_kuangqie:
                btnRaner.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnYinci.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnKuangqie.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnErqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnRaner.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_erqie:
                btnErqie.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnRaner.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnYinci.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnKuangqie.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnRaner.setTextColor(getResources().getColor(R.color.black));
                break;
            // The second group follows the same pattern: btnHekuang alone uses shape_green_conner4
            // and has its text colour switched, while the other three take shape_hongkuang_conner4
            // when picked.
            case R.id.btn_jiaru:
                btnJiaru.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnHekuang.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShengde.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShide.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_hekuang:
                btnHekuang.setBackgroundResource(R.drawable.shape_green_conner4);
                btnJiaru.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShengde.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShide.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_shengde:
                btnShengde.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnJiaru.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShide.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_shide:
                btnShide.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnJiaru.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnShengde.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHekuang.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }

    private void pauseDialog() {
        // Inflated without a parent; the dialog's window supplies the layout once setContentView
        // attaches the view.
        View inflate = View.inflate(this, R.layout.dialog_pause, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(inflate);
        // A back press cancels the dialog directly, without going through onClick.
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Worked example: a display 1080 pixels wide gives 864; the cast truncates, so a
        // 1001-pixel width gives 800.8, stored as 800.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        dialog.show();

        // The activity itself is the listener, so taps on these four entries arrive in onClick
        // below; setting them after show() works because clicks are delivered later on the main
        // thread.
        inflate.findViewById(R.id.ll_exit).setOnClickListener(this);
        inflate.findViewById(R.id.ll_cancle).setOnClickListener(this);
        inflate.findViewById(R.id.ll_reset).setOnClickListener(this);
        inflate.findViewById(R.id.ll_save_exit).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // dialog is non-null here because these ids get this listener only inside pauseDialog,
        // after the field is assigned; each branch dismisses that same dialog.
        switch (view.getId()) {
            case R.id.ll_cancle:
                dialog.dismiss();
                break;
            case R.id.ll_exit:
                dialog.dismiss();
                break;
            case R.id.ll_reset:
                dialog.dismiss();
                break;
            case R.id.ll_save_exit:
                dialog.dismiss();
                break;
        }
    }
}
