package com.allelia.ahmadimarthoma.adapter;

import android.content.Context;

import com.allelia.ahmadimarthoma.model.FamilyViewData;

import java.util.ArrayList;

/**
 * A row a person of the family, with name and blood group.
 */
public class FamilyBloodAdapter extends FamilyBirthdayAdapter {

    public FamilyBloodAdapter(Context context, ArrayList<FamilyViewData> people) {
        super(context, people);
    }

    @Override
    protected String value(FamilyViewData person) {
        return person.getBlood_group();
    }
}
