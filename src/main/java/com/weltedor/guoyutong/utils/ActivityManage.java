package com.weltedor.guoyutong.utils;

/**
 * No screen registers itself here, so finishAll has nothing to finish.
 */
public class ActivityManage {

    public static void finishAll() {
    }
}
