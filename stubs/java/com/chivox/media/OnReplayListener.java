// Stand-in for the Chivox speech-scoring SDK's OnReplayListener (playback of a recording).
package com.chivox.media;

import com.chivox.cube.util.constant.ErrorCode;

public interface OnReplayListener {
    void onError(int errorId, ErrorCode.ErrorMsg errorMsg);

    void onBeforeReplay(long duration);

    void onAfterReplay(int resultCode);
}
