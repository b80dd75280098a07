/*
 * Pages through a list of images in a ViewPager, one zoomable PhotoView page per image, each with
 * a back button. instantiateItem inflates the page, loads the image, adds the page to the
 * container and returns the page itself as its key. isViewFromObject matches pages by identity,
 * and destroyItem removes that same view. The hosting context must be a PicWatcherActivity,
 * because the back button casts to it and finishes it.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.PicWatcherClass;
import com.weltedor.guoyutong.ui.PicWatcherActivity;
import com.weltedor.guoyutong.utils.GlideUtil;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyViewPagerAdapter extends PagerAdapter {

    Context mContext;
    private List<PicWatcherClass.ImagesBean> imgs;
    boolean isNoUrl = true;

    public MyViewPagerAdapter(Context context, List<PicWatcherClass.ImagesBean> imgs, boolean isNoUrl) {
        this.mContext = context;
        this.imgs = imgs;
        this.isNoUrl = isNoUrl;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        if (imgs == null) {
            return 0;
        } else {
            return imgs.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * 销毁条目View（对象） 移除虚拟条目View 并且必须书写
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The image address must not be null, because its suffix decides how it is loaded.
        String image = imgs.get(position).getImage();
        // The page is inflated without a parent because it is added to the container further down
        // by addView.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.img_browse, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.img_plan);
        final ImageView backView = (ImageView) view.findViewById(R.id.iv_fanhui);
        // Addresses ending in lower-case .gif are loaded through Glide as animated GIFs. Every
        // other address, including one ending in upper-case .GIF, goes through
        // GlideUtil.ShowImage.
        if (image.endsWith(".gif")) {

            Log.e("gif1", image);
            Glide.with(mContext)
                    .load(image)
                    .asGif()
                    .into(photoView);

        } else {
            GlideUtil.ShowImage(mContext, image, photoView);
            Log.e("gif2", image);
        }


        Log.e("gif3", image);
        ((ViewPager) container).addView(view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PicWatcherActivity) mContext).finish();
            }
        });
        return view;
    }
}
