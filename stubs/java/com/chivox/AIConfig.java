// Stand-in for the Chivox speech-scoring SDK's AIConfig (engine settings; no key or licence is checked).
package com.chivox;

public class AIConfig {
    private static final AIConfig INSTANCE = new AIConfig();
    private String appKey, secretKey, userId, logPath, provisionFile, vadRes, recordFilePath, resdirectory, downloadFilePath;
    private boolean debugEnable;

    public static AIConfig getInstance() {
        return INSTANCE;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setProvisionFile(String provisionFile) {
        this.provisionFile = provisionFile;
    }

    public void setVadRes(String vadRes) {
        this.vadRes = vadRes;
    }

    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public void setResdirectory(String resdirectory) {
        this.resdirectory = resdirectory;
    }

    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }
}
