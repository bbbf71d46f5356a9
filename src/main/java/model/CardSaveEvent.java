package model;

/**
 * Posted by the result screen once a created code is saved, with the chosen style indexes.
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

    public int getLogo() {
        return logo;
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
}
