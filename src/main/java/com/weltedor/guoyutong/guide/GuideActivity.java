/*
 * Requests the guide pages from Constants.getGuideImg. When the reply's success flag is true, it
 * fills the ViewPager with one fragment per image URL, in reply order. The pager has no adapter
 * until that reply arrives. A network error shows a toast, and a false flag or malformed JSON
 * leaves the pager empty. entryApp closes the activity.
 */
package com.weltedor.guoyutong.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.utils.Constants;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引导页: pages the server's guide images; only the last page (EntryFragment) has the entry button.
 */
public class GuideActivity extends FragmentActivity {

    private ViewPager viewPager;
    /**
     * Filled by initPages and read by the pager adapter, which serves these same instances instead
     * of creating new ones.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.guide_vp);
        getdata();
    }

    private void getdata() {
        HttpUtils httpUtils = new HttpUtils(Constants.getGuideImg) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(GuideActivity.this, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("引导页", response);
                try {
                    // The reply is parsed twice: first as a JSONObject for the success flag, then
                    // by Gson into QiShiBena for the page data.
                    if (new JSONObject(response).getBoolean("success")) {
                        initPages(new Gson().fromJson(response, QiShiBena.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.clicent();
    }

    private void initPages(QiShiBena bean) {
        // getData must be non-null here. An empty list gives a pager with no pages.
        int size = bean.getData().size();
        for (int i = 0; i < size; i++) {
            String url = bean.getData().get(i).getImgUrl();
            // Every page but the last gets EntryFragment0, and the last gets EntryFragment. With 3
            // URLs, pages 0 and 1 are EntryFragment0 and page 2 is EntryFragment. With one URL,
            // the only page is EntryFragment.
            if (i < size - 1) {
                fragments.add(EntryFragment0.getInstance(url));
            } else {
                fragments.add(EntryFragment.getInstance(url));
            }
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    /**
     * Called by EntryFragment after it has started login.
     */
    void entryApp() {
        // Package-private, so only classes in this package can call it.
        finish();
    }
}
