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
        if (!(parent.getAdapter() instanceof MyAdapter)) return;
        List<String> keys = new ArrayList<>(((MyAdapter) parent.getAdapter()).getMapIndex().keySet());
        if (keys.isEmpty()) return;
        Collections.sort(keys);
        float step = (float) parent.getHeight() / keys.size();
        float x = parent.getWidth() - 10 * density;
        for (int i = 0; i < keys.size(); i++) {
            canvas.drawText(keys.get(i), x, step * i + (step + paint.getTextSize()) / 2, paint);
        }
    }
}
