/*
 * Groups RecyclerView scroll steps into runs of one direction and passes the results to registered
 * ScrollListener objects. onScrolled keeps the shared run state in lastOrient, scrollDistance and
 * orientStartTime. A change in the sign of dy starts a new run, and once a run has lasted longer
 * than timeThreshold ms its average speed is measured; a slow run triggers a report of the visible
 * item positions. Every scroll step is also forwarded unchanged, and state changes are forwarded
 * with the visible positions and the last direction. Each listener is attached to the context,
 * list, adapter and this manager when it is added.
 */
package com.drarinex.taltavio.activity.main.rectab.scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

import scrolling.ScrollListener;

import java.util.ArrayList;
import java.util.List;

public class RecScrollManager extends RecyclerView.OnScrollListener {
    public static String logTag = "RecScrollManager";

    // 上下滑动识别的时间判断
    public static float timeThreshold = 200;
    // 上下滑动识别的时间内的速度判断，越大越灵敏
    public static float speedThreshold = 3;

    public static int orientNone = -1;
    public static int orientUp = 0;
    public static int orientDown = 1;

    /**
     * Starts at 0, which is the value of orientUp, until resetScrollState sets it to orientNone.
     * The checks against orientNone let the first step after a reset continue without a second
     * reset.
     */
    private int lastOrient;

    private final Context context;
    private final RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private int scrollDistance;
    /**
     * Zero means no run is being timed, so the next onScrolled call stamps the current time.
     */
    private long orientStartTime;

    private boolean scrollDirectionUp = false;
    private List<ScrollListener> scrollListeners = new ArrayList<>();

    /**
     * Returns first visible, last visible, first fully visible and last fully visible positions,
     * in that order. Any other layout manager, a null list or a thrown exception leaves the
     * remaining slots at 0, so callers always get four values.
     */
    private int[] getVisiblePositions() {
        int[] positions = new int[4];
        try {
            if (recyclerView != null) {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    positions[0] = linearLayoutManager.findFirstVisibleItemPosition();
                    positions[1] = linearLayoutManager.findLastVisibleItemPosition();
                    positions[2] = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    positions[3] = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                }
                Logger.debug(logTag, "computePosition result: " + positions[0] + " " + positions[1] + "  " + positions[2] + "  " + positions[3]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return positions;
    }

    private void notifyScrolled(RecyclerView recyclerView, int dx, int dy, boolean up) {
        for (ScrollListener listener : scrollListeners) {
            listener.onScrolled(recyclerView, dx, dy, up);
        }
    }

    /**
     * Positions are read fresh at the moment a slow run closes, not taken from an earlier step.
     */
    private void notifyScrollPositions(boolean up) {
        int[] positions = getVisiblePositions();
        for (ScrollListener listener : scrollListeners) {
            listener.onScrollPositions(positions[0], positions[1], positions[2], positions[3], up);
        }
    }

    private void notifyScrollStateChanged(RecyclerView recyclerView, int newState, RecyclerView.LayoutManager layoutManager, final int firstVisibleItemPosition, final int lastVisibleItemPosition, final int firstCompletelyVisibleItemPosition, final int lastCompletelyVisibleItemPosition) {
        for (ScrollListener listener : scrollListeners) {
            listener.onScrollStateChanged(recyclerView, newState, layoutManager, firstVisibleItemPosition, lastVisibleItemPosition, firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition, scrollDirectionUp);
        }
    }

    /**
     * Null is ignored. attach runs before the listener joins the list, and the list allows
     * duplicates, so adding one listener twice attaches it twice and notifies it twice.
     */
    public void addScrollListener(ScrollListener scrollListener) {
        if (scrollListener != null) {
            scrollListener.attach(context, recyclerView, adapter, this);
            scrollListeners.add(scrollListener);
        }
    }

    public void resetScrollState() {
        lastOrient = orientNone;
        scrollDistance = 0;
        orientStartTime = 0;
    }

    public RecScrollManager(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Reads the layout manager from the list passed to the constructor, not from the callback
        // argument. The direction passed on is whatever the latest onScrolled call set.
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        int[] positions = getVisiblePositions();
        notifyScrollStateChanged(recyclerView, newState, layoutManager, positions[0], positions[1], positions[2], positions[3]);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A dy of 0 counts as up. Switching from the other direction resets the run before this
        // step is added, so the distance and start time always describe a single direction.
        if (dy >= 0) {
            scrollDirectionUp = true;
            if (lastOrient != orientUp && lastOrient != orientNone) {
                resetScrollState();
                Logger.debug(logTag, "change orient to up:" + lastOrient);
            }
            if (orientStartTime == 0) {
                orientStartTime = System.currentTimeMillis();
            }
            scrollDistance += dy;
            lastOrient = orientUp;
        } else {
            scrollDirectionUp = false;
            if (lastOrient != orientDown && lastOrient != orientNone) {
                resetScrollState();
                Logger.debug(logTag, "change orient to down:" + lastOrient);
            }
            if (orientStartTime == 0) {
                orientStartTime = System.currentTimeMillis();
            }
            scrollDistance += dy;
            lastOrient = orientDown;
        }
        // Example: 600 px accumulated over 250 ms gives 2.4 px/ms. Because 250 > 200 the run
        // closes, and because 2.4 < 3 the positions are reported. At 900 px the speed is 3.6, so
        // nothing is reported, but the run still resets.
        float time = System.currentTimeMillis() - orientStartTime;
        if (time > timeThreshold) {
            // speed must be taken before the reset clears the distance
            float speed = Math.abs(scrollDistance / time);
            resetScrollState();
            if (speed < speedThreshold) {
                notifyScrollPositions(dy >= 0);
            }
        }
        // Runs for every step, whether or not a run has just closed.
        notifyScrolled(recyclerView, dx, dy, dy >= 0);
    }
}
