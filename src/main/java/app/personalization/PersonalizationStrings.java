/*
 * Supplies display text that depends on the current app locale, one getter per string, to callers
 * that run inside a Composer. Each getter reads the AppLocale from the composer through
 * CompositionLocals. It then either picks a fixed entry from the table that AppStrings.forLocale
 * returns, or fills a StringFormats template with values formatted by NumberFormatter and
 * DateTimeUtils. Every getter wraps its work in a replaceable group with a fixed key and, only
 * while a trace is in progress, a matching trace event; the group is opened first and closed last
 * on every return path. The class holds no state besides the shared INSTANCE, so results vary only
 * with the locale, the arguments and, for getModifiedAt, the current date.
 */
package app.personalization;

import app.frame.Composer;
import app.frame.ComposerKt;

import app.core.DateTimeFields;
import app.core.NumberFormatter;
import app.core.DateTimeUtils;
import app.core.AppLocale;

import app.ui.CompositionLocals;

public final class PersonalizationStrings {
    /**
     * Shared instance through which callers reach the getters; the class has no fields, so this
     * one object needs no setup and can serve any number of calls.
     */
    public static final PersonalizationStrings INSTANCE = new PersonalizationStrings();

    /**
     * Returns the applyDefault entry for the current locale. The text does not depend on $changed,
     * which is only handed to the trace call.
     */
    public String getApplyDefault(Composer $composer, int $changed) {
        // Opens a replaceable group under this fixed int key; every path out of the method must
        // reach the matching endReplaceableGroup, and the same key is reused as the trace event id
        // just below.
        $composer.startReplaceableGroup(937076291);
        // Both trace calls are guarded by this check, so with tracing off they cost only the check
        // itself; when tracing is on, the event records the key, $changed and a fixed label.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(937076291, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-applyDefault> (PersonalizationStrings.kt:112)");
        }
        // The locale is consumed on each call and cast to AppLocale; the cast throws
        // ClassCastException if the provided value has another type. forLocale then selects the
        // table whose applyDefault entry becomes the result.
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getApplyDefault();
        // The trace event is ended before the group is closed, so the two close in the reverse of
        // the order they were opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The text is computed first and held in a local, so the locale read happens inside the
        // group and the group can still be closed before returning.
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Looks up the restoreRecommended entry; nothing is cached here, so after the AppLocale
     * changes, the next call returns the other locale's text.
     */
    public String getRestoreRecommended(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-488813553);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-488813553, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-restoreRecommended> (PersonalizationStrings.kt:22)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRestoreRecommended();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the partiallyApplied entry. The body is the shared pattern: open group, optional
     * trace start, one table lookup, optional trace end, close group, return; only the key, trace
     * label and entry differ.
     */
    public String getPartiallyApplied(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1173018613);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1173018613, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-partiallyApplied> (PersonalizationStrings.kt:87)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPartiallyApplied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the defaultCurrentlyUsed entry; pointing it at another AppStrings getter means
     * changing only the lookup call, not the group and trace calls around it.
     */
    public String getDefaultCurrentlyUsed(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-670646939);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-670646939, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-defaultCurrentlyUsed> (PersonalizationStrings.kt:25)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDefaultCurrentlyUsed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the defaultDoesNotNeedDraft entry. A getter copied from this one needs a new key in
     * both startReplaceableGroup and traceEventStart, so the group and its trace event keep
     * sharing one id.
     */
    public String getDefaultDoesNotNeedDraft(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1593305381);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1593305381, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-defaultDoesNotNeedDraft> (PersonalizationStrings.kt:19)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDefaultDoesNotNeedDraft();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the compact entry. If forLocale or the cast throws, control leaves before the trace
     * end and endReplaceableGroup run.
     */
    public String getCompact(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1280945147);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1280945147, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-compact> (PersonalizationStrings.kt:138)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCompact();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the defaultApplied entry for the locale read from the composer; there is no
     * parameter for the locale, so a caller cannot ask for another language's text here.
     */
    public String getDefaultApplied(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1417058865);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1417058865, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-defaultApplied> (PersonalizationStrings.kt:16)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDefaultApplied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the changePhoto entry exactly as the table holds it, with no formatting or inserted
     * values.
     */
    public String getChangePhoto(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1056589861);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1056589861, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-changePhoto> (PersonalizationStrings.kt:127)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getChangePhoto();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the choosePhoto entry; a Composer is needed because the locale is only read through
     * it.
     */
    public String getChoosePhoto(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1853866619);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1853866619, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-choosePhoto> (PersonalizationStrings.kt:126)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getChoosePhoto();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the retryMembership entry. Whatever decides when to show it is outside this method,
     * which returns the entry for the current locale on every call.
     */
    public String getRetryMembership(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-43688539);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-43688539, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-retryMembership> (PersonalizationStrings.kt:13)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRetryMembership();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the choosePhotoFirst entry, a table entry separate from choosePhoto, so the two
     * texts can differ in any locale.
     */
    public String getChoosePhotoFirst(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1727475327);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1727475327, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-choosePhotoFirst> (PersonalizationStrings.kt:90)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getChoosePhotoFirst();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the sessionApplied entry through a fresh forLocale call; this class keeps no
     * reference to the table between calls.
     */
    public String getSessionApplied(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-567311909);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-567311909, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-sessionApplied> (PersonalizationStrings.kt:14)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSessionApplied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the changePhotoHint entry; like the other fixed-entry getters, it takes nothing
     * besides the composer and the change flags.
     */
    public String getChangePhotoHint(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(410501189);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(410501189, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-changePhotoHint> (PersonalizationStrings.kt:56)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getChangePhotoHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the sessionInUse entry. Its group key is its own, and a getter copied without
     * changing the key would reuse this key for a different group.
     */
    public String getSessionInUse(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1512963887);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1512963887, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-sessionInUse> (PersonalizationStrings.kt:10)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSessionInUse();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the cropHint entry; the trace start runs only if isTraceInProgress is true at that
     * point, and the end check is made separately after the lookup.
     */
    public String getCropHint(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1287634491);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1287634491, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-cropHint> (PersonalizationStrings.kt:128)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCropHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the currentAppearance entry; the label passed to traceEventStart is used only for
     * tracing and plays no part in the result.
     */
    public String getCurrentAppearance(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-602448507);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-602448507, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-currentAppearance> (PersonalizationStrings.kt:24)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCurrentAppearance();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Builds a text describing when something was last changed from a millisecond timestamp. It
     * picks one of three outputs: the notModified entry for zero or a negative value, the same-day
     * template, or the other-day template with a formatted date.
     */
    public String getModifiedAt(long updatedAtMillis, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-552904108);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-552904108, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.modifiedAt (PersonalizationStrings.kt:31)");
        }
        // The locale is read once into a local because the early return and several formatter
        // calls below all need it, unlike the plain getters that consume it inline.
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        // No timestamp recorded yet
        if (updatedAtMillis <= 0) {
            // Zero and every negative value land here, so timestamps such as 0 or -1 never reach
            // DateTimeUtils.fromMillis or the formatters.
            String text = AppStrings.forLocale(locale).getNotModified();
            // This early return ends the trace event and closes the group just as the normal path
            // does; leaving out either would leave what the top of the method opened unclosed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return text;
        }
        // Splits the timestamp into calendar fields; hour and minute feed the same-day text, and
        // day, month and year feed the comparison with now.
        DateTimeFields dateTime = DateTimeUtils.fromMillis(updatedAtMillis);
        NumberFormatter formatter = NumberFormatter.INSTANCE;
        // Hour and minute go through NumberFormatter with the locale, unlike the String.valueOf
        // used for indexes in getDraftName and getAlternative.
        String hour = formatter.formatNumber(dateTime.getHour(), locale);
        String minute = formatter.formatNumber(dateTime.getMinute(), locale);
        // The time string is formatted from the original millis rather than from the split fields,
        // and both templates receive it.
        String time = formatter.formatTime(updatedAtMillis, locale);
        // Same-day is decided by comparing year, month and day of the timestamp with those of
        // DateTimeUtils.now(). "Now" is read on each call, so the result can change between
        // compositions without the timestamp changing. formatSameDay takes minute, then hour, then
        // time. Swapping the first two puts each value in the other's slot. formatDate is only
        // evaluated in the other-day branch.
        DateTimeFields today = DateTimeUtils.now();
        // All three fields must match. A timestamp whose day and month equal today's but whose
        // year is last year fails the year test and takes the other-day template with formatDate's
        // output.
        String text = dateTime.getDay() == today.getDay() && dateTime.getMonth() == today.getMonth() && dateTime.getYear() == today.getYear() ? StringFormats.INSTANCE.formatSameDay(locale, minute, hour, time) : StringFormats.INSTANCE.formatOtherDay(locale, formatter.formatDate(updatedAtMillis, locale), time);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the sessionSaveHint entry; it is fixed per locale with no placeholders filled here,
     * unlike the StringFormats-based getters.
     */
    public String getSessionSaveHint(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1970234917);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1970234917, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-sessionSaveHint> (PersonalizationStrings.kt:17)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSessionSaveHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the square entry. The order in the body must hold: group start before trace start,
     * and trace end before group end.
     */
    public String getSquare(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1466571729);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1466571729, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-square> (PersonalizationStrings.kt:134)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSquare();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the recommended entry, a separate entry from restoreRecommended, which has its own
     * getter.
     */
    public String getRecommended(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(726547845);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(726547845, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-recommended> (PersonalizationStrings.kt:132)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRecommended();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the standard entry; with tracing off, the body reduces to opening the group, one
     * lookup and closing the group.
     */
    public String getStandard(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-338025937);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-338025937, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-standard> (PersonalizationStrings.kt:135)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getStandard();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the returnToEditing entry. The lookup result waits in a local so the trace and group
     * can be closed before the value is returned.
     */
    public String getReturnToEditing(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(196270021);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(196270021, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-returnToEditing> (PersonalizationStrings.kt:109)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getReturnToEditing();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the surfaceBalanced entry; the neighbouring surface getters each repeat this lookup
     * with their own entry and key.
     */
    public String getSurfaceBalanced(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1462576837);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1462576837, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-surfaceBalanced> (PersonalizationStrings.kt:85)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSurfaceBalanced();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the surfaceSolid entry, one of several surface labels that are each a separate
     * lookup into the same locale table.
     */
    public String getSurfaceSolid(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1857469741);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1857469741, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-surfaceSolid> (PersonalizationStrings.kt:86)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSurfaceSolid();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the surfaceStyle entry; the wording itself comes from AppStrings, so text changes
     * are made there rather than in this class.
     */
    public String getSurfaceStyle(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(38533409);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(38533409, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-surfaceStyle> (PersonalizationStrings.kt:83)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSurfaceStyle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the surfaceTranslucent entry, traced under its own label while a trace is running.
     */
    public String getSurfaceTranslucent(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1467157841);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1467157841, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-surfaceTranslucent> (PersonalizationStrings.kt:84)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSurfaceTranslucent();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the saveAs entry as a fixed string; this method inserts no value into it.
     */
    public String getSaveAs(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1139602997);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1139602997, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-saveAs> (PersonalizationStrings.kt:48)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSaveAs();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the saveDraft entry; the numbered draft name is built from a template by
     * getDraftName instead.
     */
    public String getSaveDraft(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1771092709);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1771092709, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-saveDraft> (PersonalizationStrings.kt:47)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSaveDraft();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Fills the draftName template with index turned to text by String.valueOf, which ignores the
     * locale: 3 gives "3" and -1 gives "-1" for any AppLocale. No range check is made, so zero and
     * negatives are used as given.
     */
    public String getDraftName(int index, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1512981087);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1512981087, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.draftName (PersonalizationStrings.kt:46)");
        }
        // The locale is passed to the template only; the index string is already fixed before the
        // template sees it.
        String text = StringFormats.INSTANCE.draftName((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()), String.valueOf(index));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the draftLimit entry as a fixed string; no number is inserted here, unlike
     * getLibraryCount, which inserts its own formatted numbers.
     */
    public String getDraftLimit(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1869169525);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1869169525, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-draftLimit> (PersonalizationStrings.kt:50)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDraftLimit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Fills the libraryCount template with two locale-formatted numbers, savedCount and the
     * constant 10, in that order. With savedCount 3, the template receives the formatted forms of
     * 3 and 10; savedCount 0 or a negative value is formatted as given.
     */
    public String getLibraryCount(int savedCount, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1190209533);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1190209533, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.libraryCount (PersonalizationStrings.kt:26)");
        }
        // The locale is consumed three times within this one expression instead of being stored:
        // once for the template and once for each formatted number.
        String text = StringFormats.INSTANCE.libraryCount((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()), NumberFormatter.INSTANCE.formatNumber(savedCount, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())), NumberFormatter.INSTANCE.formatNumber(10L, (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the editCrop entry; cropHint and resetCrop are separate entries read by their own
     * getters.
     */
    public String getEditCrop(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1647598411);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1647598411, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-editCrop> (PersonalizationStrings.kt:130)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getEditCrop();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the framing entry, consuming the locale inline inside the lookup expression rather
     * than storing it in a local as getModifiedAt does.
     */
    public String getFraming(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1644977627);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1644977627, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-framing> (PersonalizationStrings.kt:106)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getFraming();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the fullPreview entry; previewModeHint is a separate entry with its own getter.
     */
    public String getFullPreview(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1677934395);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1677934395, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-fullPreview> (PersonalizationStrings.kt:147)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getFullPreview();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the guideAdjust entry, looked up separately from guideAdjustTitle.
     */
    public String getGuideAdjust(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(871037829);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(871037829, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-guideAdjust> (PersonalizationStrings.kt:72)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGuideAdjust();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the guideAdjustTitle entry; reading this and guideAdjust takes two calls, each
     * reading the locale and opening its own group.
     */
    public String getGuideAdjustTitle(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1152550351);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1152550351, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-guideAdjustTitle> (PersonalizationStrings.kt:71)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGuideAdjustTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the guideLater entry for the current locale; $changed reaches only the trace call.
     */
    public String getGuideLater(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(310371145);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(310371145, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-guideLater> (PersonalizationStrings.kt:73)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGuideLater();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Builds its text from another getter: getMoreColors runs as a nested call, opening its own
     * group inside this one, and its result is inserted into the guidePhoto template for the same
     * locale.
     */
    public String getGuidePhoto(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-328477571);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-328477571, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-guidePhoto> (PersonalizationStrings.kt:68)");
        }
        // $changed & 14 keeps only bits 1 to 3 of the incoming flags before passing them on; with
        // $changed 22 (binary 10110) the nested call gets 6 (binary 110). getMoreColors uses
        // $changed only for its trace call, so the mask changes no text.
        String text = StringFormats.INSTANCE.guidePhoto((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()), getMoreColors($composer, $changed & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the guidePreview entry, a plain lookup that, unlike getGuidePhoto, nests no other
     * getter.
     */
    public String getGuidePreview(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1999438033);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1999438033, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-guidePreview> (PersonalizationStrings.kt:70)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGuidePreview();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the guidePreviewTitle entry inside the usual group and optional trace.
     */
    public String getGuidePreviewTitle(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1565766683);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1565766683, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-guidePreviewTitle> (PersonalizationStrings.kt:69)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGuidePreviewTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the guideTitle entry; among the guide getters only getGuidePhoto fills a template,
     * while the rest read fixed entries.
     */
    public String getGuideTitle(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1776003919);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1776003919, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-guideTitle> (PersonalizationStrings.kt:66)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGuideTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the keepAndReturn entry as stored for the locale, without any change by this class.
     */
    public String getKeepAndReturn(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(134973093);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(134973093, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-keepAndReturn> (PersonalizationStrings.kt:123)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getKeepAndReturn();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the leaveMessage entry, a separate lookup from leaveTitle, so the two can differ in
     * each locale.
     */
    public String getLeaveMessage(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(2032999561);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2032999561, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-leaveMessage> (PersonalizationStrings.kt:122)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getLeaveMessage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the leaveTitle entry; the result is the table's string for the locale, returned
     * without trimming or formatting.
     */
    public String getLeaveTitle(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1476298713);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1476298713, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-leaveTitle> (PersonalizationStrings.kt:121)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getLeaveTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the loadError entry as fixed text; no error detail is passed in or inserted.
     */
    public String getLoadError(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-785713755);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-785713755, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-loadError> (PersonalizationStrings.kt:154)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getLoadError();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the membershipUnavailable entry; it takes no state argument, so the same locale
     * always yields the same text.
     */
    public String getMembershipUnavailable(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1003749285);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1003749285, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-membershipUnavailable> (PersonalizationStrings.kt:159)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getMembershipUnavailable();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the moreColors entry. getGuidePhoto also inserts this result into its template, so a
     * change to this entry changes both texts, and a call to getGuidePhoto nests this method's
     * group inside its own.
     */
    public String getMoreColors(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(625740959);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(625740959, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-moreColors> (PersonalizationStrings.kt:21)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getMoreColors();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the myDrafts entry as a fixed string; the text that includes a count is built by
     * getLibraryCount.
     */
    public String getMyDrafts(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(2038261421);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2038261421, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-myDrafts> (PersonalizationStrings.kt:23)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getMyDrafts();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the background entry for the composer's locale through the plain lookup pattern.
     */
    public String getBackground(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1970115251);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1970115251, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-background> (PersonalizationStrings.kt:89)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getBackground();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the newDraft entry; numbered names come from getDraftName, not from this entry.
     */
    public String getNewDraft(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-913759769);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-913759769, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-newDraft> (PersonalizationStrings.kt:20)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getNewDraft();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the noDrafts entry, a fixed string with no count inserted, independent of the
     * libraryCount template.
     */
    public String getNoDrafts(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1876787581);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1876787581, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-noDrafts> (PersonalizationStrings.kt:45)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getNoDrafts();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the notApplied entry; each applied-state text in this class has its own entry and
     * getter.
     */
    public String getNotApplied(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1317394517);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1317394517, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-notApplied> (PersonalizationStrings.kt:110)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getNotApplied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the palette entry; the color names read by getColorRed and the other color getters
     * are separate entries.
     */
    public String getPalette(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-869908219);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-869908219, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-palette> (PersonalizationStrings.kt:131)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPalette();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the persistentlyApplied entry, separate from sessionApplied and vipApplied, all read
     * from the same locale table.
     */
    public String getPersistentlyApplied(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-811111483);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-811111483, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-persistentlyApplied> (PersonalizationStrings.kt:15)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPersistentlyApplied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoBlur entry; the blurOff, blurSoft and blurHazy texts are separate entries
     * with their own getters.
     */
    public String getPhotoBlur(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1349796859);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1349796859, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoBlur> (PersonalizationStrings.kt:95)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoBlur();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoBrighter entry through the plain lookup; only the label text is produced,
     * nothing about the photo is computed.
     */
    public String getPhotoBrighter(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-30798459);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-30798459, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoBrighter> (PersonalizationStrings.kt:78)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoBrighter();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoColor entry, a different entry from photoOriginalColor, which has its own
     * getter.
     */
    public String getPhotoColor(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1385826119);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1385826119, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoColor> (PersonalizationStrings.kt:79)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoDarker entry. Besides the lookup call, only the key and the trace label set
     * this method apart from its neighbours.
     */
    public String getPhotoDarker(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(2021152581);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2021152581, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoDarker> (PersonalizationStrings.kt:76)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoDarker();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoFade entry for whichever locale the composer provides at the time of the
     * call.
     */
    public String getPhotoFade(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(931220773);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(931220773, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoFade> (PersonalizationStrings.kt:93)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoFade();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoLight entry through the same forLocale lookup the other fixed-entry getters
     * use.
     */
    public String getPhotoLight(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1476454367);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1476454367, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoLight> (PersonalizationStrings.kt:75)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoLight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoMuted entry unchanged, so case and punctuation come from the table.
     */
    public String getPhotoMuted(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-2020173513);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2020173513, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoMuted> (PersonalizationStrings.kt:80)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoMuted();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoOriginal entry, which is distinct from photoOriginalColor.
     */
    public String getPhotoOriginal(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1317739205);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1317739205, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoOriginal> (PersonalizationStrings.kt:77)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoOriginal();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoOriginalColor entry; getPhotoColor and getPhotoOriginal read the
     * neighbouring entries.
     */
    public String getPhotoOriginalColor(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-2056639703);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2056639703, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoOriginalColor> (PersonalizationStrings.kt:81)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoOriginalColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoUnavailable entry as fixed text; this method inserts no detail.
     */
    public String getPhotoUnavailable(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1780917933);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1780917933, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoUnavailable> (PersonalizationStrings.kt:155)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoUnavailable();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the photoVivid entry inside the usual group and optional trace bracket.
     */
    public String getPhotoVivid(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-697651375);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-697651375, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-photoVivid> (PersonalizationStrings.kt:82)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPhotoVivid();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the previewModeHint entry; this method receives no preview state, so the text is the
     * same whenever the locale is.
     */
    public String getPreviewModeHint(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(687299365);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(687299365, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-previewModeHint> (PersonalizationStrings.kt:148)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getPreviewModeHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the relaxed entry; compact and relaxed are separate entries with separate getters.
     */
    public String getRelaxed(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1400921733);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1400921733, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-relaxed> (PersonalizationStrings.kt:139)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRelaxed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the resetAppearance entry; the getter returns text only and performs no reset.
     */
    public String getResetAppearance(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1245511931);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1245511931, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-resetAppearance> (PersonalizationStrings.kt:105)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getResetAppearance();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the resetCrop entry as a label only; no crop state is read or changed.
     */
    public String getResetCrop(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1231245371);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1231245371, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-resetCrop> (PersonalizationStrings.kt:120)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getResetCrop();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the spacing entry; compact, relaxed and spacing are each looked up on their own.
     */
    public String getSpacing(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(2069516293);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2069516293, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-spacing> (PersonalizationStrings.kt:137)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSpacing();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the unsupportedDesign entry as a fixed message; no argument describes the design.
     */
    public String getUnsupportedDesign(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1186585925);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1186585925, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-unsupportedDesign> (PersonalizationStrings.kt:88)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getUnsupportedDesign();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the useForSession entry; sessionInUse, sessionApplied and sessionSaveHint are
     * separate entries.
     */
    public String getUseForSession(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1395216155);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1395216155, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-useForSession> (PersonalizationStrings.kt:9)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getUseForSession();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the viewDark entry; viewLight has its own entry, getter and group key.
     */
    public String getViewDark(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(835533619);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(835533619, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-viewDark> (PersonalizationStrings.kt:101)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getViewDark();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the viewGuide entry through a plain lookup that calls none of the guide getters.
     */
    public String getViewGuide(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-147695931);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-147695931, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-viewGuide> (PersonalizationStrings.kt:74)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getViewGuide();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the viewLight entry for the current locale; after a locale switch, the next call
     * returns the new text.
     */
    public String getViewLight(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1589186811);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1589186811, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-viewLight> (PersonalizationStrings.kt:100)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getViewLight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the vipAndApply entry as a fixed string; none of the vip getters take any argument
     * besides the composer and flags.
     */
    public String getVipAndApply(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1320207643);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1320207643, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-vipAndApply> (PersonalizationStrings.kt:102)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getVipAndApply();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the vipApplied entry; whatever decides whether it is shown is not read here.
     */
    public String getVipApplied(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-910637591);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-910637591, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-vipApplied> (PersonalizationStrings.kt:12)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getVipApplied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the vipHint entry by the plain lookup pattern; its key is set apart from vipApplied
     * and vipSummary.
     */
    public String getVipHint(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-70758171);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-70758171, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-vipHint> (PersonalizationStrings.kt:143)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getVipHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the vipSaveRequired entry, which is fixed per locale.
     */
    public String getVipSaveRequired(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1316250181);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1316250181, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-vipSaveRequired> (PersonalizationStrings.kt:103)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getVipSaveRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the vipSummary entry; no values are inserted, unlike the template-based getters.
     */
    public String getVipSummary(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-914827177);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-914827177, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-vipSummary> (PersonalizationStrings.kt:113)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getVipSummary();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the vipUnlocked entry; the result depends only on the AppLocale consumed from the
     * composer.
     */
    public String getVipUnlocked(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-719192219);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-719192219, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-vipUnlocked> (PersonalizationStrings.kt:114)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getVipUnlocked();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the colorBlue entry, a label only; no color value is handled here.
     */
    public String getColorBlue(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-679382395);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-679382395, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-colorBlue> (PersonalizationStrings.kt:62)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getColorBlue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the colorCyan entry; each color getter repeats this lookup with its own key and
     * trace label.
     */
    public String getColorCyan(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-918584283);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-918584283, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-colorCyan> (PersonalizationStrings.kt:61)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getColorCyan();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the colorGreen entry from the locale table selected by forLocale.
     */
    public String getColorGreen(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-293824919);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-293824919, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-colorGreen> (PersonalizationStrings.kt:60)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getColorGreen();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the colorOrange entry; adding another color label means a new entry in AppStrings
     * and a new getter with a new key.
     */
    public String getColorOrange(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1616939579);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1616939579, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-colorOrange> (PersonalizationStrings.kt:58)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getColorOrange();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the colorPink entry, returned unchanged from the table.
     */
    public String getColorPink(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1471140869);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1471140869, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-colorPink> (PersonalizationStrings.kt:64)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getColorPink();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the colorPurple entry through the plain pattern with its own group key.
     */
    public String getColorPurple(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1702847739);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1702847739, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-colorPurple> (PersonalizationStrings.kt:63)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getColorPurple();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the colorRed entry; the locale is read inside the group, after the group is opened.
     */
    public String getColorRed(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1163190733);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1163190733, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-colorRed> (PersonalizationStrings.kt:57)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getColorRed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the colorYellow entry for the current locale.
     */
    public String getColorYellow(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1501454331);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1501454331, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-colorYellow> (PersonalizationStrings.kt:59)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getColorYellow();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the defaultAppearance entry, separate from the currentAppearance and resetAppearance
     * entries.
     */
    public String getDefaultAppearance(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-2013531515);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2013531515, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-defaultAppearance> (PersonalizationStrings.kt:145)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDefaultAppearance();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the enablePhotoBackgroundFirst entry as a fixed string; no photo or background state
     * is checked here.
     */
    public String getEnablePhotoBackgroundFirst(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-411188221);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-411188221, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-enablePhotoBackgroundFirst> (PersonalizationStrings.kt:91)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getEnablePhotoBackgroundFirst();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Fills the alternative template like getDraftName does: index passes through String.valueOf,
     * so 12 becomes "12" in every locale, and out-of-range values are not rejected.
     */
    public String getAlternative(int index, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(679147712);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(679147712, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.alternative (PersonalizationStrings.kt:160)");
        }
        String text = StringFormats.INSTANCE.alternative((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()), String.valueOf(index));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the generateError entry as fixed text, with no error detail inserted.
     */
    public String getGenerateError(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1467823931);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1467823931, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-generateError> (PersonalizationStrings.kt:157)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getGenerateError();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the importError entry; loadError, saveError and generateError are separate entries
     * with their own getters.
     */
    public String getImportError(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1324851333);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1324851333, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-importError> (PersonalizationStrings.kt:156)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getImportError();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the rounded entry; square and rounded are looked up separately.
     */
    public String getRounded(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1380520763);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1380520763, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-rounded> (PersonalizationStrings.kt:136)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRounded();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the deleteDraftMessage entry; no draft name is inserted, unlike draftName, which
     * comes from a template.
     */
    public String getDeleteDraftMessage(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(902727687);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(902727687, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-deleteDraftMessage> (PersonalizationStrings.kt:53)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDeleteDraftMessage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the discardChanges entry as a fixed string for the current locale.
     */
    public String getDiscardChanges(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(923079903);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(923079903, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-discardChanges> (PersonalizationStrings.kt:54)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDiscardChanges();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the saveError entry; it takes no argument, so the text is the same whenever the
     * locale is.
     */
    public String getSaveError(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1088251717);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1088251717, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-saveError> (PersonalizationStrings.kt:158)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getSaveError();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the draftSaved entry, which is separate from saveDraft.
     */
    public String getDraftSaved(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1665167069);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1665167069, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-draftSaved> (PersonalizationStrings.kt:49)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getDraftSaved();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the themeInfo entry through the plain lookup; the table is chosen again on each
     * call.
     */
    public String getThemeInfo(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-556462395);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-556462395, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-themeInfo> (PersonalizationStrings.kt:18)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getThemeInfo();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the interfaceTools entry inside the usual group and optional trace calls.
     */
    public String getInterfaceTools(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-695475355);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-695475355, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-interfaceTools> (PersonalizationStrings.kt:92)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getInterfaceTools();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the apply entry, a different entry from applyDefault.
     */
    public String getApply(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(839948837);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(839948837, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-apply> (PersonalizationStrings.kt:142)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getApply();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the blurHazy entry; the three blur getters differ only in entry, key and label.
     */
    public String getBlurHazy(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-577345877);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-577345877, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-blurHazy> (PersonalizationStrings.kt:98)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getBlurHazy();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the blurOff entry as a label; no blur setting is read.
     */
    public String getBlurOff(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1310796901);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1310796901, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-blurOff> (PersonalizationStrings.kt:96)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getBlurOff();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the blurSoft entry for the current locale.
     */
    public String getBlurSoft(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1069295801);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1069295801, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-blurSoft> (PersonalizationStrings.kt:97)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getBlurSoft();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the confirmingMembership entry; no membership state is read, only the locale.
     */
    public String getConfirmingMembership(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(797944313);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(797944313, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-confirmingMembership> (PersonalizationStrings.kt:55)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getConfirmingMembership();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the copyDraft entry as a fixed string.
     */
    public String getCopyDraft(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-214269979);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-214269979, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-copyDraft> (PersonalizationStrings.kt:52)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCopyDraft();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the corners entry; square and rounded are separate entries read by their own
     * getters.
     */
    public String getCorners(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(958282661);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(958282661, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-corners> (PersonalizationStrings.kt:133)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getCorners();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns the renameDraft entry; like the other fixed-entry getters, it closes its group
     * before returning.
     */
    public String getRenameDraft(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1258226555);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1258226555, $changed, -1, "com.drarinex.fire.personalization.PersonalizationStrings.<get-renameDraft> (PersonalizationStrings.kt:51)");
        }
        String text = AppStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).getRenameDraft();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return text;
    }
}
