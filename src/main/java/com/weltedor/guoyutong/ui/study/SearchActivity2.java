/*
 * Finds another user by phone number and lets the current user follow or unfollow them from a
 * single result row. A search posts the trimmed text of the field with the current customer id. On
 * success the row is made visible and filled with the avatar, nickname and follow state, and
 * followType and followId are stored for the button. Tapping the button calls follow for states
 * "0" or "1" and followno for "2" or "3". Each successful change sets result code 0x111 and
 * re-runs the search so the row shows the new state.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.SearchFriendBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity2 extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.item_follow_img2)
    ImageView itemFollowImg2;
    @BindView(R.id.item_follow_name2)
    TextView itemFollowName2;
    @BindView(R.id.item_follow_btn2)
    TextView itemFollowBtn2;
    @BindView(R.id.item_follow_ll2)
    LinearLayout itemFollowLl2;
    /**
     * Follow state from the last successful search; it stays empty until then, and while empty the
     * follow button does nothing.
     */
    String followType = "";
    /**
     * Id of the found user, sent as followId by follow and followno.
     */
    String followId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and done keyboard actions trigger the same search as the search icon;
                // returning false lets default action handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_MASK_ACTION) {
                    getData(v.getText().toString());
                }
                return false;
            }
        });
    }

    /**
     * Posts the search with the trimmed field text and the customer id, then renders the single
     * returned user into the result row.
     */
    private void getData(String phone) {

        HttpUtils request = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/social/search") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("搜索好友", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("搜索好友", response);
                try {
                    JSONObject js = new JSONObject(response);
                    if (js.getBoolean("success")) {
                        // The row only becomes visible after the first successful search, and a
                        // failed search leaves any earlier result showing.
                        itemFollowLl2.setVisibility(View.VISIBLE);
                        SearchFriendBean fromJson = new Gson().fromJson(response, SearchFriendBean.class);
                        GlideUtil.ShowCircleImg(MyApplication.getInstance(), fromJson.getData().getCustomerImg(), itemFollowImg2);
                        itemFollowName2.setText(fromJson.getData().getNikeName());
                        followType = fromJson.getData().getFollowType();
                        followId = fromJson.getData().getFollowId();
                        // States 0 and 1 get the highlighted style with white text; 2 and 3 get
                        // the plain style with black text and differ only in label. Any other
                        // value leaves the button as it was.
                        if (followType.equals("1") || followType.equals("0")) {
                            itemFollowBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                            itemFollowBtn2.setBackgroundResource(R.drawable.guanzhu_conner_sel);
                            itemFollowBtn2.setText("关注");
                        } else if (followType.equals("2")) {
                            itemFollowBtn2.setText("已关注");
                            itemFollowBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            itemFollowBtn2.setBackgroundResource(R.drawable.guanzhu_conner_no);
                        } else if (followType.equals("3")) {
                            itemFollowBtn2.setText("相互关注");
                            itemFollowBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            itemFollowBtn2.setBackgroundResource(R.drawable.guanzhu_conner_no);
                        }
                    } else {
                        // On failure the server's errorMessage is shown; a reply without that key
                        // throws, and the exception is only printed.
                        ToastUtils.showShortToast(mContext, js.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        request.addParam("customerId", SharedPreferenceUtils.getString("id"));
        request.addParam("phone", etSearch.getText().toString().trim());
        request.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_search2;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }


    @OnClick({R.id.iv_back, R.id.iv_search2, R.id.item_follow_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search2:
                getData(etSearch.getText().toString().trim());
                break;
            case R.id.item_follow_btn2:
                // The button action follows the stored state: 0 or 1 follows, 2 or 3 unfollows,
                // and anything else is ignored.
                if (followType.equals("1") || followType.equals("0")) {
                    follow();
                } else if (followType.equals("2") || followType.equals("3")) {
                    followno();
                }
                break;
        }
    }

    /**
     * Posts a follow request for followId. The server message is toasted whether or not the
     * request succeeded; on success, result code 0x111 is set for the caller and the search is
     * repeated to pick up the new followType.
     */
    private void follow() {
        MyApplication.mSVProgressHUDShow(mContext, "关注中...");
        HttpUtils request = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/social/follow") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("关注中", "onError"+SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("关注中", response+SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject js = new JSONObject(response);
                    // getString throws if errorMessage is absent, which skips both the toast and
                    // the success handling; only the stack trace is printed.
                    String message = js.getString("errorMessage");
                    ToastUtils.showShortToast(mContext, message);
                    if (js.getBoolean("success")) {
                        setResult(0x111, new Intent());
                        getData(etSearch.getText().toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        request.addParam("customerId", SharedPreferenceUtils.getString("id"));
        request.addParam("followId", followId);
        request.clicent();
    }

    /**
     * Same as follow but against the unfollow endpoint, with the same toast, result code and
     * re-search on success.
     */
    private void followno() {
        MyApplication.mSVProgressHUDShow(mContext, "取消中...");
        HttpUtils request = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/social/unFollow") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);

                Log.e("取消中", "onError"+SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("取消中", response+SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject js = new JSONObject(response);
                    String message = js.getString("errorMessage");
                    ToastUtils.showShortToast(mContext, message);
                    if (js.getBoolean("success")) {
                        setResult(0x111, new Intent());
                        getData(etSearch.getText().toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        request.addParam("customerId", SharedPreferenceUtils.getString("id"));
        request.addParam("followId", followId + "");
        request.clicent();
    }
}
