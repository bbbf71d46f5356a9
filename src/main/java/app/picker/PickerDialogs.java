/*
 * Runs a two-step pick on one shared Calendar. The date callback writes year, month and day and
 * then opens the time picker. The time callback writes the hour and minute, zeroes the seconds and
 * milliseconds, and passes the epoch milliseconds to the listener. The time picker exists only
 * after a date is confirmed, so the order is fixed. showStyled does the styling after show().
 */
package app.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows the platform date picker, then the time picker, and hands the picked moment to the
 * listener once both are confirmed. Cancelling either picks nothing.
 */
public class PickerDialogs {

    public static void show(final Activity activity, Date initial, final DateTimeDialog settings, final DateTimeSelectListener listener) {
        final Calendar calendar = Calendar.getInstance();
        if (initial != null) {
            calendar.setTime(initial);
        }
        // The callback's month is zero-based, like Calendar.MONTH, so it is passed through
        // unchanged.
        DatePickerDialog dateDialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            // set(year, month, day) keeps the earlier hour and minute, so the time picker opens on
            // the initial time or on the current time.
            calendar.set(year, month, day);
            TimePickerDialog timeDialog = new TimePickerDialog(activity, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Zeroing these leaves a whole minute. For example, 14:05 is delivered as
                // 14:05:00.000 on the chosen day.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                listener.onSelected(new PickedDateTime(calendar.getTimeInMillis()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(activity));
            // The dialog is its own click listener, which is what runs its time callback on the
            // positive button.
            timeDialog.setButton(DialogInterface.BUTTON_POSITIVE, settings.confirmText, timeDialog);
            timeDialog.setButton(DialogInterface.BUTTON_NEGATIVE, settings.cancelText, timeDialog);
            showStyled(timeDialog, settings);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The range is centred on now, not on the initial date. With yearsBefore 2 and yearsAfter
        // 3, the minimum is two years before now. The second add of 5 years then moves it to three
        // years after now.
        Calendar bound = Calendar.getInstance();
        bound.add(Calendar.YEAR, -settings.yearsBefore);
        dateDialog.getDatePicker().setMinDate(bound.getTimeInMillis());
        bound.add(Calendar.YEAR, settings.yearsBefore + settings.yearsAfter);
        dateDialog.getDatePicker().setMaxDate(bound.getTimeInMillis());
        dateDialog.setTitle(settings.title);
        dateDialog.setButton(DialogInterface.BUTTON_POSITIVE, settings.confirmText, dateDialog);
        dateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, settings.cancelText, dateDialog);
        // Only the date dialog gets the title. The time dialog shows none.
        showStyled(dateDialog, settings);
    }

    /**
     * show() has to come first, because an AlertDialog creates its window content and buttons
     * while it shows. Before that, getButton gives no button to colour.
     */
    private static void showStyled(AlertDialog dialog, DateTimeDialog settings) {
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(settings.backgroundColor));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(settings.confirmColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(settings.cancelColor);
    }
}
