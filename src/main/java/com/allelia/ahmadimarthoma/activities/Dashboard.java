/*
 * Builds the start screen once, in onCreate. It binds the layout's views and wires the drawer
 * toggle and the drawer menu. It gives three tiles a click that opens their screen. It then fills
 * the flash news line from the local database and the version line from the package's own info.
 * showFlashNews opens and closes its own database handle, so nothing is held between calls.
 */
package com.allelia.ahmadimarthoma.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.custom.CustomTextView;
import com.allelia.ahmadimarthoma.custom.SquareLayout;
import com.allelia.ahmadimarthoma.database.Database;
import com.allelia.ahmadimarthoma.util.BaseActivity;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The start screen: a tile a section, the drawer, the active flash news and the app's version.
 */
public class Dashboard extends BaseActivity {
    @BindView(R.id.achans_message)
    SquareLayout achansMessage;
    @BindView(R.id.parish_directory)
    SquareLayout parishDirectory;
    @BindView(R.id.prayer_meeting)
    SquareLayout prayerMeeting;
    @BindView(R.id.birthday_anniversary)
    SquareLayout birthdayAnniversary;
    @BindView(R.id.committee_members)
    SquareLayout committeeMembers;
    @BindView(R.id.news_events)
    SquareLayout newsEvents;
    @BindView(R.id.lectionary)
    SquareLayout lectionary;
    @BindView(R.id.location)
    SquareLayout location;
    @BindView(R.id.contact_us)
    SquareLayout contactUs;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.flash_news)
    TextView flashNews;
    @BindView(R.id.app_version)
    AppCompatTextView appVersion;
    @BindView(R.id.company_logo)
    RelativeLayout companyLogo;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.upload_profile)
    ImageView uploadProfile;
    @BindView(R.id.username)
    CustomTextView username;
    @BindView(R.id.usermobile)
    CustomTextView usermobile;
    @BindView(R.id.pg_name)
    CustomTextView pgName;

    @Override
    protected int getLayoutResource() {
        return R.layout.dashboard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind resolves every @BindView field from the activity's views, so it runs
        // after super.onCreate and before any of those fields is touched below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The toggle puts the drawer icon on the toolbar and opens or closes the drawer from it;
        // the two strings describe those two actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a drawer listener the toggle follows the drawer while it slides, and syncState then
        // sets the icon to match whether the drawer starts open or closed.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        parishDirectory.setOnClickListener(v -> startActivity(new Intent(context, ParishDirectory.class)));
        prayerMeeting.setOnClickListener(v -> startActivity(new Intent(context, PrayerMeeting.class)));
        companyLogo.setOnClickListener(v -> startActivity(new Intent(context, DevelopmentBoard.class)));

        showFlashNews();
        // getPackageInfo throws the checked NameNotFoundException; here it is only printed, and
        // the version line keeps whatever text the layout gave it.
        try {
            appVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the drawer for any item. Only the terms item starts a screen and returns true, which
     * NavigationView takes as showing that item as selected; every other item returns false and
     * stays unselected.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_terms) {
            startActivity(new Intent(context, Disclaimer.class));
            return true;
        }
        return false;
    }

    /**
     * The text of every active flash news, one after another.
     */
    private void showFlashNews() {
        // The cursor and the database handle are both closed before the text is set, so nothing
        // stays open once the line is filled.
        Database db = new Database(context);
        db.openToRead();
        Cursor cursor = db.get_flashnews();
        StringBuilder news = new StringBuilder();
        while (cursor.moveToNext()) {
            // Five spaces go before every entry but the first: rows "A" and "B" give "A     B",
            // and no rows leave the line empty. A first row with empty text adds nothing, so the
            // row after it also gets no separator.
            if (news.length() > 0) news.append("     ");
            news.append(cursor.getString(cursor.getColumnIndex(Database.FLASH_CONTENT)));
        }
        cursor.close();
        db.close();
        flashNews.setText(news);
        // A TextView set in its layout to scroll as a marquee does so only while selected, so this
        // starts the scrolling of a line too long to fit.
        flashNews.setSelected(true);
    }
}
