/*
 * Holds the settings that PickerDialogs reads when it builds its date and time dialogs. The nested
 * Builder writes each setter straight into one DateTimeDialog and returns itself, so calls chain
 * and build() ends the chain. Any field left unset keeps Java's default of null or 0.
 * PickerDialogs uses the title, the button texts and colours, the background and the two year
 * counts. The context, type and displayFields fields are stored here, but PickerDialogs does not
 * read them.
 */
package app.picker;

import android.content.Context;

/**
 * Settings of the date-and-time picker that PickerDialogs shows: title, button texts and colours,
 * background, and the selectable years around the current one.
 */
public class DateTimeDialog {
    public Context context;
    public String title;
    public String cancelText;
    public String confirmText;
    /**
     * Colours are ARGB ints. Left at 0 they are fully transparent, so showStyled would draw
     * invisible button text or a see-through background.
     */
    public int cancelColor;
    public int confirmColor;
    public int textColor;
    public int backgroundColor;
    public int type;
    public int displayFields;
    /**
     * Counted in whole years from the moment PickerDialogs.show runs. With both counts at 0, the
     * minimum and maximum date are both now, so only today can be picked.
     */
    public int yearsBefore;
    public int yearsAfter;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        /**
         * The builder creates the instance once, and build() returns that same object. Setters
         * called after build() still change the dialog already handed out.
         */
        public final DateTimeDialog dialog = new DateTimeDialog();

        public Builder(Context context) {
            dialog.context = context;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            dialog.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            dialog.confirmText = confirmText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            dialog.cancelColor = cancelColor;
            return this;
        }

        public Builder setConfirmColor(int confirmColor) {
            dialog.confirmColor = confirmColor;
            return this;
        }

        public Builder setTextColor(int textColor) {
            dialog.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            dialog.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setType(int type) {
            dialog.type = type;
            return this;
        }

        public Builder setDisplayFields(int displayFields) {
            dialog.displayFields = displayFields;
            return this;
        }

        public Builder setYearsBefore(int yearsBefore) {
            dialog.yearsBefore = yearsBefore;
            return this;
        }

        public Builder setYearsAfter(int yearsAfter) {
            dialog.yearsAfter = yearsAfter;
            return this;
        }

        public DateTimeDialog build() {
            return dialog;
        }
    }
}
