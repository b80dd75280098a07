/*
 * Wraps Glide request chains so a view can load an image from a URL or resource id in one call,
 * optionally cropped to a circle or rounded corners. Some overloads fall back to the shared
 * LoadingImg and ErrorImg defaults, while others take their placeholder and error images from the
 * caller. setLoadingImg changes the shared loading default for every later call that reads it.
 */
package com.weltedor.guoyutong.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltedor.guoyutong.R;

public class GlideUtil {
    /**
     * Both defaults start as the same color resource. ErrorImg is never reassigned in this class,
     * while LoadingImg is static shared state changed by setLoadingImg.
     */
    private static int ErrorImg = R.color.bg_f2;
    private static int LoadingImg = R.color.bg_f2;

    public static void ShowImage(Context mContext, String url, ImageView mImageView) {
        Glide.with(mContext).load(url).asBitmap().placeholder(LoadingImg).error(ErrorImg).into(mImageView);
    }


    public static void ShowImage(Context mContext, String url, ImageView mImageView, int normalImg) {
        Glide.with(mContext).load(url).asBitmap().placeholder(normalImg).error(normalImg).into(mImageView);
    }
    /**
     * Unlike the URL overload, this uses LoadingImg for the error image too, so a custom
     * setLoadingImg value also shows on failure.
     */
    public static void ShowImage(Context mContext, int url, ImageView mImageView) {
        Glide.with(mContext).load(url).asBitmap().placeholder(LoadingImg).error(LoadingImg).into(mImageView);
    }

    /**
     * Uses the shared defaults and passes the radius unchanged to GlideRoundTransform.
     */
    public static void ShowRoundCornerImg(Context mContext, String url, ImageView mImageView, int radius)  {
        Glide.with(mContext).load(url).placeholder(LoadingImg).error(ErrorImg).transform(new GlideRoundTransform(mContext, radius)).into(mImageView);
    }

    /**
     * Falls back to a fixed avatar resource rather than the shared defaults, so setLoadingImg has
     * no effect here.
     */
    public static void ShowCircleImg(Context mContext, String url, ImageView mImageView) {
        Glide.with(mContext).load(url).asBitmap().placeholder(R.mipmap.avatar_boy_40).error(R.mipmap.avatar_boy_40).transform(new GlideCircleTransform(mContext)).into(mImageView);
    }

    public static void ShowCircleImg(Context mContext,int Load_pic,int errorPic, String url, ImageView mImageView) {//Load_pic加载显示的图片，errorPic加载失败显示的的图片
        Glide.with(mContext).load(url).asBitmap().placeholder(Load_pic).error(errorPic).transform(new GlideCircleTransform(mContext)).into(mImageView);
    }
    public static void ShowCircleImg(Context mContext, String url, ImageView mImageView,int normalImg) {
        Glide.with(mContext).load(url).asBitmap().placeholder(normalImg).error(normalImg).transform(new GlideCircleTransform(mContext)).into(mImageView);
    }
    /**
     * The new value is not reset and applies to requests started afterwards by the overloads that
     * read LoadingImg.
     */
    public static void setLoadingImg(int loadingImg) {
        LoadingImg = loadingImg;
    }

    /**
     * DiskCacheStrategy.ALL stores both the source and the transformed result, and thumbnail(0.1f)
     * first shows a copy at a tenth of the size while the full image loads.
     */
    public static void showRoundPics(Context mContext, int url, ImageView mImageView,int radius){
        Glide.with(mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(mContext, radius))
                .thumbnail(0.1f)
                .into(mImageView);
    }
    /**
     * Same chain as the resource-id version, but the source is a URL string.
     */
    public static void showRoundPics(Context mContext, String url, ImageView mImageView, int radius){
        Glide.with(mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(mContext, radius))
                .thumbnail(0.1f)
                .into(mImageView);
    }

}
