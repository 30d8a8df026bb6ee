/*
 * Lists directory members with photo, name, pet name, prayer group and address, and opens the
 * family screen when a row is tapped. FastScrollRecyclerView and its decoration read mapIndex
 * through getMapIndex to draw the keys and to jump to rows. setFilter swaps the shown list for a
 * copy and leaves mapIndex as it is. A tap finds the family head in the local database and starts
 * FamilyDetails with that head's id.
 */
package com.allelia.ahmadimarthoma.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.activities.FamilyDetails;
import com.allelia.ahmadimarthoma.database.Database;
import com.allelia.ahmadimarthoma.model.ParishMemberData;
import com.allelia.ahmadimarthoma.model.PrayerGroupData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The directory's list: a row a member. A tap opens the family of that member.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private final Context context;
    /**
     * Keys are the fast-scroll keys and values the row positions to jump to. The map is held as
     * passed and never rebuilt here; the fast scroll skips a position at or past getItemCount.
     */
    private final HashMap<String, Integer> mapIndex;
    private ArrayList<ParishMemberData> members;

    /**
     * Each row shows the member's own prayer group name, so the list of groups is not needed here.
     */
    public MyAdapter(Context context, ArrayList<ParishMemberData> members, HashMap<String, Integer> mapIndex,
                     ArrayList<PrayerGroupData> prayerGroups) {
        this.context = context;
        this.members = members;
        this.mapIndex = mapIndex;
    }

    public HashMap<String, Integer> getMapIndex() {
        return mapIndex;
    }

    /**
     * Shows the given members; the list handed in at construction is left as it is.
     */
    public void setFilter(ArrayList<ParishMemberData> list) {
        // The copy keeps later changes to the caller's list out of this adapter, and
        // notifyDataSetChanged rebinds every visible row.
        members = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Does the same work as setFilter.
     */
    public void refresh(ArrayList<ParishMemberData> list) {
        setFilter(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ParishMemberData member = members.get(position);
        holder.name.setText(member.getName());
        holder.petName.setText(member.getPetname());
        holder.prayerGroup.setText(member.getPrayer_group());
        holder.address.setText(member.getAddress());
        // A null or empty image path skips Picasso and sets the placeholder directly, so a
        // recycled row does not keep the photo it showed before; otherwise the placeholder shows
        // until the load finishes.
        if (member.getImage() != null && !member.getImage().equals(""))
            Picasso.get().load(member.getImage()).placeholder(R.drawable.family).into(holder.photo);
        else
            holder.photo.setImageResource(R.drawable.family);
        // The listener captures this member's regno_new, and the next bind of the holder replaces
        // it.
        holder.itemView.setOnClickListener(v -> openFamily(member.getRegno_new()));
    }

    /**
     * FamilyDetails reads hof_id as the id of the family's head: the row of that regno_new with
     * relation_id 1.
     */
    private void openFamily(String regnoNew) {
        Database db = new Database(context);
        db.openToRead();
        Cursor cursor = db.getHeadMember(regnoNew);
        // When no head row matches, nothing is started and the tap has no effect.
        if (cursor.moveToFirst()) {
            Intent intent = new Intent(context, FamilyDetails.class);
            intent.putExtra("hof_id", cursor.getString(cursor.getColumnIndex(Database.ID)));
            context.startActivity(intent);
        }
        // The cursor and the database are closed whether or not a row was found.
        cursor.close();
        db.close();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name, petName, prayerGroup, address;

        ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.member_photo);
            name = view.findViewById(R.id.member_name);
            petName = view.findViewById(R.id.member_pet_name);
            prayerGroup = view.findViewById(R.id.member_group);
            address = view.findViewById(R.id.member_address);
        }
    }
}
