// Stand-in for QMUI's QMUITabBuilder (an Android AAR): builds QMUITabs, keeping the settings between builds.
// The old app's shrunk names from two maps: a(int)/d(int) setGravity, a(Drawable)/g(Drawable)
// setNormalDrawable, b(Drawable)/j(Drawable) setSelectedDrawable, b(int)/e(int) setIconPosition, m(String)
// setText, n(int,int) setTextSize, h(int,int) setNormalIconSize, k(int,int,int) indicator sizes,
// a(boolean) setDynamicChangeIconColor, a(Context)/build(Context) build.
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class QMUITabBuilder {
    private CharSequence text;
    private Drawable normalDrawable;
    private Drawable selectedDrawable;
    private int gravity;
    private int iconPosition;
    private boolean dynamicChangeIconColor = true;
    int normalTextSize;
    int selectedTextSize;

    public QMUITabBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public QMUITabBuilder setNormalDrawable(Drawable drawable) {
        normalDrawable = drawable;
        return this;
    }

    public QMUITabBuilder setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
        return this;
    }

    public QMUITabBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QMUITabBuilder setIconPosition(int iconPosition) {
        this.iconPosition = iconPosition;
        return this;
    }

    /**
     * The text sizes are stored, but build passes them to no tab, so tabs keep the default text
     * size, unlike QMUI.
     */
    public QMUITabBuilder setTextSize(int normalTextSize, int selectedTextSize) {
        this.normalTextSize = normalTextSize;
        this.selectedTextSize = selectedTextSize;
        return this;
    }

    /**
     * This flag is stored but unused in this stub, where QMUI makes the icon's color follow the
     * tab's normal and selected colors.
     */
    public QMUITabBuilder setDynamicChangeIconColor(boolean dynamic) {
        dynamicChangeIconColor = dynamic;
        return this;
    }

    public QMUITab build(Context context) {
        QMUITab tab = new QMUITab(text);
        tab.normalIcon = normalDrawable;
        tab.selectedIcon = selectedDrawable != null ? selectedDrawable : normalDrawable;
        tab.gravity = gravity;
        tab.iconPosition = iconPosition;
        return tab;
    }

    public QMUITabBuilder a(int gravity) {
        return setGravity(gravity);
    }

    public QMUITabBuilder d(int gravity) {
        return setGravity(gravity);
    }

    public QMUITabBuilder a(boolean dynamic) {
        return setDynamicChangeIconColor(dynamic);
    }

    public QMUITabBuilder a(Drawable drawable) {
        return setNormalDrawable(drawable);
    }

    public QMUITabBuilder g(Drawable drawable) {
        return setNormalDrawable(drawable);
    }

    public QMUITabBuilder b(Drawable drawable) {
        return setSelectedDrawable(drawable);
    }

    public QMUITabBuilder j(Drawable drawable) {
        return setSelectedDrawable(drawable);
    }

    public QMUITabBuilder b(int iconPosition) {
        return setIconPosition(iconPosition);
    }

    public QMUITabBuilder e(int iconPosition) {
        return setIconPosition(iconPosition);
    }

    public QMUITabBuilder m(CharSequence text) {
        return setText(text);
    }

    public QMUITabBuilder n(int normalTextSize, int selectedTextSize) {
        return setTextSize(normalTextSize, selectedTextSize);
    }

    /** The icon's width and height; icons keep their own size here. */
    public QMUITabBuilder h(int width, int height) {
        return this;
    }

    /** The indicator's sizes; no indicator is drawn here. */
    public QMUITabBuilder k(int width, int height, int margin) {
        return this;
    }

    public QMUITab a(Context context) {
        return build(context);
    }
}
