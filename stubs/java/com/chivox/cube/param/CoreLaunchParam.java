// Stand-in for the Chivox speech-scoring SDK's CoreLaunchParam (one evaluation: type and reference text).
package com.chivox.cube.param;

import com.chivox.core.CoreType;
import com.chivox.cube.pattern.Rank;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreLaunchParam {
    private final boolean online;
    private final CoreType coreType;
    private final String refText;
    private final boolean vadEnable;
    private final Request request = new Request();
    private Rank rank = Rank.rank100;

    public CoreLaunchParam(boolean online, CoreType coreType, boolean isPrivate, String refText, boolean vadEnable) {
        this.online = online;
        this.coreType = coreType;
        this.refText = refText == null ? "" : refText;
        this.vadEnable = vadEnable;
    }

    public Request getRequest() {
        return request;
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    public String getRefText() {
        return refText;
    }

    public boolean isVadEnable() {
        return vadEnable;
    }

    public JSONObject getCoreLaunchParams() throws JSONException {
        return new JSONObject().put("coreType", coreType.name()).put("refText", refText)
                .put("rank", (request.rank != null ? request.rank : rank).name())
                .put("online", online).put("vad", vadEnable);
    }

    public static class Request {
        private Rank rank;

        public void setRank(Rank rank) {
            this.rank = rank;
        }
    }
}
