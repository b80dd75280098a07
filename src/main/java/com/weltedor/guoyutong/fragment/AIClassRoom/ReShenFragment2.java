package com.weltedor.guoyutong.fragment.AIClassRoom;

import com.weltedor.guoyutong.R;

/**
 * Intro page of level-test part 1; its start button posts "com.reshen2.next".
 */
public class ReShenFragment2 extends ReShenFragment1 {

    public static ReShenFragment2 getInstance() {
        return new ReShenFragment2();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_reshen2;
    }

    @Override
    protected String nextType() {
        return "com.reshen2.next";
    }
}
