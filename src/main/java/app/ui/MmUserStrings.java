/*
 * Supplies localized texts for the account, sign-in, invite, credits and payment screens to
 * Jetpack Compose code. Most methods follow one pattern: open a replaceable group on the given
 * Composer, optionally start a trace event, read the current AppLocale from a composition local,
 * ask LocaleStrings.forLocale for that locale's Strings table, take one entry, end the trace, and
 * close the group. Methods that take a date, count, code, description or media text build their
 * result through LocalizedMessages.INSTANCE with the same locale instead. The no-argument
 * overloads near the end get the composer from ComposerImpl.active() and pass a zero change mask,
 * so callers that hold no Composer can use them. The state shared here is the singleton INSTANCE,
 * also reachable as instance, and the rule every caller depends on is that each group opened is
 * closed before the method returns.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import app.core.AppLocale;
import kotlin.jvm.internal.Intrinsics;

public final class MmUserStrings {
    /**
     * Returns the creditsDetailFailed entry of the Strings table for the locale the composition
     * provides. This class keeps no cache and formats nothing, so each call performs a fresh
     * forLocale lookup and hands back whatever string that table returns.
     */
    public final String getCreditsDetailFailed(Composer $composer, int $changed) {
        String stringResource;
        // Opens a replaceable group under this method's fixed key. The endReplaceableGroup further
        // down must run on every path; if it did not, the composer's group stack would stay
        // unbalanced and the caller's later groups would nest in the wrong place.
        $composer.startReplaceableGroup(-1527190345);
        // Tracing is optional. When a trace is being recorded, the start event carries this
        // method's key and the caller's $changed mask, and that is the only place the mask is used
        // in this method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1527190345, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailFailed> (MmUserStrings.kt:170)");
        }

        // Reading the locale through composer.consume ties the calling composition to the locale
        // composition local. When the app switches from one AppLocale to another, the caller
        // re-runs and this lookup returns the other locale's text.
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        // Both branches fetch the same entry. The traced branch also closes the trace event opened
        // above, so the returned text does not depend on whether tracing is active.
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailFailed();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailFailed();

        }
        // Runs after the lookup and after any trace end, which gives the nesting order group
        // start, trace start, trace end, group end that the composer and the tracer both rely on.
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns the creditsDetailFinishedAt entry for the current locale. A Composer must be
     * supplied because the locale is read from it; there is no overload on this class that takes
     * no composer for this entry, so it can only be reached from composable code.
     */
    public final String getCreditsDetailFinishedAt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1076175945);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1076175945, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailFinishedAt> (MmUserStrings.kt:176)");
        }

        // The lookup happens after the group has opened, so the locale read is recorded inside
        // this method's group rather than the caller's.
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailFinishedAt();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailFinishedAt();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives the creditsDetailFunding text for the composition's locale. This class adds nothing to
     * the string: no null check or fallback is applied, so whatever the Strings table returns
     * reaches the caller unchanged.
     */
    public final String getCreditsDetailFunding(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-742861353);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-742861353, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailFunding> (MmUserStrings.kt:166)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailFunding();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailFunding();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns the creditsDetailLoadFailed entry. The no-argument getCreditsDetailLoadFailed
     * overload further down calls this method with ComposerImpl.active() and a zero mask, so both
     * routes produce the same text for the same locale.
     */
    public final String getCreditsDetailLoadFailed(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-829886089);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-829886089, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailLoadFailed> (MmUserStrings.kt:159)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailLoadFailed();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailLoadFailed();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up the creditsDetailMedia entry. The group key passed to startReplaceableGroup also
     * appears in the trace start call; if you change one, keep the two the same so the trace lines
     * up with this method's group.
     */
    public final String getCreditsDetailMedia(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1048442715);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1048442715, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailMedia> (MmUserStrings.kt:179)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailMedia();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailMedia();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Yields the creditsDetailMediaExpired string for the locale in force. When the locale
     * composition local changes, the composition that called this re-runs, and the next call
     * returns the new locale's text with no extra invalidation code here.
     */
    public final String getCreditsDetailMediaExpired(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1748729655);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1748729655, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailMediaExpired> (MmUserStrings.kt:183)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailMediaExpired();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailMediaExpired();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailMediaFailed from the locale table. Taken on its own, the $changed
     * argument has no effect on the result; it only annotates the trace event when tracing is on.
     */
    public final String getCreditsDetailMediaFailed(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-2060894881);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2060894881, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailMediaFailed> (MmUserStrings.kt:186)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailMediaFailed();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailMediaFailed();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Fetches the creditsDetailMediaRestricted entry. The same sequence applies as in the other
     * getters: group, optional trace start, locale read, lookup, optional trace end, group end.
     * Reordering the trace end after the group end would break the nesting the tracer expects.
     */
    public final String getCreditsDetailMediaRestricted(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1283657755);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1283657755, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailMediaRestricted> (MmUserStrings.kt:185)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailMediaRestricted();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailMediaRestricted();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Provides the creditsDetailMediaUnavailable text. The static no-argument
     * getCreditsDetailMediaUnavailable near the end reaches this method through INSTANCE with
     * ComposerImpl.active() and a zero mask.
     */
    public final String getCreditsDetailMediaUnavailable(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(798855127);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(798855127, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailMediaUnavailable> (MmUserStrings.kt:184)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailMediaUnavailable();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailMediaUnavailable();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailMediaValidUntil for the current locale. No date or value is passed to
     * the accessor, so any filling in of a date is left to whoever uses the returned string.
     */
    public final String getCreditsDetailMediaValidUntil(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1678833705);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1678833705, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailMediaValidUntil> (MmUserStrings.kt:154)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailMediaValidUntil();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailMediaValidUntil();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives the creditsDetailMore entry. The zero-argument getCreditsDetailMore overload near the
     * end routes here with a zero mask, so both share this group key and lookup.
     */
    public final String getCreditsDetailMore(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1488409271);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1488409271, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailMore> (MmUserStrings.kt:144)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailMore();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailMore();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailPrepareFailed. A call outside a running composition has no valid
     * Composer to pass, so this getter belongs in composable code or behind the active-composer
     * overloads.
     */
    public final String getCreditsDetailPrepareFailed(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(600757797);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(600757797, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailPrepareFailed> (MmUserStrings.kt:152)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailPrepareFailed();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailPrepareFailed();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up creditsDetailPreparing for the locale. The result is fetched after the group has
     * opened and before it closes, so it is counted as part of this method's group in the
     * composition.
     */
    public final String getCreditsDetailPreparing(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-2060924059);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2060924059, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailPreparing> (MmUserStrings.kt:151)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailPreparing();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailPreparing();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns the creditsDetailPreview string. Tracing changes none of the steps that produce the
     * value: both branches make the identical accessor call.
     */
    public final String getCreditsDetailPreview(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(2030425261);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2030425261, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailPreview> (MmUserStrings.kt:181)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailPreview();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailPreview();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Fetches creditsDetailPreviewUnsupported from the Strings table of the current AppLocale. For
     * example, composing under one locale and then switching to another makes the caller's next
     * recomposition return the second locale's entry.
     */
    public final String getCreditsDetailPreviewUnsupported(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(554860727);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(554860727, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailPreviewUnsupported> (MmUserStrings.kt:157)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsDetailPreviewUnsupported();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsDetailPreviewUnsupported();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailProcessing. The method keeps no state between calls; the locale is read
     * anew each time, so two calls made under different locales return different tables' text.
     */
    public final String getCreditsDetailProcessing(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1788621961);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1788621961, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailProcessing> (MmUserStrings.kt:173)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailProcessing();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailProcessing();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives the creditsDetailRefresh entry for the active locale. The flow matches the other
     * single-entry getters, and the group key here differs from its neighbours' keys, so moving
     * code between methods also means keeping each key with its own method.
     */
    public final String getCreditsDetailRefresh(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(161144339);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(161144339, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailRefresh> (MmUserStrings.kt:160)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailRefresh();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailRefresh();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailRefreshFailed. No exception handling surrounds the lookup; if forLocale
     * or the accessor threw, the group opened above would stay open on the composer.
     */
    public final String getCreditsDetailRefreshFailed(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1965219891);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1965219891, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailRefreshFailed> (MmUserStrings.kt:155)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailRefreshFailed();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailRefreshFailed();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Provides creditsDetailRefreshProgress for the composition's locale. The accessor takes no
     * count or percentage, so the returned string goes out exactly as the table holds it.
     */
    public final String getCreditsDetailRefreshProgress(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1012653459);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1012653459, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailRefreshProgress> (MmUserStrings.kt:156)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailRefreshProgress();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsDetailRefreshProgress();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns the creditsDetailReleased entry. The no-argument overload getCreditsDetailReleased
     * routes here, passing zero as $changed, which only shows in the trace.
     */
    public final String getCreditsDetailReleased(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(958959543);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(958959543, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailReleased> (MmUserStrings.kt:165)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailReleased();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailReleased();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Fetches creditsDetailReloadMedia. Only the composer's locale decides which table is
     * consulted; nothing about the media or its state reaches this lookup.
     */
    public final String getCreditsDetailReloadMedia(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(651929331);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(651929331, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailReloadMedia> (MmUserStrings.kt:153)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailReloadMedia();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailReloadMedia();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailReserved for the current locale. This is the target of the
     * getCreditsDetailReserved overload further down, which supplies the active composer and a
     * zero mask.
     */
    public final String getCreditsDetailReserved(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-269126313);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-269126313, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailReserved> (MmUserStrings.kt:164)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailReserved();

            ComposerKt.traceEventEnd();

        } else {
            stringResource = forLocale.creditsDetailReserved();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives the creditsDetailResult string. The replaceable group wraps both the locale read and
     * the lookup, so together they form one unit the composer can skip or replace.
     */
    public final String getCreditsDetailResult(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1841354935);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1841354935, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailResult> (MmUserStrings.kt:182)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailResult();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailResult();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailSource from the Strings table matching the composition's AppLocale. As
     * with its siblings, the string is returned unchanged.
     */
    public final String getCreditsDetailSource(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1314107529);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1314107529, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailSource> (MmUserStrings.kt:180)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailSource();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailSource();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up the creditsDetailSuccess text. The branch on isTraceInProgress exists only so
     * traceEventEnd is called when a trace was started; the value comes from the same accessor
     * either way.
     */
    public final String getCreditsDetailSuccess(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-541757853);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-541757853, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailSuccess> (MmUserStrings.kt:169)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailSuccess();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailSuccess();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailTaskId. The getCreditsDetailTaskId overload near the end calls this
     * with the active composer, so screens without a composer parameter get the same text.
     */
    public final String getCreditsDetailTaskId(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-2041773417);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2041773417, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailTaskId> (MmUserStrings.kt:190)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailTaskId();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailTaskId();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Provides creditsDetailTaskRestricted for the locale in force. A static method of the same
     * name further down reaches this instance method through INSTANCE, so static and instance
     * callers share this group and lookup.
     */
    public final String getCreditsDetailTaskRestricted(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1238955625);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1238955625, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailTaskRestricted> (MmUserStrings.kt:177)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailTaskRestricted();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailTaskRestricted();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailTaskUnavailable. It is also reachable statically through the
     * no-argument getCreditsDetailTaskUnavailable, which passes ComposerImpl.active() and zero.
     */
    public final String getCreditsDetailTaskUnavailable(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1229649267);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1229649267, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailTaskUnavailable> (MmUserStrings.kt:178)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailTaskUnavailable();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsDetailTaskUnavailable();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives the creditsDetailTitle entry. The no-argument getCreditsDetailTitle overload delegates
     * here, so the title follows the same locale whichever way it is requested.
     */
    public final String getCreditsDetailTitle(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1066623603);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1066623603, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailTitle> (MmUserStrings.kt:158)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailTitle();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsDetailTitle();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailTotal for the composition's locale. No amount is passed to the
     * accessor; combining the label with a number is the caller's job.
     */
    public final String getCreditsDetailTotal(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(327901029);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(327901029, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailTotal> (MmUserStrings.kt:163)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsDetailTotal();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsDetailTotal();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up creditsDetailUnknown. This is separate from getCreditsUnknown further down, which
     * calls the table's creditsUnknown accessor under its own group key.
     */
    public final String getCreditsDetailUnknown(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1762990799);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1762990799, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailUnknown> (MmUserStrings.kt:174)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailUnknown();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailUnknown();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailViewMedia. The steps run in the fixed order shared by the simple
     * getters; the group must close after the trace end so that the trace sits inside the group.
     */
    public final String getCreditsDetailViewMedia(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-800314789);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-800314789, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailViewMedia> (MmUserStrings.kt:187)");
        }

        // The locale read here happens inside this method's group, so the composer records the
        // dependency against this method's group and not the caller's.
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsDetailViewMedia();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsDetailViewMedia();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns the accountBindingApple entry for the current locale, following the same group,
     * trace and lookup sequence as the credits getters. The provider name in the method is carried
     * only by the accessor it calls.
     */
    public final String getAccountBindingApple(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-2006650633);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-2006650633, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingApple> (MmUserStrings.kt:126)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.accountBindingApple();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.accountBindingApple();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives accountBindingBound from the locale table. Whether an account is actually bound is not
     * checked here; the method only supplies the text.
     */
    public final String getAccountBindingBound(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1363695479);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1363695479, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingBound> (MmUserStrings.kt:128)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.accountBindingBound();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.accountBindingBound();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns accountBindingConfirm for the locale the composition provides. $changed only appears
     * in the trace start event, so passing any mask leaves the text the same.
     */
    public final String getAccountBindingConfirm(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1059138487);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1059138487, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingConfirm> (MmUserStrings.kt:133)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.accountBindingConfirm();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.accountBindingConfirm();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up accountBindingCurrent. Nothing identifying the user is passed in, so the string is
     * the same for every account under a given locale.
     */
    public final String getAccountBindingCurrent(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-204769897);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-204769897, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingCurrent> (MmUserStrings.kt:130)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.accountBindingCurrent();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.accountBindingCurrent();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns accountBindingHuawei for the current AppLocale. Like the other binding getters, it
     * needs a live Composer because the locale is read through consume.
     */
    public final String getAccountBindingHuawei(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(361855985);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(361855985, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingHuawei> (MmUserStrings.kt:127)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.accountBindingHuawei();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.accountBindingHuawei();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Provides accountBindingInProgress. The group opened under this method's key is closed after
     * the lookup whether or not tracing ran, keeping the composer's stack balanced.
     */
    public final String getAccountBindingInProgress(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(64039239);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(64039239, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingInProgress> (MmUserStrings.kt:52)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.accountBindingInProgress();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.accountBindingInProgress();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns the accountBindingOptional entry. The lookup is repeated on each call; nothing here
     * remembers the result across recompositions.
     */
    public final String getAccountBindingOptional(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(424964259);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(424964259, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingOptional> (MmUserStrings.kt:132)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.accountBindingOptional();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.accountBindingOptional();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives accountBindingQQ for the locale in force. When the user changes language, the calling
     * composable re-runs through the consume subscription and picks up the new table's text.
     */
    public final String getAccountBindingQQ(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(2063625699);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2063625699, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingQQ> (MmUserStrings.kt:118)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.accountBindingQQ();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.accountBindingQQ();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns accountBindingSkip. The traced and untraced branches differ only in calling
     * traceEventEnd, so the result does not depend on tracing.
     */
    public final String getAccountBindingSkip(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1462851359);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1462851359, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingSkip> (MmUserStrings.kt:134)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.accountBindingSkip();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.accountBindingSkip();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up accountBindSuccess, whose name lacks the "ing" of its neighbours; the method and
     * the accessor share that spelling, so renaming one means renaming the other.
     */
    public final String getAccountBindSuccess(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(647753637);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(647753637, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindSuccess> (MmUserStrings.kt:131)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.accountBindSuccess();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.accountBindSuccess();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns accountBindingUnbound for the composition's locale. No binding state is consulted
     * here; only the locale selects the text.
     */
    public final String getAccountBindingUnbound(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1738031081);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1738031081, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingUnbound> (MmUserStrings.kt:129)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {


            stringResource = forLocale.accountBindingUnbound();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.accountBindingUnbound();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives accountBindingWechat. The group key is fixed and must stay the same in both the start
     * call and the trace event if it is ever changed.
     */
    public final String getAccountBindingWechat(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1972359505);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1972359505, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountBindingWechat> (MmUserStrings.kt:125)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.accountBindingWechat();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.accountBindingWechat();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns accountSecurityTitle for the current locale, using the same single-entry lookup
     * pattern as the other getters in this class.
     */
    public final String getAccountSecurityTitle(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(2119642441);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2119642441, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-accountSecurityTitle> (MmUserStrings.kt:124)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.accountSecurityTitle();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.accountSecurityTitle();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns the credits entry of the locale table. The no-argument getCredits overload further
     * down delegates here with the active composer and zero.
     */
    public final String getCredits(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-795988233);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-795988233, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-credits> (MmUserStrings.kt:141)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.credits();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.credits();
        }

        $composer.endReplaceableGroup();

        return stringResource;
    }

    /**
     * Gives creditsAvailable for the locale in force; the zero-argument getCreditsAvailable routes
     * here, so screens without a composer see the same wording.
     */
    public final String getCreditsAvailable(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(195304145);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(195304145, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsAvailable> (MmUserStrings.kt:193)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsAvailable();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsAvailable();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsBuy. Its no-argument twin further down calls this with ComposerImpl.active(),
     * which means this group also opens when the text is requested that way.
     */
    public final String getCreditsBuy(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1905108363);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1905108363, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsBuy> (MmUserStrings.kt:202)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsBuy();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsBuy();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up creditsDetailChange. The documented credits detail overload
     * getCreditsDetailChange() routes here, so both paths use this key and lookup.
     */
    public final String getCreditsDetailChange(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(62333079);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(62333079, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailChange> (MmUserStrings.kt:142)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailChange();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsDetailChange();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailCollapse for the current locale. It has a counterpart,
     * getCreditsDetailExpand, but the two are separate lookups under different group keys and
     * share nothing.
     */
    public final String getCreditsDetailCollapse(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-988597833);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-988597833, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailCollapse> (MmUserStrings.kt:146)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsDetailCollapse();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsDetailCollapse();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives creditsDetailBillingBreakdown. Besides composable callers, this is reached through the
     * no-argument overload, which passes a zero mask.
     */
    public final String getCreditsDetailBillingBreakdown(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-855068521);


        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-855068521, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailBillingBreakdown> (MmUserStrings.kt:143)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailBillingBreakdown();

            ComposerKt.traceEventEnd();
        } else {


            stringResource = forLocale.creditsDetailBillingBreakdown();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailCancelled. Only the locale affects the result; the status that leads a
     * caller to ask for this text is not visible here.
     */
    public final String getCreditsDetailCancelled(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1506356353);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1506356353, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailCancelled> (MmUserStrings.kt:171)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailCancelled();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsDetailCancelled();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up creditsDetailCreatedAt. No timestamp is passed, so joining the label with a date is
     * left to the caller.
     */
    public final String getCreditsDetailCreatedAt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1756991917);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1756991917, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailCreatedAt> (MmUserStrings.kt:175)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailCreatedAt();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailCreatedAt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailChargeNo from the locale's table. The no-argument
     * getCreditsDetailChargeNo overload reuses this method with the active composer.
     */
    public final String getCreditsDetailChargeNo(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-854467401);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-854467401, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailChargeNo> (MmUserStrings.kt:189)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailChargeNo();

            ComposerKt.traceEventEnd();

        } else {
            stringResource = forLocale.creditsDetailChargeNo();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives creditsDetailEventId. As with the other identifier labels, the identifier itself never
     * reaches this method; only the label is localized.
     */
    public final String getCreditsDetailEventId(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1281706873);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1281706873, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailEventId> (MmUserStrings.kt:191)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsDetailEventId();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailEventId();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsDetailExpand for the composition's locale. Its group key differs from
     * creditsDetailCollapse's, so the two texts occupy separate groups even when used side by
     * side.
     */
    public final String getCreditsDetailExpand(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-632022313);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632022313, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailExpand> (MmUserStrings.kt:145)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsDetailExpand();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsDetailExpand();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up creditsDetailExpired. This is not the same entry as getVipExpired further down,
     * which reads vipExpired from the table.
     */
    public final String getCreditsDetailExpired(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(404624423);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(404624423, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsDetailExpired> (MmUserStrings.kt:172)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsDetailExpired();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsDetailExpired();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsGuestHint for the locale in force. Whether the user is a guest is not checked
     * here; callers decide when to show it.
     */
    public final String getCreditsGuestHint(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1442452547);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1442452547, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsGuestHint> (MmUserStrings.kt:196)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsGuestHint();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.creditsGuestHint();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives creditsHistoryBalanceAfter. Two no-argument overloads, getCreditsBalanceAfter and
     * getCreditsHistoryBalanceAfter, both delegate here, so both names produce the same string.
     */
    public final String getCreditsHistoryBalanceAfter(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-579798873);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-579798873, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsHistoryBalanceAfter> (MmUserStrings.kt:200)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsHistoryBalanceAfter();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsHistoryBalanceAfter();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsHistoryEmpty. It is reached from the no-argument getCreditsHistoryEmpty
     * overload with ComposerImpl.active() and zero.
     */
    public final String getCreditsHistoryEmpty(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1397124201);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1397124201, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsHistoryEmpty> (MmUserStrings.kt:198)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsHistoryEmpty();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsHistoryEmpty();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up creditsHistoryLoadFailed. The no-argument overload that points here is named
     * getCreditsHistoryError, so search for both names when tracing callers.
     */
    public final String getCreditsHistoryLoadFailed(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(703176877);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(703176877, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsHistoryLoadFailed> (MmUserStrings.kt:199)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsHistoryLoadFailed();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsHistoryLoadFailed();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsHistoryTitle for the current locale; the documented no-argument
     * getCreditsHistoryTitle() routes here with a zero mask.
     */
    public final String getCreditsHistoryTitle(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1856415351);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1856415351, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsHistoryTitle> (MmUserStrings.kt:192)");
        }

        // The locale read and the following trace check sit next to each other with nothing in
        // between, so the table is resolved before tracing decides which branch runs.
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsHistoryTitle();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsHistoryTitle();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives creditsHistoryValidUntil. No date is supplied to the accessor, so the text comes back
     * as stored; its no-argument overload reaches this method too.
     */
    public final String getCreditsHistoryValidUntil(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-208948885);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-208948885, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsHistoryValidUntil> (MmUserStrings.kt:201)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsHistoryValidUntil();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.creditsHistoryValidUntil();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsLoginToView for the composition's locale. No sign-in state is read; this only
     * supplies the text.
     */
    public final String getCreditsLoginToView(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(-1779126895);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1779126895, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsLoginToView> (MmUserStrings.kt:194)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsLoginToView();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsLoginToView();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up creditsPurchaseNotice. The no-argument getCreditsPurchaseNotice near the end routes
     * here, so both return the same text for one locale.
     */
    public final String getCreditsPurchaseNotice(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1029669207);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1029669207, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsPurchaseNotice> (MmUserStrings.kt:204)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsPurchaseNotice();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsPurchaseNotice();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns creditsUnknown. This is the table's creditsUnknown accessor, not
     * creditsDetailUnknown; the no-argument getCreditsUnknown delegates here.
     */
    public final String getCreditsUnknown(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-975328493);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-975328493, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsUnknown> (MmUserStrings.kt:197)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.creditsUnknown();

            ComposerKt.traceEventEnd();
        } else {


            stringResource = forLocale.creditsUnknown();


        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives creditsView for the locale in force. It keeps the standard ordering so the group
     * encloses the trace span.
     */
    public final String getCreditsView(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1255573527);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1255573527, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-creditsView> (MmUserStrings.kt:195)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.creditsView();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.creditsView();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns guestAssetsAvailable. The method reads only the locale; nothing about guest assets
     * is checked.
     */
    public final String getGuestAssetsAvailable(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1114657777);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1114657777, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-guestAssetsAvailable> (MmUserStrings.kt:135)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.guestAssetsAvailable();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.guestAssetsAvailable();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up inviteAcceptButton for the current locale, following the same group, trace and
     * table lookup order as the other single-entry getters.
     */
    public final String getInviteAcceptButton(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(-440639879);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-440639879, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteAcceptButton> (MmUserStrings.kt:216)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteAcceptButton();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteAcceptButton();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Builds the invite-accepted description for a given date through LocalizedMessages instead of
     * the Strings table, so the date is merged by that helper rather than returned as a bare
     * entry.
     */
    public final String inviteAcceptedDescFmt(String date, Composer $composer, int $changed) {
        // Rejects a null date before any group is opened, so a null argument throws while the
        // composer's group stack is still unchanged.
        Intrinsics.checkNotNullParameter(date, "date");
        $composer.startReplaceableGroup(-1431629753);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1431629753, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.inviteAcceptedDescFmt (MmUserStrings.kt:229)");

        }

        // LocalizedMessages.INSTANCE is a shared singleton; this method only reads from it and
        // passes the locale and date through.
        LocalizedMessages messages = LocalizedMessages.INSTANCE;
        // The locale is read before the trace branch, so the consume subscription is registered
        // whether or not tracing is on.
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());

        String stringResource;

        if (ComposerKt.isTraceInProgress()) {
            // Both branches pass the same locale and date, so the message is identical with or
            // without tracing; the traced path also closes the trace event.
            stringResource = messages.inviteAcceptedDesc(locale, date);
            ComposerKt.traceEventEnd();

        } else {
            stringResource = messages.inviteAcceptedDesc(locale, date);

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteAcceptRewardFmt unfilled: the accessor takes no arguments, so any reward value
     * has to be substituted by the caller.
     */
    public final String getInviteAcceptRewardFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-510669801);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-510669801, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteAcceptRewardFmt> (MmUserStrings.kt:226)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteAcceptRewardFmt();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteAcceptRewardFmt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives inviteAcceptedTitle for the composition's locale. Unlike inviteAcceptedDescFmt just
     * above, it takes no date and reads the Strings table directly.
     */
    public final String getInviteAcceptedTitle(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-674077513);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-674077513, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteAcceptedTitle> (MmUserStrings.kt:218)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteAcceptedTitle();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.inviteAcceptedTitle();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Produces the remaining-invites text for count through LocalizedMessages with the current
     * locale. The count is passed through as given; no range check or clamping is done here, so
     * zero or negative values reach the helper unchanged.
     */
    public final String inviteRemainingCount(int count, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-611014261);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-611014261, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.inviteRemainingCount (MmUserStrings.kt:235)");
        }

        LocalizedMessages messages = LocalizedMessages.INSTANCE;

        // The count does not affect which locale is read; the locale comes only from the
        // composition local, so the same count gives different text under different locales.
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());

        String stringResource;

        if (ComposerKt.isTraceInProgress()) {
            // Both branches make the same call with locale and count; only the traced one also
            // ends the trace.
            stringResource = messages.inviteRemainingCount(locale, count);
            ComposerKt.traceEventEnd();

        } else {
            stringResource = messages.inviteRemainingCount(locale, count);
        }
        $composer.endReplaceableGroup();


        return stringResource;
    }

    /**
     * Returns inviteBindTitle, looked up fresh from the locale's table on each call.
     */
    public final String getInviteBindTitle(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(-220963849);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-220963849, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteBindTitle> (MmUserStrings.kt:212)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteBindTitle();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.inviteBindTitle();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives inviteCheckResult for the current locale. No result value is passed in; the text is
     * returned unchanged.
     */
    public final String getInviteCheckResult(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(705229111);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(705229111, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteCheckResult> (MmUserStrings.kt:17)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteCheckResult();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.inviteCheckResult();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteCodeIncomplete. Checking whether a code is incomplete happens elsewhere; this
     * only supplies the message in the active language.
     */
    public final String getInviteCodeIncomplete(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1806771355);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1806771355, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteCodeIncomplete> (MmUserStrings.kt:217)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteCodeIncomplete();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.inviteCodeIncomplete();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up inviteCodeLoadingWait. Its group key differs from that of inviteLoadingCode, so the
     * two texts keep separate groups.
     */
    public final String getInviteCodeLoadingWait(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(73346135);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(73346135, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteCodeLoadingWait> (MmUserStrings.kt:250)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteCodeLoadingWait();
            ComposerKt.traceEventEnd();

        } else {
            stringResource = forLocale.inviteCodeLoadingWait();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteCopyAction for the composition's locale, following the usual start, trace,
     * lookup, end order.
     */
    public final String getInviteCopyAction(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(503863643);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(503863643, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteCopyAction> (MmUserStrings.kt:236)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteCopyAction();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.inviteCopyAction();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives inviteCopyFailed. No clipboard work is done here; the method only chooses the text for
     * the current locale.
     */
    public final String getInviteCopyFailed(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1532694313);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1532694313, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteCopyFailed> (MmUserStrings.kt:214)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteCopyFailed();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.inviteCopyFailed();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteCopySuccess. Only the locale decides the output, so the result does not depend
     * on what was copied.
     */
    public final String getInviteCopySuccess(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-339798889);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-339798889, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteCopySuccess> (MmUserStrings.kt:213)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteCopySuccess();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.inviteCopySuccess();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up inviteLoadingCode for the locale in force. It is a plain table entry with no
     * arguments.
     */
    public final String getInviteLoadingCode(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1453519543);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1453519543, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteLoadingCode> (MmUserStrings.kt:249)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteLoadingCode();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.inviteLoadingCode();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteLoginAndAccept. Callers must be composing, since the locale comes from the
     * Composer passed in.
     */
    public final String getInviteLoginAndAccept(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-983313359);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-983313359, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteLoginAndAccept> (MmUserStrings.kt:12)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteLoginAndAccept();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.inviteLoginAndAccept();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives inviteLinkDescription from the locale table, without any code or link merged in.
     */
    public final String getInviteLinkDescription(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(88275607);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(88275607, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteLinkDescription> (MmUserStrings.kt:8)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteLinkDescription();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteLinkDescription();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Builds the invite share description around the given code through LocalizedMessages. The
     * code is merged by that helper, unlike inviteLinkDescription, which returns a bare entry.
     */
    public final String inviteShareDescriptionFmt(String code, Composer $composer, int $changed) {
        // A null code throws here before the group opens, so a failed call leaves the composer's
        // stack untouched.
        Intrinsics.checkNotNullParameter(code, "code");
        $composer.startReplaceableGroup(501749090);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(501749090, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.inviteShareDescriptionFmt (MmUserStrings.kt:11)");

        }

        LocalizedMessages messages = LocalizedMessages.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());

        String stringResource;

        if (ComposerKt.isTraceInProgress()) {
            // The same locale and code go to inviteShareDescription in both branches; tracing only
            // adds the closing event.
            stringResource = messages.inviteShareDescription(locale, code);
            ComposerKt.traceEventEnd();
        } else {
            stringResource = messages.inviteShareDescription(locale, code);

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteMyCode for the current locale. The user's actual code is not passed in, so
     * this is only the label.
     */
    public final String getInviteMyCode(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1500765641);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1500765641, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteMyCode> (MmUserStrings.kt:210)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteMyCode();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.inviteMyCode();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives inviteMyCodeDesc for the composition's locale using the standard lookup pattern.
     */
    public final String getInviteMyCodeDesc(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1226306343);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1226306343, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteMyCodeDesc> (MmUserStrings.kt:211)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteMyCodeDesc();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.inviteMyCodeDesc();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteMyCodeFooterFmt without applying arguments; any values in the footer must be
     * substituted by the caller.
     */
    public final String getInviteMyCodeFooterFmt(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(-1082870089);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1082870089, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteMyCodeFooterFmt> (MmUserStrings.kt:232)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteMyCodeFooterFmt();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteMyCodeFooterFmt();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up inviteInputAlphanumericHintFmt as stored. The accessor gets no length or other
     * value, so filling the hint is left to the caller.
     */
    public final String getInviteInputAlphanumericHintFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1592080225);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1592080225, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteInputAlphanumericHintFmt> (MmUserStrings.kt:224)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteInputAlphanumericHintFmt();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteInputAlphanumericHintFmt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteInputLettersHintFmt unformatted. It is one of three input-hint getters, each
     * with its own group key and accessor.
     */
    public final String getInviteInputLettersHintFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-174300553);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-174300553, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteInputLettersHintFmt> (MmUserStrings.kt:220)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteInputLettersHintFmt();
            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteInputLettersHintFmt();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives inviteInputNumericHintFmt as stored in the locale table; no digits count is supplied
     * here.
     */
    public final String getInviteInputNumericHintFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1088725623);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1088725623, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteInputNumericHintFmt> (MmUserStrings.kt:222)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteInputNumericHintFmt();
            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteInputNumericHintFmt();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteReceivedTitle for the locale in force, read fresh on each call.
     */
    public final String getInviteReceivedTitle(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1600798839);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1600798839, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteReceivedTitle> (MmUserStrings.kt:7)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteReceivedTitle();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.inviteReceivedTitle();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up inviteRewardRuleFmt. No reward amounts are passed to the accessor, so the caller
     * supplies them.
     */
    public final String getInviteRewardRuleFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(562768727);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(562768727, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteRewardRuleFmt> (MmUserStrings.kt:230)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteRewardRuleFmt();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.inviteRewardRuleFmt();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns inviteShareAction for the current locale via the standard group and lookup sequence.
     */
    public final String getInviteShareAction(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1584223031);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1584223031, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteShareAction> (MmUserStrings.kt:237)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteShareAction();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.inviteShareAction();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives inviteShareTitleFmt unformatted; substituting a title value is the caller's
     * responsibility.
     */
    public final String getInviteShareTitleFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-668408169);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-668408169, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteShareTitleFmt> (MmUserStrings.kt:238)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteShareTitleFmt();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteShareTitleFmt();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Composes the full invite share message. It takes the profile text from MmStrings and the
     * invite title from getInviteTitle, then passes them together with appName, award and code to
     * LocalizedMessages.inviteShareMessage under the current locale.
     */
    public final String inviteShareMessageFmt(String appName, String code, String award, Composer $composer, int $changed) {
        // The three null checks run before the group opens, so a null argument throws without
        // leaving an open group behind.
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(code, "code");

        Intrinsics.checkNotNullParameter(award, "award");
        // The nested getProfile and getInviteTitle calls below open and close their own groups
        // inside this one, so their order must stay fixed for the composer to match groups between
        // compositions.
        $composer.startReplaceableGroup(-948548649);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-948548649, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.inviteShareMessageFmt (MmUserStrings.kt:241)");

        }

        LocalizedMessages messages = LocalizedMessages.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());

        // The profile text is fetched through MmStrings with its DEFAULT_INDEX as the change mask,
        // before the title, and goes to inviteShareMessage as its last argument.
        String stringResource = MmStrings.INSTANCE.getProfile($composer, MmStrings.DEFAULT_INDEX);

        // The arguments are passed in the order locale, appName, award, code: award comes before
        // code, unlike the parameter list. The title's mask is ($changed >> 9) & 14, which moves
        // bits 10 to 12 of $changed down to bits 1 to 3: 7680 gives 15 & 14 = 14, while 512 gives
        // 1 & 14 = 0.
        String msgShare = messages.inviteShareMessage(locale, appName, award, code, getInviteTitle($composer, ($changed >> 9) & 14), stringResource);

        // There is no duplicated branch here: the message is built once above, and tracing only
        // decides whether traceEventEnd is called before the group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();

        }
        $composer.endReplaceableGroup();

        return msgShare;
    }

    /**
     * Returns inviteTitle for the current locale. Besides direct callers, inviteShareMessageFmt
     * calls this as a nested group with a mask derived from its own $changed.
     */
    public final String getInviteTitle(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1094278679);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1094278679, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteTitle> (MmUserStrings.kt:209)");
        }
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteTitle();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteTitle();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives inviteUnknownResult for the composition's locale via the standard single-entry lookup.
     */
    public final String getInviteUnknownResult(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-553710985);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-553710985, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteUnknownResult> (MmUserStrings.kt:16)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.inviteUnknownResult();
            ComposerKt.traceEventEnd();

        } else {
            stringResource = forLocale.inviteUnknownResult();
        }

        $composer.endReplaceableGroup();

        return stringResource;
    }

    /**
     * Returns inviteWelcomeClaimed for the locale in force. No claim state is read here.
     */
    public final String getInviteWelcomeClaimed(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(747563767);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(747563767, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-inviteWelcomeClaimed> (MmUserStrings.kt:19)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.inviteWelcomeClaimed();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.inviteWelcomeClaimed();

        }
        $composer.endReplaceableGroup();


        return stringResource;
    }

    /**
     * Chooses between two subtitle entries by fromAssetsHub. Each choice is wrapped in its own
     * inner replaceable group, so switching the flag replaces one group with the other instead of
     * reusing one slot.
     */
    public final String loginSheetSubtitle(boolean fromAssetsHub, Composer $composer, int $changed) {
        String personalized;
        $composer.startReplaceableGroup(-76507290);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-76507290, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.loginSheetSubtitle (MmUserStrings.kt:114)");
        }
        // true takes loginSheetSubtitleLoggedIn and false takes loginSheetSubtitleGuest; for
        // example, fromAssetsHub = false yields the guest wording for the current locale.
        if (fromAssetsHub) {
            // The two inner groups use different keys so the composer can tell the branches apart;
            // giving them the same key would make a flip of the flag look like the same group with
            // different content.
            $composer.startReplaceableGroup(-1293291870);

            personalized = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).loginSheetSubtitleLoggedIn();
        } else {
            // The false branch opens its own group before reading the locale, mirroring the true
            // branch so that both leave exactly one inner group open.
            $composer.startReplaceableGroup(-1293289693);

            personalized = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale())).loginSheetSubtitleGuest();
        }
        // A single end call closes whichever inner group was opened above; it must come before the
        // outer group's end call to keep the nesting correct.
        $composer.endReplaceableGroup();


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group after the trace end, matching the start, trace, trace end, end
        // order used elsewhere in the class.
        $composer.endReplaceableGroup();
        return personalized;

    }

    /**
     * Returns loginSheetTitle for the current locale. Unlike loginSheetSubtitle, it takes no flag
     * and has a single lookup.
     */
    public final String getLoginSheetTitle(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1580812791);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1580812791, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loginSheetTitle> (MmUserStrings.kt:111)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.loginSheetTitle();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.loginSheetTitle();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives loginSuccess from the locale's Strings table, read fresh on each call.
     */
    public final String getLoginSuccess(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(378525863);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(378525863, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loginSuccess> (MmUserStrings.kt:205)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.loginSuccess();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.loginSuccess();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns loginInProgress for the composition's locale using the standard group and trace
     * bracketing.
     */
    public final String getLoginInProgress(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-740819689);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-740819689, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loginInProgress> (MmUserStrings.kt:51)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.loginInProgress();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.loginInProgress();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /** The profile header's label while no account is signed in: the sign-in prompt. */
    public final String getHeaderLabel(Composer $composer, int $changed) {
        // Forwards both arguments unchanged and opens no group of its own, so the trace and group
        // recorded are getLoginPrompt's.
        return getLoginPrompt($composer, $changed);
    }

    /**
     * Returns loginPrompt for the current locale. getHeaderLabel delegates here, so changing this
     * text changes the header label as well.
     */
    public final String getLoginPrompt(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(300954327);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(300954327, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loginPrompt> (MmUserStrings.kt:121)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.loginPrompt();
            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.loginPrompt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives loginRequiredPrompt, separate from loginPrompt, with its own group key and table
     * entry.
     */
    public final String getLoginRequiredPrompt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(2043969335);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2043969335, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loginRequiredPrompt> (MmUserStrings.kt:120)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.loginRequiredPrompt();
            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.loginRequiredPrompt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns the loginWithApple entry. Only the locale selects the text; the sign-in flow itself
     * is not involved here.
     */
    public final String getLoginWithApple(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1560396169);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1560396169, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loginWithApple> (MmUserStrings.kt:115)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.loginWithApple();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.loginWithApple();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Looks up loginWithHuawei for the locale in force, following the standard single-entry
     * sequence.
     */
    public final String getLoginWithHuawei(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1772256375);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1772256375, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loginWithHuawei> (MmUserStrings.kt:119)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.loginWithHuawei();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.loginWithHuawei();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns loginWithQQ. A live Composer is required because the locale is read through consume.
     */
    public final String getLoginWithQQ(Composer $composer, int $changed) {

        String stringResource;

        $composer.startReplaceableGroup(83974679);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(83974679, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loginWithQQ> (MmUserStrings.kt:116)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.loginWithQQ();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.loginWithQQ();


        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives loggedInViaApple for the current locale; no session data is read.
     */
    public final String getLoggedInViaApple(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(-697179175);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-697179175, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loggedInViaApple> (MmUserStrings.kt:123)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.loggedInViaApple();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.loggedInViaApple();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns loggedInViaQQ from the locale table, using this method's own group key.
     */
    public final String getLoggedInViaQQ(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1429509079);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1429509079, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loggedInViaQQ> (MmUserStrings.kt:117)");
        }
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.loggedInViaQQ();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.loggedInViaQQ();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up loggedInViaWechat. Its traced and untraced paths return the same accessor result.
     */
    public final String getLoggedInViaWechat(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(204369815);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(204369815, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-loggedInViaWechat> (MmUserStrings.kt:122)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.loggedInViaWechat();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.loggedInViaWechat();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payAutoRenewalTermsLink for the current locale. Whatever the entry contains is
     * returned as is; this method opens nothing.
     */
    public final String getPayAutoRenewalTermsLink(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(195054007);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(195054007, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payAutoRenewalTermsLink> (MmUserStrings.kt:108)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payAutoRenewalTermsLink();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payAutoRenewalTermsLink();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives payBenefitCapabilityHeader for the composition's locale using the standard lookup.
     */
    public final String getPayBenefitCapabilityHeader(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1427135451);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1427135451, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payBenefitCapabilityHeader> (MmUserStrings.kt:81)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payBenefitCapabilityHeader();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payBenefitCapabilityHeader();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Builds the current-feature line for the given description through LocalizedMessages, so the
     * description is merged by that helper rather than concatenated here.
     */
    public final String payBenefitCurrentFeature(String description, Composer $composer, int $changed) {
        // The null check runs first, so a null description throws before any group or trace event
        // is started.
        Intrinsics.checkNotNullParameter(description, "description");
        $composer.startReplaceableGroup(-1719769021);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1719769021, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.payBenefitCurrentFeature (MmUserStrings.kt:92)");

        }

        LocalizedMessages messages = LocalizedMessages.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());

        String stringResource;

        if (ComposerKt.isTraceInProgress()) {
            // The same locale and description are passed in both branches; only the traced one
            // also ends the trace.
            stringResource = messages.payBenefitCurrentFeature(locale, description);
            ComposerKt.traceEventEnd();
        } else {
            stringResource = messages.payBenefitCurrentFeature(locale, description);
        }
        $composer.endReplaceableGroup();


        return stringResource;


    }

    /**
     * Returns payBenefitCollapse. It is distinct from creditsDetailCollapse: a different accessor
     * and a different group key.
     */
    public final String getPayBenefitCollapse(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1969346133);


        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1969346133, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payBenefitCollapse> (MmUserStrings.kt:85)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payBenefitCollapse();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payBenefitCollapse();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives payBenefitExpand for the locale in force, read freshly on each call.
     */
    public final String getPayBenefitExpand(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(2118453061);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2118453061, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payBenefitExpand> (MmUserStrings.kt:84)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payBenefitExpand();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payBenefitExpand();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payBenefitFreeHeader for the current locale, one of the benefit header entries that
     * each use their own group key.
     */
    public final String getPayBenefitFreeHeader(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-2133943549);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2133943549, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payBenefitFreeHeader> (MmUserStrings.kt:82)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payBenefitFreeHeader();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.payBenefitFreeHeader();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up payBenefitIncluded. No benefit data is passed in; only the label is localized.
     */
    public final String getPayBenefitIncluded(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1789368375);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1789368375, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payBenefitIncluded> (MmUserStrings.kt:86)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payBenefitIncluded();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payBenefitIncluded();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payBenefitRowDescriptionFmt without filling it; row values are left to the caller,
     * and payBenefitCurrentFeature is the helper that merges a description.
     */
    public final String getPayBenefitRowDescriptionFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1000754487);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1000754487, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payBenefitRowDescriptionFmt> (MmUserStrings.kt:89)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payBenefitRowDescriptionFmt();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payBenefitRowDescriptionFmt();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives payBenefitUnavailable from the locale table via the standard sequence.
     */
    public final String getPayBenefitUnavailable(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1901671017);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1901671017, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payBenefitUnavailable> (MmUserStrings.kt:87)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payBenefitUnavailable();

            ComposerKt.traceEventEnd();

        } else {
            stringResource = forLocale.payBenefitUnavailable();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payBenefitVipHeader for the composition's locale. It is separate from the vip
     * getters near the end, which use a different return style.
     */
    public final String getPayBenefitVipHeader(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1890012311);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1890012311, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payBenefitVipHeader> (MmUserStrings.kt:83)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payBenefitVipHeader();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.payBenefitVipHeader();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Looks up payCustomerSupport for the current locale. Nothing is opened or contacted; this
     * only returns text.
     */
    public final String getPayCustomerSupport(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(-217837819);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-217837819, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payCustomerSupport> (MmUserStrings.kt:110)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payCustomerSupport();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payCustomerSupport();
        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payLoginWithWechat, which differs from loginWithWechat's naming; this class has no
     * loginWithWechat getter, so this is the one to use.
     */
    public final String getPayLoginWithWechat(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(943680141);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(943680141, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payLoginWithWechat> (MmUserStrings.kt:33)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payLoginWithWechat();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payLoginWithWechat();
        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives payLogout for the locale in force. No logout work happens here.
     */
    public final String getPayLogout(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-677491849);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-677491849, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payLogout> (MmUserStrings.kt:34)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payLogout();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payLogout();

        }
        $composer.endReplaceableGroup();

        return stringResource;
    }


    /**
     * Returns payLogoutConfirm, paired by name with getPayLogout but looked up independently under
     * its own key.
     */
    public final String getPayLogoutConfirm(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1331453937);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1331453937, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payLogoutConfirm> (MmUserStrings.kt:35)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payLogoutConfirm();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payLogoutConfirm();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up payManageSubscriptions for the current locale, with no subscription state involved.
     */
    public final String getPayManageSubscriptions(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1785429381);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1785429381, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payManageSubscriptions> (MmUserStrings.kt:109)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payManageSubscriptions();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payManageSubscriptions();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payAccountTitle for the composition's locale using the standard single-entry lookup.
     */
    public final String getPayAccountTitle(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1905400809);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1905400809, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payAccountTitle> (MmUserStrings.kt:38)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payAccountTitle();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.payAccountTitle();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives payReleaseAccount. The locale is the only input that changes the result.
     */
    public final String getPayReleaseAccount(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1664023543);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1664023543, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payReleaseAccount> (MmUserStrings.kt:36)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payReleaseAccount();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payReleaseAccount();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payReleaseConfirm for the locale in force. It is independent of getPayReleaseAccount
     * apart from sharing the lookup pattern.
     */
    public final String getPayReleaseConfirm(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1417880343);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1417880343, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payReleaseConfirm> (MmUserStrings.kt:37)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payReleaseConfirm();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payReleaseConfirm();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up payRestorePurchases; restoring purchases is handled elsewhere, and this only
     * returns the text.
     */
    public final String getPayRestorePurchases(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1108563767);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1108563767, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payRestorePurchases> (MmUserStrings.kt:71)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payRestorePurchases();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payRestorePurchases();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payRestoring for the current locale, read freshly on each call.
     */
    public final String getPayRestoring(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1738606919);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1738606919, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payRestoring> (MmUserStrings.kt:54)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payRestoring();
            ComposerKt.traceEventEnd();

        } else {
            stringResource = forLocale.payRestoring();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives paySubscribeNow from the locale's Strings table, bracketed by this method's own group.
     */
    public final String getPaySubscribeNow(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1198075849);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1198075849, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscribeNow> (MmUserStrings.kt:62)");
        }
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.paySubscribeNow();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.paySubscribeNow();
        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns paySubscriptionConsentAccept. It is one of five consent getters (accept, due now,
     * legal prefix, reject, title), each with its own key.
     */
    public final String getPaySubscriptionConsentAccept(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(551145453);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(551145453, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionConsentAccept> (MmUserStrings.kt:68)");
        }


        // The locale is resolved after the trace start, so any time spent in forLocale falls
        // inside the traced span.
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.paySubscriptionConsentAccept();
            ComposerKt.traceEventEnd();

        } else {
            stringResource = forLocale.paySubscriptionConsentAccept();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives paySubscriptionConsentDueNowFmt without applying values; the amount due is supplied by
     * the caller.
     */
    public final String getPaySubscriptionConsentDueNowFmt(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(-815162249);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-815162249, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionConsentDueNowFmt> (MmUserStrings.kt:66)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.paySubscriptionConsentDueNowFmt();

            ComposerKt.traceEventEnd();

        } else {
            stringResource = forLocale.paySubscriptionConsentDueNowFmt();

        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns paySubscriptionConsentLegalPrefix for the current locale. Any text that follows the
     * prefix is joined by the caller.
     */
    public final String getPaySubscriptionConsentLegalPrefix(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1163332873);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1163332873, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionConsentLegalPrefix> (MmUserStrings.kt:70)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.paySubscriptionConsentLegalPrefix();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.paySubscriptionConsentLegalPrefix();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Looks up paySubscriptionConsentReject for the composition's locale using the standard
     * lookup.
     */
    public final String getPaySubscriptionConsentReject(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1320333221);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1320333221, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionConsentReject> (MmUserStrings.kt:67)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.paySubscriptionConsentReject();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.paySubscriptionConsentReject();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns paySubscriptionConsentTitle for the locale in force, the heading entry of the
     * consent group.
     */
    public final String getPaySubscriptionConsentTitle(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-2073996137);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-2073996137, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionConsentTitle> (MmUserStrings.kt:64)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.paySubscriptionConsentTitle();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.paySubscriptionConsentTitle();
        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives paySubscriptionDisclosure. getPayHuaweiSubscriptionDisclosure is a separate accessor
     * with its own key, so the two texts are chosen by whichever the caller asks for.
     */
    public final String getPaySubscriptionDisclosure(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1104929929);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1104929929, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionDisclosure> (MmUserStrings.kt:94)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.paySubscriptionDisclosure();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.paySubscriptionDisclosure();

        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns paySubscriptionDurationFmt unformatted; the duration value has to be substituted by
     * the caller.
     */
    public final String getPaySubscriptionDurationFmt(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(1416312027);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1416312027, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionDurationFmt> (MmUserStrings.kt:59)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.paySubscriptionDurationFmt();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.paySubscriptionDurationFmt();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Looks up paySubscriptionManageNotice for the current locale; the provider-specific variant
     * is fetched by getPayHuaweiSubscriptionManageNotice instead.
     */
    public final String getPaySubscriptionManageNotice(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(2132018935);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(2132018935, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionManageNotice> (MmUserStrings.kt:96)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.paySubscriptionManageNotice();
            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.paySubscriptionManageNotice();

        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns paySubscriptionPlanFmt as stored, with no plan data passed to the accessor.
     */
    public final String getPaySubscriptionPlanFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1942599439);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1942599439, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionPlanFmt> (MmUserStrings.kt:58)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.paySubscriptionPlanFmt();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.paySubscriptionPlanFmt();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives paySubscriptionRenewalPriceFmt without a price applied; the caller fills in the
     * renewal amount.
     */
    public final String getPaySubscriptionRenewalPriceFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1890342175);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1890342175, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionRenewalPriceFmt> (MmUserStrings.kt:61)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.paySubscriptionRenewalPriceFmt();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.paySubscriptionRenewalPriceFmt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns paySubscriptionServicesFmt unfilled, fetched through the standard group and trace
     * sequence.
     */
    public final String getPaySubscriptionServicesFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1665816377);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1665816377, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionServicesFmt> (MmUserStrings.kt:60)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.paySubscriptionServicesFmt();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.paySubscriptionServicesFmt();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up paySubscriptionTermsLink for the composition's locale. It is separate from
     * payAutoRenewalTermsLink, with a different key and accessor.
     */
    public final String getPaySubscriptionTermsLink(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-407873813);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-407873813, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySubscriptionTermsLink> (MmUserStrings.kt:106)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.paySubscriptionTermsLink();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.paySubscriptionTermsLink();

        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns paySyncingEntitlement for the locale in force. No entitlement state is read here.
     */
    public final String getPaySyncingEntitlement(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(2024136951);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2024136951, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-paySyncingEntitlement> (MmUserStrings.kt:57)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.paySyncingEntitlement();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.paySyncingEntitlement();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives payVipActive. It is unrelated to getVipBadge and the other vip getters apart from the
     * shared lookup pattern.
     */
    public final String getPayVipActive(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(281349161);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(281349161, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payVipActive> (MmUserStrings.kt:39)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payVipActive();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payVipActive();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payActionPriceFmt without applying a price; values are substituted by the caller.
     */
    public final String getPayActionPriceFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(2025668471);


        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(2025668471, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payActionPriceFmt> (MmUserStrings.kt:32)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payActionPriceFmt();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payActionPriceFmt();
        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Looks up payHuaweiSubscriptionDisclosure, the provider-specific counterpart of
     * getPaySubscriptionDisclosure; this class does not choose between them.
     */
    public final String getPayHuaweiSubscriptionDisclosure(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1141552855);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1141552855, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payHuaweiSubscriptionDisclosure> (MmUserStrings.kt:98)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payHuaweiSubscriptionDisclosure();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.payHuaweiSubscriptionDisclosure();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payHuaweiSubscriptionManageNotice for the current locale, using its own group key.
     */
    public final String getPayHuaweiSubscriptionManageNotice(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-637707241);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-637707241, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payHuaweiSubscriptionManageNotice> (MmUserStrings.kt:100)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payHuaweiSubscriptionManageNotice();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.payHuaweiSubscriptionManageNotice();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives payMembershipLegalNotice for the composition's locale via the standard lookup.
     */
    public final String getPayMembershipLegalNotice(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1075872487);
        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1075872487, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payMembershipLegalNotice> (MmUserStrings.kt:6)");
        }
        // The locale read directly follows the trace start, so the table resolution is inside the
        // traced span when tracing is on.
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payMembershipLegalNotice();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payMembershipLegalNotice();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payMembershipActivate for the locale in force, one of the membership getters that
     * each do a single lookup.
     */
    public final String getPayMembershipActivate(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-524318825);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-524318825, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payMembershipActivate> (MmUserStrings.kt:47)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payMembershipActivate();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payMembershipActivate();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up payMembershipActiveRemainingFmt without filling in a remaining time; the caller
     * supplies it.
     */
    public final String getPayMembershipActiveRemainingFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(588777239);


        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(588777239, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payMembershipActiveRemainingFmt> (MmUserStrings.kt:44)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payMembershipActiveRemainingFmt();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payMembershipActiveRemainingFmt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payMembershipNotActivated. getVipNotActivated further down reads a different
     * accessor, vipNotActivated.
     */
    public final String getPayMembershipNotActivated(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-789708489);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-789708489, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payMembershipNotActivated> (MmUserStrings.kt:42)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payMembershipNotActivated();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payMembershipNotActivated();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives payMembershipRenew for the current locale; nothing is renewed here.
     */
    public final String getPayMembershipRenew(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-328186991);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-328186991, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payMembershipRenew> (MmUserStrings.kt:48)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payMembershipRenew();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payMembershipRenew();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payMembershipRetry for the composition's locale, using the standard group and trace
     * bracketing.
     */
    public final String getPayMembershipRetry(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1009301561);
        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1009301561, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payMembershipRetry> (MmUserStrings.kt:46)");
        }
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payMembershipRetry();

            ComposerKt.traceEventEnd();

        } else {
            stringResource = forLocale.payMembershipRetry();


        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up payMembershipSyncFailed. The sync outcome is not checked; only the text is chosen.
     */
    public final String getPayMembershipSyncFailed(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1453818487);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1453818487, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payMembershipSyncFailed> (MmUserStrings.kt:41)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payMembershipSyncFailed();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payMembershipSyncFailed();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payMembershipSyncing, separate from payMembershipSyncingButton below, with its own
     * key and accessor.
     */
    public final String getPayMembershipSyncing(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1433483259);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1433483259, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payMembershipSyncing> (MmUserStrings.kt:40)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payMembershipSyncing();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.payMembershipSyncing();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives payMembershipSyncingButton for the locale in force.
     */
    public final String getPayMembershipSyncingButton(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1240339049);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1240339049, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payMembershipSyncingButton> (MmUserStrings.kt:45)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payMembershipSyncingButton();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payMembershipSyncingButton();

        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payOneTimePurchaseLegalPrefix for the current locale. Any text following the prefix
     * is appended by the caller.
     */
    public final String getPayOneTimePurchaseLegalPrefix(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(528106199);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(528106199, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payOneTimePurchaseLegalPrefix> (MmUserStrings.kt:103)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payOneTimePurchaseLegalPrefix();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payOneTimePurchaseLegalPrefix();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up payOriginalPriceFmt without applying a price.
     */
    public final String getPayOriginalPriceFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(389881303);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(389881303, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payOriginalPriceFmt> (MmUserStrings.kt:78)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payOriginalPriceFmt();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.payOriginalPriceFmt();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payPlanDaysFmt unfilled; a day count must be substituted by the caller.
     */
    public final String getPayPlanDaysFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1613245443);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1613245443, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanDaysFmt> (MmUserStrings.kt:22)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payPlanDaysFmt();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payPlanDaysFmt();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives payPlanMonthsFmt as stored, with no month count passed in.
     */
    public final String getPayPlanMonthsFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1918458885);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1918458885, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanMonthsFmt> (MmUserStrings.kt:24)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payPlanMonthsFmt();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payPlanMonthsFmt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payPlanOfferUnitPriceFmt without a price applied, using this method's own group key.
     */
    public final String getPayPlanOfferUnitPriceFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1278778265);


        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1278778265, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanOfferUnitPriceFmt> (MmUserStrings.kt:26)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payPlanOfferUnitPriceFmt();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payPlanOfferUnitPriceFmt();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up payPlanRecommended for the composition's locale; which plan is recommended is
     * decided elsewhere.
     */
    public final String getPayPlanRecommended(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1397634503);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1397634503, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanRecommended> (MmUserStrings.kt:31)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payPlanRecommended();

            ComposerKt.traceEventEnd();

        } else {

            stringResource = forLocale.payPlanRecommended();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payPlanSavingFmt unfilled; the caller fills in the saving amount.
     */
    public final String getPayPlanSavingFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1737706871);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1737706871, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanSavingFmt> (MmUserStrings.kt:30)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payPlanSavingFmt();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payPlanSavingFmt();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Gives payPlanUnitDay, one of three unit entries along with week and month, each fetched
     * independently.
     */
    public final String getPayPlanUnitDay(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-2013298047);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-2013298047, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanUnitDay> (MmUserStrings.kt:27)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payPlanUnitDay();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payPlanUnitDay();
        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payPlanUnitMonth for the locale in force.
     */
    public final String getPayPlanUnitMonth(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1412372489);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1412372489, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanUnitMonth> (MmUserStrings.kt:29)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payPlanUnitMonth();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payPlanUnitMonth();

        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Looks up payPlanUnitPriceFmt without applying a price. It differs from
     * payPlanOfferUnitPriceFmt in both accessor and key.
     */
    public final String getPayPlanUnitPriceFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1053025449);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1053025449, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanUnitPriceFmt> (MmUserStrings.kt:25)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payPlanUnitPriceFmt();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payPlanUnitPriceFmt();

        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Returns payPlanUnitWeek for the current locale.
     */
    public final String getPayPlanUnitWeek(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1839112919);
        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(1839112919, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanUnitWeek> (MmUserStrings.kt:28)");
        }
        // The lookup and the following trace check have no steps between them, so the same table
        // serves either branch.
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payPlanUnitWeek();
            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payPlanUnitWeek();

        }

        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives payPlanWeeksFmt unfilled; the number of weeks is substituted by the caller.
     */
    public final String getPayPlanWeeksFmt(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(677271959);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(677271959, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlanWeeksFmt> (MmUserStrings.kt:23)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payPlanWeeksFmt();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payPlanWeeksFmt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payPlansUnavailable for the composition's locale. No plan list is inspected.
     */
    public final String getPayPlansUnavailable(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(1920576631);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1920576631, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPlansUnavailable> (MmUserStrings.kt:251)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payPlansUnavailable();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payPlansUnavailable();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Looks up payPriceFmt without applying a value.
     */
    public final String getPayPriceFmt(Composer $composer, int $changed) {
        String stringResource;

        $composer.startReplaceableGroup(474329911);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(474329911, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payPriceFmt> (MmUserStrings.kt:77)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payPriceFmt();

            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payPriceFmt();

        }
        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payProcessing for the locale in force. It is separate from creditsDetailProcessing,
     * with a different accessor and key.
     */
    public final String getPayProcessing(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1767551657);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1767551657, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payProcessing> (MmUserStrings.kt:53)");
        }
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));
        if (ComposerKt.isTraceInProgress()) {

            stringResource = forLocale.payProcessing();

            ComposerKt.traceEventEnd();
        } else {

            stringResource = forLocale.payProcessing();

        }
        $composer.endReplaceableGroup();


        return stringResource;

    }

    /**
     * Gives payProductsLoadFailed. The load failure itself is not seen here; only the text is
     * supplied.
     */
    public final String getPayProductsLoadFailed(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(-1543321129);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1543321129, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payProductsLoadFailed> (MmUserStrings.kt:80)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payProductsLoadFailed();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payProductsLoadFailed();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * Returns payProductsLoading for the current locale via the standard single-entry lookup.
     */
    public final String getPayProductsLoading(Composer $composer, int $changed) {
        String stringResource;
        $composer.startReplaceableGroup(370445651);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(370445651, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-payProductsLoading> (MmUserStrings.kt:79)");
        }
        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            stringResource = forLocale.payProductsLoading();
            ComposerKt.traceEventEnd();
        } else {
            stringResource = forLocale.payProductsLoading();
        }

        $composer.endReplaceableGroup();

        return stringResource;

    }

    /**
     * The credits history page's texts (CreditsHistoryScreens.kt calls them without the composer): each reads
     * the language in force from the composition that is running.
     */
    public final String getCreditsHistoryTitle() { return getCreditsHistoryTitle(ComposerImpl.active(), 0); }
    /**
     * Uses the composer returned by ComposerImpl.active() and a zero mask, so the group and locale
     * read land in whatever composition is running at the moment of the call.
     */
    public final String getCreditsHistoryEmpty() { return getCreditsHistoryEmpty(ComposerImpl.active(), 0); }
    /**
     * This name differs from its target: it returns the creditsHistoryLoadFailed entry.
     */
    public final String getCreditsHistoryError() { return getCreditsHistoryLoadFailed(ComposerImpl.active(), 0); }
    /**
     * Delegates to the composer-taking getCredits, so the result depends on the locale of the
     * active composition.
     */
    public final String getCredits() { return getCredits(ComposerImpl.active(), 0); }
    /**
     * Reads the table's creditsUnknown entry, not creditsDetailUnknown.
     */
    public final String getCreditsUnknown() { return getCreditsUnknown(ComposerImpl.active(), 0); }
    /**
     * Passes zero as $changed, which only shows up in the trace event when tracing is on.
     */
    public final String getCreditsAvailable() { return getCreditsAvailable(ComposerImpl.active(), 0); }
    /**
     * Like its neighbours, this opens getCreditsBuy's group inside the active composition.
     */
    public final String getCreditsBuy() { return getCreditsBuy(ComposerImpl.active(), 0); }
    /**
     * Routes to the composer-taking getCreditsDetailMore with the active composer.
     */
    public final String getCreditsDetailMore() { return getCreditsDetailMore(ComposerImpl.active(), 0); }
    /**
     * Returns the same text as the composer-taking getCreditsPurchaseNotice under the active
     * composition's locale.
     */
    public final String getCreditsPurchaseNotice() { return getCreditsPurchaseNotice(ComposerImpl.active(), 0); }
    /**
     * This name maps to getCreditsHistoryBalanceAfter, the same target as
     * getCreditsHistoryBalanceAfter() below, so both return identical text.
     */
    public final String getCreditsBalanceAfter() { return getCreditsHistoryBalanceAfter(ComposerImpl.active(), 0); }
    /**
     * Unlike its neighbours, this opens no group and starts no trace; it reads the locale straight
     * from the active composer and returns the creditsPaid entry.
     */
    public final String getCreditsPaid() {
        // consume still registers the locale read with the active composition, so a locale change
        // re-runs that composition even though no group is opened here.
        return LocaleStrings.forLocale((AppLocale) ComposerImpl.active().consume(CompositionLocals.getLocalAppLocale())).creditsPaid();
    }

    /** The credits detail page's texts (CreditsDetailItem.kt reads them through instance, the status item statically). */
    public final String getCreditsDetailChange() { return getCreditsDetailChange(ComposerImpl.active(), 0); }
    /**
     * Forwards to the composer-taking getter with the active composer and zero, so this method has
     * no group key of its own.
     */
    public final String getCreditsDetailBillingBreakdown() { return getCreditsDetailBillingBreakdown(ComposerImpl.active(), 0); }
    /**
     * Shares its target with getCreditsBalanceAfter above; both return creditsHistoryBalanceAfter.
     */
    public final String getCreditsHistoryBalanceAfter() { return getCreditsHistoryBalanceAfter(ComposerImpl.active(), 0); }
    /**
     * Delegates to getCreditsHistoryValidUntil with the active composer, returning the unfilled
     * entry.
     */
    public final String getCreditsHistoryValidUntil() { return getCreditsHistoryValidUntil(ComposerImpl.active(), 0); }
    /**
     * Returns creditsDetailTotal under the active composition's locale.
     */
    public final String getCreditsDetailTotal() { return getCreditsDetailTotal(ComposerImpl.active(), 0); }
    /**
     * Opens getCreditsDetailReserved's group in whatever composition is running when called.
     */
    public final String getCreditsDetailReserved() { return getCreditsDetailReserved(ComposerImpl.active(), 0); }
    /**
     * Forwards to getCreditsDetailReleased with the active composer.
     */
    public final String getCreditsDetailReleased() { return getCreditsDetailReleased(ComposerImpl.active(), 0); }
    /**
     * Returns creditsDetailFunding for the active composition's locale.
     */
    public final String getCreditsDetailFunding() { return getCreditsDetailFunding(ComposerImpl.active(), 0); }
    /**
     * Passes a zero mask to getCreditsDetailCreatedAt; only the trace event sees it.
     */
    public final String getCreditsDetailCreatedAt() { return getCreditsDetailCreatedAt(ComposerImpl.active(), 0); }
    /**
     * Delegates to getCreditsDetailFinishedAt with ComposerImpl.active().
     */
    public final String getCreditsDetailFinishedAt() { return getCreditsDetailFinishedAt(ComposerImpl.active(), 0); }
    /**
     * Returns creditsDetailEventId under the active composition's locale.
     */
    public final String getCreditsDetailEventId() { return getCreditsDetailEventId(ComposerImpl.active(), 0); }
    /**
     * Forwards to getCreditsDetailChargeNo with the active composer and zero.
     */
    public final String getCreditsDetailChargeNo() { return getCreditsDetailChargeNo(ComposerImpl.active(), 0); }
    /**
     * Returns creditsDetailTaskId via the composer-taking getter.
     */
    public final String getCreditsDetailTaskId() { return getCreditsDetailTaskId(ComposerImpl.active(), 0); }
    /**
     * Delegates to getCreditsDetailTitle with the active composer.
     */
    public final String getCreditsDetailTitle() { return getCreditsDetailTitle(ComposerImpl.active(), 0); }
    /**
     * Returns creditsDetailLoadFailed under the active composition's locale.
     */
    public final String getCreditsDetailLoadFailed() { return getCreditsDetailLoadFailed(ComposerImpl.active(), 0); }
    /**
     * Static, so it goes through INSTANCE. INSTANCE is set during class initialization, which
     * finishes before a static method can be called from outside the class.
     */
    public static String getCreditsDetailTaskRestricted() { return INSTANCE.getCreditsDetailTaskRestricted(ComposerImpl.active(), 0); }
    /**
     * Static entry for creditsDetailMediaUnavailable, reached through the singleton with the
     * active composer and zero.
     */
    public static String getCreditsDetailMediaUnavailable() { return INSTANCE.getCreditsDetailMediaUnavailable(ComposerImpl.active(), 0); }
    /**
     * Static entry for creditsDetailTaskUnavailable, routed through INSTANCE like the two above.
     */
    public static String getCreditsDetailTaskUnavailable() { return INSTANCE.getCreditsDetailTaskUnavailable(ComposerImpl.active(), 0); }

    public static final int $stable = 0;
    /**
     * The shared instance behind the static helpers and any Kotlin-style object access; the class
     * has no other state.
     */
    public static final MmUserStrings INSTANCE = new MmUserStrings();
    /**
     * Aliases the same object as INSTANCE. Static initializers run in source order, so this line
     * must stay after INSTANCE's, or it would capture null.
     */
    public static final MmUserStrings instance = INSTANCE;

    /**
     * Returns vipBadge for the current locale. Unlike most getters, it returns from inside the
     * traced branch, so both paths close the group before their own return.
     */
    public final String getVipBadge(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(710173439);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(710173439, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-vipBadge> (MmUserStrings.kt:140)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        // When tracing, the value is read, the trace is ended and the group is closed before
        // returning, so the untraced code below does not run.
        if (ComposerKt.isTraceInProgress()) {

            String vipBadge = forLocale.vipBadge();
            ComposerKt.traceEventEnd();
            $composer.endReplaceableGroup();
            return vipBadge;

        }
        // Untraced path: the same accessor, followed by the group end; skipping the end call here
        // would leave the group open.
        String vipBadge2 = forLocale.vipBadge();
        $composer.endReplaceableGroup();

        return vipBadge2;

    }

    /**
     * Returns vipRemainingPrefix with the same early-return shape as getVipBadge. No remaining
     * time is passed in; joining the prefix with a value is left to the caller.
     */
    public final String getVipRemainingPrefix(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1720575223);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-1720575223, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-vipRemainingPrefix> (MmUserStrings.kt:137)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {

            // On the traced path, the trace end and group end both run before the return, in that
            // order.
            String vipRemainingPrefix = forLocale.vipRemainingPrefix();
            ComposerKt.traceEventEnd();
            $composer.endReplaceableGroup();

            return vipRemainingPrefix;
        }
        String vipRemainingPrefix2 = forLocale.vipRemainingPrefix();
        $composer.endReplaceableGroup();

        return vipRemainingPrefix2;

    }

    /**
     * Gives vipNotActivated, which is not payMembershipNotActivated; each reads its own table
     * accessor.
     */
    public final String getVipNotActivated(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(79840535);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(79840535, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-vipNotActivated> (MmUserStrings.kt:136)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            // The traced path returns early after closing both the trace and the group.
            String vipNotActivated = forLocale.vipNotActivated();
            ComposerKt.traceEventEnd();
            $composer.endReplaceableGroup();
            return vipNotActivated;

        }
        String vipNotActivated2 = forLocale.vipNotActivated();
        $composer.endReplaceableGroup();

        return vipNotActivated2;

    }

    /**
     * Returns vipExpired for the locale in force. It is separate from creditsDetailExpired, with a
     * different accessor and key.
     */
    public final String getVipExpired(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1290707715);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1290707715, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-vipExpired> (MmUserStrings.kt:138)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));

        if (ComposerKt.isTraceInProgress()) {
            // When tracing, this branch finishes the trace and the group itself and returns, so
            // the fallthrough below is only for untraced calls.
            String vipExpired = forLocale.vipExpired();
            ComposerKt.traceEventEnd();
            $composer.endReplaceableGroup();
            return vipExpired;
        }
        String vipExpired2 = forLocale.vipExpired();
        $composer.endReplaceableGroup();

        return vipExpired2;

    }

    /**
     * Returns vipLessThanMinute for the current locale; no duration is checked here.
     */
    public final String getVipLessThanMinute(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-114583849);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventStart(-114583849, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.<get-vipLessThanMinute> (MmUserStrings.kt:139)");
        }

        Strings forLocale = LocaleStrings.forLocale((AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale()));


        if (ComposerKt.isTraceInProgress()) {
            // Returns early after ending the trace and the group, matching the other vip getters.
            String vipLessThanMinute = forLocale.vipLessThanMinute();
            ComposerKt.traceEventEnd();
            $composer.endReplaceableGroup();
            return vipLessThanMinute;
        }
        String vipLessThanMinute2 = forLocale.vipLessThanMinute();

        $composer.endReplaceableGroup();

        return vipLessThanMinute2;

    }

    /**
     * Builds the save-or-share message for the given media text through
     * LocalizedMessages.mediaMessage with the current locale.
     */
    public final String creditsDetailSaveShareMedia(String media, Composer $composer, int $changed) {
        // A null media argument throws here, before the group opens, so the composer is left as it
        // was.
        Intrinsics.checkNotNullParameter(media, "media");
        $composer.startReplaceableGroup(-1816088568);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1816088568, $changed, -1, "com.drarinex.fire.ui.MmUserStrings.creditsDetailSaveShareMedia (MmUserStrings.kt:150)");
        }
        LocalizedMessages messages = LocalizedMessages.INSTANCE;
        AppLocale locale = (AppLocale) $composer.consume(CompositionLocals.getLocalAppLocale());
        // The traced path builds the message, ends the trace and closes the group before
        // returning, so the untraced lines below do not run in that case.
        if (ComposerKt.isTraceInProgress()) {
            String mediaMessage = messages.mediaMessage(locale, media);
            ComposerKt.traceEventEnd();
            $composer.endReplaceableGroup();
            return mediaMessage;
        }
        // Untraced path: the same call with the same locale and media, then the group end.
        String mediaMessage2 = messages.mediaMessage(locale, media);
        $composer.endReplaceableGroup();
        return mediaMessage2;
    }
}
