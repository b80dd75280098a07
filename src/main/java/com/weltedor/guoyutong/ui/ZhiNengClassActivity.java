/*
 * Hosts a fixed run of thirteen question pages in one container and steps through them with the
 * left and right arrows, mirroring the position on a progress bar. onCreate fills fragmentList in
 * a set order and shows index 0. onViewClicked then swaps the visible page by moving x, the one
 * piece of position state it shares with the list. The pause icon opens a centered menu dialog,
 * and its exit and reset choices finish the activity.
 */
package com.weltedor.guoyutong.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.fragment.AIClassRoom.ChangGuiSelectFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.FuShuFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.JuZiPaiXuFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.TianKongImgFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.TianKongNoImgFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.TingLINoTextFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.TingLITextFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.TingYinXuanTuFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.Tu1Fragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.Tu2Fragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.Tu3Fragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.Tu4Fragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.Tu5Fragment;

import java.util.ArrayList;
import java.util.List;

public class ZhiNengClassActivity extends FragmentActivity {

    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.right_btn)
    ImageView rightBtn;
    @BindView(R.id.zanting_img)
    ImageView zantingImg;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    FragmentManager manager;
    /**
     * Page order: list index, x and progress value all mean the same thing, and the bound 12 used
     * in onViewClicked is the last index of these thirteen pages.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the page now shown; onViewClicked keeps it within 0..12.
     */
    int x = 0;
    /**
     * Holds the latest pause dialog so the listeners built in pauseDialog can dismiss it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_neng_class);
        ButterKnife.bind(this);
        manager = getSupportFragmentManager();
        fragmentList.add(Tu1Fragment.getInstance());
        fragmentList.add(Tu2Fragment.getInstance());
        fragmentList.add(Tu3Fragment.getInstance());
        fragmentList.add(Tu4Fragment.getInstance());
        fragmentList.add(Tu5Fragment.getInstance());
        fragmentList.add(ChangGuiSelectFragment.getInstance());
        fragmentList.add(FuShuFragment.getInstance());
        fragmentList.add(JuZiPaiXuFragment.getInstance());
        fragmentList.add(TianKongImgFragment.getInstance());
        fragmentList.add(TianKongNoImgFragment.getInstance());
        fragmentList.add(TingLITextFragment.getInstance());
        fragmentList.add(TingLINoTextFragment.getInstance());
        fragmentList.add(TingYinXuanTuFragment.getInstance());
        // Only page 0 is added here; every later page enters through replace in onViewClicked.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment, fragmentList.get(0));
        transaction.commit();


        // setStatusBarColor exists only from Lollipop (API 21), so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_bg));//状态栏
        }
    }

    @OnClick({R.id.left_btn, R.id.right_btn, R.id.zanting_img})
    public void onViewClicked(View view) {
        // A max of 12 equals the last index, so the bar is full exactly when the thirteenth page
        // (x = 12) is shown.
        progressBar.setMax(12);
        switch (view.getId()) {
            case R.id.left_btn:
                if (x <= 0)
                    x = 0;
                // Going back removes page x and shows x - 1; at x = 0 no transaction runs. For
                // example, x = 3 shows page 2 and the step below makes x = 2.
                if (x > 0 && x <= 12) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragmentList.get(x));
                    transaction.replace(R.id.fragment, fragmentList.get(x - 1));
                    transaction.commit();
                }

                // x is decremented after the transaction, which needs the old value to find both
                // the page to remove and the page to show.
                if (x > 0)
                    x--;

                // Progress is set after x changes so it tracks the page just shown; at x = 0 it
                // stays 0.
                progressBar.setProgress(x);

                break;
            case R.id.right_btn:
                if (x >= 12)
                    x = 12;

                // Going forward works the same way in the other direction: x = 5 shows page 6 and
                // x becomes 6, while at x = 12 nothing changes and x stays 12.
                if (x >= 0 && x < 12) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragmentList.get(x));
                    transaction.replace(R.id.fragment, fragmentList.get(x + 1));
                    transaction.commit();
                }

                if (x < 12)
                    x++;

                progressBar.setProgress(x);
                break;
            case R.id.zanting_img:
                pauseDialog();
                break;
        }
    }

    private void pauseDialog() {
        // Inflated with no parent because the dialog supplies its own window as the container.
        View virw_view = View.inflate(this, R.layout.dialog_pause2, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(virw_view);
        dialog.setCancelable(true);
        Window win = dialog.getWindow();

        win.setGravity(Gravity.CENTER);
        Display display = getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams Lp = win.getAttributes();
        // The dialog is 80% of the display width, for example 1080 px gives 864 px, cast down to
        // an int.
        Lp.width = (int) (display.getWidth() * 0.8);
        win.setAttributes(Lp);
        dialog.show();


        // Exit closes the activity and then the dialog, so the user leaves the question run.
        virw_view.findViewById(R.id.ll_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();

            }
        });
        // Cancel only closes the dialog and leaves x and the current page as they were.
        virw_view.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // Reset does the same as exit here: it finishes the activity.
        virw_view.findViewById(R.id.ll_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();

            }
        });
        // Save-and-exit only closes the dialog; the activity stays open.
        virw_view.findViewById(R.id.ll_save_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

    }
}
