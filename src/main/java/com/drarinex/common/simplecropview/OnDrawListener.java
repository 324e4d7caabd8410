package com.drarinex.common.simplecropview;

/**
 * Told each time the crop view has drawn its frame.
 */
public interface OnDrawListener {
    void onDraw();
}
