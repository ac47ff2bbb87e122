/*
 * Read-only model of one message item, with string id, title and content. createTime is a
 * primitive long that defaults to 0, the epoch, when missing.
 */
package com.gallatix.ubanquan.network.entity.message;

import app.json.JsonModel;

/**
 * A message of the message list; createTime in milliseconds.
 */
public class MessageListEntity extends JsonModel {

    public String id;
    public String title;
    public String content;
    public long createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

}
