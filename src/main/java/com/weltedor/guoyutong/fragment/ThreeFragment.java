/*
 * Shows the user's profile page. It fetches customer info over HTTP with the stored id, fills in
 * the nickname, phone number and a circular avatar, and saves the avatar URL in shared
 * preferences. The fetch runs when the view is created, on every resume, and whenever a MineEvent
 * is posted on the event bus; the fragment joins the bus in onCreateView and leaves it in
 * onDestroyView. Taps on the header, icons and menu rows open their own screens through one click
 * handler. The invite row opens a share popup whose choice sets a platform field and posts a
 * runnable that shares an app image, with toast feedback.
 */
package com.weltedor.guoyutong.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chivox.cube.util.FileHelper;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.HuoQuUserBean;
import com.weltedor.guoyutong.event.MineEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.pingfen.Config;
import com.weltedor.guoyutong.popu.ShareNewPw;
import com.weltedor.guoyutong.ui.DoneClassActivity;
import com.weltedor.guoyutong.ui.GoldStoreActivity;
import com.weltedor.guoyutong.ui.GuoLevelTestActivity;
import com.weltedor.guoyutong.ui.MinePageActivity;
import com.weltedor.guoyutong.ui.MsmActivity;
import com.weltedor.guoyutong.ui.SettingActivity;
import com.weltedor.guoyutong.ui.TeamPeiXunTestActivity;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.File;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreeFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.mine_top_email_img)
    ImageView mineTopEmailImg;
    @BindView(R.id.mine_top_setting_img)
    ImageView mineTopSettingImg;
    @BindView(R.id.mine_head_img)
    ImageView mineHeadImg;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_account)
    TextView mineAccount;
    @BindView(R.id.mine_test_ll)
    LinearLayout mineTestLl;
    @BindView(R.id.mine_finish_class_ll)
    LinearLayout mineFinishClassLl;
    @BindView(R.id.mine_gold_store_ll)
    LinearLayout mineGoldStoreLl;
    @BindView(R.id.mine_find_friends_ll)
    LinearLayout mineFindFriendsLl;
    @BindView(R.id.mine_head_ll)
    LinearLayout mineHeadLl;

    @BindView(R.id.mine_team_peixun_ll)
    LinearLayout mineTeamPeixunLl;

    PopupWindow mPopWindow;
    Context context;
    /**
     * Result callbacks for onShare: success, error and cancel each show a long toast, and start
     * does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    static int IS_FRIST = 0;
    //初次购买 是否已完成付费
    private boolean isPayFinish;
    //是否登陆
    private boolean isLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_three, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroyView, so MineEvent refreshes only reach the
        // fragment while its views are bound.
        EventBus.getDefault().register(this);
        context = getActivity();
        // On first display, this request and the one from onResume both run.
        getdata();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        getdata();
    }

    /**
     * The event bus delivers this on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineEvent(MineEvent chatEntity) {
        getdata();
    }

    /**
     * Builds a one-off request carrying the customer id saved in shared preferences and sends it.
     * Both callbacks hide the app-wide progress HUD, and only a body whose success flag is true is
     * mapped to HuoQuUserBean and displayed.
     */
    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/getCustomerInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                // The reply can arrive after onDestroyView, when unbind has already set the view
                // fields to null; returning here avoids writing to a destroyed view.
                if (mineName == null) {
                    return;
                }
                Log.e("获取用户信息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // If success is missing or the body is not JSON, a JSONException is thrown; it
                    // is caught below and only its stack trace is printed.
                    if (jsonObject.getBoolean("success")) {
                        HuoQuUserBean bean = new Gson().fromJson(response, HuoQuUserBean.class);
                        mineName.setText(bean.getData().getNikeName());
                        mineAccount.setText(bean.getData().getPhoneNo());
                        String sex = bean.getData().getGender();
                        // Stored under the key url before the gender branch, so it is saved
                        // whichever placeholder is chosen.
                        SharedPreferenceUtils.setString("url", bean.getData().getHeadImgUrl());
                        // Gender "0" picks the boy placeholder and error image; any other value,
                        // for example "1", picks the girl one. The same head image URL is loaded
                        // in both cases.
                        if (sex.equals("0")) {
                            GlideUtil.ShowCircleImg(MyApplication.getInstance(), R.mipmap.avatar_boy_56, R.mipmap.avatar_boy_56, bean.getData().getHeadImgUrl(), mineHeadImg);
                        } else {
                            GlideUtil.ShowCircleImg(MyApplication.getInstance(), R.mipmap.avatar_girl_56, R.mipmap.avatar_girl_56, bean.getData().getHeadImgUrl(), mineHeadImg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Sent as customerId; the id must already be saved under the key id.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets to null the view fields that onResponse checks, and unregistering stops
        // further MineEvent refreshes.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.mine_top_email_img, R.id.mine_team_peixun_ll,
            R.id.mine_head_ll, R.id.mine_top_setting_img, R.id.mine_head_img,
            R.id.mine_test_ll, R.id.mine_finish_class_ll,
            R.id.mine_gold_store_ll, R.id.mine_find_friends_ll
    })
    public void onViewClicked(View view) {
        // mine_head_ll and mine_head_img both open MinePageActivity, so tapping the whole header
        // row and tapping just the avatar behave the same.
        switch (view.getId()) {
            case R.id.mine_top_email_img:
                startActivity(new Intent(context, MsmActivity.class)); //消息页面
                break;
            case R.id.mine_team_peixun_ll:
                startActivity(new Intent(context, TeamPeiXunTestActivity.class));
                break;
            case R.id.mine_head_ll:
                startActivity(new Intent(context, MinePageActivity.class));//个人信息
                break;
            case R.id.mine_top_setting_img:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.mine_head_img:
                startActivity(new Intent(context, MinePageActivity.class));
                break;
            case R.id.mine_test_ll:
                startActivity(new Intent(context, GuoLevelTestActivity.class));
                break;
            case R.id.mine_finish_class_ll:
                startActivity(new Intent(context, DoneClassActivity.class));
                break;
            case R.id.mine_gold_store_ll:
                startActivity(new Intent(context, GoldStoreActivity.class));

                break;
            case R.id.mine_find_friends_ll:
                // Popup positions 1 to 4 map to WeChat, WeChat Moments, QQ and QZone; any other
                // position does nothing.
                new ShareNewPw(getActivity(), new ShareNewPw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v, int position) {
                        switch (position) {
                            case 1:
                                // The field is set before posting because the runnable reads
                                // mPlatform when it runs, not when it is posted.
                                mPlatform = SHARE_MEDIA.WEIXIN;
                                // A Handler created here takes the current thread's looper, so on
                                // the main thread the share starts on a later pass of the main
                                // loop rather than inside this click.
                                Handler handler = new Handler();
                                handler.post(runnable);
                                break;
                            case 2:
                                mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                                Handler handler1 = new Handler();
                                handler1.post(runnable);
                                break;
                            case 3:
                                mPlatform = SHARE_MEDIA.QQ;
                                Handler handler2 = new Handler();
                                handler2.post(runnable);
                                break;
                            case 4:
                                mPlatform = SHARE_MEDIA.QZONE;
                                Handler handler3 = new Handler();
                                handler3.post(runnable);
                                break;

                        }
                    }
                });
                break;

        }
    }

    /**
     * Extracts the provision file named by Config.provisionFilename through FileHelper and logs
     * its absolute path; the File is not kept.
     */
    private void loadProvisionFile() {
        File provisionFile = FileHelper.extractProvisionOnce(context,
                Config.provisionFilename);
        Log.d("loadProvisionFile :", "provisionFile :" + provisionFile.getAbsolutePath());

    }

    private void unZipNativeRes() {
        // extract the native resource package in the background while a dialog is shown
        final ProgressDialog pDialog = new ProgressDialog(context);
        // Touches outside do not close the dialog; the background task dismisses it after vad.zip
        // has been extracted.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setMessage("解压资源文件中...");
        pDialog.show();
        // A new single-thread executor is created on each call; the Future returned by submit
        // would hold true when the task ends, but it is not kept.
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                //vad
                File vadFile = FileHelper.extractResourceOnce(context, "vad.zip");
                Log.d("vadFile :", "vadFile :" + vadFile.getAbsolutePath());
                pDialog.dismiss();
            }
        }, true);

    }

    /**
     * Shared by all four share choices. It reads mPlatform when it runs, so it uses the last
     * platform set before that moment.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onShare(mPlatform);
        }
    };
    private SHARE_MEDIA mPlatform;

    /**
     * Decodes the bundled share image on each call, shares it to the given platform and reports
     * the outcome through umShareListener.
     */
    private void onShare(SHARE_MEDIA platform) {
        Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share1_img_app);
        new ShareAction(getActivity())
                .setPlatform(platform)
                .withMedia(new UMImage(getActivity(), bitmap))
                .setCallback(umShareListener)
                .share();
    }
}
