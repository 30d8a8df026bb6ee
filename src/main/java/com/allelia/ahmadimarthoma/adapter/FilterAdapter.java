/*
 * Renders one check box a prayer group and keeps the ticked group ids in the list shared through
 * Singleton's filterData. The ticks therefore outlive row recycling and are seen by any code that
 * reads that list. Every change posts a copy of the ticked ids over EventBus.
 */
package com.allelia.ahmadimarthoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.model.PrayerGroupData;
import com.allelia.ahmadimarthoma.util.Singleton;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The filter drawer's list: a check box a prayer group. Each tick or untick posts the ids now
 * ticked.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<PrayerGroupData> groups;

    public FilterAdapter(Context context, ArrayList<PrayerGroupData> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PrayerGroupData group = groups.get(position);
        ArrayList<String> ticked = Singleton.getInstance().filterData;
        // The old listener is removed before setChecked; otherwise restoring a recycled box's
        // state would fire it and add or drop the id of the group that the row showed before.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(group.getName());
        holder.check.setChecked(ticked.contains(group.getId()));
        holder.check.setOnCheckedChangeListener((button, isChecked) -> {
            // The id is added only on a tick, so this row does not list it twice; remove drops
            // just its first occurrence.
            if (isChecked) ticked.add(group.getId());
            else ticked.remove(group.getId());
            // A copy is posted, so a subscriber keeps the ids as they were at this tick while
            // later ticks change the shared list.
            EventBus.getDefault().post(new ArrayList<>(ticked));
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox check;

        ViewHolder(View view) {
            super(view);
            check = view.findViewById(R.id.group_check);
        }
    }
}
