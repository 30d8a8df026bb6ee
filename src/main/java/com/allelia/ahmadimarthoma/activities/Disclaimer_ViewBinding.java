/*
 * Binds the Disclaimer activity's one content TextView, found by ID under the window's decor view
 * or a given root, and nulls it again on unbind; calling unbind twice throws because the first
 * call clears target.
 */
package com.allelia.ahmadimarthoma.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelia.ahmadimarthoma.R;

public class Disclaimer_ViewBinding implements Unbinder {
  private Disclaimer target;

  @UiThread
  public Disclaimer_ViewBinding(Disclaimer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Disclaimer_ViewBinding(Disclaimer target, View source) {
    this.target = target;

    // Throws if content is missing or is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Disclaimer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
