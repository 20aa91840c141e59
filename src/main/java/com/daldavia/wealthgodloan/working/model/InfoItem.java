/*
 * An immutable row value: the constructor sets every field once and the getters only read them,
 * with no check on null or on how url fits type.
 */
package com.daldavia.wealthgodloan.working.model;

/**
 * One list entry: its picture, title, click type and the URL (or text, or class name) that the
 * click uses.
 */
public class InfoItem {

    private final int imageRes;
    private final String title;
    private final int type;
    private final String url;

    public InfoItem(int imageRes, String title, int type, String url) {
        this.imageRes = imageRes;
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
