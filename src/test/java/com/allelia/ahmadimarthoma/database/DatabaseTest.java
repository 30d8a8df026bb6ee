/*
 * Checks the install step of Database and its member queries under Robolectric. The first test
 * opens the installed file directly to check the bundled schema and version, then reopens through
 * Database to show that rows survive. The other tests seed members through the member helper,
 * called with an id, a register number, a third field and a name, then optional column-value
 * pairs. Those tests cover family lookups, ordering by distance from precomputed trig columns,
 * filtering by radius, and matching birthdays and anniversaries by date. A member whose third
 * field is not "1" is left out of the distance queries.
 */
package com.allelia.ahmadimarthoma.database;

import static com.allelia.ahmadimarthoma.TestSupport.app;
import static com.allelia.ahmadimarthoma.TestSupport.db;
import static com.allelia.ahmadimarthoma.TestSupport.member;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Database db;

    @Before
    public void open() {
        db = db();
    }

    @After
    public void close() {
        db.close();
    }

    /** The values of one column, row by row; closes the cursor. */
    private static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        cursor.close();
        return values;
    }

    @Test
    public void firstOpenInstallsTheBundledDatabase() {
        // The file must already exist, because db() in setup opened Database.
        File file = app().getDatabasePath(Database.MYDATABASE_NAME);
        assertTrue(file.exists());
        SQLiteDatabase installed = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The installed file's SQLite user_version must equal Database.MYDATABASE_VERSION.
        assertEquals(Database.MYDATABASE_VERSION, installed.getVersion());
        // The query drops Android's and SQLite's bookkeeping tables, so only app tables are
        // compared. Lowercase directory_map_index sorts last because SQLite's default BINARY
        // ordering puts uppercase letters first.
        assertEquals(asList("CHURCH_HISTORY", "COMMITTEE", "FLASHNEWS", "IMDOOTHAN", "LECTIONARY", "MEMBERS", "MESSAGES",
                "NEWS_EVENTS", "OBITUARY", "PARISH", "PRAYER_MEETING", "SPECIALOCCASION", "WORSHIPTIME", "directory_map_index"),
                column(installed.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT IN "
                        + "('android_metadata','sqlite_sequence') ORDER BY name", null), "name"));
        installed.close();
        // A second open keeps what the first one holds.
        member(db, "1", "R1", "1", "John Mathew");
        // Closing and reopening through db() must keep the row, not reinstall the bundled file
        // over it.
        db.close();
        db = db();
        assertEquals(asList("John Mathew"), column(db.getallMembers(), Database.NAME));
    }

    @Test
    public void membersInsertQueryUpdateAndDelete() {
        member(db, "11", "R1", "1", "John Mathew", "prayer_group_id", "1", "prayer_group", "Bethel", "display_order", "1", "lat", "30", "lon", "90");
        member(db, "13", "R1", "3", "Ann John", "prayer_group_id", "1", "prayer_group", "Bethel", "display_order", "10");
        member(db, "12", "R1", "2", "Mary John", "prayer_group_id", "1", "prayer_group", "Bethel", "display_order", "2");
        member(db, "21", "R2", "1", "Abraham Kurian", "prayer_group_id", "2", "prayer_group", "Zion");

        // get_allFamily leaves out the head, whose third field is "1", and orders the rest by
        // display_order 2 before 10. So the values are compared as numbers; as text, "10" would
        // come first.
        assertEquals(asList("Mary John", "Ann John"), column(db.get_allFamily("R1"), Database.NAME));
        assertEquals(asList("11"), column(db.getHeadMember("R1"), Database.ID));
        assertEquals(asList("Mary John"), column(db.getMember("12"), Database.NAME));
        assertEquals(asList("Abraham Kurian", "Ann John", "John Mathew", "Mary John"), column(db.getallMembers(), Database.NAME));
        assertEquals(asList("Abraham Kurian", "Ann John", "John Mathew", "Mary John"), column(db.getallMemberName(), Database.NAME));
        assertEquals(asList("Bethel", "Zion"), column(db.getDistinctPrayerGroup(), Database.PRAYER_GROUP));
        // Only the member seeded with lat and lon counts as having a location.
        assertEquals(asList("John Mathew"), column(db.queueAllMembersHaveLocation(), Database.NAME));

        // The arguments are cos lat, sin lat, cos lon and sin lon, here for the point 0,0. The
        // member at lat 30, lon 90 comes first and shows the stored columns: sin 30° is 0.5, cos
        // 30° is √3/2, and sin 90° is 1.
        Cursor trig = db.queueAllMembers(1, 0, 1, 0);
        assertTrue(trig.moveToFirst());
        assertEquals(0.5, trig.getDouble(trig.getColumnIndex(Database.SIN_LAT_RAD)), 1e-9);
        assertEquals(Math.sqrt(3) / 2, trig.getDouble(trig.getColumnIndex(Database.COS_LAT_RAD)), 1e-9);
        assertEquals(1.0, trig.getDouble(trig.getColumnIndex(Database.SIN_LON_RAD)), 1e-9);
        assertTrue(trig.moveToNext());
        // The next head row has no coordinates, and its trig columns read as the empty string.
        assertEquals("", trig.getString(trig.getColumnIndex(Database.SIN_LAT_RAD)));
        trig.close();

        // Member_Update takes the id first and returns the number of rows changed. Renaming member
        // 21 and setting two trailing fields to "0" puts that member among those with a location.
        assertEquals(1, db.Member_Update("21", "", "R2", "Abraham K.", "", "1", "", "", "2", "Zion", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "0", "0", ""));
        assertEquals(asList("Abraham K.", "John Mathew"), column(db.queueAllMembersHaveLocation(), Database.NAME));
        // An unknown id changes nothing and returns 0.
        assertEquals(0, db.Member_Update("99", "", "", "Nobody", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        assertEquals(1, db.Delete_Members("13"));
        assertEquals(asList("Mary John"), column(db.get_allFamily("R1"), Database.NAME));
    }

    @Test
    public void nearestFirstAndWithinRadius() {
        member(db, "1", "R1", "1", "Far", "lat", "10.0", "lon", "76.3");
        member(db, "2", "R2", "1", "Nowhere");
        member(db, "3", "R3", "1", "Near", "lat", "29.38", "lon", "47.99");
        member(db, "4", "R3", "2", "Near's wife", "lat", "29.38", "lon", "47.99");
        member(db, "5", "R5", "1", "Mid", "lat", "29.08", "lon", "48.13");
        // The reference point is in radians; the queries receive its cosines and sines, not the
        // angles.
        double lat = Database.deg2rad(29.37), lon = Database.deg2rad(47.98);

        // Nearest first, and the member without coordinates comes last. Near's wife is at the same
        // spot but is absent, because her third field is "2".
        assertEquals(asList("Near", "Mid", "Far", "Nowhere"), column(db.queueAllMembers(Math.cos(lat), Math.sin(lat),
                Math.cos(lon), Math.sin(lon)), Database.NAME));
        // The radius is passed as the cosine of the angle that 50 km spans on a sphere of radius
        // 6371 km. Near, about 1.5 km away, and Mid, about 35 km away, stay, while Far drops.
        String within50km = String.valueOf(Math.cos(50 / 6371.0));
        assertEquals(asList("Near", "Mid"), column(db.dis(within50km, Math.cos(lat), Math.sin(lat),
                Math.cos(lon), Math.sin(lon)), Database.NAME));
    }

    @Test
    public void birthdaysAndAnniversariesByDate() {
        member(db, "1", "R1", "1", "John Mathew", "dob", "1970-03-12", "wedding", "1998-05-20");
        member(db, "2", "R1", "2", "Mary John", "dob", "1975-03-12", "wedding", "1998-05-20");
        member(db, "3", "R1", "3", "Ann John", "dob", "2005-03-13");
        member(db, "4", "R1", "4", "Baby John");

        // queue_by_date takes "MM-dd" and matches the month and day of dob in any year. The 03-13
        // birthday is left out.
        assertEquals(asList("John Mathew", "Mary John"), column(db.queue_by_date("03-12"), Database.NAME));
        // The member with no dob is absent, and the expected order is ids 3, 1, 2.
        assertEquals(asList("3", "1", "2"), column(db.qet_mem_dob(), Database.ID));
        // Anniversaries match on the month and day of the wedding date. The two members without
        // one are left out.
        assertEquals(asList("John Mathew", "Mary John"), column(db.queue_anniversary("05-20"), Database.NAME));
        assertEquals(asList("1998-05-20", "1998-05-20"), column(db.qet_mem_anniversary(), Database.WEDDING));
    }
}
