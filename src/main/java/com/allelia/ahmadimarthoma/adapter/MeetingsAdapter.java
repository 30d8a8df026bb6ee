/*
 * Lists prayer meetings one row each, with the host's name, the address, the phone numbers and the
 * date as stored in each MeetingAdapterData. The list is held as passed, and each bind reads only
 * its own row's entry.
 */
package com.allelia.ahmadimarthoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.model.MeetingAdapterData;

import java.util.ArrayList;

/**
 * The day's prayer meetings: host, address, phones and date.
 */
public class MeetingsAdapter extends RecyclerView.Adapter<MeetingsAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<MeetingAdapterData> meetings;

    public MeetingsAdapter(Context context, ArrayList<MeetingAdapterData> meetings) {
        this.context = context;
        this.meetings = meetings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MeetingAdapterData meeting = meetings.get(position);
        holder.name.setText(meeting.getHof_name());
        holder.address.setText(meeting.getHof_address());
        // The second phone joins the first only when present: phone1 "111" with phone2 "222" shows
        // "111, 222", while a null or empty phone2 shows just "111". The null check comes first,
        // so equals is never called on a missing phone2.
        holder.phone.setText(meeting.getPhone2() == null || meeting.getPhone2().equals("")
                ? meeting.getPhone1() : meeting.getPhone1() + ", " + meeting.getPhone2());
        holder.date.setText(meeting.getDate());
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once for each inflated row and reused on every bind after that.
         */
        final TextView name, address, phone, date;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.meeting_name);
            address = view.findViewById(R.id.meeting_address);
            phone = view.findViewById(R.id.meeting_phone);
            date = view.findViewById(R.id.meeting_date);
        }
    }
}
