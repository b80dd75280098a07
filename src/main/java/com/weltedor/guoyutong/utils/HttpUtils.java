/*
 * Sends one POST per clicent call to the URL given at construction. The body is a form built from
 * the added parameters, or a multipart body when at least one file was added. All instances share
 * one OkHttp client whose dispatcher runs a single request at a time, so later calls queue behind
 * earlier ones. Results reach the subclass on the main thread: a 2xx reply calls onResponse with
 * the body text, while a network failure, an unreadable body or any other status calls onError.
 * The id passed to both callbacks is always 0.
 */
package com.weltedor.guoyutong.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a form (multipart when files were added); the callbacks run on the main thread.
 */
public abstract class HttpUtils {
    private static final OkHttpClient sClient = new OkHttpClient();

    static {
        sClient.dispatcher().setMaxRequests(1);   // one at a time: the server sees requests in the order the app makes them
    }

    private final String mUrl;
    /**
     * The body keeps insertion order. Adding a key again replaces its value but keeps its first
     * position.
     */
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final List<MultipartBody.Part> mFiles = new ArrayList<>();

    public HttpUtils(String url) {
        mUrl = url;
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);

    public void addParam(String key, String value) {
        mParams.put(key, value);
    }

    /**
     * Adding any file switches clicent to a multipart body. Each part is sent as octet-stream
     * under the given field and file name.
     */
    public void addFile(String name, String fileName, File file) {
        mFiles.add(MultipartBody.Part.createFormData(name, fileName,
                RequestBody.create(MediaType.parse("application/octet-stream"), file)));
    }

    public void clicent() {
        RequestBody body;
        if (mFiles.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                // A null value is sent as an empty string rather than dropped.
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                multi.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (MultipartBody.Part part : mFiles) {
                multi.addPart(part);
            }
            body = multi.build();
        }
        // Created here so that both callbacks, which OkHttp runs on its own thread, can hand their
        // result to the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(mUrl).post(body).build();
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onError(call, e, 0);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final String text;
                final int code = response.code();
                try {
                    // The body is read on the background thread. If reading fails, the error goes
                    // through onFailure, so the caller gets onError.
                    text = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    // Runs on both paths, so the response is closed whether or not reading
                    // succeeded.
                    response.close();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The status decides which callback runs: e.g. 404 calls onError with the
                        // message "HTTP 404", and the body text is dropped.
                        if (code >= 200 && code < 300) {
                            HttpUtils.this.onResponse(text, 0);
                        } else {
                            onError(call, new IOException("HTTP " + code), 0);
                        }
                    }
                });
            }
        });
    }
}
