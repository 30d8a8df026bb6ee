/*
 * Drives the Dashboard under Robolectric: it is launched through the manifest's launcher entry,
 * its views are checked against seeded database rows, and each tile or drawer item is tapped to
 * see which screen it asks Android to start. Other screen tests reuse launch to begin from the
 * Dashboard.
 */
package com.allelia.ahmadimarthoma.activities;

import static com.allelia.ahmadimarthoma.TestSupport.db;
import static com.allelia.ahmadimarthoma.TestSupport.follow;
import static com.allelia.ahmadimarthoma.TestSupport.idle;
import static com.allelia.ahmadimarthoma.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageButton;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.TestSupport;
import com.allelia.ahmadimarthoma.database.Database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** Starts the app from its launcher activity, which is the Dashboard. */
    public static Dashboard launch() throws ClassNotFoundException {
        return (Dashboard) TestSupport.launch();
    }

    @Test
    public void startShowsDashboardWithActiveFlashNewsVersionAndDrawer() throws Exception {
        // Rows go in and the database is closed before launch, so the Dashboard reads them as it
        // starts; only the row whose third value is "1" is expected as the flash news.
        Database db = db();
        db.insert_flashnews("1", "Choir practice on Friday", "1", "");
        db.insert_flashnews("2", "Old notice", "0", "");
        db.close();

        Dashboard dashboard = launch();

        assertNotNull(dashboard.pgName);
        assertEquals("Choir practice on Friday", dashboard.flashNews.getText().toString());
        assertEquals("1.0", dashboard.appVersion.getText().toString());
        // The toolbar's navigation button opens the drawer.
        for (int i = 0; i < dashboard.toolbar.getChildCount(); i++) {
            // Clicking each ImageButton child of the toolbar reaches the navigation icon without
            // needing its id.
            if (dashboard.toolbar.getChildAt(i) instanceof ImageButton) dashboard.toolbar.getChildAt(i).performClick();
        }
        // The drawer slides in as the window is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Up to 40 rounds of drawing and advancing the clock 50 ms, about two seconds, give the
        // open animation time to finish; the loop ends as soon as the drawer reports open.
        for (int i = 0; i < 40 && !dashboard.drawerLayout.isDrawerOpen(Gravity.START); i++) {
            dashboard.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(dashboard.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void eachActionStartsTheScreenItNames() throws Exception {
        // One Dashboard serves every tap; follow takes each started intent off the queue, so the
        // next check sees only what the following tap started.
        Dashboard dashboard = launch();

        tap(dashboard, R.id.parish_directory);
        follow(dashboard, ParishDirectory.class);
        tap(dashboard, R.id.prayer_meeting);
        follow(dashboard, PrayerMeeting.class);
        tap(dashboard, R.id.company_logo);
        DevelopmentBoard board = follow(dashboard, DevelopmentBoard.class);
        assertEquals("App Development Board", board.getSupportActionBar().getTitle());
        // The drawer item is fired straight on the navigation menu, so the drawer need not be
        // opened, and the started intent is only inspected, not launched.
        dashboard.navView.getMenu().performIdentifierAction(R.id.nav_terms, 0);
        idle();
        assertEquals(Disclaimer.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // A tile whose screen the project does not have starts nothing.
        tap(dashboard, R.id.achans_message);
        // Null means nothing was queued after the Disclaimer intent was taken off.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
