/*
 * Finds or creates a local device calendar under a fixed account name and local account type.
 * ensureLocalCalendar first asks queryCalendarId for a matching row and returns its id. Only when
 * none exists does it build the calendar's settings and insert them, and only if WRITE_CALENDAR
 * has been granted. The two methods share only the name constants, so lookup and creation always
 * agree on which calendar is meant.
 */
package calendar;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

public class CalendarAccount {

    public static final String CALENDAR_NAME = "YeTing";
    public static final String ACCOUNT_NAME = "YT";
    /**
     * Written into the new calendar as its maximum number of reminders per event.
     */
    public static final int MAX_REMINDERS_COUNT = 8;
    public static StringBuilder buffer = new StringBuilder();

    // 返回已有或新建日历的 id；插入失败为 -1，无写日历权限为 -2
    public static long ensureLocalCalendar(Context context) {
        // Reusing an existing row keeps repeated calls from creating duplicate calendars; any id
        // of zero or more ends the method here.
        long calendarId = queryCalendarId(context);
        if (calendarId >= 0) {
            return calendarId;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);//名字
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);//帐户名
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME + "的账户");//显示名字
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#515bd4"));
        // Root access level gives this calendar full owner rights in the provider.
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_ROOT);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1);
        values.put(CalendarContract.Calendars.MAX_REMINDERS, MAX_REMINDERS_COUNT);
        values.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4");
        values.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        values.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2");
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // The calendar provider accepts Calendars inserts only from a sync adapter, so the caller
        // flag plus matching account name and type must be on the URI or the insert is rejected.
        uri = uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        // The permission is checked only after the values are built, and a missing grant returns
        // -2 without touching the provider.
        if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            Uri result = context.getContentResolver().insert(uri, values);
            // parseId takes the trailing numeric segment of the returned row URI as the new id.
            calendarId = result == null ? -1 : ContentUris.parseId(result);
        } else {
            calendarId = -2;
        }
        return calendarId;
    }

    /**
     * Returns the _ID of the first calendar whose account name and type match, or -1 when the
     * cursor is null or empty.
     */
    private static long queryCalendarId(Context context) {
        String selection = CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND "
                + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?";
        String[] selectionArgs = new String[]{ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL};
        // A null projection asks for all columns, and _ID is then looked up by name.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, selection, selectionArgs, null);
        long calendarId = -1;
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // If several rows match, only the first is used, and the id is read as an int
                // before widening to long.
                calendarId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a column throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return calendarId;
    }

}
