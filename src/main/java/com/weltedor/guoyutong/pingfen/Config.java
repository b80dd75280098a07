package com.weltedor.guoyutong.pingfen;

/**
 * Keys of the speech-scoring engine. Fill in the app's own keys before release.
 */
public class Config {
    public static final String appKey = "YOUR_CHIVOX_APP_KEY";
    public static final String secertKey = "YOUR_CHIVOX_SECRET_KEY";
    public static final String userId = "YOUR_CHIVOX_USER_ID";
    // Must match the asset that MyApplication extracts.
    public static final String provisionFilename = "aiengine.provision";
    public static final String serverUrl = "YOUR_CHIVOX_SERVER_URL";
}
