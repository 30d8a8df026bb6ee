/*
 * Binds the annotated view fields of FamilyDetails to views in its layout and clears them again.
 * The constructor looks up each id under a source view, the window's decor view when only the
 * activity is given, and assigns the typed view straight into the activity's package-private
 * field. Utils.findRequiredViewAsType throws, naming the field, when a view is missing or of
 * another type. unbind drops every reference and may be called only once.
 */
package com.allelia.ahmadimarthoma.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.custom.CustomTextView;

public class FamilyDetails_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FamilyDetails target;

  public FamilyDetails_ViewBinding(FamilyDetails target) {
    // Searches the decor view, so it must run after the activity's content view is set, or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyDetails_ViewBinding(FamilyDetails target, View source) {
    this.target = target;

    target.famityPhoto = Utils.findRequiredViewAsType(source, R.id.famity_photo, "field 'famityPhoto'", PhotoView.class);
    target.rviewFamily = Utils.findRequiredViewAsType(source, R.id.rview_family, "field 'rviewFamily'", RecyclerView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", CustomTextView.class);
    target.familyPhone = Utils.findRequiredViewAsType(source, R.id.family_phone, "field 'familyPhone'", CustomTextView.class);
    target.familyEmail = Utils.findRequiredViewAsType(source, R.id.family_email, "field 'familyEmail'", CustomTextView.class);
    target.recyclerFamily = Utils.findRequiredViewAsType(source, R.id.recycler_family, "field 'recyclerFamily'", RecyclerView.class);
    target.familyScroll = Utils.findRequiredViewAsType(source, R.id.family_scroll, "field 'familyScroll'", NestedScrollView.class);
    target.familyDetails = Utils.findRequiredViewAsType(source, R.id.family_details, "field 'familyDetails'", LinearLayout.class);
    target.familyBirthday = Utils.findRequiredViewAsType(source, R.id.family_birthday, "field 'familyBirthday'", ImageButton.class);
    target.familyAnniversary = Utils.findRequiredViewAsType(source, R.id.family_anniversary, "field 'familyAnniversary'", ImageButton.class);
    target.familyBlood = Utils.findRequiredViewAsType(source, R.id.family_blood, "field 'familyBlood'", ImageButton.class);
    target.phoneButton1 = Utils.findRequiredViewAsType(source, R.id.phone_button, "field 'phoneButton1'", ImageView.class);
    target.memMap = Utils.findRequiredViewAsType(source, R.id.mem_map, "field 'memMap'", ImageView.class);
    target.prayerGroup = Utils.findRequiredViewAsType(source, R.id.prayer_group, "field 'prayerGroup'", CustomTextView.class);
    target.homeParish = Utils.findRequiredViewAsType(source, R.id.home_parish, "field 'homeParish'", CustomTextView.class);
    target.regnoOld = Utils.findRequiredViewAsType(source, R.id.regno_old, "field 'regnoOld'", CustomTextView.class);
    target.regnoNew = Utils.findRequiredViewAsType(source, R.id.regno_new, "field 'regnoNew'", CustomTextView.class);
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", CustomTextView.class);
    target.addressKuwait = Utils.findRequiredViewAsType(source, R.id.address_kuwait, "field 'addressKuwait'", CustomTextView.class);
    target.addressIndia = Utils.findRequiredViewAsType(source, R.id.address_india, "field 'addressIndia'", CustomTextView.class);
    // The text view holds the number, while the image view below is the one onClick listens to.
    target.whatsapp = Utils.findRequiredViewAsType(source, R.id.whatsapp, "field 'whatsapp'", CustomTextView.class);
    target.whatsappBt = Utils.findRequiredViewAsType(source, R.id.whatsapp_bt, "field 'whatsappBt'", AppCompatImageView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", CustomTextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", CustomTextView.class);
    target.companyTel = Utils.findRequiredViewAsType(source, R.id.company_tel, "field 'companyTel'", CustomTextView.class);
    target.inKuwait = Utils.findRequiredViewAsType(source, R.id.in_kuwait, "field 'inKuwait'", CustomTextView.class);
    target.paciNo = Utils.findRequiredViewAsType(source, R.id.paci_no, "field 'paciNo'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    FamilyDetails target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views must not be used after this point; each field is nulled so the activity no longer
    // holds its views.
    target.famityPhoto = null;
    target.rviewFamily = null;
    target.headName = null;
    target.familyPhone = null;
    target.familyEmail = null;
    target.recyclerFamily = null;
    target.familyScroll = null;
    target.familyDetails = null;
    target.familyBirthday = null;
    target.familyAnniversary = null;
    target.familyBlood = null;
    target.phoneButton1 = null;
    target.memMap = null;
    target.prayerGroup = null;
    target.homeParish = null;
    target.regnoOld = null;
    target.regnoNew = null;
    target.petName = null;
    target.addressKuwait = null;
    target.addressIndia = null;
    target.whatsapp = null;
    target.whatsappBt = null;
    target.area = null;
    target.companyName = null;
    target.companyTel = null;
    target.inKuwait = null;
    target.paciNo = null;
  }
}
