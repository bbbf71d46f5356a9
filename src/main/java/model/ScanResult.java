/*
 * Bundles a code's text content with int-valued type, logo, background colour, code colour and
 * frame, plus a label and a boxed creation time. It offers getters only, though the public fields
 * stay writable.
 */
package model;

public class ScanResult {
    public String content;
    public int type;
    public int logo;
    public int bgColor;
    public int codeColor;
    public int frame;
    public String label;
    /**
     * A boxed Long, so it may be null; getCreatedTime returns it as is, and unboxing a null would
     * throw in the caller.
     */
    public Long createdTime;

    public ScanResult(String content, int type, int logo, int bgColor, int codeColor, int frame, String label,
            Long createdTime) {
        this.content = content;
        this.type = type;
        this.logo = logo;
        this.bgColor = bgColor;
        this.codeColor = codeColor;
        this.frame = frame;
        this.label = label;
        this.createdTime = createdTime;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getCodeColor() {
        return codeColor;
    }

    public int getFrame() {
        return frame;
    }

    public String getLabel() {
        return label;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public int getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
