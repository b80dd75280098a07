/*
 * Runs a payment off the calling thread and reports the result back through a Handler. pay passes
 * the order string to PayTask.payV2 on a new thread, and mHandler reads the returned map's status,
 * posting PayEvent2 and a success toast for "9000" or a failure toast otherwise.
 */
package com.weltedor.guoyutong.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.weltedor.guoyutong.event.PayEvent2;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtils {
    Context mContext;
    public AlipayUtils(Context context) {
        mContext=context;
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();//同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                //9000代表支付成功
                EventBus.getDefault().post(new PayEvent2());
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                //支付失败
                Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            }


        }
    };

    public void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The constructor's context is cast here, so pay fails with ClassCastException
                // unless that context was an Activity.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }
}
