// Stand-in for the Chivox speech-scoring SDK's CoreType (kind of evaluation).
package com.chivox.core;

public enum CoreType {
    cn_sent_raw
}
