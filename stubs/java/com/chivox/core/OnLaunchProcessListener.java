// Stand-in for the Chivox speech-scoring SDK's OnLaunchProcessListener (recording and result callbacks).
package com.chivox.core;

import com.chivox.cube.output.JsonResult;
import com.chivox.cube.output.RecordFile;
import com.chivox.cube.util.constant.ErrorCode;

public interface OnLaunchProcessListener {
    void onError(int errorId, ErrorCode.ErrorMsg errorMsg);

    void onBeforeLaunch(long duration);

    void onAfterLaunch(int resultCode, JsonResult jsonResult, RecordFile recordFile);

    void onRealTimeVolume(double volume);
}
