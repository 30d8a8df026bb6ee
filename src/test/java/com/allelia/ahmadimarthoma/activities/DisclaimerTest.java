/*
 * Checks the Terms & Conditions screen against a real HTTP server script run as a child process on
 * the port taken from api_base_url. Each test sets the device id, starts the server, opens the
 * screen from the Dashboard drawer, then runs the main looper until content, a toast or the closed
 * progress dialog shows the outcome. The network-failure test starts no server, so its request
 * finds nothing listening.
 */
package com.allelia.ahmadimarthoma.activities;

import static com.allelia.ahmadimarthoma.TestSupport.app;
import static com.allelia.ahmadimarthoma.TestSupport.follow;
import static com.allelia.ahmadimarthoma.TestSupport.idle;
import static com.allelia.ahmadimarthoma.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.provider.Settings;

import com.allelia.ahmadimarthoma.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {
    /**
     * Null until startServer runs, so stopServer does nothing for tests without a server.
     */
    private Process server;

    /** Starts the parish API stand-in on the port of the app's api_base_url. */
    private void startServer() throws Exception {
        int port = Uri.parse(app().getString(R.string.api_base_url)).getPort();
        server = new ProcessBuilder("python3", "stubs/parish_api/server.py", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/parish_api.log")).start();
        // Polls up to 100 times, 50 ms apart, about five seconds, until a connection succeeds; if
        // none does, the method still returns and the test fails later on its own assertions.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(50);
            }
        }
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.destroy();
            // Waiting for the exit frees the port before the next test starts a server on it.
            server.waitFor();
        }
    }

    /** Opens Terms & Conditions from the Dashboard's drawer, as a user does. */
    private static Disclaimer openFromDashboard() throws Exception {
        Dashboard dashboard = DashboardTest.launch();
        dashboard.navView.getMenu().performIdentifierAction(R.id.nav_terms, 0);
        idle();
        // follow checks that the Disclaimer class was asked for and builds it from that very
        // intent, so the screen gets what the Dashboard put in.
        return follow(dashboard, Disclaimer.class);
    }

    private static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Robolectric keeps the latest dialog after dismissal, hence the isShowing check.
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void showsTheTermsFromTheParishApi() throws Exception {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        startServer();
        Disclaimer disclaimer = openFromDashboard();
        assertEquals("Terms & Conditions", disclaimer.getSupportActionBar().getTitle());
        // The reply's callback is posted to the main looper, which waitUntil keeps running between
        // checks.
        waitUntil(() -> disclaimer.content.length() > 0);
        assertTrue(disclaimer.content.getText().toString().contains("Do not pass on, copy or publish"));
        assertFalse(dialogShowing());
    }

    @Test
    public void statusZeroShowsTheToastAndNoText() throws Exception {
        // No device id: the API answers status 0.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        startServer();
        Disclaimer disclaimer = openFromDashboard();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No response,Please try after some time", ShadowToast.getTextOfLatestToast());
        assertEquals("", disclaimer.content.getText().toString());
    }

    @Test
    public void networkFailureOnlyHidesTheDialog() throws Exception {
        Disclaimer disclaimer = openFromDashboard();
        // A dialog exists right after opening, so the wait below proves it was shown and then
        // hidden, not never created.
        assertNotNull(ShadowDialog.getLatestDialog());
        waitUntil(() -> !dialogShowing());
        assertEquals("", disclaimer.content.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
