// Stand-in for the drama SDK (com.bytedance.sdk.djx): one drama of the catalogue. Not the vendor's code.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    public int index;
    public String type;
    public String desc;
    public long createTime;

    public DJXDrama() {
    }

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title=" + title + ", index=" + index + "/" + total + "}";
    }
}
