package com.allelia.ahmadimarthoma.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.allelia.ahmadimarthoma.R;

/**
 * Base of every screen: sets the layout that the screen names, keeps the screen as its context,
 * and offers the toolbar and the progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutResource());
    }

    /**
     * Makes the layout's R.id.toolbar the action bar, with the given title and the up button.
     */
    protected void setToolBar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Shows the progress dialog, or hides it when it is showing.
     */
    protected void ShowDialog(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
