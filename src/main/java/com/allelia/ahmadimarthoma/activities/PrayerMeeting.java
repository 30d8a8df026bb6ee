/*
 * Shows a month calendar of prayer meetings and a bottom-sheet list of the meetings for a chosen
 * day, both read from the local database. onCreate binds the views, sets up the calendar and sheet
 * in Init, attaches the calendar listener, and then loaddata lists today's meetings and marks the
 * upcoming meeting days. Tapping today or a later day reloads the list for that date. Tapping an
 * earlier day or changing the month empties it. Update_List builds a new mdataset and adapter on
 * each call, so the listeners always clear the latest pair.
 */
package com.allelia.ahmadimarthoma.activities;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.adapter.MeetingsAdapter;
import com.github.sundeepk.compactcalendarview.domain.CalendarDayEvent;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.allelia.ahmadimarthoma.database.Database;
import com.allelia.ahmadimarthoma.model.MeetingAdapterData;
import com.allelia.ahmadimarthoma.util.BaseActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PrayerMeeting extends BaseActivity {

	@BindView(R.id.compactcalendar_view1)
	CompactCalendarView compactcalendarView1;
	@BindView(R.id.next_button2)
	ImageButton nextButton2;
	@BindView(R.id.prev_button2)
	ImageButton prevButton2;
	@BindView(R.id.month_text)
	TextView monthText;
	private MeetingsAdapter adapter;
	private LinearLayoutManager mLayoutManager;
	private ArrayList<MeetingAdapterData> mdataset;
	@BindView(R.id.rview_meeting)
	RecyclerView rviewMeeting;
	@BindView(R.id.root1)
	LinearLayout root1;
	BottomSheetBehavior behavior;
	private int height = 0;

	private int total_height = 0;
	private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
	/**
	 * Formats the day passed to get_Meeting, as day-month-year joined by dashes.
	 */
	SimpleDateFormat dateFormatForMonths = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

	@BindView(R.id.view2)
	View view;

	@BindView(R.id.main_content)
	CoordinatorLayout mainContent;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		setToolBar("Prayer Meeting");
		// Init must run before loaddata, because Update_List sets an adapter on rviewMeeting,
		// which needs the layout manager set here.
		Init();
		Listners();
		loaddata();
	}

	private void Init() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		total_height = displayMetrics.heightPixels;
		rviewMeeting.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(this);
		rviewMeeting.setLayoutManager(mLayoutManager);

		// BottomSheetBehavior.from throws unless rviewMeeting's layout params belong to a
		// CoordinatorLayout child with a bottom-sheet behavior.
		behavior = BottomSheetBehavior.from(rviewMeeting);
		// The height is read in a posted runnable because a view reports 0 before layout; the
		// sheet's collapsed height then matches view2.
		view.post(() -> {
			height = view.getHeight();
			behavior.setPeekHeight(height);

		});

		monthText.setText(dateFormatForMonth.format(compactcalendarView1.getFirstDayOfCurrentMonth()));
		compactcalendarView1.drawSmallIndicatorForEvents(false);
		compactcalendarView1.invalidate();
		// Weeks start on Sunday, and swiping does not change the month, so only the next and
		// previous buttons move it.
		compactcalendarView1.setShouldShowMondayAsFirstDay(false);
		compactcalendarView1.shouldScrollMonth(false);

	}

	private void Listners() {
		compactcalendarView1.setListener(new CompactCalendarView.CompactCalendarViewListener() {
			@Override
			public void onDayClick(Date dateClicked) {

				// Formatting and reparsing the current time at day precision gives the start of
				// today, so comparing it with the clicked date ignores the time of day.
				@SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				Date strDate = new Date();
				Date cDate;
				try {
					cDate = sdf.parse(sdf.format(strDate));
				} catch (ParseException e) {
					e.printStackTrace();
					cDate = null;
				}
				if (dateClicked.after(cDate) || dateClicked.equals(cDate)) {
					Update_List(dateFormatForMonths.format(dateClicked));
				} else {
					// The list is cleared and the current adapter notified; the adapter and list
					// are not rebuilt until a later day is tapped.
					mdataset.clear();
					adapter.notifyDataSetChanged();
				}


			}

			@Override
			public void onMonthScroll(Date firstDayOfNewMonth) {
				monthText.setText(dateFormatForMonth.format(firstDayOfNewMonth));

			}
		});
	}

	private void Update_List(String selected_date) {
		Database db = new Database(this);
		db.openToRead();
		Cursor cursor = db.get_Meeting(selected_date);
		// A new list is made on each call and handed to a new adapter below, so earlier lists and
		// adapters are no longer referenced by this screen.
		mdataset = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				MeetingAdapterData data = new MeetingAdapterData(cursor.getString(cursor.getColumnIndex("pm_id")),
						cursor.getString(cursor.getColumnIndex("pm_hof_id")),
						cursor.getString(cursor.getColumnIndex("pm_hof_name")),
						cursor.getString(cursor.getColumnIndex("pm_hof_address")),
						cursor.getString(cursor.getColumnIndex("pm_hof_phone1")),
						cursor.getString(cursor.getColumnIndex("pm_hof_phone2")),
						cursor.getString(cursor.getColumnIndex("pm_hof_image")),
						cursor.getString(cursor.getColumnIndex("pm_date")),
						cursor.getString(cursor.getColumnIndex("pm_hof_latitude")),
						cursor.getString(cursor.getColumnIndex("pm_hof_longitude")),
						cursor.getString(cursor.getColumnIndex("pm_last_modified")),
						cursor.getString(cursor.getColumnIndex("pm_prayer_group")));
				mdataset.add(data);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		adapter = new MeetingsAdapter(this, mdataset);
		rviewMeeting.setAdapter(adapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		if (id == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.prayer_meeting;
	}


	private void loaddata() {

		// Today's meetings are shown first, using the same dd-MM-yyyy key the day taps pass.
		Update_List(dateFormatForMonths.format(new Date()));
		addEvents(compactcalendarView1);
		compactcalendarView1.invalidate();

	}

	private void addEvents(CompactCalendarView compactCalendarView) {

		Calendar calendar = Calendar.getInstance();
		int current_year = calendar.get(Calendar.YEAR);
		Database db = new Database(this);
		db.openToRead();
		Date date = new Date();
		// current time in seconds, to compare with the stored meeting timestamps
		String tsTemp = String.valueOf(date.getTime());
		// The current millisecond count has 13 digits, so its first 10 give whole seconds, e.g.
		// 1700000000123 becomes "1700000000".
		tsTemp = tsTemp.substring(0, 10);
		Cursor cursor = db.queue_meeting();
		if (cursor.moveToFirst()) {

			do {
				long dbtime = Long.parseLong(tsTemp);
				long meeting_timestamp = cursor.getLong(cursor.getColumnIndex("pm_timestamp"));
				// Only meetings whose stored timestamp is now or later are marked on the calendar.
				if (dbtime <= meeting_timestamp) {
					String timeline = cursor.getString(cursor.getColumnIndex("pm_date"));
					// pm_date is read as day-month-year joined by dashes. Only the first four
					// characters of the last part are parsed as the year, so any text after the
					// year is ignored. The month is reduced by 1 for Calendar's zero-based months.
					String mytime[] = timeline.split("-");
					calendar.set(Calendar.YEAR, Integer.parseInt(mytime[2].substring(0, 4)));
					calendar.set(Calendar.MONTH, Integer.parseInt(mytime[1]) - 1);
					calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(mytime[0]));
					if (Integer.parseInt(mytime[2].substring(0, 4)) == current_year) {

						CalendarDayEvent event = new CalendarDayEvent(calendar.getTimeInMillis(), getResources().getColor(R.color.prayer_meeting));
						// Passing false skips a redraw for each event; loaddata invalidates the
						// calendar once after all events are added.
						compactCalendarView.addEvent(event, false);

					} else {
						CalendarDayEvent event = new CalendarDayEvent(calendar.getTimeInMillis(), getResources().getColor(R.color.prayer_meeting));
						compactCalendarView.addEvent(event, false);
					}

				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
	}

	@OnClick({R.id.next_button2, R.id.prev_button2})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.next_button2:
				compactcalendarView1.showNextMonth();
				break;
			case R.id.prev_button2:
				compactcalendarView1.showPreviousMonth();
				break;
		}
		// Changing the month empties the meeting list so that it no longer shows a day from the
		// previous month.
		mdataset.clear();
		adapter.notifyDataSetChanged();
	}
}
