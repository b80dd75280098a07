// Stand-in for the Chivox speech-scoring SDK's AIConfig (engine settings; only the record folder is used, no key or licence is checked).
package com.chivox;

public class AIConfig {
    private static final AIConfig INSTANCE = new AIConfig();
    private String recordFilePath;

    public static AIConfig getInstance() {
        return INSTANCE;
    }

    public void setAppKey(String appKey) {
    }

    public void setSecretKey(String secretKey) {
    }

    public void setUserId(String userId) {
    }

    public void setDebugEnable(boolean debugEnable) {
    }

    public void setLogPath(String logPath) {
    }

    public void setProvisionFile(String provisionFile) {
    }

    public void setVadRes(String vadRes) {
    }

    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public void setResdirectory(String resdirectory) {
    }

    public void setDownloadFilePath(String downloadFilePath) {
    }
}
