/*
 * Drives the prayer meeting screen under Robolectric. Before each test, setup seeds four meetings:
 * two today, one three days ahead and one yesterday. It then opens the screen from the dashboard
 * and checks the list, the month label and the calendar markers. The calendar library offers no
 * public way to fire a day click or read its markers, so setup reads the view's private controller
 * by reflection, and the tests call its listener and its getEvents method directly. Every date is
 * built from the default clock, time zone and locale, so the expected values move with the day the
 * tests run.
 */
package com.allelia.ahmadimarthoma.activities;

import static com.allelia.ahmadimarthoma.TestSupport.db;
import static com.allelia.ahmadimarthoma.TestSupport.follow;
import static com.allelia.ahmadimarthoma.TestSupport.rows;
import static com.allelia.ahmadimarthoma.TestSupport.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.database.Database;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.CalendarDayEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PrayerMeetingTest {
    private PrayerMeeting meeting;
    /**
     * Private controller inside the calendar view, read once in setup. It holds the click listener
     * that clickDay calls and the month-keyed markers that the marker test reads.
     */
    private Object calendarController;

    /** Midnight of the day that is the given number of days from today. */
    private static Date day(int fromToday) {
        // Starts from the current local time, so every derived day depends on the default time
        // zone.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The day is added after the time is zeroed, and Calendar.add keeps the wall-clock hour,
        // so the result stays at midnight across month and year ends. For example, fromToday 3 on
        // the 30th of a 31-day month lands on the 2nd.
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return c.getTime();
    }

    private static void meeting(Database db, String id, String host, int fromToday, long timestamp) {
        // The date is stored as dd-MM-yyyy text. The timestamp is passed separately and need not
        // equal that day's midnight.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(day(fromToday));
        // The second field is "h" plus the id, so it differs for each seeded row. The venue, area
        // and phone values are fixed and no test here reads them.
        db.insertMeeting(id, "h" + id, host, "Bethel", "", date, timestamp, "Salmiya", "98765432", "", "", "", "");
    }

    @Before
    public void openFromDashboard() throws Exception {
        // Seconds, not milliseconds, the same unit as the ten-digit timestamps stored elsewhere in
        // these tests.
        long now = System.currentTimeMillis() / 1000;
        Database db = db();
        // The two meetings today are one and two hours ahead. listsTodaysMeetings expects id 2's
        // host above id 1's.
        meeting(db, "1", "John Mathew", 0, now + 3600);
        meeting(db, "2", "Abraham Kurian", 0, now + 7200);
        meeting(db, "3", "Thomas Varghese", 3, now + 3 * 86400);
        // Stamped a full day in the past, so the marker test can show that this meeting is left
        // unmarked.
        meeting(db, "4", "Mary George", -1, now - 86400);
        db.close();
        Dashboard dashboard = DashboardTest.launch();
        // Reaches the screen the way a user does, by tapping the dashboard tile; follow then hands
        // back the PrayerMeeting that the tap leads to.
        tap(dashboard, R.id.prayer_meeting);
        meeting = follow(dashboard, PrayerMeeting.class);
        // compactCalendarController is a private field of the library's view. If the library
        // renames it, setup fails with NoSuchFieldException.
        Field controller = CompactCalendarView.class.getDeclaredField("compactCalendarController");
        controller.setAccessible(true);
        calendarController = controller.get(meeting.compactcalendarView1);
    }

    private List<String> listed() {
        // Host names as the meeting list shows them, top to bottom, read from each row's
        // meeting_name view.
        return rows(meeting.rviewMeeting, R.id.meeting_name);
    }

    /** A click on a day, as the calendar reports it to its listener. */
    private void clickDay(Date date) throws Exception {
        // The controller keeps the listener the screen registered. Calling its onDayClick runs the
        // screen's own handler without simulating a touch.
        Field listener = calendarController.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        ((CompactCalendarView.CompactCalendarViewListener) listener.get(calendarController)).onDayClick(date);
    }

    @Test
    public void listsTodaysMeetings() {
        assertEquals("Prayer Meeting", meeting.getSupportActionBar().getTitle());
        assertEquals(asList("Abraham Kurian", "John Mathew"), listed());
    }

    @Test
    public void aLaterDayListsItsMeetingsAndAnEarlierDayClearsTheList() throws Exception {
        // Three days ahead lists only that day's meeting, and returning to today restores both.
        // Yesterday's meeting is in the database, yet the list comes back empty.
        clickDay(day(3));
        assertEquals(asList("Thomas Varghese"), listed());
        clickDay(day(0));
        assertEquals(asList("Abraham Kurian", "John Mathew"), listed());
        clickDay(day(-1));
        assertEquals(asList(), listed());
    }

    @Test
    public void nextAndPreviousChangeTheMonthAndClearTheList() {
        SimpleDateFormat month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        // The label is in MMMM yyyy form: the full month name, then the year, in the default
        // locale.
        assertEquals(month.format(c.getTime()), meeting.monthText.getText().toString());
        tap(meeting, R.id.next_button2);
        c.add(Calendar.MONTH, 1);
        assertEquals(month.format(c.getTime()), meeting.monthText.getText().toString());
        // Changing month empties the list even though today has meetings.
        assertEquals(asList(), listed());
        tap(meeting, R.id.prev_button2);
        tap(meeting, R.id.prev_button2);
        // Two steps back from next month land one month before today. Calendar.add rolls the year,
        // so January minus one gives December of the year before.
        c.add(Calendar.MONTH, -2);
        assertEquals(month.format(c.getTime()), meeting.monthText.getText().toString());
    }

    @Test
    public void onlyMeetingsFromNowOnGetAMarker() throws Exception {
        // The calendar keeps its markers by month.
        Method events = calendarController.getClass().getDeclaredMethod("getEvents", Date.class);
        // getEvents is private in the controller, so it is opened by reflection before being
        // invoked with a Date.
        events.setAccessible(true);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Set<String> months = new HashSet<>();
        Set<String> marked = new TreeSet<>();
        for (int d : new int[]{-1, 0, 3}) {
            // Skips a day whose month was already read. When yesterday and today fall in different
            // months, both months are still read.
            if (!months.add(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(day(d)))) continue;
            for (Object event : (List<?>) events.invoke(calendarController, day(d))) {
                // Each marker's time is cut to its dd-MM-yyyy day so it can be compared with the
                // seeded dates.
                marked.add(format.format(new Date(((CalendarDayEvent) event).getTimeInMillis())));
            }
        }
        // Only today and three days ahead may be marked. Yesterday's meeting, stamped a day in the
        // past, must get no marker.
        assertEquals(new TreeSet<>(asList(format.format(day(0)), format.format(day(3)))), marked);
    }
}
