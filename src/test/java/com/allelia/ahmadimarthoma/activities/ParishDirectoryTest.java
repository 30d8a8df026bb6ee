/*
 * Tests the members directory reached from the Dashboard: three members in two families and two
 * prayer groups, plus a letter index sending J to row 0 and T to row 2. Each test reads the list
 * after typing a search, changing search mode, ticking prayer groups, tapping a row or touching
 * the index strip at the list's right edge; touches go in as raw MotionEvents so the screen itself
 * decides which view handles them.
 */
package com.allelia.ahmadimarthoma.activities;

import static com.allelia.ahmadimarthoma.TestSupport.bind;
import static com.allelia.ahmadimarthoma.TestSupport.db;
import static com.allelia.ahmadimarthoma.TestSupport.follow;
import static com.allelia.ahmadimarthoma.TestSupport.idle;
import static com.allelia.ahmadimarthoma.TestSupport.member;
import static com.allelia.ahmadimarthoma.TestSupport.rows;
import static com.allelia.ahmadimarthoma.TestSupport.tap;
import static com.allelia.ahmadimarthoma.TestSupport.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.TestSupport;
import com.allelia.ahmadimarthoma.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParishDirectoryTest {
    private ParishDirectory directory;
    private RecyclerView members;

    @Before
    public void openDirectoryFromDashboard() throws Exception {
        TestSupport.newEventBus();
        Database db = db();
        member(db, "11", "R1", "1", "John Mathew", "pet_name", "Johnny", "regno_old", "O1", "prayer_group_id", "1",
                "prayer_group", "Bethel", "address_kuwait", "Salmiya Block 4", "address_india", "Kottayam", "home_parish", "St. Thomas");
        member(db, "12", "R1", "2", "Mary John", "pet_name", "Molly", "regno_old", "O1", "prayer_group_id", "1",
                "prayer_group", "Bethel", "address_kuwait", "Salmiya Block 4", "address_india", "Kottayam", "home_parish", "St. Thomas");
        member(db, "21", "R2", "1", "Thomas Varghese", "pet_name", "Tom", "regno_old", "O2", "prayer_group_id", "2",
                "prayer_group", "Zion", "address_kuwait", "Fahaheel", "address_india", "Tiruvalla", "home_parish", "Mar Thoma Tiruvalla");
        // The index need not cover every initial: M, at row 1, has no entry, and the keys drawn
        // later are only J and T.
        db.insert_directory_mapindex("J", "0");
        db.insert_directory_mapindex("T", "2");
        db.close();
        openDirectory();
    }

    private void openDirectory() throws Exception {
        Dashboard dashboard = DashboardTest.launch();
        tap(dashboard, R.id.parish_directory);
        directory = follow(dashboard, ParishDirectory.class);
        members = directory.findViewById(R.id.rview_members);
        // The adapter is set only once loading ends, so waiting for it ensures rows exist before
        // any test reads them.
        waitUntil(() -> members.getAdapter() != null);
    }

    private List<String> shown() {
        // Each call creates and binds fresh holders, so the names reflect the adapter's current
        // filtered data even without a layout pass.
        return rows(members, R.id.member_name);
    }

    private void search(String text) {
        ((EditText) directory.findViewById(R.id.search_name)).setText(text);
    }

    @Test
    public void listsEveryMemberByName() {
        assertEquals(asList("John Mathew", "Mary John", "Thomas Varghese"), shown());
        assertEquals("Members List", ((android.widget.TextView) directory.findViewById(R.id.activity_name)).getText().toString());
    }

    @Test
    public void eachSearchModeMatchesItsFields() {
        // Default mode matches name or pet name ignoring case: jo hits two names, and tom matches
        // only a pet name, since Thomas does not contain it.
        search("jo");
        assertEquals(asList("John Mathew", "Mary John"), shown());
        search("tom");
        assertEquals(asList("Thomas Varghese"), shown());

        // Place mode matches either address ignoring case: TIRUVALLA is an India address, salmiya
        // a Kuwait one.
        tap(directory, R.id.place_search);
        search("TIRUVALLA");
        assertEquals(asList("Thomas Varghese"), shown());
        search("salmiya");
        assertEquals(asList("John Mathew", "Mary John"), shown());

        // Church mode searches home parish only: thomas matches St. Thomas but not the third
        // member, whose name alone holds it.
        tap(directory, R.id.church_search);
        search("thomas");
        assertEquals(asList("John Mathew", "Mary John"), shown());

        tap(directory, R.id.id_search);
        assertEquals("Search by Reg No(old/new)", ((EditText) directory.findViewById(R.id.search_name)).getHint().toString());
        // Reg no mode matches a whole old or new number ignoring case: o2 finds O2, r finds
        // nothing though R1 and R2 contain it, R1 finds its family.
        search("o2");
        assertEquals(asList("Thomas Varghese"), shown());
        search("r");
        assertEquals(asList(), shown());
        search("R1");
        assertEquals(asList("John Mathew", "Mary John"), shown());

        search("");
        assertEquals(asList("John Mathew", "Mary John", "Thomas Varghese"), shown());
    }

    @Test
    public void tickedPrayerGroupsNarrowTheListAndNoneShowsAll() {
        tap(directory, R.id.filter_button);
        RecyclerView groups = directory.findViewById(R.id.rview_group);
        assertEquals(asList("Bethel", "Zion"), rows(groups, R.id.group_check));
        // Each row's itemView is itself the CheckBox; the holders are bound once and clicked again
        // to tick and untick.
        CheckBox zion = (CheckBox) bind(groups, 1).itemView;
        CheckBox bethel = (CheckBox) bind(groups, 0).itemView;

        zion.performClick();
        assertEquals(asList("Thomas Varghese"), shown());
        bethel.performClick();
        // Ticked groups list in tick order: Zion's member first, then Bethel's, not the unfiltered
        // name order.
        assertEquals(asList("Thomas Varghese", "John Mathew", "Mary John"), shown());
        zion.performClick();
        bethel.performClick();
        assertEquals(asList("John Mathew", "Mary John", "Thomas Varghese"), shown());
    }

    @Test
    public void tappingAMemberOpensTheFamilyOfItsHead() {
        // Row 1 is not a head, yet the family screen opens with hof_id 11, the head of its R1
        // family.
        bind(members, 1).itemView.performClick();
        FamilyDetails family = follow(directory, FamilyDetails.class);
        assertEquals("11", family.getIntent().getStringExtra("hof_id"));
        assertEquals("John Mathew", family.headName.getText().toString());
    }

    @Test
    public void indexDecorationDrawsTheKeysOfTheMapIndex() {
        List<String> drawn = new ArrayList<>();
        // Records each drawText call instead of drawing, so the test reads which labels the
        // decoration painted.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        // Decoration 0 is the index strip, drawing one label per map index row.
        members.getItemDecorationAt(0).onDrawOver(canvas, members, new RecyclerView.State());
        assertEquals(asList("J", "T"), drawn);
    }

    /**
     * A finger on the members list: down at the first point, held there a moment, moved through
     * the others, and lifted at the last.
     */
    private void touch(float... xys) {
        // Points are relative to the list; its window position is added because dispatchTouchEvent
        // expects window coordinates.
        int[] at = new int[2];
        members.getLocationInWindow(at);
        for (int i = 0; i < xys.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Event times stay 0; each 200 ms idle advances the looper clock, letting delayed
            // handlers such as the drawer's edge peek run between points.
            directory.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + xys[i], at[1] + xys[i + 1], 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // The lift repeats the final point so the gesture ends where it last moved.
        int last = xys.length - 2;
        directory.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + xys[last], at[1] + xys[last + 1], 0));
        idle();
    }

    @Test
    public void touchingAnIndexKeyScrollsItsStoredPositionToTheTopAndOtherTouchesReachTheRows() throws Exception {
        Database db = db();
        // Thirty more heads, Zachariah 10 to 39, sort after the first three as rows 3 to 32; their
        // ids are "3" plus i, so 30 to 39 then 310 to 329.
        for (int i = 0; i < 30; i++) member(db, "3" + i, "R3" + i, "1", "Zachariah " + (10 + i));
        db.insert_directory_mapindex("Z", "20");
        db.close();
        openDirectory();

        // Keys J, T, Z share the list's height. Down on J and held (long enough for the filter
        // drawer's edge to peek), then moved down to Z, the strip's lowest third.
        float strip = members.getWidth() - 2;
        touch(strip, 10, strip, members.getHeight() * 5 / 6f);
        // Z's stored 20 becomes the first visible row, though the added rows begin at 3.
        assertEquals(20, ((LinearLayoutManager) members.getLayoutManager()).findFirstVisibleItemPosition());

        // A touch near the left edge misses the strip and taps the top row, 20, which is the added
        // row with i = 17, so its head id is "3" + 17 = 317.
        touch(10, 10);
        assertEquals("317", follow(directory, FamilyDetails.class).getIntent().getStringExtra("hof_id"));
    }
}
