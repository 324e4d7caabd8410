/*
 * Supplies localized import labels and count messages during composition. Each method calls
 * composer.e with its own key first and composer.P just before it returns. When o_2.I() is true,
 * the work in between is also wrapped by o_2.U and o_2.T. On every call the locale is read through
 * composer.s from the app-locale composition local, and nothing is cached. Text therefore follows
 * the locale current at that call.
 */
package app.media.picker;

import F.l_2;
import F.o_2;

import app.core.AppLocale;
import app.core.NumberFormatter;
import app.ui.CompositionLocals;

/**
 * Localized strings for media import.
 */
public final class MediaPickerImportStrings {
    /**
     * Plain-text labels come from MediaPickerStrings2 for the locale read from the composer on each
     * call.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * The class keeps no mutable fields, so this one shared instance can serve every caller.
     */
    public static final MediaPickerImportStrings INSTANCE = new MediaPickerImportStrings();

    /** Returns the gallery button label. */
    public final String getFromGallery(l_2 composer, int i) {
        composer.e(-866113289);
        if (o_2.I()) {
            o_2.U(-866113289, i, -1, "com.drarinex.fire.mediapicker.MediaImportStrings.<get-fromGallery> (MediaImportStrings.kt:8)");
        }
        // The label is taken from the MediaPickerStrings2 entry for the current locale. The files,
        // add-local and failure getters repeat this pattern, each with its own key and accessor.
        String fromGallery = MediaPickerStrings2.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).fromGallery();
        if (o_2.I()) {
            o_2.T();
        }
        // This call comes after the optional o_2.T, so the composer.e and composer.P calls enclose
        // all other work in the method.
        composer.P();
        return fromGallery;
    }

    /** Returns the files button label. */
    public final String getFromFiles(l_2 composer, int i) {
        composer.e(-1245047017);
        if (o_2.I()) {
            o_2.U(-1245047017, i, -1, "com.drarinex.fire.mediapicker.MediaImportStrings.<get-fromFiles> (MediaImportStrings.kt:9)");
        }
        String fromFiles = MediaPickerStrings2.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).fromFiles();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return fromFiles;
    }

    /** Returns the add-local button label. */
    public final String getAddLocal(l_2 composer, int i) {
        composer.e(-450897881);
        if (o_2.I()) {
            o_2.U(-450897881, i, -1, "com.drarinex.fire.mediapicker.MediaImportStrings.<get-addLocal> (MediaImportStrings.kt:7)");
        }
        String addLocal = MediaPickerStrings2.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).addLocal();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return addLocal;
    }

    /** Returns the failure label. */
    public final String getFailed(l_2 composer, int i) {
        composer.e(1004703617);
        if (o_2.I()) {
            o_2.U(1004703617, i, -1, "com.drarinex.fire.mediapicker.MediaImportStrings.<get-failed> (MediaImportStrings.kt:10)");
        }
        String failed = MediaPickerStrings2.forLocale((AppLocale) composer.s(CompositionLocals.getLocalAppLocale())).failed();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return failed;
    }

    /** Returns the localized progress text. */
    public final String progress(int done, int total, l_2 composer, int i) {
        composer.e(2006812241);
        if (o_2.I()) {
            o_2.U(2006812241, i, -1, "com.drarinex.fire.mediapicker.MediaImportStrings.progress (MediaImportStrings.kt:13)");
        }
        MediaPickerCountStrings mediaPickerCountStrings = MediaPickerCountStrings.INSTANCE;
        AppLocale appLocale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        // done and total are turned into locale-formatted text before formatProgress sees them.
        // For done = 3 and total = 10, formatProgress receives the current locale's text forms of
        // 3 and 10, along with the locale itself.
        String formatProgress = mediaPickerCountStrings.formatProgress(appLocale,
                numberFormatter.format(done, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())),
                numberFormatter.format(total, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale())));
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatProgress;
    }

    /** Returns a localized import-result summary. */
    public final String result(int imported, int total, int failed, l_2 composer, int i) {
        composer.e(667051108);
        if (o_2.I()) {
            o_2.U(667051108, i, -1, "com.drarinex.fire.mediapicker.MediaImportStrings.result (MediaImportStrings.kt:20)");
        }
        MediaPickerCountStrings mediaPickerCountStrings = MediaPickerCountStrings.INSTANCE;
        AppLocale appLocale = (AppLocale) composer.s(CompositionLocals.getLocalAppLocale());
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        String importedText = numberFormatter.format(imported, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()));
        String totalText = numberFormatter.format(total, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()));
        // The locale is read again through composer.s for each number instead of reusing
        // appLocale. Every one of these reads goes through the same composition local.
        String failedText = numberFormatter.format(failed, (AppLocale) composer.s(CompositionLocals.getLocalAppLocale()));
        // The texts are passed in the order imported, failed, total, which is not the parameter
        // order imported, total, failed. For result(8, 10, 2), formatImportSummary receives the
        // texts for 8, 2 and 10, in that order.
        String formatImportSummary = mediaPickerCountStrings.formatImportSummary(appLocale, importedText, failedText, totalText);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return formatImportSummary;
    }
}
