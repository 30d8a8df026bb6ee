/*
 * Lists a family one row a person, with relationship, name and mobile. A tap on the phone icon
 * becomes an EventBus post of that person's numbers, which goes to any subscriber that takes an
 * ArrayList of them. The list is held as passed.
 */
package com.allelia.ahmadimarthoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.model.FamilyViewData;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The family's list: a row a person. The phone icon posts that person's numbers.
 */
public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<FamilyViewData> people;

    public FamilyMemberAdapter(Context context, ArrayList<FamilyViewData> people) {
        this.context = context;
        this.people = people;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_family_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FamilyViewData person = people.get(position);
        holder.relationship.setText(person.getRelationship());
        holder.name.setText(person.getName());
        holder.mobile.setText(person.getMobile());
        // A new listener replaces the old one on every bind, so a recycled row always posts the
        // numbers of the person it now shows.
        holder.phone.setOnClickListener(v -> {
            ArrayList<String> numbers = new ArrayList<>();
            // Mobile comes first, then WhatsApp; a null or empty entry is skipped, and two equal
            // numbers are both kept. Mobile "5551" with an empty WhatsApp posts ["5551"]; with
            // neither number, an empty list is still posted.
            for (String number : new String[]{person.getMobile(), person.getWhatsapp()}) {
                if (number != null && !number.equals("")) numbers.add(number);
            }
            EventBus.getDefault().post(numbers);
        });
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView relationship, name, mobile;
        final ImageView phone;

        ViewHolder(View view) {
            super(view);
            relationship = view.findViewById(R.id.member_relationship);
            name = view.findViewById(R.id.member_name);
            mobile = view.findViewById(R.id.member_mobile);
            phone = view.findViewById(R.id.member_phone);
        }
    }
}
