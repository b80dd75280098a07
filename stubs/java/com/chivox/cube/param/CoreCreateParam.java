// Stand-in for the Chivox speech-scoring SDK's CoreCreateParam (engine creation settings).
package com.chivox.cube.param;

import com.chivox.cube.NativeResource;

import java.util.ArrayList;

public class CoreCreateParam {
    private String serverUrl;
    private ArrayList<NativeResource> resources;
    private int cloudConnectTimeout;
    private int cloudServerTimeout;
    private int vadSpeechLowSeek;
    private boolean vadEnable;

    public CoreCreateParam(String serverUrl, int cloudConnectTimeout, int cloudServerTimeout, boolean vadEnable) {
        this.serverUrl = serverUrl;
        this.cloudConnectTimeout = cloudConnectTimeout;
        this.cloudServerTimeout = cloudServerTimeout;
        this.vadEnable = vadEnable;
    }

    public CoreCreateParam(ArrayList<NativeResource> resources, boolean vadEnable) {
        this.resources = resources;
        this.vadEnable = vadEnable;
    }

    public void setCloudConnectTimeout(int cloudConnectTimeout) {
        this.cloudConnectTimeout = cloudConnectTimeout;
    }

    public void setCloudServerTimeout(int cloudServerTimeout) {
        this.cloudServerTimeout = cloudServerTimeout;
    }

    public void setVadSpeechLowSeek(int vadSpeechLowSeek) {
        this.vadSpeechLowSeek = vadSpeechLowSeek;
    }
}
