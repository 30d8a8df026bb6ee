/*
 * Displays the development_board layout, which BaseActivity obtains through getLayoutResource, and
 * titles its toolbar "App Development Board" after binding views in onCreate.
 */
package com.allelia.ahmadimarthoma.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.util.BaseActivity;

public class DevelopmentBoard extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.development_board;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setToolBar("App Development Board");
    }
}
