// Stand-in for the Chivox speech-scoring SDK's FileHelper (copies engine assets into the files dir).
package com.chivox.cube.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    public static File extractProvisionOnce(Context context, String name) {
        return extractOnce(context, name);
    }

    public static File extractResourceOnce(Context context, String name) {
        return extractOnce(context, name);
    }

    private static File extractOnce(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (file.exists()) {
            return file;
        }
        try {
            InputStream in = context.getAssets().open(name);
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            file.delete();
        }
        return file;
    }
}
