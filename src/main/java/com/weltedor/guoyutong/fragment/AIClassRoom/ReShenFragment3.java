package com.weltedor.guoyutong.fragment.AIClassRoom;

import com.weltedor.guoyutong.R;

/**
 * Intro page of level-test part 2; its start button posts "com.reshen3.next".
 */
public class ReShenFragment3 extends ReShenFragment1 {

    public static ReShenFragment3 getInstance() {
        return new ReShenFragment3();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_reshen3;
    }

    @Override
    protected String nextType() {
        return "com.reshen3.next";
    }
}
