/*
 * Shows the user's coin balance, a list of exchangeable goods and an auto-turning ad banner, all
 * filled from one request made in onCreate. getData posts the stored customer id. A successful
 * reply is parsed into bean: its amount goes to the TextView, its goods replace the contents of
 * list, and its ads feed initBanner. Row clicks and banner clicks both index into that data, so
 * they have nothing to act on until the reply arrives. The title bar's extra action opens the
 * exchange record screen.
 */
package com.weltedor.guoyutong.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.GoldStoreAdapter;
import com.weltedor.guoyutong.bean.JinBiStoreBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldStoreActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.gold_store_num)
    TextView goldStoreNum;
    @BindView(R.id.gold_store_rv)
    RecyclerView goldStoreRv;
    @BindView(R.id.gold_store_banner)
    ConvenientBanner goldStoreBanner;
    /**
     * This list is passed to the adapter at construction. It is refilled in place rather than
     * replaced, and row clicks read it by position.
     */
    List<JinBiStoreBean.DataBean.GoodsBean> list = new ArrayList<>();
    GoldStoreAdapter adapter;
    /**
     * Set only on a successful reply, before initBanner registers the banner click listener, so
     * banner clicks find it filled.
     */
    private JinBiStoreBean bean;

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "国语通金币兑换商城";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("兑换记录");
        goldStoreRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The list takes no part in nested scrolling and does not take focus, which leaves both to
        // the rest of the layout.
        goldStoreRv.setNestedScrollingEnabled(false);
        goldStoreRv.setFocusable(false);
        adapter = new GoldStoreAdapter(mContext, list);
        goldStoreRv.setAdapter(adapter);
        // The fully qualified name is needed because the imported OnItemClickListener is the
        // banner library's, which this activity implements itself.
        adapter.setOnItemClickListener(new com.weltedor.guoyutong.utils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes list, the same list the adapter was given. The course id goes
                // to the detail screen under the extra "kechengid".
                startActivity(new Intent(mContext, JinBiDetailActivity.class).putExtra("kechengid", list.get(position).getCourseId()));
            }
        });
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/goldmall/index") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("金币商城", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("金币商城", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // JSONObject checks success and reads errorMessage, and Gson maps the whole
                    // reply into bean. A missing success field throws JSONException and ends in
                    // the network-error toast.
                    if (jsonObject.getBoolean("success")) {
                        bean = new Gson().fromJson(response, JinBiStoreBean.class);
                        // Appending "" turns the amount into a String, so setText takes the text
                        // overload.
                        goldStoreNum.setText(bean.getData().getAmount() + "");
                        // Clearing before addAll makes a repeat call replace the goods instead of
                        // appending to them.
                        list.clear();
                        list.addAll(bean.getData().getGoods());
                        adapter.notifyDataSetChanged();
                        // Called after bean is assigned, so onItemClick can read the ad urls.
                        initBanner(bean.getData());
                    } else {
                        String errorMsg = jsonObject.getString("errorMessage");
                        ToastUtils.showShortToast(mContext, errorMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_gold_store;
    }

    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, ExchangeRecordActivity.class));
    }

    private void initBanner(JinBiStoreBean.DataBean data) {
        List<String> listpic = new ArrayList<>();
        // Image strings keep the ad order, so a banner position is the same index into getAd()
        // that onItemClick uses. Concatenating "" turns each value into a String, and a null
        // becomes "null".
        for (int i = 0; i < data.getAd().size(); i++) {
            listpic.add(data.getAd().get(i).getImg() + "");
        }

        // setPages takes a holder factory and the url list; the factory makes a new
        // NetworkImageHolderView each time it is asked.
        goldStoreBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, listpic);
        // The argument 2000 is the auto-turn interval in milliseconds.
        goldStoreBanner.startTurning(2000);//开始自动翻页
        // The activity itself is the listener, so clicks go to onItemClick below.
        goldStoreBanner.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        //轮播条的点击监听
        Uri uri = Uri.parse(bean.getData().getAd().get(position).getUrl());
        // An ACTION_VIEW intent on the ad url lets the system choose an app to open it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Inner rather than static because UpdateUI loads through GoldStoreActivity.this. createView
     * makes the ImageView once per holder, and UpdateUI fills it with that page's url,
     * center-cropped.
     */
    public class NetworkImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            Glide.with(GoldStoreActivity.this).load(data).transform(new CenterCrop(GoldStoreActivity.this)).into(imageView);
        }
    }
}
