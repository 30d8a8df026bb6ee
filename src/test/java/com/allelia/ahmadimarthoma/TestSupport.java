package com.allelia.ahmadimarthoma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.database.Database;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Helpers for the tests: the app's database, the main looper, and following started screens. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's database, installed from its asset as the app opens it. */
    public static Database db() {
        return new Database(app()).openToRead();
    }

    /** Starts the app as Android does: the launcher activity that the manifest names. */
    public static Activity launch() throws ClassNotFoundException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** A new default EventBus, so that no screen of an earlier test still takes its events. */
    public static void newEventBus() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The given text view of every row that the adapter makes, in order. */
    public static List<String> rows(RecyclerView list, int textId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            texts.add(((TextView) bind(list, i).itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** A row of the list, made and bound by its adapter. */
    @SuppressWarnings("unchecked")
    public static RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Clicks a view as a user taps it, then lets the main looper run. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Starts the screen that the given one asked for last, checking that it is of the given class. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T started = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return started;
    }

    /**
     * Inserts a member; the optional column/value pairs fill the other columns, which are empty
     * otherwise.
     */
    public static long member(Database db, String id, String regnoNew, String relationId, String name, String... pairs) {
        Map<String, String> v = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) v.put(pairs[i], pairs[i + 1]);
        return db.Member_Insert(id, v.getOrDefault("regno_old", ""), regnoNew, name, v.getOrDefault("pet_name", ""),
                relationId, v.getOrDefault("relationship", ""), v.getOrDefault("display_order", ""),
                v.getOrDefault("prayer_group_id", ""), v.getOrDefault("prayer_group", ""), v.getOrDefault("area", ""),
                v.getOrDefault("address_kuwait", ""), v.getOrDefault("address_india", ""), v.getOrDefault("mobile", ""),
                v.getOrDefault("whatsapp", ""), v.getOrDefault("email", ""), v.getOrDefault("paci_no", ""),
                v.getOrDefault("dob", ""), v.getOrDefault("wedding", ""), v.getOrDefault("company_name", ""),
                v.getOrDefault("company_tel", ""), v.getOrDefault("blood_group", ""), v.getOrDefault("home_parish", ""),
                v.getOrDefault("in_kuwait", ""), v.getOrDefault("display_order", ""), v.getOrDefault("image", ""),
                v.getOrDefault("family_photo", ""), v.getOrDefault("lat", ""), v.getOrDefault("lon", ""), "");
    }
}
