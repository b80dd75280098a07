/*
 * Holds one item's pingyin, weinzi and shengdiao values with their ids, an overAll int and a list
 * of integers, as a Serializable mutable holder. Fields sit among their accessors rather than at
 * the top.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;
import java.util.List;

public class LearingShengDiaoBean implements Serializable {
    private String pingyin;

    public String getPingyin() {
        return pingyin;
    }

    public void setPingyin(String pingyin) {
        this.pingyin = pingyin;
    }

    public String getPingyinid() {
        return pingyinid;
    }

    public void setPingyinid(String pingyinid) {
        this.pingyinid = pingyinid;
    }

    private String pingyinid;


    public String getWeinzi() {
        return weinzi;
    }

    public void setWeinzi(String weinzi) {
        this.weinzi = weinzi;
    }

    public String getWenziid() {
        return wenziid;
    }

    public void setWenziid(String wenziid) {
        this.wenziid = wenziid;
    }

    private String weinzi;
    private String wenziid;

    public String getShengdiao() {
        return shengdiao;
    }

    public void setShengdiao(String shengdiao) {
        this.shengdiao = shengdiao;
    }

    public String getShengdiaoid() {
        return shengdiaoid;
    }

    public void setShengdiaoid(String shengdiaoid) {
        this.shengdiaoid = shengdiaoid;
    }

    private String shengdiao;
    private String shengdiaoid;
    /**
     * Starts at 0 explicitly, the same value an int field would default to.
     */
    private int overAll=0;

    public int getOverAll() {
        return overAll;
    }

    public void setOverAll(int overAll) {
        this.overAll = overAll;
    }

    public List<Integer> getShengdiaoInt() {
        return shengdiaoInt;
    }

    public void setShengdiaoInt(List<Integer> shengdiaoInt) {
        this.shengdiaoInt = shengdiaoInt;
    }

    /**
     * Serialization succeeds only if the list object assigned here is itself serializable, since
     * the declared List type does not require it.
     */
    private List<Integer>shengdiaoInt;
}
