package model;

/**
 * A plain holder, filled once through the constructor. Its fields are public and it has no
 * setters.
 */
public class ScanResult {
    public String content;
    public int type;
    public int rotation;
    public int width;
    public int height;
    public int margin;
    public String label;
    /**
     * Boxed, so it may be null, and getCreatedTime then returns null.
     */
    public Long createdTime;

    public ScanResult(String content, int type, int rotation, int width, int height, int margin, String label,
            Long createdTime) {
        this.content = content;
        this.type = type;
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.margin = margin;
        this.label = label;
        this.createdTime = createdTime;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMargin() {
        return margin;
    }

    public String getLabel() {
        return label;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public int getRotation() {
        return rotation;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
