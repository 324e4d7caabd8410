package com.drarinex.common.part;

import android.app.Activity;

/**
 * A screen or fragment whose lifecycle a PartDispatcher hands on to its parts.
 */
public interface IPartHost {
    Activity getHostActivity();
}
