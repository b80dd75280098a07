/*
 * Displays an MHK page whose upper area changes with the customer's payment status, and fills
 * progress views and button actions from server data. checkPayInfo runs when the view is created,
 * on PayEvent2 or RefreshToMHKPayFragment events, and on every onHiddenChanged; it posts the
 * customer id, plus any stored nonzero level. Its payStatus decides which child fragment replaces
 * the contents of mhk_top_ll2, and for "1" or "2" it chains into getdata. getdata fills the text
 * views and stores courseId, dengji and the two status strings, which onViewClicked later reads to
 * pick the activity to start.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.MhkFuFeiBean;
import com.weltedor.guoyutong.bean.MhkqishiBean;
import com.weltedor.guoyutong.event.PayEvent2;
import com.weltedor.guoyutong.event.RefreshToMHKPayFragment;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.GuoQiPw;
import com.weltedor.guoyutong.ui.LiaoJieClassActivity2;
import com.weltedor.guoyutong.ui.advance.ChooseLevelActivity;
import com.weltedor.guoyutong.ui.advance.ChoosePlanActivity;
import com.weltedor.guoyutong.ui.advance.MHKCourseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the per-screen state in plain fields; the fields set by getdata stay at their empty
 * defaults until its first successful response.
 */
public class MHK_PayFragment extends BaseFragment {


    @BindView(R.id.btn_enter_course2)
    Button btnEnterCourse2;
    Unbinder unbinder;
    @BindView(R.id.btn_goumai_sanji)
    Button btnGoumaiSanji;
    @BindView(R.id.btn_kaiqi_siji)
    Button btnKaiqiSiji;
    @BindView(R.id.mhk_name)
    TextView mhkName;
    @BindView(R.id.mhk_yanchang_btn)
    TextView mhkYanchangBtn;
    @BindView(R.id.mhk_top_ll)
    NestedScrollView mhkTopLl;
    @BindView(R.id.mhk_top_ll2)
    FrameLayout mhkTopLl2;
    Unbinder unbinder1;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private String mTitle;
    @BindView(R.id.rl_course_extend)
    RelativeLayout rlCourseExtend;
    @BindView(R.id.tv_exam_days)
    TextView tvExamDays;
    @BindView(R.id.tv_study_days)
    TextView tvStudyDays;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_done_num)
    TextView tvDoneNum;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_done_time_today)
    TextView tvDoneTimeToday;
    @BindView(R.id.tv_done_time_all)
    TextView tvDoneTimeAll;
    @BindView(R.id.btn_enter_course)
    Button btnEnterCourse;
    /**
     * Empty until getdata succeeds, so equals("1") is false and the level-three button opens
     * ChooseLevelActivity until then.
     */
    private String mMhk3Status = "";//MHK三级课程状态 1:已购买
    /**
     * Read only by the btn_kaiqi_siji click; an empty or non-"1" value sends the user to
     * ChooseLevelActivity.
     */
    private String mMhk4Status = "";//MHK四级课程状态 1:已购买
    Context mContext;
    FragmentManager manager;

    /**
     * Overwritten by every successful getdata and passed to ChoosePlanActivity, so a click before
     * any response sends an empty id.
     */
    String courseId = "";//课程ID
    String dengji = "";//课程等级
    String shijian = "";

    /**
     * Factory used in place of a constructor; the title is stored in mTitle on the new instance.
     */
    public static MHK_PayFragment getInstance(String title) {
        MHK_PayFragment sf = new MHK_PayFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the toasts shown inside the HTTP callbacks, which have no other context at
        // hand.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is released in onDestroyView; binding must come first because
        // getdata's callback writes to these views.
        unbinder1 = ButterKnife.bind(this, view);
        // Registration here is paired with unregistration in onDestroyView, so the subscriber
        // methods only fire while a view exists.
        EventBus.getDefault().register(this);
        // Must be assigned before checkPayInfo, whose response callback uses manager to replace
        // the child fragment.
        manager = getChildFragmentManager();
        checkPayInfo();
        return view;
    }

    /**
     * Delivered on the main thread, so the check and its fragment transactions start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent2(PayEvent2 event) {
        Log.e("=====pay", "MHK_PayFragment");
        checkPayInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshToMHKPayFragment(RefreshToMHKPayFragment event) {
        checkPayInfo();
    }

    /**
     * Asks the server which payment state the customer is in, then swaps the top child fragment
     * and, for the paid states, loads the detail data through getdata.
     */
    private void checkPayInfo() {
        String url = "http://203.0.113.10:8080/gyt-web/app/mhk/checkPayInfo";
        HttpUtils httpUtils = new HttpUtils(url) {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("hk检查付费情况", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("hk检查付费情况", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // When success is false the server's errorMessage is toasted; malformed JSON
                    // or a missing key only prints a stack trace, leaving the current child
                    // fragment in place.
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        MhkFuFeiBean mhkFuFeiBean = gson.fromJson(response, MhkFuFeiBean.class);
                        // payStatus "0" shows MHK_JieShaoFragment; "1" and "2" take the same path
                        // with MHK_JieShaoFragment1; any other value changes nothing.
                        if (mhkFuFeiBean.getData().getPayStatus().equals("0")) {
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.replace(R.id.mhk_top_ll2, MHK_JieShaoFragment.getInstance(""));
                            // commitAllowingStateLoss does not throw when the response arrives
                            // after the host's state has been saved; the replacement can then be
                            // lost if the state is restored.
                            transaction.commitAllowingStateLoss();
                        } else if (mhkFuFeiBean.getData().getPayStatus().equals("1")) {
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.replace(R.id.mhk_top_ll2, MHK_JieShaoFragment1.getInstance(mhkFuFeiBean.getData().getMhkLevel(), mhkFuFeiBean.getData().getExpriseTime()));
                            transaction.commitAllowingStateLoss();
                            // Saved under the key "dengji", which is separate from the int key
                            // "level" that this method reads when building the request.
                            SharedPreferenceUtils.setString("dengji", mhkFuFeiBean.getData().getMhkLevel());
                            getdata(mhkFuFeiBean.getData().getMhkLevel());
                        } else if (mhkFuFeiBean.getData().getPayStatus().equals("2")) {
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.replace(R.id.mhk_top_ll2, MHK_JieShaoFragment1.getInstance(mhkFuFeiBean.getData().getMhkLevel(), mhkFuFeiBean.getData().getExpriseTime()));
                            transaction.commitAllowingStateLoss();
                            SharedPreferenceUtils.setString("dengji", mhkFuFeiBean.getData().getMhkLevel());
                            getdata(mhkFuFeiBean.getData().getMhkLevel());
                        }
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        // A stored value of 0 means no mhkLevel parameter is sent; a value such as 4 is sent as
        // the string "4".
        int level = SharedPreferenceUtils.getInt("level");
        if (level != 0) {
            httpUtils.addParam("mhkLevel", level + "");
        }
        httpUtils.clicent();
    }

    /**
     * Loads the detail data for level mhk, puts it into the bound views and keeps courseId, dengji
     * and both status flags for the click handler.
     */
    private void getdata(String mhk) {
        String url = "http://203.0.113.10:8080/gyt-web/app/mhk/startMhk";
        HttpUtils https = new HttpUtils(url) {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("hk起始页数据", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("hk起始页数据", response);
                // The response can arrive after onDestroyView, when unbind has nulled the bound
                // views; returning here avoids writing to them.
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        MhkqishiBean mhkqishiBean = gson.fromJson(response, MhkqishiBean.class);
                        mhkName.setText(mhkqishiBean.getData().getGreetings());
                        tvExamDays.setText(mhkqishiBean.getData().getExamDays());
                        tvStudyDays.setText(mhkqishiBean.getData().getLearningDays());
                        // Taken from this response rather than from the argument, so later clicks
                        // use the level the server reports.
                        dengji = mhkqishiBean.getData().getMhkLevel();
                        // Only "3" shows the level-three label; every other value, such as "4",
                        // shows the level-four label.
                        if (mhkqishiBean.getData().getMhkLevel().equals("3")) {
                            tvLevel.setText("三级");
                        } else {
                            tvLevel.setText("四级");
                        }
                        tvDoneNum.setText(mhkqishiBean.getData().getCompleteCount());
                        tvPercent.setText(mhkqishiBean.getData().getPercent());
                        tvDoneTimeToday.setText(mhkqishiBean.getData().getTodayMin());
                        tvDoneTimeAll.setText(mhkqishiBean.getData().getTargetMin());
                        tvTime.setText(mhkqishiBean.getData().getEndDate());
                        courseId = mhkqishiBean.getData().getCourseId();
                        mMhk3Status = mhkqishiBean.getData().getMhk3Status();
                        mMhk4Status = mhkqishiBean.getData().getMhk4Status();
                        // Only the level-three button's text reacts to its status; the level-four
                        // button keeps its layout text.
                        if (mMhk3Status.equals("1")) {
                            btnGoumaiSanji.setText("开启三级课程");
                        }
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        https.addParam("mhkLevel", mhk);
        // The same "id" preference that checkPayInfo sends, so both requests refer to the same
        // customer.
        https.addParam("customerId", SharedPreferenceUtils.getString("id"));
        https.clicent();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_mhk_pay;
    }

    @Override
    public void onDestroyView() {
        // The views are unbound before the bus registration is dropped; an event arriving in
        // between would still reach checkPayInfo, which does not touch the views directly.
        super.onDestroyView();
        unbinder1.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * A single handler for five views; the binding class passes the clicked view, and the switch
     * branches on its id.
     */
    @OnClick({R.id.btn_enter_course, R.id.mhk_yanchang_btn, R.id.btn_enter_course2, R.id.btn_goumai_sanji, R.id.btn_kaiqi_siji})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_enter_course:
                startActivity(new Intent(getActivity(), LiaoJieClassActivity2.class));
                break;
            case R.id.mhk_yanchang_btn:
                // courseType is always "3", while courseId and type carry whatever getdata last
                // stored, or empty strings before its first success.
                startActivity(new Intent(getActivity(), ChoosePlanActivity.class)
                        .putExtra("courseType", "3")
                        .putExtra("courseId", courseId)
                        .putExtra("type", dengji));
                break;
            case R.id.btn_enter_course2:
                new GuoQiPw(getActivity(), new GuoQiPw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, int i) {
                    }
                });
                break;
            case R.id.btn_goumai_sanji:
                // ChooseLevelActivity opens only when the level-three status is not "1".
                if (mMhk3Status.equals("1")) {
                } else {
                    intent = new Intent(getActivity(), ChooseLevelActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_kaiqi_siji:
                // Status "1" opens MHKCourseActivity with level "4"; any other value, including
                // the empty default, opens ChooseLevelActivity.
                if (mMhk4Status.equals("1")) {
                    startActivity(new Intent(getActivity(), MHKCourseActivity.class).putExtra("level", "4"));
                } else {
                    intent = new Intent(getActivity(), ChooseLevelActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Runs for both hiding and showing, so the payment check is repeated on each change of
     * visibility.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkPayInfo();
    }
}
