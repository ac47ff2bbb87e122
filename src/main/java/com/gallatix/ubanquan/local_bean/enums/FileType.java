/*
 * Kinds of evidence file, each with a lowercase code and a Chinese label: four stored-file kinds,
 * then capture methods and notarization.
 */
package com.gallatix.ubanquan.local_bean.enums;

/**
 * 存证文件类型
 */
public enum FileType {

    DOC("doc","文档存证"),
    IMAGE("image","图片存证"),
    AUDIO("audio","音频存证"),
    VIDEO("video","视频存证"),

    TAKE_PHOTO("takePhoto","拍照取证"),
    WEB("web","网页取证"),
    CALL("call","通话取证"),
    RECORDING("recording","录音取证"),
    /**
     * Its code is "screen", not derived from the constant name.
     */
    SCREEN_RECORDING("screen","录屏取证"),
    KINESCOPE("kinescope","录像取证"),
    PRISAZO("prisazo","公证")

    ;
    public String name;
    public String desc;

    FileType(String name, String desc) {
        this.name=name;
        this.desc=desc;
    }

    public String getDesc(){
        return desc;
    }
    public String getName(){
        return name;
    }

}
