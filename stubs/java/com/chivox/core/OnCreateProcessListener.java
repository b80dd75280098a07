// Stand-in for the Chivox speech-scoring SDK's OnCreateProcessListener (engine creation callback).
package com.chivox.core;

import com.chivox.cube.util.constant.ErrorCode;

public interface OnCreateProcessListener {
    void onCompletion(int resultCode, Engine engine);

    void onError(int errorId, ErrorCode.ErrorMsg errorMsg);
}
