/*
 * Exercises the family screen, opened directly with hof_id set to the head's id, over one seeded
 * family of three under R1 and an unrelated head under R2. Tests read fields and list rows, tap
 * buttons and menu items, and inspect the intents the screen asks Android to start, since no other
 * app runs. Every test gets a fresh EventBus and reseeded rows.
 */
package com.allelia.ahmadimarthoma.activities;

import static com.allelia.ahmadimarthoma.TestSupport.app;
import static com.allelia.ahmadimarthoma.TestSupport.bind;
import static com.allelia.ahmadimarthoma.TestSupport.db;
import static com.allelia.ahmadimarthoma.TestSupport.idle;
import static com.allelia.ahmadimarthoma.TestSupport.member;
import static com.allelia.ahmadimarthoma.TestSupport.rows;
import static com.allelia.ahmadimarthoma.TestSupport.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.TestSupport;
import com.allelia.ahmadimarthoma.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FamilyDetailsTest {
    private FamilyDetails family;

    @Before
    public void openFamily() throws Exception {
        TestSupport.newEventBus();
        Database db = db();
        // The head gets relation id 1 and no relationship text, yet its row reads Head of Family
        // below, so that label does not come from the relationship column.
        member(db, "11", "R1", "1", "John Mathew", "regno_old", "O1", "mobile", "98765432", "whatsapp", "9876543210",
                "email", "john@example.com", "dob", "12-03-1970", "wedding", "20-05-1998", "blood_group", "O+",
                "prayer_group", "Bethel", "lat", "29.33", "lon", "48.05");
        member(db, "12", "R1", "2", "Mary John", "relationship", "Wife", "display_order", "1", "mobile", "55512345",
                "dob", "05-06-1975", "wedding", "20-05-1998", "blood_group", "A+");
        member(db, "13", "R1", "3", "Ann John", "relationship", "Daughter", "display_order", "2", "dob", "01-01-2005", "blood_group", "B+");
        member(db, "21", "R2", "1", "Thomas Varghese");
        db.close();
        family = Robolectric.buildActivity(FamilyDetails.class,
                new Intent(app(), FamilyDetails.class).putExtra("hof_id", "11")).setup().get();
        idle();
    }

    private String opened() {
        // Reduces the last started intent to action plus data, such as ACTION_DIAL with
        // tel:98765432, and takes it off the queue.
        Intent next = shadowOf(family).getNextStartedActivity();
        return next.getAction() + " " + next.getData();
    }

    @Test
    public void showsTheHeadAndEveryMemberOfTheFamily() {
        assertEquals("John Mathew", family.headName.getText().toString());
        assertEquals("R1", family.regnoNew.getText().toString());
        assertEquals("john@example.com", family.familyEmail.getText().toString());
        assertEquals("Bethel", family.prayerGroup.getText().toString());
        assertEquals(View.VISIBLE, family.memMap.getVisibility());
        RecyclerView list = family.findViewById(R.id.recycler_family);
        // Rows run head first, then display order 1 and 2; the R2 head does not appear.
        assertEquals(asList("Head of Family", "Wife", "Daughter"), rows(list, R.id.member_relationship));
        assertEquals(asList("John Mathew", "Mary John", "Ann John"), rows(list, R.id.member_name));
    }

    @Test
    public void panelButtonsShowTheirListAndASecondTapHidesIt() {
        // One shared list shows the panel tapped last, rebound with the matching field of every
        // member in row order.
        tap(family, R.id.family_birthday);
        assertEquals(View.VISIBLE, family.rviewFamily.getVisibility());
        assertEquals(asList("12-03-1970", "05-06-1975", "01-01-2005"), rows(family.rviewFamily, R.id.info_value));
        tap(family, R.id.family_blood);
        assertEquals(asList("O+", "A+", "B+"), rows(family.rviewFamily, R.id.info_value));
        tap(family, R.id.family_anniversary);
        // The daughter has no wedding date, so her row keeps an empty value rather than being
        // dropped.
        assertEquals(asList("20-05-1998", "20-05-1998", ""), rows(family.rviewFamily, R.id.info_value));
        // Tapping the panel already shown hides the list instead of rebinding it.
        tap(family, R.id.family_anniversary);
        assertEquals(View.GONE, family.rviewFamily.getVisibility());
    }

    @Test
    public void whatsAppNumbersGetTheirCountryPrefix() {
        // The button reads the field's current text, so setText changes the next link: the
        // ten-digit 9876543210 gets 91, the eight-digit 12345678 gets 965, and 00965123456789
        // loses its leading 00 and nothing is added.
        tap(family, R.id.whatsapp_bt);
        assertEquals(Intent.ACTION_VIEW + " https://wa.me/919876543210", opened());
        family.whatsapp.setText("12345678");
        tap(family, R.id.whatsapp_bt);
        assertEquals(Intent.ACTION_VIEW + " https://wa.me/96512345678", opened());
        family.whatsapp.setText("00965123456789");
        tap(family, R.id.whatsapp_bt);
        assertEquals(Intent.ACTION_VIEW + " https://wa.me/965123456789", opened());
    }

    @Test
    public void callsMapsAndTheMembersPhoneSheetDial() {
        tap(family, R.id.phone_button);
        assertEquals(Intent.ACTION_DIAL + " tel:98765432", opened());
        tap(family, R.id.mem_map);
        // The query puts the stored lat and lon after loc: and the head's name in brackets.
        assertEquals(Intent.ACTION_VIEW + " http://maps.google.com/maps?q=loc:29.33,48.05 (John Mathew)", opened());

        RecyclerView list = family.findViewById(R.id.recycler_family);
        // Row 1 is the wife; her phone icon opens a sheet listing her numbers, here just the one
        // mobile.
        bind(list, 1).itemView.findViewById(R.id.member_phone).performClick();
        idle();
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_phone);
        assertEquals(asList("55512345"), rows(sheet, R.id.phone_number));
        bind(sheet, 0).itemView.performClick();
        idle();
        assertEquals(Intent.ACTION_DIAL + " tel:55512345", opened());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Row 2, the daughter, has no mobile, so a toast appears instead of the sheet.
        bind(list, 2).itemView.findViewById(R.id.member_phone).performClick();
        idle();
        assertEquals("No Phone number found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuAddsAContactAndSharesToTheListedApps() {
        shadowOf(family).clickMenuItem(R.id.action_settings);
        Intent contact = shadowOf(family).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, contact.getAction());
        assertEquals("98765432", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // Two apps answer plain-text sends; the screen's share intent is expected to name the
        // com.whatsapp one explicitly, not the other.
        for (String app : new String[]{"com.whatsapp", "com.example.notes"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app;
            info.activityInfo.name = app + ".Share";
            shadowOf(family.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
        }
        shadowOf(family).clickMenuItem(R.id.action_share);
        // The started intent wraps the real share in EXTRA_INTENT, whose text begins with Name and
        // Mobile lines.
        Intent share = shadowOf(family).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.Share"), share.getComponent());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Name:John Mathew\nMobile:98765432"));

        // With both phone fields emptied, adding a contact gives a toast and no intent.
        family.familyPhone.setText("");
        family.whatsapp.setText("");
        shadowOf(family).clickMenuItem(R.id.action_settings);
        assertEquals("No phone number", ShadowToast.getTextOfLatestToast());
    }
}
