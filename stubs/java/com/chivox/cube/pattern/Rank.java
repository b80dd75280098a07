// Stand-in for the Chivox speech-scoring SDK's Rank (score scale).
package com.chivox.cube.pattern;

public enum Rank {
    rank100
}
