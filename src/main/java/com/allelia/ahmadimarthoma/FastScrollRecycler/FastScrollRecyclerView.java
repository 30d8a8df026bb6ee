package com.allelia.ahmadimarthoma.FastScrollRecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelia.ahmadimarthoma.adapter.MyAdapter;

import java.util.List;

/**
 * The directory's members list with its fast scroll: a touch that begins on the index strip that
 * FastScrollRecyclerViewItemDecoration draws scrolls the list, until the finger lifts, so that the
 * row at the stored position of the key under the finger is at the top. Other touches reach the
 * list as usual.
 */
public class FastScrollRecyclerView extends RecyclerView {
    private boolean touchOnIndex;

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return onIndexTouch(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return onIndexTouch(e) || super.onTouchEvent(e);
    }

    private boolean onIndexTouch(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            float stripLeft = getWidth() - FastScrollRecyclerViewItemDecoration.STRIP_WIDTH_DP * getResources().getDisplayMetrics().density;
            touchOnIndex = e.getX() >= stripLeft && !FastScrollRecyclerViewItemDecoration.keys(this).isEmpty();
            // The strip lies on the screen's edge: the filter drawer must not take the touch.
            if (touchOnIndex) getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (!touchOnIndex) return false;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchOnIndex = false;
        } else {
            List<String> keys = FastScrollRecyclerViewItemDecoration.keys(this);
            int key = (int) (e.getY() / FastScrollRecyclerViewItemDecoration.step(this, keys.size()));
            int position = ((MyAdapter) getAdapter()).getMapIndex().get(keys.get(Math.max(0, Math.min(keys.size() - 1, key))));
            if (position < getAdapter().getItemCount()) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        }
        return true;
    }
}
