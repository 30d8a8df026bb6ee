/*
 * Connects a Dashboard activity to its views: the constructors look up twenty views under a root
 * view by resource ID, check each one's type and store it in the matching Dashboard field, and
 * unbind later sets all of those fields back to null. The binding holds the one activity it
 * filled, so construction must come before unbind, and unbind works only once.
 */
package com.allelia.ahmadimarthoma.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.custom.CustomTextView;
import com.allelia.ahmadimarthoma.custom.SquareLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class Dashboard_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which marks the binding as
   * used up.
   */
  private Dashboard target;

  @UiThread
  public Dashboard_ViewBinding(Dashboard target) {
    // Uses the window's decor view as the search root, so each ID below is looked up across the
    // whole window; call only after the activity's content view is set, or the lookups find
    // nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dashboard_ViewBinding(Dashboard target, View source) {
    this.target = target;

    // Each lookup throws if the ID has no view under source or the view is not of the given class,
    // and the quoted text names the field in that error. The fields are written directly, so
    // Dashboard must keep them non-private.
    target.achansMessage = Utils.findRequiredViewAsType(source, R.id.achans_message, "field 'achansMessage'", SquareLayout.class);
    target.parishDirectory = Utils.findRequiredViewAsType(source, R.id.parish_directory, "field 'parishDirectory'", SquareLayout.class);
    target.prayerMeeting = Utils.findRequiredViewAsType(source, R.id.prayer_meeting, "field 'prayerMeeting'", SquareLayout.class);
    target.birthdayAnniversary = Utils.findRequiredViewAsType(source, R.id.birthday_anniversary, "field 'birthdayAnniversary'", SquareLayout.class);
    target.committeeMembers = Utils.findRequiredViewAsType(source, R.id.committee_members, "field 'committeeMembers'", SquareLayout.class);
    target.newsEvents = Utils.findRequiredViewAsType(source, R.id.news_events, "field 'newsEvents'", SquareLayout.class);
    target.lectionary = Utils.findRequiredViewAsType(source, R.id.lectionary, "field 'lectionary'", SquareLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", SquareLayout.class);
    target.contactUs = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contactUs'", SquareLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.flashNews = Utils.findRequiredViewAsType(source, R.id.flash_news, "field 'flashNews'", TextView.class);
    // These fields are typed as specific classes such as AppCompatTextView, CircleImageView and
    // CustomTextView, so the layout must use that class or a subclass for the type check to pass.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", AppCompatTextView.class);
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'companyLogo'", RelativeLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.uploadProfile = Utils.findRequiredViewAsType(source, R.id.upload_profile, "field 'uploadProfile'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", CustomTextView.class);
    target.usermobile = Utils.findRequiredViewAsType(source, R.id.usermobile, "field 'usermobile'", CustomTextView.class);
    target.pgName = Utils.findRequiredViewAsType(source, R.id.pg_name, "field 'pgName'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dashboard target = this.target;
    // A second call fails here because the first call already cleared target, so unbind cannot run
    // twice on the same activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling every field drops the activity's references to its views and makes any later use of
    // them fail with a NullPointerException instead of reaching stale views.
    target.achansMessage = null;
    target.parishDirectory = null;
    target.prayerMeeting = null;
    target.birthdayAnniversary = null;
    target.committeeMembers = null;
    target.newsEvents = null;
    target.lectionary = null;
    target.location = null;
    target.contactUs = null;
    target.toolbar = null;
    target.navView = null;
    target.drawerLayout = null;
    target.flashNews = null;
    target.appVersion = null;
    target.companyLogo = null;
    target.profileImage = null;
    target.uploadProfile = null;
    target.username = null;
    target.usermobile = null;
    target.pgName = null;
  }
}
