/*
 * A fragment that fetches the guide texts from the server and shows one of them in a WebView.
 * getInstance stores the type in both the field and the arguments. onCreateView binds the view,
 * restores the type from the arguments, sets up zoom and starts the request. The response carries
 * three texts: type 1 shows the Chinese text, and any other type picks one text by the "yuyan"
 * preference. onDestroyView unbinds, and the response handler returns early if the WebView has
 * already been cleared.
 */
package com.weltedor.guoyutong.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhiNanFragment extends BaseFragment {
    Unbinder unbinder2;

    @BindView(R.id.artical_web)
    WebView articalWeb;
    String id = "";
    Context mContext;

    int type;

    /**
     * The type goes into the arguments as well, so it can be read again in onCreateView.
     */
    public static ZhiNanFragment getInstance(int type) {
        ZhiNanFragment fragment = new ZhiNanFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_zhinan;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the toasts shown from the HTTP callbacks.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout from setContentViewID, and this code then binds views
        // on the result.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, inflate);
        id = getActivity().getIntent().getStringExtra("id");
        if (getArguments() != null) {
            // The current field value is the default, so arguments without "type" leave it
            // unchanged.
            type = getArguments().getInt("type", type);
        }

        WebSettings webSettings = articalWeb.getSettings();
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //不显示内置缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //不让页面获取焦点
        articalWeb.setFocusable(false);
        // The request starts only after articalWeb is bound, because the response writes into it.
        getdata();

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls articalWeb, so a response that arrives later hits the null check below
        // instead of a released view.
        unbinder2.unbind();
    }

    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/guide/getGuideByType") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("指南", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("指南", response);
                if (articalWeb == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String guideChinese = data.getString("guideChinese");
                        String guideHa = data.getString("guideHa");
                        String guideWei = data.getString("guideWei");
                        //汉语
                        if (type == 1) {
                            // The text is wrapped in a paragraph tag and handed to
                            // ToastUtils.showInfo together with the WebView.
                            ToastUtils.showInfo(articalWeb, "<p>" + guideChinese + "</p>");
                        } else {
                            if (SharedPreferenceUtils.getString("yuyan").equals("HY")) {
                                ToastUtils.showInfo(articalWeb, "<p>" + guideHa + "</p>");
                            } else {
                                ToastUtils.showInfo(articalWeb, "<p>" + guideWei + "</p>");
                            }
                        }

                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The request sends the same "yuyan" value that later chooses between guideHa and
        // guideWei.
        httpUtils.addParam("guideType", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();
    }
}
