/*
 * Shows family members as rows of name plus one further value that value() picks. The anniversary
 * and blood group adapters override only value(), so all three share this row layout and holder.
 * The list is held as passed, not copied.
 */
package com.allelia.ahmadimarthoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.model.FamilyViewData;

import java.util.ArrayList;

/**
 * A row a person of the family, with name and date of birth. The anniversary and blood group
 * lists show another value in the same row.
 */
public class FamilyBirthdayAdapter extends RecyclerView.Adapter<FamilyBirthdayAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<FamilyViewData> people;

    public FamilyBirthdayAdapter(Context context, ArrayList<FamilyViewData> people) {
        this.context = context;
        this.people = people;
    }

    /**
     * Called on every bind; a subclass returns the wedding day or the blood group in its place.
     */
    protected String value(FamilyViewData person) {
        return person.getDob();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout parameters, and attachToRoot false leaves attaching the
        // row to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_family_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(people.get(position).getName());
        holder.value.setText(value(people.get(position)));
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, value;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.info_name);
            value = view.findViewById(R.id.info_value);
        }
    }
}
