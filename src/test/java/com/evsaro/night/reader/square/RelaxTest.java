/*
 * Opens the relax page by route and checks the audio list and counts from the server. It then
 * drives the sleep reminder twice: first the calendar permissions are refused through the
 * activity's own result callback, then they are granted and the time picker is used. The device
 * calendar is provided by the nested provider, which stores rows per URI path. The test reads the
 * calendars, events and reminders tables back through a resolver, and checks that they link by IDs
 * and that the event falls at the picked time.
 */
package com.evsaro.night.reader.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.widget.TimePicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.square.RelaxActivity;
import com.evsaro.night.reader.popup.TimePickBottomPopup;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * The relax page shows the server's listener count, its first audio as the header and the
 * other audios in the grid; the sleep reminder asks for the calendar: refused, it opens the app's
 * settings page; allowed, the time picker, whose 22:30 puts a reminder event at the next 22:30 in the
 * app's own calendar, made in the device's calendar provider.
 */
@RunWith(RobolectricTestRunner.class)
public class RelaxTest {

    @Test
    public void audiosAndSleepReminder() {
        Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/square/relax").navigation();
        RelaxActivity relax = (RelaxActivity) host.until(() -> host.front() instanceof RelaxActivity, 2000);
        // Waits until the list has content, because the counts below would fail against a list
        // still being filled.
        host.until(() -> relax.adapter.getData().size() > 0, 2000);

        // The adapter holds 4 audios, and its first is the one whose name is asserted.
        assertEquals(4, relax.adapter.getData().size());
        assertEquals("海浪", relax.adapter.getData().get(0).getName());
        // The texts checked are one audio name and the listener count line, both of which must
        // appear somewhere on screen.
        assertTrue(Host.texts().containsAll(java.util.List.of("雨声", "128人正在收听")));

        relax.findViewById(R.id.cl_sleep_remind).performClick();
        host.run(300);
        // The click only records a permission request, and the test reads that request back to
        // answer it by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(relax).getLastRequestedPermission();
        // Write comes before read, in the order the page asks for them.
        assertEquals(java.util.List.of(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), java.util.List.of(asked.requestedPermissions));
        // Both permissions are refused in the activity's own callback, with the request code it
        // sent, which is the path a real refusal takes.
        relax.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        host.run(300);
        // After a refusal, the newest outgoing intent must be the app details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.external.get(host.external.size() - 1).getAction());

        // Granted at the application level before the second click, so this time the page goes
        // straight to the time picker.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        relax.findViewById(R.id.cl_sleep_remind).performClick();
        host.run(500);
        android.view.ViewGroup decor = (android.view.ViewGroup) relax.getWindow().getDecorView();
        // The popup is expected as the last child of the window's decor view, which is where it
        // attaches.
        TimePickBottomPopup popup = (TimePickBottomPopup) decor.getChildAt(decor.getChildCount() - 1);

        // Registered before the confirm click, because that click is what writes to the calendar,
        // and the rows must land in this provider.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        // The device already has the user's own calendar; the reminder goes to the app's.
        ContentValues own = new ContentValues();
        own.put(CalendarContract.Calendars.NAME, "个人");
        own.put(CalendarContract.Calendars.ACCOUNT_NAME, "me@example.com");
        own.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.example");
        // This row takes _ID 1, so the app's own calendar gets _ID 2, and the later CALENDAR_ID
        // check cannot pass by picking the first calendar.
        relax.getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, own);
        TimePicker picker = popup.findViewById(R.id.time_picker);
        picker.setHour(22);
        picker.setMinute(30);
        popup.findViewById(R.id.tv_confirm).performClick();
        host.run(500);
        // After confirm, the last decor child is no longer the popup, so the popup closed itself.
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof TimePickBottomPopup);
        ContentResolver resolver = relax.getContentResolver();
        // The selection "name = ?" is the form the provider's matches method understands, and it
        // finds the app's calendar by name.
        Cursor calendars = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME},
                CalendarContract.Calendars.NAME + " = ?", new String[]{"YeTing"}, null);
        // Exactly one row means the app inserted its calendar once and did not reuse the existing
        // one.
        assertEquals(1, calendars.getCount());
        calendars.moveToFirst();
        assertEquals("YeTing", calendars.getString(1));
        Cursor events = resolver.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID,
                CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART}, null, null, null);
        assertEquals(1, events.getCount());
        events.moveToFirst();
        // Column 1 of the event is CALENDAR_ID, and it must equal the _ID of the app's calendar
        // row.
        assertEquals(calendars.getLong(0), events.getLong(1));
        assertEquals("入睡提醒", events.getString(2));
        Calendar now = Calendar.getInstance();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(events.getLong(3));
        assertEquals(22, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The event must be after now and at most 24 hours ahead. For example, at 23:00 the next
        // 22:30 is 23.5 hours away, while at 21:00 it is 1.5 hours away.
        assertTrue(at.after(now) && at.getTimeInMillis() - now.getTimeInMillis() <= 24 * 3600 * 1000L);
        Cursor reminders = resolver.query(CalendarContract.Reminders.CONTENT_URI, new String[]{CalendarContract.Reminders.EVENT_ID}, null, null, null);
        assertEquals(1, reminders.getCount());
        reminders.moveToFirst();
        // The single reminder must point at the single event by its _ID.
        assertEquals(events.getLong(0), reminders.getLong(0));
    }

    /** The device's calendar provider, which Robolectric lacks: keeps each table's rows and reads them back. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Tables are keyed by URI path, so URIs that differ only in query parameters share one
         * table.
         */
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A new path makes an empty table on first insert.
            List<ContentValues> rows = tables.computeIfAbsent(uri.getPath(), table -> new ArrayList<>());
            // IDs are 1-based and follow the insert count, so the first row gets 1 and the second
            // gets 2. Rows are never removed, so IDs are never reused.
            values.put(BaseColumns._ID, rows.size() + 1);
            rows.add(values);
            // The query is cleared, so parameters on the insert URI do not appear in the returned
            // row URI. The appended ID is the same value just stored in _ID.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A null projection yields only the _ID column.
            MatrixCursor cursor = new MatrixCursor(projection == null ? new String[]{BaseColumns._ID} : projection);
            for (ContentValues row : tables.getOrDefault(uri.getPath(), List.of())) {
                if (selection != null && !matches(row, selection, selectionArgs)) {
                    continue;
                }
                MatrixCursor.RowBuilder added = cursor.newRow();
                for (String column : cursor.getColumnNames()) {
                    // A column that the row lacks is added as null rather than failing.
                    added.add(row.get(column));
                }
            }
            return cursor;
        }

        /** Whether each "column = ?" of a selection joined by AND equals its argument in the row. */
        private static boolean matches(ContentValues row, String selection, String[] selectionArgs) {
            // Each term must have the form "column = ?", and term i is matched against
            // selectionArgs[i], so the arguments must come in term order. Values are compared as
            // strings; for example, "name = ?" with the argument of the app's calendar name
            // matches only that row.
            String[] terms = selection.split(" AND ");
            for (int i = 0; i < terms.length; i++) {
                if (!selectionArgs[i].equals(row.getAsString(terms[i].replace("= ?", "").trim()))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any URI.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is removed, and callers see 0 rows affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // No row changes, and callers see 0 rows affected.
            return 0;
        }
    }
}
