package com.weltedor.guoyutong.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltedor.guoyutong.utils.ToastUtils;

/**
 * Sends a WeChat pay request built from the server's prePay data. Without the WeChat app
 * nothing is paid and a toast says so.
 */
public class WXPay {
    private Activity mActivity;

    public WXPay(Activity activity) {
        mActivity = activity;
    }

    public void pay(String appId, String partnerId, String prepayId, String nonceStr,
                    String timeStamp, String sign, String packageValue) {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appId);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShortToast(mActivity, "未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        api.sendReq(req);
    }
}
