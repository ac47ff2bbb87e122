/*
 * Media-type codes for creations, each paired with a Chinese label; the name field holds the code
 * and desc holds the label.
 */
package com.gallatix.ubanquan.local_bean;

/**
 * 作品类型. Declaration order is read through ordinal(): 1 video, 2 text, 3 image, 4 audio (icons and preview screens); ALL is the list filter that sends no type.
 */
public enum CreationTypeEnum {
    ALL("ALL", "全部类型"),
    AVI("AVI", "视频"),
    TEXT("TEXT", "文字"),
    PNG("PNG", "图片"),
    AUDIO("AUDIO", "音频"),
    OTHER("OTHER", "其他");

    /**
     * For every value this equals the constant's own identifier, so getName() and name() return
     * the same text.
     */
    public String name;
    public String desc;

    CreationTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
