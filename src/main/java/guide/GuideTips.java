package guide;

import settings.PrefsManager;

/** Whether the text panel's guide tip was shown once already (kept when its popup closes). */
public class GuideTips {
    public static boolean isShown() {
        return PrefsManager.getInstance().getBoolean("APP_IS_SHOWED_PUZZLE_GUIDE_TIP");
    }
}
