/*
 * Fills the three ButterKnife-annotated views of ParishDirectory by id, searching from the
 * activity's decor view when constructed from the activity alone, and nulls them again on unbind.
 * findRequiredViewAsType throws if a view is missing or has a different type.
 */
package com.allelia.ahmadimarthoma.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelia.ahmadimarthoma.R;

public class ParishDirectory_ViewBinding implements Unbinder {
  private ParishDirectory target;

  public ParishDirectory_ViewBinding(ParishDirectory target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParishDirectory_ViewBinding(ParishDirectory target, View source) {
    this.target = target;

    target.searchName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'searchName'", EditText.class);
    target.churchSearch = Utils.findRequiredViewAsType(source, R.id.church_search, "field 'churchSearch'", ImageButton.class);
    target.idSearch = Utils.findRequiredViewAsType(source, R.id.id_search, "field 'idSearch'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ParishDirectory target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchName = null;
    target.churchSearch = null;
    target.idSearch = null;
  }
}
