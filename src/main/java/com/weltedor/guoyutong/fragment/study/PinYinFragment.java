/*
 * Shows a horizontal strip of pinyin items loaded from the server for one type, with exactly one
 * item selected at a time. Selecting an item posts a PinYinEvent carrying its sound URL and
 * letter, and shows its image and pronunciation tip. onCreateView binds the views, registers on
 * EventBus, builds the list and starts the request, and onDestroyView undoes the registration and
 * binding. list1 is shared by the adapter, the click handler, the server reply and the refresh
 * event, and each of these sets slectes to 1 on one item and 0 on all the others.
 */
package com.weltedor.guoyutong.fragment.study;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.PinYinAdapter2;
import com.weltedor.guoyutong.bean.PinYinListBean;
import com.weltedor.guoyutong.event.PinYinEvent;
import com.weltedor.guoyutong.event.PinYinRefreshEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PinYinFragment extends Fragment {
    private String mTitle = "";
    private String type = "";
    Context mContext;


    /**
     * Arguments are read back in onCreateView with no default, so a missing "type" becomes null
     * there.
     */
    public static PinYinFragment getInstance(String title, String type) {

        PinYinFragment fragment = new PinYinFragment();
        fragment.mTitle = title;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    String[] pinyinlist = {};

    @BindView(R.id.fayin_jiqiao_tv)
    TextView fayinJiqiaoTv;

    List<PinYinListBean.DataBean> list1 = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pinyin, null);
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            type = getArguments().getString("type");
        }
        // Binding must come before initView, which uses rvShengmu, and the returned unbinder is
        // needed in onDestroyView.
        unbinder1 = ButterKnife.bind(this, view);
        // This registration is paired with unregister in onDestroyView; EventBus rejects a second
        // registration of the same subscriber, so the two must stay balanced across view
        // re-creation.
        EventBus.getDefault().register(this);
        initView(view);
        // The request is started after initView so that adapter exists when the reply arrives.
        getData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    // Reselects the first item and replays its sound
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinYinRefreshEvent(PinYinRefreshEvent event) {
        // On an empty list the loop does nothing and no sound is requested, but the adapter is
        // still refreshed.
        for (int i = 0; i < list1.size(); i++) {
            if (i == 0) {
                list1.get(i).setSlectes(1);
                EventBus.getDefault().post(new PinYinEvent("com.pinyin.play", list1.get(i).getVoiceUrl(), list1.get(i).getAlphabet(), type));
                sdvImg.setImageURI("" + list1.get(i).getImgUrl());
                fayinJiqiaoTv.setText("" + list1.get(i).getPronounceSkill());
            } else {
                list1.get(i).setSlectes(0);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @BindView(R.id.rv_shengmu)
    RecyclerView rvShengmu;
    PinYinAdapter2 adapter;
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;

    public void initView(View view) {


        // A horizontal LinearLayoutManager lays out the items as a single scrolling row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShengmu.setLayoutManager(manager);
        adapter = new PinYinAdapter2(mContext, list1);
        rvShengmu.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // All flags are cleared first, then the tapped one is set; for example, tapping
                // position 2 of 5 leaves flags 0,0,1,0,0.
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setSlectes(0);
                }
                list1.get(position).setSlectes(1);
                adapter.notifyDataSetChanged();

                Log.e("pingyinurl11", "  " + list1.get(position).getVoiceUrl() + "    getAlphabet   " + list1.get(position).getAlphabet());
                EventBus.getDefault().post(new PinYinEvent("com.pinyin.play", list1.get(position).getVoiceUrl(), list1.get(position).getAlphabet(), type));
                sdvImg.setImageURI("" + list1.get(position).getImgUrl());
                fayinJiqiaoTv.setText("" + list1.get(position).getPronounceSkill());
            }
        });

    }

    Unbinder unbinder1;

    private void getData() {

        // The type is appended as the last path segment; for example, type "1" requests
        // .../getpa/1.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/pa/getpa/" + type) {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("拼音学习", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                // After onDestroyView the binding nulls sdvImg, so a reply arriving later is
                // dropped instead of touching cleared views.
                if (sdvImg == null) {
                    return;
                }
                Log.e("拼音学习", response);
                try {
                    JSONObject string = new JSONObject(response);
                    if (string.getBoolean("success")) {
                        Gson gson = new Gson();
                        PinYinListBean bean = gson.fromJson(response, PinYinListBean.class);
                        // A fixed image is shown first and is replaced by the first item's image
                        // only if the list turns out non-empty.
                        sdvImg.setImageURI("https://img01.sogoucdn.com/app/a/100520024/39c3c50b0c12b5ea3d183e11ca523706");
                        list1.clear();
                        // Null data leaves the list empty, so no item is selected and no sound
                        // event is posted.
                        if (bean.getData() != null) {
                            list1.addAll(bean.getData());
                        }
                        // Same selection as in onPinYinRefreshEvent: after each load the first item
                        // is selected and its sound is requested.
                        for (int i = 0; i < list1.size(); i++) {
                            if (i == 0) {
                                list1.get(i).setSlectes(1);
                                EventBus.getDefault().post(new PinYinEvent("com.pinyin.play", list1.get(i).getVoiceUrl(), list1.get(i).getAlphabet(), type));
                                sdvImg.setImageURI("" + list1.get(i).getImgUrl());
                                fayinJiqiaoTv.setText("" + list1.get(i).getPronounceSkill());
                            } else {
                                list1.get(i).setSlectes(0);
                            }
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        // Unlike OralCourseFragment, errorMessage is read only on failure, so
                        // successful replies need not include it.
                        String errorInfo = string.getString("errorMessage");
                        ToastUtils.showShortToast(mContext, errorInfo);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.clicent();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding stops refresh events from reaching views that unbind is
        // about to null.
        EventBus.getDefault().unregister(this);
        unbinder1.unbind();
        // The player is stopped and released only if one was created, and the field is cleared so
        // it is not released twice.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    MediaPlayer mediaPlayer = null;

    /**
     * mediaPlayer must already be created, because a null field makes setDataSource throw
     * NullPointerException. Preparation is asynchronous, and playback starts from the prepared
     * callback; only IOException is caught here.
     */
    private void initMP(String dataSource) {
        try {
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    PinYinFragment.this.mediaPlayer.start();

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
