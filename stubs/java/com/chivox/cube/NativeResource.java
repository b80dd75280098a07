// Stand-in for the Chivox speech-scoring SDK's NativeResource (an offline resource; none are used).
package com.chivox.cube;

public class NativeResource {
}
