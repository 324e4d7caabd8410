package app.ui;

import F.l_2;

import kotlin.jvm.functions.Function2;

/** The theme around the app's plain screens in compiled form. */
public final class AppThemeKt {
    private AppThemeKt() {
    }

    /**
     * Composes content in the app's theme. The screens inside read their colours, spacing and
     * shapes from AppColors, Spacing and Shapes, so there is nothing to provide here yet.
     */
    @SuppressWarnings("unchecked")
    public static void AppTheme(Object theme, Function2 content, l_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
