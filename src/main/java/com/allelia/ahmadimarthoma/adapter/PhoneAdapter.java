/*
 * Shows phone numbers one row each and posts the tapped number as a String on the default
 * EventBus, for any subscriber of String to act on. The list is held as passed.
 */
package com.allelia.ahmadimarthoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The phone sheet's list: a row a number; a tap posts the number to dial.
 */
public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> numbers;

    public PhoneAdapter(Context context, ArrayList<String> numbers) {
        this.context = context;
        this.numbers = numbers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_phone, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String number = numbers.get(position);
        holder.number.setText(number);
        // The lambda captures this row's number, and each bind replaces the listener, so a
        // recycled row posts the number it shows now.
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(number));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView number;

        ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.phone_number);
        }
    }
}
