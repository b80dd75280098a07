/*
 * Implements the image picker's loader interface on Glide. The thumbnail and preview calls both
 * turn a local file path into a file URI and load it into the view, caching every stage on disk.
 * Clearing the cache empties Glide's memory cache.
 */
package com.weltedor.guoyutong.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.weltedor.guoyutong.myapplication.MyApplication;

import java.io.File;

/**
 * The image picker's loader, on Glide.
 */
public class ImageLoaderUtils implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The width and height arguments are not passed on, so Glide sizes the image from the
        // target ImageView.
        Glide.with(activity).load(Uri.fromFile(new File(path))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(Uri.fromFile(new File(path))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Uses the application instance, not an activity, so clearing works without a live screen.
        Glide.get(MyApplication.getInstance()).clearMemory();
    }
}
