package com.drarinex.common.ad;

import android.view.View;
import android.view.ViewGroup;

import settings.PrefsManager;

/**
 * Keeps an ad container's last shown height under a key, so the container takes that height
 * again before its next ad arrives and the page below does not jump.
 */
public class ContainerHeightHelper {
    public static void saveHeight(View container, String key) {
        container.post(() -> {
            if (container.getHeight() > 0) {
                PrefsManager.getInstance().putInt(key, container.getHeight());
            }
        });
    }

    public static void restoreHeight(View container, String key) {
        int height = PrefsManager.getInstance().getInt(key, 0);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (height > 0 && params != null) {
            params.height = height;
            container.setLayoutParams(params);
        }
    }
}
