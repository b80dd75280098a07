/*
 * Builds the guide pages from images the server returns. onCreate finds the ViewPager and calls
 * getcode, whose response is mapped to QiShiBena and passed to initView. initView inflates one
 * page per image into mViews and gives the last page a button that leads to login or the main
 * screen. Only then does it set a PagerAdapter that serves those prebuilt views. Until a
 * successful response arrives, the pager has no adapter and shows nothing.
 */
package com.weltedor.guoyutong.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.weltedor.guoyutong.MainActivity;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.login.LoginActivity;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity2 extends BaseActivity{

    /**
     * Pages are built once in initView and kept for the activity's life; the adapter reads them by
     * position and never inflates anything.
     */
    private List<View> mViews = new ArrayList<>();
    private Button bt_home;
    private PagerAdapter mAdapter;
    ViewPager viewPager;
    private List<Integer> views = new ArrayList<>();
    @BindView(R.id.guideBanner2)
    ConvenientBanner guideBanner2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Looked up by hand rather than through ButterKnife; guideBanner2 is the only bound field.
        viewPager = (ViewPager) findViewById(R.id.guideBanner);
        getcode();

    }
    /**
     * 获取启动页
     */
    private void getcode() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/getGuideImg") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext , R.string.wangluoyichang);

            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("起始页面" , response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    // Pages are built only when the success flag is true. A false flag or
                    // unparseable JSON leaves the screen empty.
                    if (success) {
                        QiShiBena qishiBean = new Gson().fromJson(response, QiShiBena.class);
                        initView(qishiBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.clicent();
    }

    private void initView(QiShiBena qishiBean) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Every image except the last gets a plain page, and the last gets the page with the exit
        // button. For three images, indexes 0 and 1 use guidance0111 and index 2 uses
        // guidance0112.
        if (qishiBean.getData().size()>1) {
            for (int i = 0; i < qishiBean.getData().size(); i++) {
                if (i < qishiBean.getData().size() - 1) {
                    View view = inflater.inflate(R.layout.guidance0111, null);

                    GlideUtil.ShowImage(mContext, qishiBean.getData().get(i).getImgUrl(), (ImageView) view.findViewById(R.id.qidong_img));
                    mViews.add(view);
                } else if (i == qishiBean.getData().size() - 1) {
                    View view = inflater.inflate(R.layout.guidance0112, null);

                    GlideUtil.ShowImage(mContext, qishiBean.getData().get(i).getImgUrl(), (ImageView) view.findViewById(R.id.qidong_img));
                    mViews.add(view);
                    bt_home = (Button) view.findViewById(R.id.to_Main);

                    bt_home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty stored "id" means nobody is logged in, so the exit goes to
                            // login; otherwise it goes to the main screen. finish() removes the
                            // guide from the back stack in both cases.
                            if (TextUtils.isEmpty(SharedPreferenceUtils.getString("id"))) {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
                }

            }
        }else if(qishiBean.getData().size()==1){
            // A single image needs no plain pages, so it goes straight onto the exit page. With
            // zero images no page is made and the adapter reports a count of 0.
            View view = inflater.inflate(R.layout.guidance0112, null);

            GlideUtil.ShowImage(mContext, qishiBean.getData().get(0).getImgUrl(), (ImageView) view.findViewById(R.id.qidong_img));
            mViews.add(view);
            bt_home = (Button) view.findViewById(R.id.to_Main);

            bt_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SharedPreferenceUtils.getString("id"))) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
        mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // the match.
                return arg0 == arg1;
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; it stays in mViews and is added again when the user
                // pages back.
                container.removeView(mViews.get(position));
            }
        };
        // Set only after mViews is complete, because getCount reads its size.
        viewPager.setAdapter(mAdapter);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_start2;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
