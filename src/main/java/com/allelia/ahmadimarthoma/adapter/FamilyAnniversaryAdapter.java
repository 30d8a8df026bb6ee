package com.allelia.ahmadimarthoma.adapter;

import android.content.Context;

import com.allelia.ahmadimarthoma.model.FamilyViewData;

import java.util.ArrayList;

/**
 * A row a person of the family, with name and wedding day.
 */
public class FamilyAnniversaryAdapter extends FamilyBirthdayAdapter {

    public FamilyAnniversaryAdapter(Context context, ArrayList<FamilyViewData> people) {
        super(context, people);
    }

    @Override
    protected String value(FamilyViewData person) {
        return person.getWedding();
    }
}
