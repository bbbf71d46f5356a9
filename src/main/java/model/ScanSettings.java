/*
 * Carries the same appearance fields as ScanResult without label or creation time, with text in
 * place of content. The constructor sets them once and getters read them, though the public fields
 * stay writable.
 */
package model;

public class ScanSettings {
    public String text;
    public int type;
    public int logo;
    public int bgColor;
    public int codeColor;
    public int frame;

    public ScanSettings(
            String text,
            int type,
            int logo,
            int bgColor,
            int codeColor,
            int frame) {
        this.text = text;
        this.type = type;
        this.logo = logo;
        this.bgColor = bgColor;
        this.codeColor = codeColor;
        this.frame = frame;
    }

    public int getLogo() {
        return logo;
    }

    public int getCodeColor() {
        return codeColor;
    }

    public int getType() {
        return type;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getText() {
        return text;
    }

    public int getFrame() {
        return frame;
    }
}
