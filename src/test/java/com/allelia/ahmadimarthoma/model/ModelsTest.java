/*
 * Checks that the network model classes read their JSON keys through Gson and that DirectoryData
 * survives a round trip through an Android Parcel. The directory test reads one payload, writes it
 * into a Parcel, rewinds it and rebuilds the object through CREATOR. It then runs the same checks
 * on both objects, so the read and the copy must agree. The second test reads one small payload
 * for each response type and walks its nested getters.
 */
package com.allelia.ahmadimarthoma.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.allelia.ahmadimarthoma.model.achen_message.AchensMsgResponse;
import com.allelia.ahmadimarthoma.model.church_history.HistoryData;
import com.allelia.ahmadimarthoma.model.committee.CommitteeData;
import com.allelia.ahmadimarthoma.model.committee.CommitteeMember;
import com.allelia.ahmadimarthoma.model.directory.DirectoryData;
import com.allelia.ahmadimarthoma.model.directory.Member;
import com.allelia.ahmadimarthoma.model.flashnews.FlashNewsResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    /**
     * Plain Gson with no adapters, so each model must map the JSON keys as they are.
     */
    private final Gson gson = new Gson();

    /**
     * The second member carries only id and name, and the first has no longitude key, so the null
     * paths are exercised too.
     */
    private static final String DIRECTORY = "{\"status\":1,\"response\":\"ok\",\"modified_date\":\"2026-12-01\",\"members\":["
            + "{\"id\":\"11\",\"regno_new\":\"R1\",\"name\":\"John Mathew\",\"relationid\":\"1\",\"prayer_groupid\":\"2\","
            + "\"display_order\":\"1\",\"latitude\":\"29.3\",\"del_status\":\"0\"},{\"id\":\"12\",\"name\":\"Mary John\"}]}";

    @Test
    public void directoryIsReadFromJsonAndSurvivesAParcel() {
        DirectoryData read = gson.fromJson(DIRECTORY, DirectoryData.class);
        Parcel parcel = Parcel.obtain();
        read.writeToParcel(parcel, 0);
        // Rewinds before reading; without this, createFromParcel would start past the written
        // data.
        parcel.setDataPosition(0);
        DirectoryData copy = DirectoryData.CREATOR.createFromParcel(parcel);
        // Recycled only after the copy has been built from it.
        parcel.recycle();

        for (DirectoryData data : new DirectoryData[]{read, copy}) {
            assertEquals(1, data.getStatus());
            assertEquals("2026-12-01", data.getModified_date());
            assertEquals(2, data.getMembers().size());
            Member head = data.getMembers().get(0);
            // One joined string covers seven getters; String.join would write a null getter as the
            // word null.
            assertEquals("R1|John Mathew|1|2|1|29.3|0", String.join("|", head.getRegnoNew(), head.getName(), head.getRelationid(),
                    head.getPrayerGroupid(), head.getDisplay_order(), head.getLatitude(), head.getDelStatus()));
            // A key absent from the JSON stays null and must still be null after the Parcel round
            // trip.
            assertNull(head.getLongitude());
            assertEquals("Mary John", data.getMembers().get(1).getName());
        }
    }

    @Test
    public void responsesAreReadFromJson() {
        // In this payload, messages is a single object, not an array.
        AchensMsgResponse messages = gson.fromJson("{\"status\":1,\"messages\":{\"id\":\"1\",\"vicar\":\"Peace\","
                + "\"assistant_vicar\":\"Hope\",\"secretary\":\"Notice\"}}", AchensMsgResponse.class);
        assertEquals("Peace|Hope|Notice", String.join("|", messages.getMessages().getVicar(),
                messages.getMessages().getAssistant_vicar(), messages.getMessages().getSecretary()));

        HistoryData history = gson.fromJson("{\"status\":1,\"history\":{\"id\":\"1\",\"history_text\":\"Founded\","
                + "\"our_bishops\":\"Bishops\"}}", HistoryData.class);
        assertEquals("Founded|Bishops", history.getHistory().getHistory_text() + "|" + history.getHistory().getOur_bishops());

        // Three levels nest here: category, position, member. The getters follow the key
        // "commitee" as it is spelled.
        CommitteeData committee = gson.fromJson("{\"status\":1,\"commitee\":[{\"id\":\"1\",\"name\":\"Managing Committee\","
                + "\"sort_order\":\"1\",\"position\":[{\"id\":\"2\",\"name\":\"Secretary\",\"pos_sort_order\":\"1\",\"member\":["
                + "{\"id\":\"4\",\"name\":\"A. Varghese\",\"phone\":\"98765432\",\"email1\":\"sec@example.com\"}]}]}]}",
                CommitteeData.class);
        assertEquals("Managing Committee", committee.getCommitee().get(0).getName());
        assertEquals("Secretary", committee.getCommitee().get(0).getPosition().get(0).getName());
        CommitteeMember secretary = committee.getCommitee().get(0).getPosition().get(0).getMember().get(0);
        assertEquals("A. Varghese|98765432|sec@example.com", String.join("|", secretary.getName(), secretary.getPhone(), secretary.getEmail1()));

        FlashNewsResponse flash = gson.fromJson("{\"status\":1,\"flashnews\":[{\"id\":\"1\",\"news\":\"Choir practice\","
                + "\"display_status\":\"1\"}]}", FlashNewsResponse.class);
        // display_status is read as the text "1", as sent.
        assertEquals("Choir practice|1", flash.getFlashnews().get(0).getNews() + "|" + flash.getFlashnews().get(0).getDisplay_status());
    }
}
