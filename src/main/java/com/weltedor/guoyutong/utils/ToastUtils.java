/*
 * Short toasts from a string or a string resource. showInfo loads an HTML string into a WebView as
 * UTF-8 with no base URL.
 */
package com.weltedor.guoyutong.utils;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

public class ToastUtils {

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showInfo(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
