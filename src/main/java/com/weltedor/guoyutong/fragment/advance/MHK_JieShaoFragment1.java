/*
 * Shows a learner's MHK progress page. It fetches a summary for one level from the server, fills
 * text fields and two circular progress bars from it, and routes three buttons either into a
 * course or into plan selection. getInstance stores the level in mTitle and an expiry string in
 * times. onCreateView binds the views and shows times, and initData sends the request with mTitle.
 * The response handler writes courseId, dengji and the two status strings that the click handler
 * reads later, so a click before the reply arrives sees their empty defaults.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.MhkqishiBean;
import com.weltedor.guoyutong.event.RefreshToMHKPayFragment;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.MyCircleProgress;
import com.weltedor.guoyutong.ui.advance.ChoosePlanActivity;
import com.weltedor.guoyutong.ui.advance.MHKCourseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MHK_JieShaoFragment1 extends BaseFragment {


    @BindView(R.id.tv_time)
    TextView tvTime;
    Unbinder unbinder;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, which sets every bound
     * view field back to null.
     */
    Unbinder unbinder1;
    /**
     * Set only through getInstance and shown in tvTime once the view is bound.
     */
    String times="";//课程到期时间

    /**
     * title becomes mTitle, which getdata sends as the mhkLevel parameter; times is written into
     * tvTime when the view is created.
     */
    public static MHK_JieShaoFragment1 getInstance(String title,String times) {
        MHK_JieShaoFragment1 sf = new MHK_JieShaoFragment1();
        sf.mTitle = title;
        sf.times = times;
        return sf;
    }
    /**
     * Kept from onAttach for the toasts and intents built inside the network callbacks and click
     * handler.
     */
    Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_mhk_pay_jieshsao1;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before tvTime is used, because tvTime is only filled in by the
        // binder.
        unbinder1 = ButterKnife.bind(this, view);
        tvTime.setText(times);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound view is null, which is what the mhkName check in getdata's
        // response handler relies on.
        unbinder1.unbind();
    }

    @Override
    public void initData() {
        // Starts the summary request for the level passed to getInstance.
        getdata(mTitle);
    }

    @Override
    public void initView(View view) {

    }



    @BindView(R.id.mhk_name)
    TextView mhkName;
    @BindView(R.id.tv_exam_days)
    TextView tvExamDays;
    @BindView(R.id.tv_study_days)
    TextView tvStudyDays;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.mhk_yanchang_btn)
    TextView mhkYanchangBtn;
    @BindView(R.id.rl_course_extend)
    RelativeLayout rlCourseExtend;
    @BindView(R.id.tv_done_time_today)
    TextView tvDoneTimeToday;
    @BindView(R.id.tv_done_time_all)
    TextView tvDoneTimeAll;
    @BindView(R.id.btn_goumai_sanji)
    Button btnGoumaiSanji;
    @BindView(R.id.btn_kaiqi_siji)
    Button btnKaiqiSiji;
    @BindView(R.id.btn_enter_course)
    Button btnEnterCourse;
    @BindView(R.id.btn_enter_course2)
    Button btnEnterCourse2;


    @BindView(R.id.mhk_top_ll)
    NestedScrollView mhkTopLl;
    @BindView(R.id.ll_quan)
    RelativeLayout llQuan;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_done_num)
    TextView tvDoneNum;

    @BindView(R.id.circle_progress_bar)
    MyCircleProgress circleProgressBar;
    @BindView(R.id.circle_progress_bar1)
    MyCircleProgress circleProgressBar1;

    private String mTitle;
    /**
     * Empty until a successful reply; "1" means the level is already opened, and any other value
     * means it still has to be bought.
     */
    private String mMhk3Status = "";
    private String mMhk4Status = "";
    /**
     * courseId and dengji come from the reply; dengji is also overwritten by a buy click and read
     * by the extend button.
     */
    String courseId = "";
    String dengji = "";

    /**
     * Builds the request with its two callbacks inline, adds the level and customer id, and sends
     * it; the result only reaches the screen through onResponse.
     */
    private void getdata(String title) {
        HttpUtils httputil = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/startMhk") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The progress indicator is hidden on both the error path and the response path,
                // so neither leaves it showing.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("hk起始页数据", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("hk起始页数据", response);
                // The reply can arrive after onDestroyView has nulled the bound views; returning
                // here keeps the writes below off released views.
                if (mhkName == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The JSON is read once for the success flag and, only when it is true, parsed
                    // again in full into MhkqishiBean; otherwise the server's errorMessage is
                    // shown as a toast.
                    if (jsonObject.getBoolean("success")) {
                        MhkqishiBean bean = new Gson().fromJson(response, MhkqishiBean.class);
                        mhkName.setText(bean.getData().getGreetings());
                        tvExamDays.setText(bean.getData().getExamDays());
                        tvStudyDays.setText(bean.getData().getLearningDays());
                        dengji = bean.getData().getMhkLevel();
                        // Any level other than "3", including an unexpected one, is labelled 四级.
                        if (bean.getData().getMhkLevel().equals("3")){
                            tvLevel.setText("三级");
                        }else {
                            tvLevel.setText("四级");
                        }
                        tvDoneNum.setText(bean.getData().getCompleteCount());
                        tvPercent.setText(bean.getData().getPercent());
                        tvDoneTimeToday.setText(bean.getData().getTodayMin());
                        tvDoneTimeAll.setText(bean.getData().getTargetMin());
                        courseId = bean.getData().getCourseId();

                        mMhk3Status = bean.getData().getMhk3Status();
                        mMhk4Status = bean.getData().getMhk4Status();
                        // A status of "1" switches that level's button from buy to open;
                        // onViewClicked repeats the same test to decide where the tap goes.
                        if (mMhk3Status.equals("1"))
                            btnGoumaiSanji.setText("开启三级课程");
                        else
                            btnGoumaiSanji.setText("购买三级课程");
                        if (mMhk4Status.equals("1"))
                            btnKaiqiSiji.setText("开启四级课程");
                        else
                            btnKaiqiSiji.setText("购买四级课程");
                        // Both percentages arrive as strings and are parsed to whole numbers, for
                        // example "45" becomes 45; the time value drives circleProgressBar and the
                        // question value drives circleProgressBar1.
                        int TimePerCent = Integer.parseInt(bean.getData().getTimePercent());
                        int QuestionPerCent = Integer.parseInt(bean.getData().getQuestionPercent());
                        circleProgressBar1.setProgress(QuestionPerCent);
                        circleProgressBar.setProgress(TimePerCent);
                        circleProgressBar.invalidate();
                        circleProgressBar1.invalidate();

                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));

                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged, and the views and stored fields keep
                    // whatever values they already had.
                    e.printStackTrace();
                }

            }
        };

        // mhkLevel carries the title from getInstance and customerId carries the stored user id;
        // clicent sends the request, and its outcome arrives in one of the two callbacks above.
        httputil.addParam("mhkLevel", title);
        httputil.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httputil.clicent();
    }

    @OnClick({R.id.btn_goumai_sanji, R.id.btn_kaiqi_siji, R.id.mhk_yanchang_btn})
    public void onViewClicked(View view) {
        // All three bound click views share this method, and it tells them apart by id.
        switch (view.getId()) {
            case R.id.btn_goumai_sanji:
                //跳转到章节目录
                if (mMhk3Status.equals("1")){
                    // Opened level: starts the course screen with level "3", saves 3 as the
                    // current level, and posts RefreshToMHKPayFragment so that subscribers can
                    // refresh.
                    startActivity(new Intent(getActivity(), MHKCourseActivity.class).putExtra("level", "3"));
                    SharedPreferenceUtils.setInt("level",3);
                    //发送通知  刷新界面
                    EventBus.getDefault().post(new RefreshToMHKPayFragment());
                }else {
                    // Not opened yet: dengji is forced to "3" before plan selection, so a later
                    // extend click also uses level 3.
                    dengji = "3";
                    //跳转到选择三期页面
                    startActivity(new Intent(mContext, ChoosePlanActivity.class)
                            .putExtra("courseId", courseId).putExtra("type", dengji));

                }

                break;
            case R.id.btn_kaiqi_siji:
                //跳转到章节目录
                if (mMhk4Status.equals("1")){
                    startActivity(new Intent(getActivity(), MHKCourseActivity.class).putExtra("level", "4"));
                    SharedPreferenceUtils.setInt("level",4);
                    //发送通知  刷新界面
                    EventBus.getDefault().post(new RefreshToMHKPayFragment());
                }else {
                    // Mirrors the level-3 branch using "4".
                    dengji = "4";
                    //跳转到选择三期页面
                    startActivity(new Intent(mContext, ChoosePlanActivity.class)
                            .putExtra("courseId", courseId).putExtra("type", dengji));

                }

                break;
            // courseType is the other level: a dengji of "3" gives "4", while "4" or the empty
            // default gives "3"; type passes dengji itself.
            case R.id.mhk_yanchang_btn:
                //延长有效期
                startActivity(new Intent(mContext, ChoosePlanActivity.class)
                        .putExtra("courseType",dengji.equals("3")?"4":"3")
                        .putExtra("courseId", courseId).putExtra("type", dengji));
                break;
        }
    }
}
