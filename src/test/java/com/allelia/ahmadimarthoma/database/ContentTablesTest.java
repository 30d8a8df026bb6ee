/*
 * Checks each content table of Database in turn, with the connection opened before each test and
 * closed after it. Keyed tables are inserted, updated by id, read back in the order their getters
 * return, and deleted by id, with the count of removed rows checked. Whole tables are filled and
 * then cleared by a delete that returns how many rows went. A small helper turns each cursor into
 * joined strings, so every assertion compares plain text. Each assertion on order fixes the sort a
 * getter applies, so changing a query's ordering breaks the matching line here.
 */
package com.allelia.ahmadimarthoma.database;

import static com.allelia.ahmadimarthoma.TestSupport.db;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentTablesTest {
    private Database db;

    @Before
    public void open() {
        db = db();
    }

    @After
    public void close() {
        db.close();
    }

    /** Each row's values of the given columns, joined by "|"; closes the cursor. */
    private static List<String> rows(Cursor cursor, String... columns) {
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            StringBuilder row = new StringBuilder();
            for (String column : columns) {
                // A separator goes only between columns, never before the first: "A" and "0" give
                // "A|0". A NULL column is written as the word null, because StringBuilder appends
                // a null String that way.
                row.append(row.length() > 0 ? "|" : "").append(cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
            rows.add(row.toString());
        }
        // Closes the cursor it was handed, so each call needs a fresh query.
        cursor.close();
        return rows;
    }

    @Test
    public void keyedTablesInsertUpdateDeleteAndReadBack() {
        db.insert_news("1", "01-12-2026", "2026", "Carol night", "", "1764547200", "Carols at church", "");
        db.insert_news("2", "10-12-2026", "2026", "Harvest", "", "1765324800", "Harvest festival", "");
        db.update_news("1", "01-12-2026", "2026", "Carol service", "", "1764547200", "Carols at church", "");
        // The row with the larger timestamp comes first: 1765324800 beats 1764547200, so Harvest
        // leads although it was inserted second. The update changed only id 1's title.
        assertEquals(asList("Harvest", "Carol service"), rows(db.get_news(), Database.NEWS_TITLE));
        // Delete by id returns the number of rows removed, here exactly one.
        assertEquals(1, db.delete_news("2"));
        assertEquals(asList("Carol service"), rows(db.get_news(), Database.NEWS_TITLE));

        db.insert_obituary("1", "P. George", "02-12-2026", "Aged 90", "1764633600", "", "");
        db.insert_obituary("2", "K. Mathai", "05-12-2026", "Aged 81", "1764892800", "", "");
        db.update_obituary("1", "P. George", "02-12-2026", "Aged 91", "1764633600", "", "");
        // Again the larger timestamp, id 2's, comes first, and id 1 shows its updated description.
        assertEquals(asList("K. Mathai|Aged 81", "P. George|Aged 91"), rows(db.get_obituary(), Database.OBITUARY_NAME, Database.OBITUARY_DESCRIPTION));
        assertEquals(1, db.delete_obituary("2"));
        assertEquals(asList("P. George|Aged 91"), rows(db.get_obituary(), Database.OBITUARY_NAME, Database.OBITUARY_DESCRIPTION));

        db.insert_flashnews("1", "Choir practice", "1", "");
        db.insert_flashnews("2", "Old notice", "1", "");
        // After id 2's third field is set to "0", get_flashnews leaves that row out and returns
        // only the "1" row.
        db.update_flashnews("2", "Old notice", "0", "");
        assertEquals(asList("Choir practice"), rows(db.get_flashnews(), Database.FLASH_CONTENT));
        assertEquals(1, db.delete_flashnews("1"));
        assertEquals(asList(), rows(db.get_flashnews(), Database.FLASH_CONTENT));

        db.insert_worship("1", "Holy Communion", "Friday", "7:00 AM", "");
        // The update rewrites the row with every value passed, so the new time shows while title
        // and day stay as given.
        db.update_worship("1", "Holy Communion", "Friday", "7:30 AM", "");
        assertEquals(asList("Holy Communion|Friday|7:30 AM"), rows(db.get_worship(), Database.WORSHIP_TITLE, Database.WORSHIP_DAY, Database.WORSHIP_TIME));
        assertEquals(1, db.delete_worship("1"));
        assertEquals(asList(), rows(db.get_worship(), Database.WORSHIP_TITLE));

        db.insert_imdoothan("7", "01-11-2026", "November issue", "http://localhost/nov.pdf", "", "1761955200");
        db.insert_imdoothan("8", "01-12-2026", "December issue", "http://localhost/dec.pdf", "", "1764547200");
        db.update_imdoothan("7", "01-11-2026", "November", "http://localhost/nov.pdf", "", "1761955200");
        // Issue 8, with the larger stamp, precedes issue 7 even after 7's title is changed.
        assertEquals(asList("December issue", "November"), rows(db.get_imdoothan(), Database.IMDOOTHAN_TITLE));
        // getimdoothanById takes an int, while the insert took the id as text, and the lookup
        // still finds the row.
        assertEquals(asList("November|http://localhost/nov.pdf"), rows(db.getimdoothanById(7), Database.IMDOOTHAN_TITLE, Database.IMDOOTHAN_URL));
        assertEquals(1, db.delete_imdoothan("8"));
        // A deleted id gives an empty cursor rather than an error.
        assertEquals(asList(), rows(db.getimdoothanById(8), Database.IMDOOTHAN_TITLE));

        db.insertMeeting("1", "11", "John Mathew", "Bethel", "", "18-12-2026", 1766016000L, "Salmiya", "98765432", "", "", "", "");
        db.insertMeeting("2", "21", "Abraham Kurian", "Zion", "", "19-12-2026", 1766102400L, "Fahaheel", "55512345", "", "", "", "");
        // The update moves id 2 to the 18th with the same timestamp as id 1, and it changes the
        // address.
        db.updateMeeting("2", "21", "Abraham Kurian", "Zion", "", "18-12-2026", 1766016000L, "Mangaf", "55512345", "", "", "", "");
        // get_Meeting is given only day and month, "18-12", and returns both meetings on that day,
        // with id 2's host first.
        assertEquals(asList("Abraham Kurian|Mangaf", "John Mathew|Salmiya"), rows(db.get_Meeting("18-12"), Database.PRAYER_HOF_NAME, Database.PRAYER_MEET_HOF_ADDRESS));
        assertEquals(1, db.Delete_Meeting("1"));
        // queue_meeting returns the remaining meeting's timestamp as text; only id 2 is left after
        // id 1 is deleted.
        assertEquals(asList("1766016000"), rows(db.queue_meeting(), Database.PRAYER_MEET_TIMESTAMP));
    }

    @Test
    public void wholeTablesInsertReadAndClear() {
        db.insert_message("1", "Vicar's word", "Assistant's word", "", "Secretary's word");
        assertEquals(asList("Vicar's word|Secretary's word"), rows(db.getachenMessage(), Database.VICAR_MESSAGE, Database.SECRETARY_MESSAGE));
        // delete_message takes no id. It clears the table and returns the row count.
        assertEquals(1, db.delete_message());

        db.insert_history("1", "<p>Founded in 1960</p>", "<p>Bishops</p>", "");
        assertEquals(asList("<p>Founded in 1960</p>"), rows(db.get_history(), Database.CHURCH_HIST_CONTENT));
        assertEquals(1, db.DeleteHistory());

        db.insert_speciloccasion("Good Friday", "Isaiah 53");
        db.insert_speciloccasion("Easter", "John 20");
        db.insert_speciloccasion("Good Friday", "John 19");
        // With no argument, get_specialoccasions gives each title once, Easter before Good Friday,
        // although Good Friday was inserted twice.
        assertEquals(asList("Easter", "Good Friday"), rows(db.get_specialoccasions(), Database.TITTLE));
        // With a title, it gives that title's two readings, and the delete below counts all three
        // rows.
        assertEquals(asList("Isaiah 53", "John 19"), rows(db.get_specialoccasions("Good Friday"), Database.READINGS));
        assertEquals(3, db.Delete_SpecialOccasion());

        db.insertCommittee("5", "K. Thomas", "1", "", "", "", "2", "Choir", "1", "Leader", "2", "1");
        db.insertCommittee("3", "P. Mathew", "2", "", "", "", "1", "Managing Committee", "2", "Treasurer", "1", "2");
        db.insertCommittee("4", "A. Varghese", "3", "", "", "", "1", "Managing Committee", "1", "Secretary", "1", "1");
        // Each category name is listed once, even though Managing Committee has two members.
        assertEquals(asList("Choir", "Managing Committee"), rows(db.getDistinctCommittee(), Database.COMMITTEE_CAT_NAME));
        // The expected order, ids 4, 3, 5, puts the Managing Committee rows, whose seventh
        // argument is "1", ahead of Choir's "2".
        assertEquals(asList("A. Varghese|Secretary", "P. Mathew|Treasurer", "K. Thomas|Leader"),
                rows(db.getCommitteeMembers(), Database.COMMITTEE_MEM_NAME, Database.COMMITTEE_CAT_POS_NAME));
        assertEquals(3, db.delete_Committee());

        db.insert_lectionary("January", "4", "First Sunday", "Gen 1", "Isa 9", "Mat 1", "Luk 2", "Rom 1", "Heb 1");
        db.insert_lectionary("January", "11", "Second Sunday", "Gen 2", "Isa 10", "Mat 2", "Luk 3", "Rom 2", "Heb 2");
        db.insert_lectionary("February", "01", "Third Sunday", "Gen 3", "Isa 11", "Mat 3", "Luk 4", "Rom 3", "Heb 3");
        // Months come back January before February, so they are not sorted by name, and January
        // appears once although it has two rows.
        assertEquals(asList("January", "February"), rows(db.Get_Lectionary_Month(), Database.MONTH));
        // "4" stays before "11", which a text sort would reverse.
        assertEquals(asList("4|Gen 1", "11|Gen 2"), rows(db.Get_Lectionary_Weeks("January"), Database.DATE, Database.LESSON1));
        assertEquals(3, db.delete_lectionary());

        db.insert_parish("1", "St. Thomas", "3", "Ahmadi", "", "office@example.com", "", "023981234", "", "", "", "29.07", "48.08", "");
        assertEquals(asList("St. Thomas|023981234"), rows(db.get_Parish(), Database.PARISH_NAME, Database.PARISH_PHONE));
        // Latitude and longitude are stored as text and read back unchanged.
        assertEquals(asList("29.07|48.08"), rows(db.get_Parish_Location(), Database.PARISH_LATITUDE, Database.PARISH_LONGITUDE));
        assertEquals(1, db.delete_parish());

        db.insert_directory_mapindex("A", "0");
        db.insert_directory_mapindex("J", "5");
        // The update is keyed by the letter and replaces that letter's value, from "5" to "4".
        db.update_directory_mapindex("J", "4");
        assertEquals(asList("A|0", "J|4"), rows(db.get_DirectoryMapIndex(), Database.KEY, Database.VALUE));
        // Clearing the index returns 2, one for each letter.
        assertEquals(2, db.Delete_DirectoryIndex());
        assertEquals(asList(), rows(db.get_DirectoryMapIndex(), Database.KEY));
    }
}
