/*
 * Keeps one set of arguments for FireStandardAppRootKt.fireStandardAppRootDelegate and repeats
 * that call whenever r is invoked. The constructor only stores its fourteen arguments in final
 * fields. r adds the composer and flag object it is handed as the last two arguments.
 */
package app.ui;

import U4.l_2;

public final class DialogContentFunction implements U4.p_2 {
    public final ThemeSetting themeSetting;
    public final MmThemeState themeState;
    public final Float scale;
    public final String title;
    public final U4.a_2 onDismiss;
    public final boolean showBack;
    public final l_2 onAction;
    public final DialogStyle dialogStyle;
    public final boolean enabled;
    public final U4.a_2 onConfirm;
    public final U4.p_2 content;
    /**
     * changed, changed1 and defaults are int masks forwarded exactly as stored, so they must match
     * what the delegate expects for this same argument list.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DialogContentFunction(ThemeSetting themeSetting, MmThemeState themeState, Float scale, String title, U4.a_2 onDismiss, boolean showBack, l_2 onAction, DialogStyle dialogStyle, boolean enabled, U4.a_2 onConfirm, U4.p_2 content, int changed, int changed1, int defaults) {
        this.themeSetting = themeSetting;
        this.themeState = themeState;
        this.scale = scale;
        this.title = title;
        this.onDismiss = onDismiss;
        this.showBack = showBack;
        this.onAction = onAction;
        this.dialogStyle = dialogStyle;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object r(Object composer, Object flags) {
        // These casts make a composer that is not an F.l_2, or flags that are not an Integer, fail
        // with ClassCastException before the delegate runs.
        return FireStandardAppRootKt.fireStandardAppRootDelegate(this.themeSetting, this.themeState, this.scale, this.title, this.onDismiss, this.showBack, this.onAction, this.dialogStyle, this.enabled, this.onConfirm, this.content, this.changed, this.changed1, this.defaults, (F.l_2)composer, (Integer)flags);
    }
}
