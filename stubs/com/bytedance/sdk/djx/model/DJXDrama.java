package com.bytedance.sdk.djx.model;

/**
 * Stand-in for the short-drama SDK's drama: id, title, episode count, cover, and the episode the
 * user reached.
 */
public class DJXDrama {
    public long id;
    public String title;
    public int total;
    public int index = 1;
    public String coverImage = "";

    public DJXDrama copy() {
        DJXDrama drama = new DJXDrama();
        drama.id = id;
        drama.title = title;
        drama.total = total;
        drama.index = index;
        drama.coverImage = coverImage;
        return drama;
    }
}
