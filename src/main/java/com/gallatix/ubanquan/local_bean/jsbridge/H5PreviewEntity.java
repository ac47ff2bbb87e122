/*
 * Holds a list of preview items, each with an image URL, a type string and a URL, plus atIndex
 * choosing a position in that list. Nothing checks that data is non-null or that atIndex lies
 * within its bounds, so readers must guard both before indexing.
 */
package com.gallatix.ubanquan.local_bean.jsbridge;

import app.json.JsonModel;

import java.util.List;

public class H5PreviewEntity extends JsonModel {
 
    /**
     * Index into data, where 0 is the first item.
     */
    public int atIndex;
 
    public List<DataBean> data;
 
    public int getAtIndex() {
        return atIndex;
    }
 
    public List<DataBean> getData() {
        return data;
    }
 
    public void setAtIndex(int atIndex) {
        this.atIndex = atIndex;
    }
 
    public void setData(List<DataBean> data) {
        this.data = data;
    }
 
    /**
     * Static nested, so items can be built without an enclosing H5PreviewEntity; unlike the outer
     * type it does not extend JsonModel.
     */
    public static class DataBean {
 
        public String imgUrl;
 
        public String type;
 
        public String url;
 
        public String getImgUrl() {
            return imgUrl;
        }
 
        public String getType() {
            return type;
        }
 
        public String getUrl() {
            return url;
        }
 
        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
 
        public void setType(String type) {
            this.type = type;
        }
 
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
