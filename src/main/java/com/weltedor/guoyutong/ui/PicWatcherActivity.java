/*
 * Shows a swipeable full-screen set of images. It reads a start position, a boolean flag and a
 * serialized image list from the launching Intent, hands the list and flag to MyViewPagerAdapter,
 * and opens the pager on the given page.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;

import com.lzy.imagepicker.view.ViewPagerFixed;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyViewPagerAdapter;
import com.weltedor.guoyutong.bean.PicWatcherClass;

import java.util.List;

public class PicWatcherActivity extends BaseActivity {
    private List<PicWatcherClass.ImagesBean> imgs;
    private ViewPagerFixed search_viewpager;
    private int position;
    /**
     * Defaults to true, and it also falls back to true when the launching Intent omits the "url"
     * extra.
     */
    private boolean isNoUrl = true;//默认是没网络的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        search_viewpager = (ViewPagerFixed) findViewById(R.id.imgs_viewpager);
        // Opens on the first image when no "position" extra is given.
        position = getIntent().getIntExtra("position", 0);
        isNoUrl = getIntent().getBooleanExtra("url", true);
        // Unchecked cast of the serialized extra; it is null if the caller did not put "imgs".
        imgs = (List<PicWatcherClass.ImagesBean>) getIntent().getSerializableExtra("imgs");
        // Keeps two pages on each side of the current page alive, so nearby images are not rebuilt
        // while swiping.
        search_viewpager.setOffscreenPageLimit(2);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(this, imgs, isNoUrl);
        search_viewpager.setAdapter(adapter);
        // Set after the adapter is attached, because the pager can only jump to a page its adapter
        // provides.
        search_viewpager.setCurrentItem(position);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_pic_watcher;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        // Hides the base activity's title bar, which is why setTitleText can return null.
        return false;
    }

}
