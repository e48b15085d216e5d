// Stand-in for Kongzue DialogV3 TextInfo (text style of dialog texts and buttons).
package com.kongzue.dialog.util;

public class TextInfo {
    private int fontColor = 1;   // 1 = not set

    public int getFontColor() {
        return fontColor;
    }

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }
}
