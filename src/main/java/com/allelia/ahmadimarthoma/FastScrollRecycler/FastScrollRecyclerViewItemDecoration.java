package com.allelia.ahmadimarthoma.FastScrollRecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.adapter.MyAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws the directory's index keys, in order, down the right edge of the list.
 */
public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    /** Width of the strip down the right edge that holds the keys, in dp. */
    static final int STRIP_WIDTH_DP = 20;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public FastScrollRecyclerViewItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        List<String> keys = keys(parent);
        if (keys.isEmpty()) return;
        float step = step(parent, keys.size());
        float x = parent.getWidth() - STRIP_WIDTH_DP / 2f * density;
        for (int i = 0; i < keys.size(); i++) {
            canvas.drawText(keys.get(i), x, step * i + (step + paint.getTextSize()) / 2, paint);
        }
    }

    /** The index keys of the list's adapter, sorted as they are drawn; none when it isn't the directory's. */
    static List<String> keys(RecyclerView parent) {
        List<String> keys = new ArrayList<>();
        if (parent.getAdapter() instanceof MyAdapter) {
            keys.addAll(((MyAdapter) parent.getAdapter()).getMapIndex().keySet());
            Collections.sort(keys);
        }
        return keys;
    }

    /** The height that each of the keys takes: they are spread evenly over the list's height. */
    static float step(RecyclerView parent, int keyCount) {
        return (float) parent.getHeight() / keyCount;
    }
}
