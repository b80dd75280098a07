/*
 * Renders views off screen into bitmaps. layoutView measures and places a view that has no parent
 * layout to do it. viewSaveToImage draws a view onto a white ARGB bitmap and writes it as a PNG in
 * the app's pictures folder, or in internal storage when that folder is missing.
 */
package com.weltedor.guoyutong.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Lays the view out at the given width (height up to the given one) so it can be drawn
     * before it is shown.
     */
    public static void layoutView(View v, int width, int height) {
        // The first layout gives a provisional frame. Measuring with an exact width and an at-most
        // height lets the content pick a height no taller than the limit, and the second layout
        // applies that size. For example, width 720, height 2000 and content 900 tall end as a
        // 720×900 frame.
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * Draws the view into a PNG named name + ".png" and returns its path ("" on failure).
     */
    public static String viewSaveToImage(View view, String name) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A view that was never laid out reports 0×0, so it is measured unconstrained at its
        // natural size. Each side is clamped to at least 1 because createBitmap rejects zero
        // dimensions.
        if (w <= 0 || h <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            w = Math.max(1, view.getMeasuredWidth());
            h = Math.max(1, view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first makes transparent parts of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        Context context = view.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files directory is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        // A file with the same name is overwritten.
        File file = new File(dir, name + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get an empty string on a write failure and need to check for it before using
            // the result as a path.
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // Recycled on success and on failure alike, since nothing reads the bitmap after
            // compress.
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
