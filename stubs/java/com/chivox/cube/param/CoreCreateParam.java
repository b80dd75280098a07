// Stand-in for the Chivox speech-scoring SDK's CoreCreateParam (engine creation settings; the local scorer needs none).
package com.chivox.cube.param;

import com.chivox.cube.NativeResource;

import java.util.ArrayList;

public class CoreCreateParam {

    public CoreCreateParam(String serverUrl, int cloudConnectTimeout, int cloudServerTimeout, boolean vadEnable) {
    }

    public CoreCreateParam(ArrayList<NativeResource> resources, boolean vadEnable) {
    }

    public void setCloudConnectTimeout(int cloudConnectTimeout) {
    }

    public void setCloudServerTimeout(int cloudServerTimeout) {
    }

    public void setVadSpeechLowSeek(int vadSpeechLowSeek) {
    }
}
