/*
 * Looks up each view of PrayerMeeting by id, stores it in the activity's fields and sends clicks
 * on the next and previous buttons to the activity's onClick; unbind undoes all of this. The two
 * button views are also kept in fields of their own, so that unbind can still remove their
 * listeners after the activity's fields are cleared. A binding serves one activity once: a second
 * unbind throws.
 */
package com.allelia.ahmadimarthoma.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelia.ahmadimarthoma.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

/**
 * Binds the views of PrayerMeeting and routes clicks on the month buttons to its onClick.
 */
public class PrayerMeeting_ViewBinding implements Unbinder {
  private PrayerMeeting target;

  private View view_next;

  private View view_prev;

  @UiThread
  public PrayerMeeting_ViewBinding(PrayerMeeting target) {
    // Binds from the window's decor view, which holds every view of the activity's content, so the
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrayerMeeting_ViewBinding(final PrayerMeeting target, View source) {
    this.target = target;

    View view;
    target.compactcalendarView1 = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view1, "field 'compactcalendarView1'", CompactCalendarView.class);
    // findRequiredView throws IllegalStateException, naming this field and method, when the layout
    // has no view with this id, so a renamed id fails at bind time and not on first use.
    view = Utils.findRequiredView(source, R.id.next_button2, "field 'nextButton2' and method 'onClick'");
    target.nextButton2 = Utils.castView(view, R.id.next_button2, "field 'nextButton2'", ImageButton.class);
    view_next = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a quick double tap on a month button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prev_button2, "field 'prevButton2' and method 'onClick'");
    target.prevButton2 = Utils.castView(view, R.id.prev_button2, "field 'prevButton2'", ImageButton.class);
    view_prev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.monthText = Utils.findRequiredViewAsType(source, R.id.month_text, "field 'monthText'", TextView.class);
    target.rviewMeeting = Utils.findRequiredViewAsType(source, R.id.rview_meeting, "field 'rviewMeeting'", RecyclerView.class);
    target.root1 = Utils.findRequiredViewAsType(source, R.id.root1, "field 'root1'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view2, "field 'view'");
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerMeeting target = this.target;
    // The target is cleared first, so a second call finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compactcalendarView1 = null;
    target.nextButton2 = null;
    target.prevButton2 = null;
    target.monthText = null;
    target.rviewMeeting = null;
    target.root1 = null;
    target.view = null;
    target.mainContent = null;

    // Listeners are removed through the saved views, because the activity's button fields are
    // already null at this point.
    view_next.setOnClickListener(null);
    view_next = null;
    view_prev.setOnClickListener(null);
    view_prev = null;
  }
}
