/*
 * Pairs a string with an int colour value. Both are public fields, set by the constructor and read
 * back by the getters.
 */
package com.gallatix.ubanquan.local_bean.textstatus;

/**
 * A piece of text and the colour resource it is shown in.
 */
public class TextColorChangeEntity {

    public String content;
    public int color;

    public TextColorChangeEntity(String content, int color) {
        this.content = content;
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public int getColor() {
        return color;
    }
}
