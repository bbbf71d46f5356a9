/*
 * Writes a calendar event through the CalendarContract provider in three steps: find a calendar
 * id, insert the event, and optionally insert a reminder that points at the new event's id. Every
 * failure, including a SecurityException when permissions are missing, ends in the catch and
 * returns false.
 */
package app.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import java.util.TimeZone;

public class CalendarHelper {

    /**
     * Inserts the event into the first calendar on the device, with a reminder remindMinutes
     * before the start when that is above 0. Needs the calendar read and write permissions.
     * Returns false when there is no calendar or the insert fails.
     */
    public static boolean addEvent(Activity activity, String title, String location, String description, long startMillis, long endMillis, int remindMinutes) {
        try {
            // -1 marks that no calendar row was found. It stays -1 when the query returns null or
            // no rows.
            long calendarId = -1;
            // The try-with-resources block closes the cursor before the insert starts. The query
            // gives no sort order, so "first" means the first row the provider returns.
            try (Cursor cursor = activity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    calendarId = cursor.getLong(0);
                }
            }
            if (calendarId == -1) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            // The event is tied to the device's current time zone. DTSTART and DTEND stay absolute
            // epoch milliseconds.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // A null Uri means the provider refused the row.
            if (eventUri == null) {
                return false;
            }
            if (remindMinutes > 0) {
                ContentValues reminder = new ContentValues();
                // The event id is the last path segment of the returned Uri.
                reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
                reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // The result of this insert is not checked. Once the event exists, the method
                // returns true.
                activity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
            return true;
        } catch (Exception e) {
            Log.e("TAG", "addEvent: ", e);
            return false;
        }
    }
}
