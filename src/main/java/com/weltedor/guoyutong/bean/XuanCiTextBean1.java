/*
 * Holds a text entry and its id, a second text and its id, an index string and an int isselect,
 * all package-private and settable in place.
 */
package com.weltedor.guoyutong.bean;

public class XuanCiTextBean1 {
    String contents;//文章内容
    String contentsid;//id
    String contents2;//对方内容
    String duifangid;//id
    /**
     * Kept as a String, so numeric ordering or arithmetic on it needs parsing by the caller.
     */
    String index;
    /**
     * Int rather than boolean, defaulting to 0 on a new instance; the class does not limit which
     * values it may hold.
     */
    int isselect;

    public String getContentsid() {
        return contentsid;
    }

    public void setContentsid(String contentsid) {
        this.contentsid = contentsid;
    }

    public String getContents2() {
        return contents2;
    }

    public void setContents2(String contents2) {
        this.contents2 = contents2;
    }

    public String getDuifangid() {
        return duifangid;
    }

    public void setDuifangid(String duifangid) {
        this.duifangid = duifangid;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getIsselect() {
        return isselect;
    }

    public void setIsselect(int isselect) {
        this.isselect = isselect;
    }
}
