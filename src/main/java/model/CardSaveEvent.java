package model;

/**
 * Posted by the result screen once a created code is saved, with the chosen style indexes. The
 * create screens read the styles under FileBean's names or under ScanResult's names.
 */
public class CardSaveEvent {
    public boolean saved;
    public int bgColor;
    public int codeColor;
    public int frame;
    public int logo;

    public CardSaveEvent(boolean saved, int bgColor, int codeColor, int frame, int logo) {
        this.saved = saved;
        this.bgColor = bgColor;
        this.codeColor = codeColor;
        this.frame = frame;
        this.logo = logo;
    }

    public boolean isSaved() {
        return saved;
    }

    public int getStatus() {
        return logo;
    }

    public int getSortKey() {
        return bgColor;
    }

    public int getFileMode() {
        return codeColor;
    }

    public int getLevel() {
        return frame;
    }

    public int getRotation() {
        return logo;
    }

    public int getWidth() {
        return bgColor;
    }

    public int getHeight() {
        return codeColor;
    }

    public int getMargin() {
        return frame;
    }
}
