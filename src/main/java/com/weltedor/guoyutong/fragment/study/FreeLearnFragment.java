/*
 * Builds a study home screen from one HTTP request: a rotating image banner, three horizontal
 * course lists and three study figures. initData calls initSelectCourse before getData, because
 * the response handler gives the refilled list1, list2 and list3 to adapter1, adapter2 and
 * adapter3, which initSelectCourse creates. The same request runs again whenever a GuoYuZhiEvent
 * or PayEvent2 is posted. Tapping a course item either opens MyCourseDetailsActivity or posts a
 * sticky MainEvent, depending on the item's course type, and tapping the banner opens the tapped
 * ad's url. View bindings and the EventBus subscription last from onCreateView to onDestroyView.
 */
package com.weltedor.guoyutong.fragment.study;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyCourse_fragment_Adapter;
import com.weltedor.guoyutong.adapter.MyCourse_fragment_Adapter2;
import com.weltedor.guoyutong.adapter.SelectCourseAdapter;
import com.weltedor.guoyutong.bean.ZiZaiXueListBean;
import com.weltedor.guoyutong.event.GuoYuZhiEvent;
import com.weltedor.guoyutong.event.MainEvent;
import com.weltedor.guoyutong.event.PayEvent2;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.study.EducateActivity;
import com.weltedor.guoyutong.ui.study.LanguageValueActivity;
import com.weltedor.guoyutong.ui.study.MyCourseActivity;
import com.weltedor.guoyutong.ui.study.MyCourseDetailsActivity;
import com.weltedor.guoyutong.ui.study.OralCourseActivity;
import com.weltedor.guoyutong.ui.study.PinYinActivity;
import com.weltedor.guoyutong.ui.study.PuchClockActivity;
import com.weltedor.guoyutong.ui.study.WordActivity;
import com.weltedor.guoyutong.utils.GlideRoundTransform;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

/**
 * Implements the banner's OnItemClickListener itself, so initBanner can pass this as the handler
 * for banner taps.
 */
public class FreeLearnFragment extends BaseFragment implements OnItemClickListener {
    private String mTitle;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.ll_word)
    LinearLayout llWord;
    @BindView(R.id.ll_pinyin)
    LinearLayout llPinyin;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.tv_num)
    TextView tvNum;


    /**
     * Backing lists for the three adapters. getData clears and refills these same objects, and the
     * click listeners index them by adapter position, so the lists must match what each adapter
     * shows.
     */
    List<ZiZaiXueListBean.DataBean.MyCourseBean> list1 = new ArrayList<>();
    List<ZiZaiXueListBean.DataBean.OralCourseBean> list2 = new ArrayList<>();
    List<ZiZaiXueListBean.DataBean.SelectiveCourseBean> list3 = new ArrayList<>();
    @BindView(R.id.guoyuzhi_tv)
    TextView guoyuzhiTv;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.rv_my_course)
    RecyclerView rvMyCourse;
    @BindView(R.id.rl_oral_course)
    RelativeLayout rlOralCourse;
    @BindView(R.id.rv_oral_course)
    RecyclerView rvOralCourse;
    @BindView(R.id.rv_select_course)
    RecyclerView rvSelectCourse;
    @BindView(R.id.refresh_horiz_1)
    HorizontalRefreshLayout refreshHoriz1;
    @BindView(R.id.refresh_horiz_2)
    HorizontalRefreshLayout refreshHoriz2;
    @BindView(R.id.refresh_horiz_3)
    HorizontalRefreshLayout refreshHoriz3;
    @BindView(R.id.rl_my_course)
    RelativeLayout rlMyCourse;
    @BindView(R.id.ll_learn_time)
    LinearLayout llLearnTime;
    @BindView(R.id.ll_learn_value)
    LinearLayout llLearnValue;


    /**
     * Puts the title straight into the field instead of an arguments Bundle.
     */
    public static FreeLearnFragment getInstance(String title) {
        FreeLearnFragment fragment = new FreeLearnFragment();
        fragment.mTitle = title;
        return fragment;
    }

    /**
     * Used for the error toast and for building SelectCourseAdapter. It is set in onAttach, so it
     * holds a value only after the fragment has been attached.
     */
    Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Both gengxin overloads reload the whole page. EventBus picks the overload by the type of the
     * posted event, and MAIN mode runs getData on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gengxin(GuoYuZhiEvent event) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gengxin(PayEvent2 event) {
        Log.e("=====pay", "FreeLearnFragment");
        getData();
    }

    @Override
    public void initData() {
        // Order matters: the adapters must exist before any response calls setNewData on them.
        initSelectCourse();
        getData();
    }

    private void getData() {
        // The anonymous subclass supplies the result callbacks. Both callbacks hide the shared
        // progress HUD first, so a failed request clears it too.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/course/index") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
                Log.e("首页自在学", "onError");

            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("首页自在学", response);
                // The response can arrive after onDestroyView has unbound the views, which leaves
                // tvMinute null. Returning here stops the handler from writing to cleared fields.
                if (tvMinute == null) {
                    return;
                }
                // Only the success flag is read with JSONObject first. The full Gson mapping runs
                // only when the flag is true, so a false flag leaves the screen as it was. A body
                // that is not valid JSON is printed and ignored.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // Kept in a field because onItemClick later reads the ad urls from the
                        // last successful response.
                        bean = new Gson().fromJson(response, ZiZaiXueListBean.class);
                        // The + "" concatenation turns each value into its string form before
                        // display.
                        tvMinute.setText(bean.getData().getTargetTime() + "");
                        tvNum.setText(bean.getData().getTodayTime() + "");
                        guoyuzhiTv.setText(bean.getData().getGytValue() + "");

                        initBanner(bean.getData());

                        // Clearing and then calling addAll keeps the list objects the adapters and
                        // listeners already hold. A reload therefore replaces the items instead of
                        // appending to them.
                        list1.clear();
                        list2.clear();
                        list3.clear();

                        list1.addAll(bean.getData().getMyCourse());
                        list2.addAll(bean.getData().getOralCourse());
                        list3.addAll(bean.getData().getSelectiveCourse());

                        // Each adapter is given the same list it already holds, now with the
                        // refreshed items.
                        adapter1.setNewData(list1);
                        adapter2.setNewData(list2);
                        adapter3.setNewData(list3);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        };
        // The customer id and language come from shared preferences under the keys id and yuyan.
        // Both params are added before clicent is called.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();

    }

    MyCourse_fragment_Adapter adapter1; //我的课程adapter
    MyCourse_fragment_Adapter2 adapter2;
    SelectCourseAdapter adapter3;

    /**
     * Sets up three horizontal lists whose click listeners share one rule. When the item's
     * courseType is "1", MyCourseDetailsActivity opens with the id as the string extra classId.
     * "2" posts a sticky MainEvent("com.main.zhineng"), "3" posts "com.main.mhk", and any other
     * value does nothing. Because the events are sticky, subscribers that register later still
     * receive them.
     */
    private void initSelectCourse() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMyCourse.setLayoutManager(manager);
        adapter1 = new MyCourse_fragment_Adapter(list1);
        rvMyCourse.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list1.get(position).getCourseType().equals("1")) {
                    startActivity(new Intent(getActivity(), MyCourseDetailsActivity.class)
                            .putExtra("classId", list1.get(position).getId() + ""));
                } else if (list1.get(position).getCourseType().equals("2")) {
                    EventBus.getDefault().postSticky(new MainEvent("com.main.zhineng"));
                } else if (list1.get(position).getCourseType().equals("3")) {
                    EventBus.getDefault().postSticky(new MainEvent("com.main.mhk"));
                }
            }
        });

        adapter2 = new MyCourse_fragment_Adapter2(list2);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOralCourse.setLayoutManager(manager1);
        rvOralCourse.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list2.get(position).getCourseType().equals("1")) {
                    startActivity(new Intent(getActivity(), MyCourseDetailsActivity.class)
                            .putExtra("classId", list2.get(position).getId() + ""));
                } else if (list2.get(position).getCourseType().equals("2")) {
                    EventBus.getDefault().postSticky(new MainEvent("com.main.zhineng"));
                } else if (list2.get(position).getCourseType().equals("3")) {
                    EventBus.getDefault().postSticky(new MainEvent("com.main.mhk"));
                }
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelectCourse.setLayoutManager(manager2);
        // Unlike the first two adapters, adapter3 is built without list3. It gets the list only
        // through setNewData in getData, while its listener still indexes list3.
        adapter3 = new SelectCourseAdapter(context);
        rvSelectCourse.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list3.get(position).getCourseType().equals("1")) {
                    startActivity(new Intent(getActivity(), MyCourseDetailsActivity.class)
                            .putExtra("classId", list3.get(position).getId() + ""));
                } else if (list3.get(position).getCourseType().equals("2")) {
                    EventBus.getDefault().postSticky(new MainEvent("com.main.zhineng"));
                } else if (list3.get(position).getCourseType().equals("3")) {
                    EventBus.getDefault().postSticky(new MainEvent("com.main.mhk"));
                }
            }
        });
    }


    private ZiZaiXueListBean bean;

    /**
     * Copies each ad's img into the page list in the same order as the ads. Banner page i
     * therefore shows ad i, and onItemClick relies on that match.
     */
    private void initBanner(ZiZaiXueListBean.DataBean data) {
        List<String> data1 = new ArrayList<>();

        for (int i = 0; i < data.getAd().size(); i++) {
            data1.add(data.getAd().get(i).getImg() + "");
        }

        // The creator builds one NetworkImageHolderView per page, and each holder receives the
        // image string for its page.
        banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, data1);
        //开始自动翻页
        banner.startTurning(2000);
        //点击监听
        banner.setOnItemClickListener((OnItemClickListener) this);
    }

    /**
     * position is the banner page index and selects the ad with the same index in the stored bean.
     * For example, tapping page 0 opens ad 0's url with ACTION_VIEW.
     */
    @Override
    public void onItemClick(int position) {
        Uri uri = Uri.parse(bean.getData().getAd().get(position).getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }


    /**
     * An inner (non-static) class, so UpdateUI can call the fragment's getActivity for Glide.
     */
    public class NetworkImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // The ImageView is kept in a field so that UpdateUI, called with this page's image
            // string, can load into it.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // The transforms run in the order given: CenterCrop fits the image to the view first,
            // then GlideRoundTransform is applied with the argument 32.
            Glide.with(getActivity()).load(data)
                    .transform(new CenterCrop(getActivity()), new GlideRoundTransform(getActivity(), 32)).into(imageView);

        }
    }

    /**
     * A single handler for seven views, chosen by view id. Only rl_my_course adds an extra, type
     * set to "0".
     */
    @OnClick({R.id.ll_word, R.id.ll_pinyin, R.id.ll_education, R.id.rl_my_course, R.id.rl_oral_course, R.id.ll_learn_time, R.id.ll_learn_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_word:
                startActivity(new Intent(getActivity(), WordActivity.class));
                break;
            case R.id.ll_pinyin:
                startActivity(new Intent(getActivity(), PinYinActivity.class));
                break;
            case R.id.ll_education:
                startActivity(new Intent(getActivity(), EducateActivity.class));
                break;
            case R.id.rl_my_course:
                startActivity(new Intent(getActivity(), MyCourseActivity.class).putExtra("type", "0"));
                break;
            case R.id.rl_oral_course:
                startActivity(new Intent(getActivity(), OralCourseActivity.class));
                break;
            case R.id.ll_learn_time:
                startActivity(new Intent(getActivity(), PuchClockActivity.class));
                break;
            case R.id.ll_learn_value:
                startActivity(new Intent(getActivity(), LanguageValueActivity.class));
                break;
        }
    }

    Unbinder unbinder2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and EventBus registration happen after the base class has returned the view.
        // onDestroyView undoes both, so events are handled only while the view exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound view fields to null, which is the state the tvMinute check in
        // onResponse looks for.
        unbinder2.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Supplies the layout resource id to the base class.
     */
    @Override
    public int setContentViewID() {
        return R.layout.fragment_free_lean;
    }

    @Override
    public void initView(View view) {

    }
}
