/*
 * Static helpers a screen uses to open the dialer or hide the soft keyboard.
 */
package com.allelia.ahmadimarthoma.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Util {

    /**
     * Opens the dialer with the number filled in; no call is placed.
     */
    public static void call(Context context, String number) {
        // fromParts encodes the number, so characters such as # stay part of it rather than
        // starting a fragment.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
