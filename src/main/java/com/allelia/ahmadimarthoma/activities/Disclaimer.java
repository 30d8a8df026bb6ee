/*
 * Fetches the terms and conditions text from a web service when the screen opens and shows it as
 * HTML in a single TextView. onCreate builds a request from the platform, the device ID and a key,
 * enqueues it and shows a progress dialog; Retrofit then calls onResponse or onFailure, and both
 * hide the dialog first.
 */
package com.allelia.ahmadimarthoma.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.model.RequestData;
import com.allelia.ahmadimarthoma.util.BaseActivity;
import com.allelia.ahmadimarthoma.util.CommonUtil;
import com.allelia.ahmadimarthoma.util.RestManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Disclaimer extends BaseActivity implements Callback<JsonObject> {
    @BindView(R.id.content)
    TextView content;

    @Override
    protected int getLayoutResource() {
        return R.layout.disclaimer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setToolBar("Terms & Conditions");
        // The device ID is read from the secure settings' ANDROID_ID; the last argument is a fixed
        // value passed as is.
        RequestData req = new RequestData("android", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), CommonUtil.generateKey(this), "31516200");
        RestManager.Disclaimer(context, req).enqueue(this);
        // Shown after enqueue yet still before any result, since Retrofit delivers callbacks on
        // the main thread, which is still busy running onCreate.
        ShowDialog(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ShowDialog(false);
        JsonObject body = response.body();
        // A null body or any status other than 1 falls through to the toast; on success the HTML
        // sits under terms.term_condition.
        if (body != null && body.get("status").getAsInt() == 1)
            content.setText(Html.fromHtml(body.get("terms").getAsJsonObject().get("term_condition").getAsString()));
        else
            Toast.makeText(context, "No response,Please try after some time", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A failed call only hides the dialog, leaving the content empty.
        ShowDialog(false);
    }
}
