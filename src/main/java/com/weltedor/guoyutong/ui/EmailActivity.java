/*
 * Edits the customer's postal address: name, phone, street address and zip code. onCreate binds
 * the views and asks the server for the stored customer's address list. If the list has an entry,
 * the first one fills the form, isadded is set to 1 and its id is kept. The submit button checks
 * that all four fields are non-blank. It then creates an address or updates the kept one,
 * depending on isadded, and closes the screen when the server reports success. Each request goes
 * through an HttpUtils subclass whose onError and onResponse callbacks hide the shared progress
 * HUD and report problems as toasts.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.EmailAddressBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailActivity extends BaseActivity {

    @BindView(R.id.email_name)
    EditText emailName;
    @BindView(R.id.email_phone)
    EditText emailPhone;
    @BindView(R.id.email_address)
    EditText emailAddress;
    @BindView(R.id.email_code)
    EditText emailCode;
    @BindView(R.id.email_btn)
    Button emailBtn;
    /**
     * Stays 0 until the fetch finds an existing address. On submit, 0 chooses create (savess) and
     * 1 chooses update (savess2), so a submit made before the fetch returns creates.
     */
    int isadded = 0;
    /**
     * Id of the first fetched address, sent as "id" by savess2. It stays empty when no address was
     * found.
     */
    String addressid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before getdata because the response callback writes into the
        // EditTexts.
        ButterKnife.bind(this);
        getdata();


    }

    /**
     * Fetches the customer's addresses. Only the first entry is used, even if the server returns
     * several.
     */
    private void getdata() {
                /*查询数据*/
                HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/getAddressList") {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyApplication.mSVProgressHUDHide();
                        ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                        Log.e("邮寄地址1", "onError" + SharedPreferenceUtils.getString("id"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyApplication.mSVProgressHUDHide();
                        Log.e("邮寄地址1", response + SharedPreferenceUtils.getString("id"));
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getBoolean throws when "success" is missing. The catch below only
                            // prints that exception, so the form stays blank.
                            if (jsonObject.getBoolean("success")) {

                                EmailAddressBean emailAddressBean = new Gson().fromJson(response, EmailAddressBean.class);
                                // An empty list leaves the form blank and isadded at 0, so the
                                // next submit creates a new address.
                                if (emailAddressBean.getData().size() > 0) {
                                    isadded = 1;
                                    emailAddress.setText(emailAddressBean.getData().get(0).getAddress());
                                    emailName.setText(emailAddressBean.getData().get(0).getCustomerName());
                                    emailPhone.setText(emailAddressBean.getData().get(0).getPhoneNo());
                                    emailCode.setText(emailAddressBean.getData().get(0).getZipcode());
                                    addressid =emailAddressBean.getData().get(0).getId() ;
                                 
                                  

                                }
                            } else {
                                String errorMessage = jsonObject.getString("errorMessage");
                                ToastUtils.showShortToast(mContext, errorMessage);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The customer id comes from the shared-preferences key "id", the same value the
                // callbacks log.
                httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
                // Parameters must be added before clicent, which sends the request and later fires
                // one of the callbacks above.
                httpUtils.clicent();
           
        }
    
    


    @Override
    public int setBaseView() {
        return R.layout.activity_email;
    }

    @Override
    public String setTitleText() {
        return "邮寄地址";
    }

    @Override
    public boolean showTitle() {
        return true;
    }


    @OnClick(R.id.email_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.email_btn:

                // The checks run in form order and stop at the first blank field. Trimming makes
                // whitespace-only input count as blank: a name of "  " shows the name prompt and
                // nothing is sent.
                if (TextUtils.isEmpty(emailName.getText().toString().trim())) {
                    ToastUtils.showShortToast(mContext, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(emailPhone.getText().toString().trim())) {
                    ToastUtils.showShortToast(mContext, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(emailAddress.getText().toString().trim())) {
                    ToastUtils.showShortToast(mContext, "请输入地址");
                    return;
                }
                if (TextUtils.isEmpty(emailCode.getText().toString().trim())) {
                    ToastUtils.showShortToast(mContext, "请输入邮编");
                    return;
                }
             if(isadded==0){
                 savess();
             }else {
                 savess2();
             }
                break;
        }
    }

    /**
     * Sends the edited fields plus addressid so the server updates the existing record.
     */
    private void savess2() {
        MyApplication.mSVProgressHUDShow(mContext, "修改中...");


        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/updateAddress ") {

            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("邮寄地址", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("邮寄地址", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString requires errorMessage. If the reply lacks it, the JSONException is
                    // caught and finish is skipped even on success. Otherwise the message is shown
                    // whatever the outcome.
                    String errorMessage = jsonObject.getString("errorMessage");
                    ToastUtils.showShortToast(mContext, errorMessage);
                    if (jsonObject.getBoolean("success")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("customerName", "" + emailName.getText().toString().trim());
        httpUtils.addParam("phoneNo", emailPhone.getText().toString().trim());
        httpUtils.addParam("address", emailAddress.getText().toString().trim());
        httpUtils.addParam("zipcode", emailCode.getText().toString().trim());
        // Identifies which stored address to change; the value comes from getdata.
        httpUtils.addParam("id", addressid);
        httpUtils.clicent();
    }

    /**
     * Creates a new address from the form. No id is sent, because none exists yet.
     */
    private void savess() {
        MyApplication.mSVProgressHUDShow(mContext, "保存中...");


        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/addAddress") {

            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("邮寄地址", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("邮寄地址", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString yields an empty string when the key is missing, so a reply without
                    // errorMessage still reaches the success check.
                    String errorMessage = jsonObject.optString("errorMessage");
                    if (jsonObject.getBoolean("success")) {
                        // The screen closes only on success. On failure the form stays open with
                        // the user's input for correction.
                        finish();
                    } else {
                        ToastUtils.showShortToast(mContext, errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("customerName", "" + emailName.getText().toString().trim());
        httpUtils.addParam("phoneNo", emailPhone.getText().toString().trim());
        httpUtils.addParam("address", emailAddress.getText().toString().trim());
        httpUtils.addParam("zipcode", emailCode.getText().toString().trim());
        httpUtils.clicent();
    }
}
