/*
 * Shows one family's record. onCreate reads the head's row for the hof_id extra, fills the header
 * text views, then puts the head and the rows get_allFamily returns for the head's regno_new into
 * mDataset, which feeds the member list. The birthday, blood and anniversary buttons swap a second
 * list over that same mDataset in and out, tracked by three flags. The call, map, WhatsApp,
 * add-contact and share actions read back the texts already shown rather than querying again.
 * Phone selection goes through EventBus: a list-of-strings event opens a sheet of numbers, and a
 * string event dials one while that sheet is open.
 */
package com.allelia.ahmadimarthoma.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.adapter.FamilyAnniversaryAdapter;
import com.allelia.ahmadimarthoma.adapter.FamilyBirthdayAdapter;
import com.allelia.ahmadimarthoma.adapter.FamilyBloodAdapter;
import com.allelia.ahmadimarthoma.adapter.FamilyMemberAdapter;
import com.allelia.ahmadimarthoma.adapter.PhoneAdapter;
import com.allelia.ahmadimarthoma.custom.CustomTextView;
import com.allelia.ahmadimarthoma.database.Database;
import com.allelia.ahmadimarthoma.model.FamilyViewData;
import com.allelia.ahmadimarthoma.util.BaseActivity;
import com.allelia.ahmadimarthoma.util.Util;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnClickListener itself so init can route all six clickable views to the one onClick
 * switch.
 */
public class FamilyDetails extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-private so FamilyDetails_ViewBinding, in the same package, can
     * assign them directly.
     */
    @BindView(R.id.famity_photo)
    PhotoView famityPhoto;
    @BindView(R.id.rview_family)
    RecyclerView rviewFamily;
    @BindView(R.id.head_name)
    CustomTextView headName;
    @BindView(R.id.family_phone)
    CustomTextView familyPhone;
    @BindView(R.id.family_email)
    CustomTextView familyEmail;
    @BindView(R.id.recycler_family)
    RecyclerView recyclerFamily;
    @BindView(R.id.family_scroll)
    NestedScrollView familyScroll;
    @BindView(R.id.family_details)
    LinearLayout familyDetails;
    @BindView(R.id.family_birthday)
    ImageButton familyBirthday;
    @BindView(R.id.family_anniversary)
    ImageButton familyAnniversary;
    @BindView(R.id.family_blood)
    ImageButton familyBlood;
    @BindView(R.id.phone_button)
    ImageView phoneButton1;
    @BindView(R.id.mem_map)
    ImageView memMap;
    @BindView(R.id.prayer_group)
    CustomTextView prayerGroup;
    @BindView(R.id.home_parish)
    CustomTextView homeParish;
    @BindView(R.id.regno_old)
    CustomTextView regnoOld;
    @BindView(R.id.regno_new)
    CustomTextView regnoNew;
    @BindView(R.id.pet_name)
    CustomTextView petName;
    @BindView(R.id.address_kuwait)
    CustomTextView addressKuwait;

    @BindView(R.id.address_india)
    CustomTextView addressIndia;
    @BindView(R.id.whatsapp)
    CustomTextView whatsapp;
    @BindView(R.id.whatsapp_bt)
    AppCompatImageView whatsappBt;


    @BindView(R.id.area)
    CustomTextView area;
    @BindView(R.id.company_name)
    CustomTextView companyName;
    @BindView(R.id.company_tel)
    CustomTextView companyTel;
    @BindView(R.id.in_kuwait)
    CustomTextView inKuwait;

    @BindView(R.id.paci_no)
    CustomTextView paciNo;

    /**
     * Reassigned over time: first it holds the member list adapter, then whichever adapter onClick
     * last put into rviewFamily.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Head at index 0, then family rows in cursor order; shared by the member list and all three
     * toggle adapters, and not changed after onCreate.
     */
    private ArrayList<FamilyViewData> mDataset;
    private Intent intent;
    /**
     * At most one of these is true at a time, naming the list rviewFamily last showed; with all
     * false, the next tap on any of the three buttons shows its list.
     */
    private boolean flag_birthday = false, flag_blood = false, flag_anniversary = false;
    /**
     * Non-null only while the phone sheet is open; onReceived uses this to decide whether to dial.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Stay empty until the head row is read; an empty lat keeps the map icon hidden.
     */
    private String lat = "", lon = "";
    private String hof_name;

    @Override
    protected int getLayoutResource() {
        return R.layout.family_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init and every setText below, since until binding runs all the view
        // fields are null.
        ButterKnife.bind(this);
        // Setting toolbar Title
        setToolBar("");
        init();
        intent = getIntent();
        // The head's id from the launching intent; every row this screen shows is looked up from
        // it.
        String hof_id = intent.getStringExtra("hof_id");
        mDataset = new ArrayList<>();
        // Closed on both the success path and the error path below.
        Database mydb = new Database(this.context);
        Cursor myCursor = null;
        try {
            mydb.openToRead();
            myCursor = mydb.getMember(hof_id);
            // Only the first matching row is used; when none matches the header views keep their
            // layout text.
            if (myCursor.moveToFirst()) {
                hof_name = myCursor.getString(myCursor.getColumnIndex("name"));
                headName.setText(hof_name);
                regnoOld.setText(myCursor.getString(myCursor.getColumnIndex("regno_old")));
                petName.setText(myCursor.getString(myCursor.getColumnIndex("pet_name")));
                regnoNew.setText(myCursor.getString(myCursor.getColumnIndex("regno_new")));
                addressKuwait.setText(myCursor.getString(myCursor.getColumnIndex("address_kuwait")));
                addressIndia.setText(myCursor.getString(myCursor.getColumnIndex("address_india")));
                familyPhone.setText(myCursor.getString(myCursor.getColumnIndex("mobile")));
                whatsapp.setText(myCursor.getString(myCursor.getColumnIndex("whatsapp")));
                familyEmail.setText(myCursor.getString(myCursor.getColumnIndex("email")));
                paciNo.setText(myCursor.getString(myCursor.getColumnIndex("paci_no")));
                prayerGroup.setText(myCursor.getString(myCursor.getColumnIndex("prayer_group")));
                homeParish.setText(myCursor.getString(myCursor.getColumnIndex("home_parish")));


                area.setText(myCursor.getString(myCursor.getColumnIndex("area")));
                companyName.setText(myCursor.getString(myCursor.getColumnIndex("company_name")));
                companyTel.setText(myCursor.getString(myCursor.getColumnIndex("company_tel")));
                inKuwait.setText(myCursor.getString(myCursor.getColumnIndex("in_kuwait")));

                lat = myCursor.getString(myCursor.getColumnIndex("lat"));
                lon = myCursor.getString(myCursor.getColumnIndex("lon"));
                // The photo is requested only when the column is non-empty; Picasso shows the
                // family drawable as a placeholder while it loads.
                if (!myCursor.getString(myCursor.getColumnIndex("family_photo")).equals(""))
                    Picasso.get().load(myCursor.getString(myCursor.getColumnIndex("family_photo"))).placeholder(R.drawable.family).into(famityPhoto);

                // An empty lat hides the map icon, so onClick only builds a map query when a lat
                // is stored; lon is not checked.
                if (myCursor.getString(myCursor.getColumnIndex("lat")).equals("")) {
                    memMap.setVisibility(View.GONE);
                } else
                    memMap.setVisibility(View.VISIBLE);
                // The head always becomes entry 0, with the fixed label Head of Family where
                // family rows carry their relationship.
                mDataset.add(new FamilyViewData("Head of Family",
                        myCursor.getString(myCursor.getColumnIndex("name")),
                        myCursor.getString(myCursor.getColumnIndex("dob")),
                        myCursor.getString(myCursor.getColumnIndex("blood_group")),
                        myCursor.getString(myCursor.getColumnIndex("wedding")),
                        myCursor.getString(myCursor.getColumnIndex("mobile")),
                        myCursor.getString(myCursor.getColumnIndex("whatsapp")),
                        myCursor.getString(myCursor.getColumnIndex("in_kuwait"))));

            }
            // Family rows are found by the head's regno_new. If no head row matched, this read
            // throws, the catch skips the family rows and closes the head cursor and database, and
            // the list is shown with whatever was added before the error.
            Cursor familyCursor = mydb.get_allFamily(myCursor.getString(myCursor.getColumnIndex("regno_new")));
            // The head cursor is no longer needed once regno_new has been read from it.
            myCursor.close();
            if (familyCursor.moveToFirst()) {
                do {
                    // Each family row becomes one entry, labelled by its relationship column.
                    mDataset.add(new FamilyViewData(familyCursor.getString(familyCursor.getColumnIndex("relationship")),
                            familyCursor.getString(familyCursor.getColumnIndex("name")),
                            familyCursor.getString(familyCursor.getColumnIndex("dob")),
                            familyCursor.getString(familyCursor.getColumnIndex("blood_group")),
                            familyCursor.getString(familyCursor.getColumnIndex("wedding")),
                            familyCursor.getString(familyCursor.getColumnIndex("mobile")),
                            familyCursor.getString(familyCursor.getColumnIndex("whatsapp")),
                            familyCursor.getString(familyCursor.getColumnIndex("in_kuwait"))
                    ));
                } while (familyCursor.moveToNext());
            }
            familyCursor.close();
            mydb.close();
        } catch (Exception e) {
            // Any exception ends loading early; mDataset keeps the entries added so far and the
            // list below is still set up.
            e.printStackTrace();
            if (myCursor != null) myCursor.close();
            mydb.close();
        }
        // Runs whether or not the try failed, so the member list always gets an adapter, possibly
        // over an empty mDataset.
        recyclerFamily.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        recyclerFamily.setLayoutManager(mLayoutManager2);
        mAdapter = new FamilyMemberAdapter(FamilyDetails.this, mDataset);
        recyclerFamily.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because onResume runs again after every onStop, and EventBus throws when a
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onReceived(String number) {
        // Dials only while the phone sheet is open; its dismiss listener nulls mBottomSheetDialog,
        // so string events at other times are ignored. ACTION_DIAL opens the dialer with the
        // number filled in but does not place the call.
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
        }
    }

    @Subscribe
    public void onReceivedPhone(ArrayList<String> value) {
        // An empty list gives a toast instead of an empty sheet.
        if (value.size() > 0) {
            showBottomSheetDialog(value);
        } else {
            Toast.makeText(context, "No Phone number found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Together with onResume this limits event delivery to the span from onResume to onStop.
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // All six clickable views share this activity as listener; onClick tells them apart by
        // view id.
        familyBirthday.setOnClickListener(this);
        familyAnniversary.setOnClickListener(this);
        familyBlood.setOnClickListener(this);
        whatsappBt.setOnClickListener(this);
        phoneButton1.setOnClickListener(this);
        memMap.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private void showBottomSheetDialog(ArrayList<String> value) {
        // Builds a fresh sheet on each call, with a PhoneAdapter over the given numbers; the size
        // check repeats the caller's, so a direct call with an empty list also shows the toast.
        if (value.size() > 0) {
            mBottomSheetDialog = new BottomSheetDialog(FamilyDetails.this);
            View inflated = getLayoutInflater().inflate(R.layout.phone_layout, null);
            RecyclerView recyclerView = inflated.findViewById(R.id.recycler_phone);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FamilyDetails.this);
            recyclerView.setLayoutManager(layoutManager);
            PhoneAdapter phoneAdapter = new PhoneAdapter(context, value);
            recyclerView.setAdapter(phoneAdapter);
            mBottomSheetDialog.setContentView(inflated);
            mBottomSheetDialog.show();
            // Clears the field on any dismissal, whether by back press, swipe or the dismiss call
            // in onReceived.
            mBottomSheetDialog.setOnDismissListener(dialogInterface -> mBottomSheetDialog = null);
        } else {
            Toast.makeText(context, "No Phone number found", Toast.LENGTH_SHORT).show();
        }
    }


    private void scrollToTop() {
        // Brings the page back to its top after a list is shown or hidden.
        familyScroll.scrollTo(0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.family_birthday:
                // The panel is shown with this list when it is hidden or when this button's flag
                // is off. When it is already showing this list, a second tap hides it. Showing a
                // list clears the other buttons' flags, so their next tap shows their list.
                if (rviewFamily.getVisibility() == View.GONE || !flag_birthday) {
                    rviewFamily.setVisibility(View.VISIBLE);
                    rviewFamily.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(FamilyDetails.this);
                    rviewFamily.setLayoutManager(mLayoutManager1);
                    mAdapter = new FamilyBirthdayAdapter(FamilyDetails.this, mDataset);
                    rviewFamily.setAdapter(mAdapter);
                    flag_birthday = true;
                    flag_blood = flag_anniversary = false;
                } else {
                    rviewFamily.setVisibility(View.GONE);
                    flag_birthday = false;
                }
                scrollToTop();
                break;
            case R.id.family_blood:
                // Same toggle rule as the birthday case with flag_blood: after the birthday list
                // was shown, the first blood tap replaces the list rather than hiding it, because
                // flag_blood is still false.
                if (rviewFamily.getVisibility() == View.GONE || !flag_blood) {
                    rviewFamily.setVisibility(View.VISIBLE);
                    rviewFamily.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(FamilyDetails.this);
                    rviewFamily.setLayoutManager(mLayoutManager1);
                    mAdapter = new FamilyBloodAdapter(FamilyDetails.this, mDataset);
                    rviewFamily.setAdapter(mAdapter);
                    flag_blood = true;
                    flag_birthday = flag_anniversary = false;
                } else {
                    rviewFamily.setVisibility(View.GONE);
                    flag_blood = false;
                }
                scrollToTop();
                break;
            case R.id.family_anniversary:
                // Same toggle rule once more, keyed on flag_anniversary.
                if (rviewFamily.getVisibility() == View.GONE || !flag_anniversary) {
                    rviewFamily.setVisibility(View.VISIBLE);
                    rviewFamily.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(FamilyDetails.this);
                    rviewFamily.setLayoutManager(mLayoutManager1);
                    mAdapter = new FamilyAnniversaryAdapter(FamilyDetails.this, mDataset);
                    rviewFamily.setAdapter(mAdapter);
                    flag_anniversary = true;
                    flag_birthday = flag_blood = false;
                } else {
                    rviewFamily.setVisibility(View.GONE);
                    flag_anniversary = false;
                }
                scrollToTop();
                break;
            case R.id.mem_map:
                // The query is loc: followed by lat,lon and the head's name in parentheses; lat
                // 29.3, lon 47.9 and name X give loc:29.3,47.9 (X).
                String geoUriString = "http://maps.google.com/maps?q=loc:" + lat + "," + lon + " (" + headName.getText().toString() + ")";
                startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(geoUriString)));
                break;
            case R.id.phone_button:
                // Uses the number as shown in the header, which holds the head's mobile column.
                Util.call(context, familyPhone.getText().toString());
                break;
            case R.id.whatsapp_bt:
                String number = whatsapp.getText().toString();
                // Ten characters get 91 in front, shorter values get 965, and longer ones only
                // lose leading zeros, keeping one if all are zeros: 9876543210 becomes
                // 919876543210, 5551234 becomes 9655551234, 00123456789 becomes 123456789. Length
                // counts every character, spaces or a plus sign included, and an empty field
                // yields just 965.
                number = number.length() == 10 ? "91" + number : number.length() < 10 ? "965" + number : number.replaceFirst("^0+(?!$)", "");
                // Opens the chat address for that number through ACTION_VIEW.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://wa.me/%s", number))));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Tints the first two menu items with the accent colour; mutate keeps the tint from
        // reaching other users of the same icon drawable. The menu needs at least two items with
        // icons here.
        Drawable first_icon = menu.getItem(0).getIcon();
        first_icon.mutate();
        first_icon.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        Drawable second_icon = menu.getItem(1).getIcon();
        second_icon.mutate();
        second_icon.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);

        return true;
    }

    public void Add_Contact() {

        // Runs when either number is non-empty; it opens the system insert-contact screen with the
        // head's name, the mobile, the whatsapp number as second phone and the email, all read
        // from the header views, so an empty field is passed as an empty extra.
        if (!familyPhone.getText().toString().equals("") || !whatsapp.getText().toString().equals("")) {
            Intent contactIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
            contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            contactIntent
                    .putExtra(ContactsContract.Intents.Insert.NAME, hof_name)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, familyPhone.getText().toString());
            contactIntent
                    .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, whatsapp.getText().toString());
            contactIntent
                    .putExtra(ContactsContract.Intents.Insert.EMAIL, familyEmail.getText().toString());
            startActivity(contactIntent);
        } else {
            Toast.makeText(context, "No phone number", Toast.LENGTH_SHORT).show();

        }
    }

    public void onShareClick() {

        List<Intent> targetShareIntents = new ArrayList<Intent>();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");


        // Lists every activity that accepts plain-text ACTION_SEND; when there are none, nothing
        // happens.
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty()) {
            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);
                // Keeps only activities whose package name contains one of five fixed strings.
                if (packageName.contains("com.twitter.android")
                        || packageName.contains("com.facebook.katana")
                        || packageName.contains("com.whatsapp") || packageName.contains("com.facebook.orca") || packageName.contains("com.viber.voip")) {
                    // Each kept app gets its own explicit intent carrying the head's name and both
                    // numbers, so the chooser offers only these apps.
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "Name:" + hof_name + "\n" + "Mobile:" + familyPhone.getText().toString() + "\n" + "Landline:" + whatsapp.getText().toString());
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Parish Fellowship,Greenvale,Example City");
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }

            }
            if (!targetShareIntents.isEmpty()) {
                System.out.println("Have Intent");

                // The first intent becomes the chooser's main target and the rest go in
                // EXTRA_INITIAL_INTENTS; with one match that extra is an empty array.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));

                intent.putExtra(Intent.EXTRA_TEXT, "Name:" + hof_name + "\n" + "Mobile:" + familyPhone.getText().toString() + "\n" + "Landline:" + whatsapp.getText().toString());
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Parish Fellowship,Greenvale,Example City");

                startActivity(chooserIntent);
            } else {
                // When no listed app is installed nothing opens; only a console line is printed.
                System.out.println("Do not Have Intent");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (id) {

            // The action_settings item adds the head as a contact.
            case R.id.action_settings:
                Add_Contact();
                return true;
            case R.id.action_share:
                onShareClick();
                return true;
        }

        // Ids not handled above fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
