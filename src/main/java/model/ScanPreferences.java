/*
 * Holds six independent on/off scan options, each read through a get-prefixed accessor and written
 * through a setter. Nothing here validates the flags, persists them or links one flag to another.
 */
package model;

/**
 * Every flag starts false.
 */
public class ScanPreferences {
    /**
     * The fields are public, so callers can bypass the setters; both routes change the same state.
     */
    public boolean beepEnabled;
    public boolean vibrateEnabled;
    public boolean saveHistory;
    public boolean copyOnScan;
    public boolean flashEnabled;
    public boolean autoFocus;

    public boolean getAutoFocus() {
        return autoFocus;
    }

    public boolean getSaveHistory() {
        return saveHistory;
    }

    public boolean getBeepEnabled() {
        return beepEnabled;
    }

    public boolean getVibrateEnabled() {
        return vibrateEnabled;
    }

    public boolean getCopyOnScan() {
        return copyOnScan;
    }

    public boolean getFlashEnabled() {
        return flashEnabled;
    }

    public void setCopyOnScan(boolean copyOnScan) {
        this.copyOnScan = copyOnScan;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public void setBeepEnabled(boolean beepEnabled) {
        this.beepEnabled = beepEnabled;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public void setSaveHistory(boolean saveHistory) {
        this.saveHistory = saveHistory;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }
}
