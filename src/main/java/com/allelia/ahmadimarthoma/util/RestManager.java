package com.allelia.ahmadimarthoma.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allelia.ahmadimarthoma.R;
import com.allelia.ahmadimarthoma.model.RequestData;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Calls to the parish API, whose base URL is the string resource api_base_url.
 */
public class RestManager {

    interface ParishApi {
        @POST("disclaimer")
        Call<JsonObject> disclaimer(@Body RequestData request);
    }

    private static ParishApi api(Context context) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch the screen, so they run on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ParishApi.class);
    }

    public static Call<JsonObject> Disclaimer(Context context, RequestData request) {
        return api(context).disclaimer(request);
    }
}
