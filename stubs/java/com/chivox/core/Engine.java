// Stand-in for the Chivox speech-scoring SDK's Engine (a created scoring engine).
package com.chivox.core;

import android.content.Context;

public class Engine {
    final Context context;
    volatile CoreService.Recording recording;
    private volatile boolean running = true;

    Engine(Context context) {
        this.context = context;
    }

    public boolean isRunning() {
        return running;
    }

    public void destory() {
        CoreService.Recording r = recording;
        if (r != null) {
            r.cancelled = true;
            r.stopped = true;
        }
        recording = null;
        running = false;
    }
}
