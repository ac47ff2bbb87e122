/*
 * Describes a page link by url and title, with an integer isRefresh flag.
 */
package com.gallatix.ubanquan.local_bean.jsbridge;

import app.json.JsonModel;

public class PageLinkEntity extends JsonModel {
 
    /**
     * Stored as an int rather than a boolean, so callers compare it to a number; it is 0 when
     * unset.
     */
    public int isRefresh;
 
    public String title;
 
    public String url;

 
    public int getIsRefresh() {
        return isRefresh;
    }
 
    public String getTitle() {
        return title;
    }
 
    public String getUrl() {
        return url;
    }
 
    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
 
    public void setTitle(String title) {
        this.title = title;
    }
 
    public void setUrl(String url) {
        this.url = url;
    }
}
