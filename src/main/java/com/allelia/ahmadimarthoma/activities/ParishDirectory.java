/*
 * Shows a searchable list of parish members read from the local database, with a right-side drawer
 * that lists prayer groups for filtering. onCreate binds the views and inflates the filter drawer.
 * It then starts a background task that fills the member list, the prayer-group list and the index
 * map, and when that task ends the adapters are built over those lists. Typing in the search box
 * runs one of four in-memory searches, picked by the searchtype field that the search buttons set.
 * Prayer-group choices arrive as EventBus events while the screen is registered, between onResume
 * and onStop.
 */
package com.allelia.ahmadimarthoma.activities;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelia.ahmadimarthoma.FastScrollRecycler.FastScrollRecyclerViewItemDecoration;
import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.adapter.FilterAdapter;
import com.allelia.ahmadimarthoma.adapter.MyAdapter;
import com.allelia.ahmadimarthoma.database.Database;
import com.allelia.ahmadimarthoma.model.ParishMemberData;
import com.allelia.ahmadimarthoma.model.PrayerGroupData;
import com.allelia.ahmadimarthoma.util.BaseActivity;
import com.allelia.ahmadimarthoma.util.Singleton;
import com.allelia.ahmadimarthoma.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParishDirectory extends BaseActivity implements View.OnClickListener {

    private FrameLayout layout;
    private DrawerLayout drawerLayout;
    private ImageButton filter_bt, person_search;
    private ImageButton place_search;
    private ImageView back_button, filter_back;
    private RecyclerView mRecyclerView, rfilter_group;
    private MyAdapter mAdapter;
    private View menuLayout;
    private TextView activity_name;
    private ArrayList<ParishMemberData> mParishMember;
    private ImageView close, search;
    private FilterAdapter adapter;
    /**
     * Filled in FetchData from the first two columns of get_DirectoryMapIndex (string key, int
     * value) and passed to MyAdapter with the member list; it is only replaced when that query
     * returns at least one row.
     */
    HashMap<String, Integer> mapIndex = new HashMap<>();
    ArrayList<PrayerGroupData> prayer_group = new ArrayList<>();
    /**
     * Selects the search that onTextChanged runs: 0 is name or pet name, 3 is home parish, 4 is
     * registration number, and any other value (the buttons set 2) is address. It starts at 0, so
     * the name search is the default.
     */
    private int searchtype = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.parish_directory;
    }

    /**
     * These fields are null until ButterKnife.bind in onCreate runs ParishDirectory_ViewBinding,
     * so nothing may use them before that call.
     */
    @BindView(R.id.church_search)
    ImageButton churchSearch;
    @BindView(R.id.id_search)
    ImageButton idSearch;

    @BindView(R.id.search_name)
    EditText searchName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // init must run after ButterKnife.bind because it sets click listeners on churchSearch and
        // idSearch, which the binding fills.
        init();
        Singleton.getInstance().filterData = new ArrayList<>();
        mParishMember = new ArrayList<>();

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root it was given, so menuLayout is the
        // filter FrameLayout itself and the lookups below search the inflated drawer content
        // inside it.
        menuLayout = layoutInflater.inflate(R.layout.filter_layout, layout, true);
        rfilter_group = menuLayout.findViewById(R.id.rview_group);
        filter_back = menuLayout.findViewById(R.id.filter_back);
        filter_back.setOnClickListener(this);
        search = menuLayout.findViewById(R.id.search_group_bt);
        search.setOnClickListener(this);
        close = menuLayout.findViewById(R.id.close_search);
        close.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.rview_members);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Listeners are attached before the background load starts, while the adapter they write
        // to is only created in LongOperation.onPostExecute.
        Listners();
        new LongOperation().execute();
    }

    private void Listners() {
        searchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Non-empty text is matched by the current searchtype. For example, with
                // searchtype 3, typing "ko" shows the members whose home parish contains "ko" in
                // any case.
                if (s.length() > 0) {
                    if (searchtype == 0) {
                        mAdapter.setFilter(Searchfilter(s.toString()));
                    } else if (searchtype == 3) {
                        mAdapter.setFilter(SearchHomeParish(s.toString()));
                    } else if (searchtype == 4) {
                        mAdapter.setFilter(SearchbyId(s.toString()));
                    } else {
                        mAdapter.setFilter(SearchPlace(s.toString()));
                    }
                } else {
                    // The box became empty. When before > 0, characters were just removed, so the
                    // full member list is restored; an empty change with nothing removed leaves
                    // the shown list as it is.
                    if (before > 0) {
                        mAdapter.setFilter(mParishMember);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchName.setOnEditorActionListener((v, actionId, event) -> {
            // Enter or the Done action only hides the keyboard; returning false lets the editor's
            // default action handling still run.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                Util.hideSoftKeyboard(ParishDirectory.this);
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // onResume runs every time the screen returns to the foreground, and EventBus throws
            // if the same subscriber registers twice, so registration is guarded.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs on the AsyncTask background thread. It refills prayer_group, mParishMember and
     * mapIndex in place, and the adapters receive these same lists in onPostExecute.
     */
    private void FetchData() {

        // Both lists are cleared first so that a repeated load replaces their contents instead of
        // appending duplicates.
        mParishMember.clear();
        prayer_group.clear();
        // Two Database objects are opened. This one serves the prayer-group query and is closed
        // after the member query, while db stays open for the index query below.
        Database database = new Database(this);
        database.openToRead();
        Cursor cursor_group = database.getDistinctPrayerGroup();
        // moveToFirst returns false on an empty result, so the loop is skipped and prayer_group
        // stays empty.
        if (cursor_group.moveToFirst()) {
            do {
                prayer_group.add(new PrayerGroupData(cursor_group.getString(cursor_group.getColumnIndex("prayer_group_id")), cursor_group.getString(cursor_group.getColumnIndex("prayer_group"))));
            } while (cursor_group.moveToNext());
        }
        cursor_group.close();
        Database db = new Database(this);
        db.openToRead();
        Cursor cursor = db.getallMembers();
        if (cursor.moveToFirst()) {
            do {
                ParishMemberData data = new ParishMemberData(cursor.getString(cursor.getColumnIndex("regno_new")),
                        cursor.getString(cursor.getColumnIndex("regno_old")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("pet_name")),
                        cursor.getString(cursor.getColumnIndex("image")),
                        cursor.getString(cursor.getColumnIndex("prayer_group")),
                        cursor.getString(cursor.getColumnIndex("prayer_group_id")),
                        cursor.getString(cursor.getColumnIndex("address_kuwait")),
                        cursor.getString(cursor.getColumnIndex("paci_no")),
                        cursor.getString(cursor.getColumnIndex("home_parish")),
                        cursor.getString(cursor.getColumnIndex("address_india")));
                mParishMember.add(data);
            } while (cursor.moveToNext());
        }
        database.close();
        cursor.close();
        // The index query runs on db, which is still open even though the first Database object
        // was closed just above.
        Cursor cursor_ = db.get_DirectoryMapIndex();
        // mapIndex is cleared only inside this branch, so an empty result keeps whatever entries
        // it already held.
        if (cursor_.moveToFirst()) {
            mapIndex.clear();
            do {
                mapIndex.put(cursor_.getString(0), cursor_.getInt(1));
            } while (cursor_.moveToNext());
        }
        cursor_.close();
        db.close();
    }


    /**
     * onPreExecute shows the progress dialog on the UI thread, doInBackground runs FetchData off
     * it, and onPostExecute hides the dialog and builds both adapters once the lists are full.
     */
    private class LongOperation extends AsyncTask<Void, String, String> {


        @Override
        protected String doInBackground(Void... params) {

            FetchData();
            return "executed";
        }

        @Override
        protected void onPostExecute(String result) {

            ShowDialog(false);
            mRecyclerView.setVisibility(View.VISIBLE);
            RecyclerView.ItemDecoration itemDecoration = new FastScrollRecyclerViewItemDecoration(context);
            mRecyclerView.addItemDecoration(itemDecoration);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // MyAdapter gets the same list objects that FetchData filled, along with mapIndex and
            // the prayer groups.
            mAdapter = new MyAdapter(context, mParishMember, mapIndex, prayer_group);
            mRecyclerView.setAdapter(mAdapter);


            rfilter_group.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            rfilter_group.setLayoutManager(mLayoutManager);
            // The drawer's FilterAdapter is given the same prayer_group list that MyAdapter
            // received.
            adapter = new FilterAdapter(context, prayer_group);
            rfilter_group.setAdapter(adapter);
        }

        @Override
        protected void onPreExecute() {
            ShowDialog(true);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the guarded register in onResume, so events stop reaching the screen once it
        // is no longer visible.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus matches events by their erased class, so any ArrayList posted on the default bus
     * arrives here. An empty list restores all members through refresh; otherwise the members are
     * narrowed to the given prayer group ids.
     */
    @Subscribe
    public void onFilterChanged(ArrayList<String> groupIds) {
        if (groupIds.size() == 0) {
            mAdapter.refresh(mParishMember);
        } else {
            mAdapter.setFilter(filter(groupIds));
        }

    }

    private void init() {
        activity_name = findViewById(R.id.activity_name);
        activity_name.setText("Members List");
        back_button = findViewById(R.id.search_back);
        back_button.setOnClickListener(this);
        filter_bt = findViewById(R.id.filter_button);
        filter_bt.setOnClickListener(this);
        layout = findViewById(R.id.filter_layout);
        drawerLayout = findViewById(R.id.drawer_layout1);
        place_search = findViewById(R.id.place_search);
        place_search.setOnClickListener(this);
        person_search = findViewById(R.id.person_search);
        person_search.setOnClickListener(this);
        churchSearch.setOnClickListener(this);
        idSearch.setOnClickListener(this);
    }

    /**
     * Case-insensitive substring match on name or pet name; "jo" matches both "John" and a pet
     * name "Joji". If any exception is thrown, it is printed and the matches gathered so far are
     * returned.
     */
    private ArrayList<ParishMemberData> Searchfilter(String searchText) {
        ArrayList<ParishMemberData> newlist = new ArrayList<>();
        try {
            String names, pet_name;
            for (int i = 0; i < mParishMember.size(); i++) {
                names = mParishMember.get(i).getName().toLowerCase();
                pet_name = mParishMember.get(i).getPetname().toLowerCase();
                if (names.contains(searchText.toLowerCase()) || pet_name.contains(searchText.toLowerCase())) {
                    newlist.add(mParishMember.get(i));
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return newlist;
    }

    /**
     * Case-insensitive substring match on either getAddress or getHome_address; as in the other
     * searches, an exception ends the loop and returns the partial result.
     */
    private ArrayList<ParishMemberData> SearchPlace(String searchText) {
        ArrayList<ParishMemberData> newlist = new ArrayList<>();
        try {
            for (int i = 0; i < mParishMember.size(); i++) {
                if (mParishMember.get(i).getAddress().toLowerCase().contains(searchText.toLowerCase()) || mParishMember.get(i).getHome_address().toLowerCase().contains(searchText.toLowerCase())) {
                    newlist.add(mParishMember.get(i));
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return newlist;
    }

    /**
     * Case-insensitive substring match against the home parish only.
     */
    private ArrayList<ParishMemberData> SearchHomeParish(String searchText) {
        ArrayList<ParishMemberData> newlist = new ArrayList<>();
        try {
            for (int i = 0; i < mParishMember.size(); i++) {
                if (mParishMember.get(i).getHome_parish().toLowerCase().contains(searchText.toLowerCase())) {
                    newlist.add(mParishMember.get(i));
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return newlist;
    }

    /**
     * Unlike the other searches, this one needs equality (ignoring case) with regno_new or
     * old_regno, so "12" does not match "123".
     */
    private ArrayList<ParishMemberData> SearchbyId(String searchText) {
        ArrayList<ParishMemberData> newlist = new ArrayList<>();
        try {
            for (int i = 0; i < mParishMember.size(); i++) {
                if (mParishMember.get(i).getRegno_new().toLowerCase().equals(searchText.toLowerCase()) || mParishMember.get(i).getOld_regno().toLowerCase().equals(searchText.toLowerCase())) {
                    newlist.add(mParishMember.get(i));
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return newlist;
    }

    /**
     * The outer loop runs over group ids, so results come grouped in id order: ids ["2","1"] list
     * all group-2 members, then group-1. A member appears once per matching id, so repeated ids
     * repeat members.
     */
    private ArrayList<ParishMemberData> filter(ArrayList<String> mlist) {
        ArrayList<ParishMemberData> filter_data = new ArrayList<>();

        for (int i = 0; i < mlist.size(); i++) {
            for (ParishMemberData data : mParishMember) {
                if (data.getPrayer_group_id().equals(mlist.get(i))) {
                    filter_data.add(data);
                }
            }
        }
        return filter_data;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back:
                onBackPressed();
                break;
            // The drawer's back arrow and the toolbar filter button share one toggle for the
            // right-side drawer.
            case R.id.filter_back:
            case R.id.filter_button:
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            // The search buttons only change the hint and searchtype; text already typed is not
            // searched again until it changes.
            case R.id.church_search:
                searchName.setHint("Search by home parish");
                searchtype = 3;
                break;
            case R.id.place_search:
                searchName.setHint("Search by Address");
                searchtype = 2;
                break;
            case R.id.id_search:
                searchName.setHint("Search by Reg No(old/new)");
                searchtype = 4;
                break;
            case R.id.person_search:
                searchName.setHint("Search by Name/Pet Name");
                searchtype = 0;
                break;

        }
    }
}
