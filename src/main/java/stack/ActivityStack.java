/*
 * Keeps one lazily created list of live activities, shared by the whole process. Activities are
 * appended on add and dropped on remove, so the last one added is the top, and all of them can be
 * finished together.
 */
package stack;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The app's live activities, in the order they were created.
 */
public class ActivityStack {
    private static ActivityStack instance;
    private final ArrayList<Activity> activities = new ArrayList<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTopActivity() {
        // Answers null when no activity is listed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAll() {
        // The loop runs over a copy, so the list can change while activities are finished without
        // breaking the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
