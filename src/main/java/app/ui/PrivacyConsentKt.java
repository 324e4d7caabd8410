/*
 * Draws a privacy consent gate in front of caller-supplied content, driven by the consent
 * manager's state flow from AppServices. showConsentGate wraps showConsentGateContent in
 * AppThemeKt.AppTheme. When the status is Agreed, that method shows the content through
 * DrawObserverKt.ObserveFirstDraw; otherwise it shows an OverlayHost whose body is either the
 * rejected page or the agreement dialog. Three F.m0_2 holders carry the shared UI state, read and
 * written through small get/set helpers: dialog visibility and the pending (title, fileName) link,
 * both created in showConsentGateContent, and the checkbox value, created in showAgreementDialog.
 * Picking a document link stores a pair in the pending-link holder, which adds one OverlayPage
 * hosting showPrivacyWebViewPage until its close action clears the pair. Each of the five
 * composable methods ends, when composer.y() returns a scope, by registering a lambda that calls
 * its matching Overload method with the same arguments.
 */
package app.ui;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.l_2;
import F.r1_2;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import N.c_2;

import X.v0_2;
import X.x0_2;

import app.api.ConsentSource;
import app.api.ConsentStatus;
import app.api.EntitlementState;
import app.core.AppLocale;
import app.core.AppServices;
import app.core.Logger;

import java.util.List;

import l0.g_2;

import app.state.Y_2;

import q.P_2;
import q.U_2;
import q.f_2;


/**
 * Holds only static functions and is abstract, so it cannot be instantiated directly; every piece
 * of UI state it works on is passed in as an F.m0_2 or r1_2 holder.
 */
public abstract class PrivacyConsentKt {

    /**
     * Reads the checkbox holder from showAgreementDialog; the holder is created with
     * Boolean.FALSE, and the cast unboxes whatever Boolean it stores.
     */
    public static final boolean isChecked(F.m0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writes the checkbox value; both the row click and the checkbox's own change callback end up
     * here, so they always agree on one value.
     */
    public static final void setChecked(F.m0_2 state, boolean checked) {
        state.setValue(checked);
    }

    /**
     * Flips the stored value by reading it and then writing the negation, so false becomes true
     * and true becomes false; it backs the click on the whole checkbox row and returns Unit so it
     * can be the body of a Function0 lambda.
     */
    public static final kotlin.Unit toggleChecked(F.m0_2 state) {
        setChecked(state, !isChecked(state));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stores the value reported by AppCheckbox's change callback as given, unlike toggleChecked,
     * which derives the new value from the current one.
     */
    public static final kotlin.Unit updateChecked(F.m0_2 state, boolean checked) {
        setChecked(state, checked);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs onAgree only while the checkbox holder is true, so a click that reaches this lambda
     * with the box unticked does nothing; the check sits in the click action itself, apart from
     * the button's enabled flag.
     */
    public static final kotlin.Unit invokeIfChecked(kotlin.jvm.functions.Function0 onAgree, F.m0_2 state) {
        if (isChecked(state)) {
            onAgree.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry for showAgreementDialog: forwards the captured arguments with the new
     * composer, ORing 1 into changed before passing it through G0_2.a, and returns Unit to fit the
     * scope lambda.
     */
    public static final kotlin.Unit showAgreementDialogOverload(kotlin.jvm.functions.Function0 onAgree, kotlin.jvm.functions.Function0 onDisagree, kotlin.jvm.functions.Function2 onOpenLink, kotlin.jvm.functions.Function0 onDismiss, int changed, int defaults, l_2 composer, int force) {
        showAgreementDialog(onAgree, onDisagree, onOpenLink, onDismiss, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Themed entry point of the gate. Bits of defaults mark parameters left at their defaults: 1
     * for privacyBaseUrl, 2 for onExit, 4 for onContentDrawn, 8 for content. A defaulted base URL,
     * exit or drawn callback becomes null before use, so a caller passing defaults = 6 gets a gate
     * with no exit button and no extra drawn callback. content gets no replacement and is
     * null-checked first.
     */
    public static final void showConsentGate(String privacyBaseUrl, kotlin.jvm.functions.Function0 onExit, kotlin.jvm.functions.Function0 onContentDrawn, kotlin.jvm.functions.Function2 content, l_2 parentComposer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        l_2 composer = parentComposer.q(-1119291992);
        // Each parameter owns a three-bit field in dirty: mask 6 for the first, then 0x30, 0x180
        // and 0xc00. A defaulted parameter gets its whole field set; an undefaulted one whose
        // field in changed is empty gets 4 when composer.T is true and 2 otherwise; any other case
        // keeps the bits from changed.
        int baseUrlDefault = defaults & 1;
        int dirty;
        if (baseUrlDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(privacyBaseUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Function parameters go through composer.l instead of composer.T, with the same values
        // shifted left by three bits per position: 32 or 16 here, 256 or 128 for onContentDrawn,
        // 2048 or 1024 for content.
        int exitDefault = defaults & 2;
        if (exitDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onExit) ? 32 : 16;
        }
        int drawnDefault = defaults & 4;
        if (drawnDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onContentDrawn) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.l(content) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the bit worth 2 in each field, shifted to that field's position.
        // The result equals 1170 only when bit 0 is clear and every field holds 2 or 6. Worked:
        // changed = 0 with all four checks false gives 2 | 16 | 128 | 1024 = 1170, so the body is
        // skipped when composer.u() is also true. A field of 4 drops its bit and the body runs; a
        // set bit 0 gives 1171 and the body runs as well.
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            // Defaults are replaced only on the running branch; the skip branch leaves the
            // parameters as passed, and the restart lambda below captures whatever values the
            // chosen branch leaves behind.
            if (baseUrlDefault != 0) {
                privacyBaseUrl = null;
            }
            if (exitDefault != 0) {
                onExit = null;
            }
            if (drawnDefault != 0) {
                onContentDrawn = null;
            }
            // Every traced body in this file opens with F.o_2.U(key, dirty, ...) under an
            // F.o_2.I() check and closes with F.o_2.T() under the same check; keep the two
            // together when moving code.
            if (F.o_2.I()) {
                F.o_2.U(-1119291992, dirty, -1, "com.drarinex.fire.ui.MmPrivacyConsentGate (MmPrivacyConsent.kt:51)");
            }
            // Copies into locals that never change so the anonymous theme body can capture them;
            // the parameters are reassigned above, so Java will not let the inner class capture
            // them directly.
            String gateBaseUrl = privacyBaseUrl;
            kotlin.jvm.functions.Function0 gateOnExit = onExit;
            kotlin.jvm.functions.Function0 gateOnContentDrawn = onContentDrawn;
            // The theme body is built through c_2.b under its own key and handed to
            // AppThemeKt.AppTheme with null as the first argument; the gate itself is drawn from
            // inside that body.
            AppThemeKt.AppTheme(null, c_2.b(composer, -402952064, true, new kotlin.jvm.functions.Function2() {
                public final void render(l_2 themeComposer, int themeChanged) {
                    // For a body with no parameters of its own, the skip test reduces to the low
                    // two bits of themeChanged: it skips only when bit 0 is clear and bit 1 is
                    // set.
                    if ((themeChanged & 3) == 2 && themeComposer.u()) {
                        themeComposer.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(-402952064, themeChanged, -1,
                                    "com.drarinex.fire.ui.MmPrivacyConsentGate.<anonymous> (MmPrivacyConsent.kt:53)");
                        }
                        // Passes changed = 0, so showConsentGateContent runs all four of its
                        // per-parameter checks instead of reusing bits from this caller.
                        PrivacyConsentKt.showGateContentDirect(gateBaseUrl, gateOnExit, gateOnContentDrawn, content, themeComposer, 0);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                // Bridges the untyped Function2 call to render, unboxing the second argument
                // through Number.intValue.
                @Override
                public Object invoke(Object o, Object o1) {
                    render((l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), composer, 48, 1);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // Copies the possibly nulled values once more for the restart lambda, which passes the
        // original changed and defaults so the restarted call repeats the same default handling.
        String restartBaseUrl = privacyBaseUrl;
        kotlin.jvm.functions.Function0 restartOnExit = onExit;
        kotlin.jvm.functions.Function0 restartOnContentDrawn = onContentDrawn;
        // composer.y() may return null, in which case no restart lambda is registered for this
        // call.
        Q0_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> showConsentGateOverload(restartBaseUrl, restartOnExit, restartOnContentDrawn, content, changed, defaults, (l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry used by showConsentGate's scope lambda; ORs 1 into changed before G0_2.a and
     * returns Unit so it fits the Function2 the scope expects.
     */
    public static final kotlin.Unit showConsentGateOverload(String privacyBaseUrl, kotlin.jvm.functions.Function0 onExit, kotlin.jvm.functions.Function0 onContentDrawn, kotlin.jvm.functions.Function2 content, int changed, int defaults, l_2 composer, int force) {
        showConsentGate(privacyBaseUrl, onExit, onContentDrawn, content, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Chooses what the gate shows from the consent status. Agreed shows the caller's content with
     * a first-draw callback. Any other status shows an OverlayHost whose optional page is the
     * privacy web view for a pending link and whose body is the rejected page or the agreement
     * dialog. There is no defaults argument, so every parameter is taken as given, and
     * privacyBaseUrl may be null.
     */
    public static final void showConsentGateContent(String privacyBaseUrl, kotlin.jvm.functions.Function0 onExit, kotlin.jvm.functions.Function0 onContentDrawn, kotlin.jvm.functions.Function2 content, l_2 parentComposer, int changed) {
        int dirty = changed;
        l_2 composer = parentComposer.q(-784394843);
        // Same field layout and skip mask as showConsentGate; with the 0 passed from the theme
        // body, all four values go through composer.T or composer.l.
        if ((changed & 6) == 0) {
            dirty = (composer.T(privacyBaseUrl) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onExit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(onContentDrawn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(content) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-784394843, dirty, -1, "com.drarinex.fire.ui.MmPrivacyConsentGateContent (MmPrivacyConsent.kt:68)");
            }
            // Reads the consent manager's StateFlow on each run; F.h1_2.b wraps it into
            // consentState, and agreed compares only the status field of the EntitlementState
            // against ConsentStatus.Agreed.
            kotlinx.coroutines.flow.StateFlow state = AppServices.INSTANCE.getConsentManager().getState();
            // Stays null unless a pending link exists; the OverlayHost call turns null into an
            // empty list.
            List pages = null;
            r1_2 consentState = F.h1_2.b(state, null, composer, 0, 1);
            boolean agreed = getConsentStatus(consentState).getStatus() == ConsentStatus.Agreed;
            // Dialog visibility starts as Boolean.FALSE. The holder is created only when
            // composer.g() returns the l_2.a.a() sentinel, and the new holder is passed to
            // composer.K; other runs cast the stored slot back to F.m0_2.
            composer.e(-730816909);
            Object dialogSlot = composer.g();
            l_2.a_2 composerCompanion = l_2.a;
            if (dialogSlot == composerCompanion.a()) {
                dialogSlot = F.h1_2.j(Boolean.FALSE, null, 2, null);
                composer.K(dialogSlot);
            }
            F.m0_2 dialogVisible = (F.m0_2) dialogSlot;
            composer.P();
            // The pending-link holder starts as null, meaning no document page is open; once set
            // it holds a kotlin.Pair of (title, fileName).
            composer.e(-730815031);
            Object linkSlot = composer.g();
            if (linkSlot == composerCompanion.a()) {
                linkSlot = F.h1_2.j(null, null, 2, null);
                composer.K(linkSlot);
            }
            F.m0_2 pendingLink = (F.m0_2) linkSlot;
            composer.P();
            // Language read from CompositionLocalsKt.getLocalAppLanguage(); it is used only to
            // build the document URL when a base URL is present.
            AppLocale language = (AppLocale) composer.s(CompositionLocalsKt.getLocalAppLanguage());
            // Each branch opens its own composer.e group with a distinct key and closes it with
            // composer.P, so the agreed and non-agreed paths never share groups.
            if (agreed) {
                composer.e(-1180306409);
                kotlin.jvm.functions.Function0 reportDrawn = ReportDrawnKt.rememberReportDrawn(composer, 0);
                composer.e(-730806211);
                // The drawn lambda is rebuilt when composer.T(reportDrawn) is true or
                // onContentDrawn's field in dirty is 256. The single | evaluates both sides, so
                // composer.T runs even when the dirty test is already true.
                boolean callbacksChanged = composer.T(reportDrawn) | ((dirty & 0x380) == 256);
                Object drawnSlot = composer.g();
                if (callbacksChanged || drawnSlot == composerCompanion.a()) {
                    // handleContentDrawn calls reportDrawn, then onContentDrawn if it is non-null,
                    // then the startup tracer mark, in that order.
                    drawnSlot = (kotlin.jvm.functions.Function0) () -> handleContentDrawn(reportDrawn, onContentDrawn);
                    composer.K(drawnSlot);
                }
                kotlin.jvm.functions.Function0 onDrawn = (kotlin.jvm.functions.Function0) drawnSlot;
                composer.P();
                // The last argument ORs 6 for the constant true with content's field moved down
                // three bits and masked by 0x380: a content value of 2048 becomes 256, and 1024
                // becomes 128.
                DrawObserverKt.ObserveFirstDraw(true, onDrawn, content, composer, dirty >> 3 & 0x380 | 6);
                composer.P();
            } else {
                composer.e(-1179841440);
                // Ties the page list to the pending link: null leaves pages null, so OverlayHost
                // gets an empty list, and a pair yields exactly one page.
                kotlin.Pair link = getPendingLink(pendingLink);
                composer.e(-730796443);
                if (link != null) {
                    String title = (String) link.component1();
                    String fileName = (String) link.component2();
                    // The page key is built from the file name, so fileName "terms.html" gives
                    // "privacy:terms.html", and opening a different document yields a different
                    // key.
                    String key = "privacy:" + fileName;
                    composer.e(1748078662);
                    Object closeSlot = composer.g();
                    if (closeSlot == composerCompanion.a()) {
                        // The close action depends only on the holder, so it is built only when
                        // the slot holds the sentinel; it sets the pending link back to null,
                        // which leaves pages empty the next time this branch runs.
                        closeSlot = (kotlin.jvm.functions.Function0) () -> clearPendingLink(pendingLink);
                        composer.K(closeSlot);
                    }
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeSlot;
                    composer.P();
                    N.a_2 pageContent = c_2.b(composer, 1145481886, true, new kotlin.jvm.functions.Function2() {
                        public final void render(l_2 pageComposer, int pageChanged) {
                            if ((pageChanged & 3) == 2 && pageComposer.u()) {
                                pageComposer.D();
                            } else {
                                if (F.o_2.I()) {
                                    F.o_2.U(1145481886, pageChanged, -1,
                                            "com.drarinex.fire.ui.MmPrivacyConsentGateContent.<anonymous>.<anonymous> (MmPrivacyConsent.kt:94)");
                                }
                                // onBack is read from OverlayHostKt.getLocalOverlayBack() rather
                                // than taken from onClose, so back inside the page does whatever
                                // the overlay host provides.
                                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) pageComposer.s(OverlayHostKt.getLocalOverlayBack());
                                String url;
                                // With a base URL, the address comes from
                                // PrivacyDocs.buildUrl(base, language, fileName). With a null
                                // base, url stays null and showPrivacyWebViewPage falls back to
                                // the asset path for fileName.
                                if (privacyBaseUrl != null) {
                                    url = PrivacyDocs.INSTANCE.buildUrl(privacyBaseUrl, language, fileName);
                                } else {
                                    url = null;
                                }
                                PrivacyConsentKt.showPrivacyWebViewPage(title, fileName, url, onBack, pageComposer, 0, 0);
                                if (F.o_2.I()) {
                                    F.o_2.T();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            render((l_2) o, ((Number) o1).intValue());
                            return kotlin.Unit.INSTANCE;
                        }
                    });
                    // Wraps the key, the close action and the page body in one OverlayPage and
                    // makes pages a single-element list.
                    pages = CollectionsKt.listOf(new OverlayPage(key, onClose, false, false, null, false, pageContent, 60, null));
                }
                composer.P();
                // OverlayHost receives the page list and, as its body, the lambda choosing between
                // the rejected page and the agreement dialog; the body is passed whether or not a
                // page exists.
                OverlayHostKt.OverlayHost(pages == null ? CollectionsKt.emptyList() : pages, null, 0.0F, 0.0F, null,
                        c_2.b(composer, -886890768, true, new kotlin.jvm.functions.Function2() {
                    // Opens the privacy policy from the rejected page by storing (title, policy
                    // file name) in the pending-link holder, the same holder the dialog's links
                    // write through openPage.
                    public static final kotlin.Unit openPolicyPage(String title, F.m0_2 link) {
                        PrivacyConsentKt.writePendingLink(link, TuplesKt.to(title, PrivacyDocs.INSTANCE.getPrivacyPolicy().getFileName()));
                        return kotlin.Unit.INSTANCE;
                    }

                    // Dismissal only clears the visibility flag. While the status is Rejected,
                    // that brings back the rejected page. For any other non-agreed status the
                    // dialog stays, because render shows it whenever the Rejected-and-hidden test
                    // fails.
                    public static final kotlin.Unit hideDialog(F.m0_2 visible) {
                        PrivacyConsentKt.writeDialogVisible(visible, false);
                        return kotlin.Unit.INSTANCE;
                    }

                    // Sets visibility to true, which makes render's Rejected-and-hidden test fail,
                    // so the agreement dialog replaces the rejected page even though the status is
                    // still Rejected.
                    public static final kotlin.Unit showDialog(F.m0_2 visible) {
                        PrivacyConsentKt.writeDialogVisible(visible, true);
                        return kotlin.Unit.INSTANCE;
                    }

                    // Logs the result and hands the decision to the consent manager; dialog
                    // visibility is left alone, because an Agreed status sends
                    // showConsentGateContent to the content branch the next time it reads the
                    // state.
                    public static final kotlin.Unit agree() {
                        Logger.INSTANCE.info("PrivacyGate", "consent result=agreed");
                        AppServices.INSTANCE.getConsentManager().agree(ConsentSource.UserAction);
                        return kotlin.Unit.INSTANCE;
                    }

                    // Clears visibility before calling reject. If the user had reopened the dialog
                    // from the rejected page, a flag left true would keep the dialog showing after
                    // the status becomes Rejected.
                    public static final kotlin.Unit reject(F.m0_2 visible) {
                        Logger.INSTANCE.info("PrivacyGate", "consent result=rejected");
                        PrivacyConsentKt.writeDialogVisible(visible, false);
                        AppServices.INSTANCE.getConsentManager().reject(ConsentSource.UserAction);
                        return kotlin.Unit.INSTANCE;
                    }

                    // Entry for the dialog's four document links: title and fileName are
                    // null-checked, logged at debug level, and stored as the pending pair, which
                    // opens the overlay page.
                    public static final kotlin.Unit openPage(F.m0_2 link, String title, String fileName) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
                        Logger.INSTANCE.debug("PrivacyGate", "opening privacy page: " + fileName);
                        PrivacyConsentKt.writePendingLink(link, TuplesKt.to(title, fileName));
                        return kotlin.Unit.INSTANCE;
                    }

                    // Chooses the body on each run from the current status, read again through
                    // readConsentStatus, and the visibility flag.
                    public final void render(l_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 3) == 2 && innerComposer.u()) {
                            innerComposer.D();
                        } else {
                            if (F.o_2.I()) {
                                F.o_2.U(-886890768, innerChanged, -1,
                                        "com.drarinex.fire.ui.MmPrivacyConsentGateContent.<anonymous> (MmPrivacyConsent.kt:107)");
                            }
                            // The rejected page appears only when the status is Rejected and the
                            // dialog is hidden. Status Rejected with visibility true, as after
                            // Reconsider, goes to the dialog, and so does any status other than
                            // Rejected.
                            if (PrivacyConsentKt.readConsentStatus(consentState).getStatus() == ConsentStatus.Rejected && !PrivacyConsentKt.readDialogVisible(dialogVisible)) {
                                innerComposer.e(-1643503490);
                                String policyTitle = Strings.INSTANCE.getPrivacyPolicyTitle(innerComposer, Strings.$stable);
                                innerComposer.e(1748103604);
                                // The policy lambda captures policyTitle, so it is rebuilt when
                                // composer.T(policyTitle) is true; otherwise the opened page could
                                // carry an outdated title.
                                boolean titleChanged = innerComposer.T(policyTitle);
                                Object openSlot = innerComposer.g();
                                if (titleChanged || openSlot == l_2.a.a()) {
                                    openSlot = (kotlin.jvm.functions.Function0) () -> openPolicyPage(policyTitle, pendingLink);
                                    innerComposer.K(openSlot);
                                }
                                kotlin.jvm.functions.Function0 onOpenPolicy = (kotlin.jvm.functions.Function0) openSlot;
                                innerComposer.P();
                                innerComposer.e(1748107048);
                                Object reconsiderSlot = innerComposer.g();
                                if (reconsiderSlot == l_2.a.a()) {
                                    // Reconsider needs only the visibility holder, so it is built
                                    // only when its slot holds the sentinel.
                                    reconsiderSlot = (kotlin.jvm.functions.Function0) () -> showDialog(dialogVisible);
                                    innerComposer.K(reconsiderSlot);
                                }
                                kotlin.jvm.functions.Function0 onReconsider = (kotlin.jvm.functions.Function0) reconsiderSlot;
                                innerComposer.P();
                                // 48 is 0x30, which fills onReconsider's field in
                                // showRejectedPage's changed, so only onOpenPolicy and onExit go
                                // through composer.l there.
                                PrivacyConsentKt.showRejectedPageDirect(onOpenPolicy, onReconsider, onExit, innerComposer, 48);
                                innerComposer.P();
                            } else {
                                // None of the four dialog actions capture values that change
                                // between runs, only the two holders, so each is built only when
                                // its slot holds the sentinel and is never rebuilt here.
                                innerComposer.e(-1643113107);
                                innerComposer.e(1748113611);
                                Object agreeSlot = innerComposer.g();
                                l_2.a_2 innerCompanion = l_2.a;
                                if (agreeSlot == innerCompanion.a()) {
                                    agreeSlot = (kotlin.jvm.functions.Function0) () -> agree();
                                    innerComposer.K(agreeSlot);
                                }
                                kotlin.jvm.functions.Function0 onAgree = (kotlin.jvm.functions.Function0) agreeSlot;
                                innerComposer.P();
                                innerComposer.e(1748120895);
                                Object disagreeSlot = innerComposer.g();
                                if (disagreeSlot == innerCompanion.a()) {
                                    disagreeSlot = (kotlin.jvm.functions.Function0) () -> reject(dialogVisible);
                                    innerComposer.K(disagreeSlot);
                                }
                                kotlin.jvm.functions.Function0 onDisagree = (kotlin.jvm.functions.Function0) disagreeSlot;
                                innerComposer.P();
                                innerComposer.e(1748129734);
                                Object openLinkSlot = innerComposer.g();
                                if (openLinkSlot == innerCompanion.a()) {
                                    openLinkSlot = (kotlin.jvm.functions.Function2) (linkTitle, linkFile) -> openPage(pendingLink, (String) linkTitle,
                                            (String) linkFile);
                                    innerComposer.K(openLinkSlot);
                                }
                                kotlin.jvm.functions.Function2 onOpenLink = (kotlin.jvm.functions.Function2) openLinkSlot;
                                innerComposer.P();
                                innerComposer.e(1748136521);
                                Object dismissSlot = innerComposer.g();
                                if (dismissSlot == innerCompanion.a()) {
                                    dismissSlot = (kotlin.jvm.functions.Function0) () -> hideDialog(dialogVisible);
                                    innerComposer.K(dismissSlot);
                                }
                                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                                innerComposer.P();
                                // 3510 is 6 + 48 + 384 + 3072, so every one of the four parameter
                                // fields is fully set and showAgreementDialog skips all its
                                // composer.l checks. 3510 & 0x493 equals 1170, so its skip test
                                // then depends only on composer.u(). defaults 0 keeps the supplied
                                // onDismiss.
                                PrivacyConsentKt.showAgreementDialog(onAgree, onDisagree, onOpenLink, onDismiss, innerComposer, 3510, 0);
                                innerComposer.P();
                            }
                            if (F.o_2.I()) {
                                F.o_2.T();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        render((l_2) o, ((Number) o1).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                }), composer, 196608, 30);
                composer.P();
            }
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // Registered whichever branch ran, with the original changed, so a restart repeats the
        // same per-parameter checks.
        Q0_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> showConsentGateContentOverload(privacyBaseUrl, onExit, onContentDrawn, content, changed, (l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Casts the state's value to EntitlementState; callers compare only its status field.
     */
    public static final EntitlementState getConsentStatus(r1_2 consentState) {
        return (EntitlementState) consentState.getValue();
    }

    /**
     * Sets the pending link to null, which is how the document page is closed.
     */
    public static final kotlin.Unit clearPendingLink(F.m0_2 state) {
        setPendingLink(state, null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry for showConsentGateContent; ORs 1 into changed before G0_2.a and returns Unit
     * for the scope lambda.
     */
    public static final kotlin.Unit showConsentGateContentOverload(String privacyBaseUrl, kotlin.jvm.functions.Function0 onExit, kotlin.jvm.functions.Function0 onContentDrawn, kotlin.jvm.functions.Function2 content, int changed, l_2 composer, int force) {
        showConsentGateContent(privacyBaseUrl, onExit, onContentDrawn, content, composer, G0_2.a(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Visibility accessors for the holder created in showConsentGateContent, reached through
     * readDialogVisible and writeDialogVisible from the inner body.
     */
    public static final boolean isDialogVisible(F.m0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void setDialogVisible(F.m0_2 state, boolean visible) {
        state.setValue(visible);
    }

    /**
     * Casts the holder's value to kotlin.Pair; null means no pending document.
     */
    public static final kotlin.Pair getPendingLink(F.m0_2 state) {
        return (kotlin.Pair) state.getValue();
    }

    public static final void setPendingLink(F.m0_2 state, kotlin.Pair link) {
        state.setValue(link);
    }

    /**
     * Runs on first draw of the consented content: reportDrawn first, then the caller's
     * onContentDrawn if non-null (a defaulted one is null), then a mark on AppServices' startup
     * tracer.
     */
    public static final kotlin.Unit handleContentDrawn(kotlin.jvm.functions.Function0 reportDrawn, kotlin.jvm.functions.Function0 onContentDrawn) {
        reportDrawn.invoke();
        if (onContentDrawn != null) {
            onContentDrawn.invoke();
        }
        AppServices.INSTANCE.getStartupTracer().mark("MmPrivacyConsentGate.contentDrawn");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shown after a rejection: a title, a message, a primary Reconsider button and a tertiary
     * privacy-policy button. An exit button and a back handler that runs onExit are added only
     * when onExit is non-null. The content column sits in a box painted with the AppColors
     * background.
     */
    public static final void showRejectedPage(kotlin.jvm.functions.Function0 onOpenPolicy, kotlin.jvm.functions.Function0 onReconsider, kotlin.jvm.functions.Function0 onExit, l_2 parentComposer, int changed) {
        int dirty = changed;
        l_2 composer = parentComposer.q(2128856818);
        // Three fields only (6, 0x30, 0x180), so the skip mask is 0x93 and the expected value is
        // 146 = 2 + 16 + 128.
        if ((changed & 6) == 0) {
            dirty = (composer.l(onOpenPolicy) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onReconsider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(onExit) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(2128856818, dirty, -1, "com.drarinex.fire.ui.MmPrivacyRejectedPage (MmPrivacyConsent.kt:142)");
            }
            composer.e(1394414494);
            // Back handling is registered only when there is an exit action; without onExit this
            // page adds no BackHandler.
            if (onExit != null) {
                composer.e(1394415641);
                // onExit's field reads 256 only when composer.l(onExit) was true on this run;
                // then, or when the slot holds the sentinel, the back lambda is rebuilt so it
                // calls the current onExit.
                boolean exitChanged = (dirty & 0x380) == 256;
                Object backSlot = composer.g();
                if (exitChanged || backSlot == l_2.a.a()) {
                    backSlot = (kotlin.jvm.functions.Function0) () -> runExitAction(onExit);
                    composer.K(backSlot);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backSlot;
                composer.P();
                WidgetsKt.BackHandler(false, onBack, composer, 0, 1);
            }
            composer.P();
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
            androidx.compose.ui.d_2 fillModifier = androidx.compose.foundation.layout.q_2.f(modifier, 0.0F, 1, null);
            AppColors colors = AppColors.INSTANCE;
            int colorsStable = AppColors.$stable;
            androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.c_2.d(fillModifier, x0_2.b(colors.getBackground(composer, colorsStable)), null, 2, null);
            R.c_2.a_2 alignment = R.c_2.a;
            R.c_2 center = alignment.e();
            composer.e(733328855);
            j0.D_2 boxPolicy = q.d_2.g(center, false, composer, 6);
            composer.e(-1323940314);
            int boxKey = F.i_2.a(composer, 0);
            F.x_2 boxLocals = composer.H();
            g_2.a_2 node = g_2.N;
            kotlin.jvm.functions.Function0 boxFactory = node.a();
            kotlin.jvm.functions.Function3 boxContent = j0.v_2.a(boxModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(boxFactory);
            } else {
                composer.J();
            }
            l_2 boxUpdater = F.w1_2.a(composer);
            F.w1_2.b(boxUpdater, boxPolicy, node.c());
            F.w1_2.b(boxUpdater, boxLocals, node.e());
            kotlin.jvm.functions.Function2 boxSetKey = node.b();
            if (boxUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.g(), boxKey)) {
                boxUpdater.K(boxKey);
                boxUpdater.f(boxKey, boxSetKey);
            }
            boxContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.d_2 scrollModifier = Y_2.f(androidx.compose.foundation.layout.q_2.h(androidx.compose.foundation.layout.q_2.w(modifier,
                    0.0F, Dimensions.INSTANCE.getContentMaxWidth(composer, Dimensions.$stable), 1, null), 0.0F, 1, null), Y_2.c(0, composer, 0, 1), false, null, false, 14,
                    null);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.l_2.j(scrollModifier, spacing.getHorizontalPadding(composer, spacingStable), spacing.getVerticalPadding(composer, spacingStable));
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(spacing.getMedium(composer, spacingStable));
            composer.e(-483455358);
            j0.D_2 columnPolicy = androidx.compose.foundation.layout.e_2.a(arrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int columnKey = F.i_2.a(composer, 0);
            F.x_2 columnLocals = composer.H();
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            kotlin.jvm.functions.Function3 columnContent = j0.v_2.a(columnModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(columnFactory);
            } else {
                composer.J();
            }
            l_2 columnUpdater = F.w1_2.a(composer);
            F.w1_2.b(columnUpdater, columnPolicy, node.c());
            F.w1_2.b(columnUpdater, columnLocals, node.e());
            kotlin.jvm.functions.Function2 columnSetKey = node.b();
            if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.g(), columnKey)) {
                columnUpdater.K(columnKey);
                columnUpdater.f(columnKey, columnSetKey);
            }
            columnContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            Strings strings = Strings.INSTANCE;
            int stringsStable = Strings.$stable;
            // The title's semantics lambda captures nothing, so it is built only when its slot
            // holds the sentinel and is passed to q0.n_2.d with the title text.
            String title = strings.getRejectedTitle(composer, stringsStable);
            TextStyleType titleRole = TextStyleType.Title;
            int titleColor = colors.getTitle(composer, colorsStable);
            composer.e(1219211509);
            Object semanticsSlot = composer.g();
            if (semanticsSlot == l_2.a.a()) {
                semanticsSlot = (kotlin.jvm.functions.Function1) receiver -> applyTitleSemantics((q0.w_2) receiver);
                composer.K(semanticsSlot);
            }
            kotlin.jvm.functions.Function1 titleSemantics = (kotlin.jvm.functions.Function1) semanticsSlot;
            composer.P();
            WidgetsKt.AppText(title, q0.n_2.d(modifier, false, titleSemantics, 1, null), titleRole, 0, titleColor, 0, composer, 384, 40);
            WidgetsKt.AppText(strings.getRejectedMessage(composer, stringsStable), null, TextStyleType.Body, 0, colors.getBody(composer, colorsStable), 0, composer, 384, 42);
            String reconsiderText = strings.getReconsiderButton(composer, stringsStable);
            ButtonEmphasis primary = ButtonEmphasis.Primary;
            // AppButton's second-argument field is 0x70; dirty & 0x70 passes onReconsider's own
            // field (0x30) into that slot unchanged, ORed with the fixed flags 0x30180.
            ButtonsKt.AppButton(reconsiderText, onReconsider, androidx.compose.foundation.layout.q_2.h(modifier, 0.0F, 1, null), false, null, primary, null, false,
                    null, null, null, null, composer, dirty & 0x70 | 0x30180, 0, 4056);
            String policyText = strings.getPrivacyPolicyTitle(composer, stringsStable);
            ButtonEmphasis tertiary = ButtonEmphasis.Tertiary;
            androidx.compose.ui.d_2 policyModifier = androidx.compose.foundation.layout.q_2.h(modifier, 0.0F, 1, null);
            // onOpenPolicy's field sits in the lowest field of dirty, so dirty << 3 & 0x70 moves
            // it into AppButton's second-argument slot; a field value of 4 becomes 32.
            ButtonsKt.AppButton(policyText, onOpenPolicy, policyModifier, false, null, tertiary, null, false, null, null, null, null, composer, dirty << 3 & 0x70 | 0x30180,
                    0, 4056);
            composer.e(1219233413);
            // The exit button is drawn only when onExit is non-null; dirty >> 3 & 0x70 shifts
            // onExit's field from the 0x180 position down to 0x70, so 256 becomes 32.
            if (onExit != null) {
                String exitText = strings.getExitButton(composer, stringsStable);
                ButtonEmphasis secondary = ButtonEmphasis.Secondary;
                ButtonsKt.AppButton(exitText, onExit, androidx.compose.foundation.layout.q_2.h(modifier, 0.0F, 1, null), false, null, secondary, null,
                        false, null, null, null, null, composer, dirty >> 3 & 0x70 | 0x30180, 0, 4056);
            }
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // Restart lambda passes the three callbacks and the original changed back through
        // showRejectedPageOverload.
        Q0_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> showRejectedPageOverload(onOpenPolicy, onReconsider, onExit, changed, (l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Wraps onExit for the back handler; it is built only inside the onExit != null check.
     */
    public static final kotlin.Unit runExitAction(kotlin.jvm.functions.Function0 onExit) {
        onExit.invoke();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Null-checks the semantics receiver and applies q0.u_2.n to it for the rejected page's title.
     */
    public static final kotlin.Unit applyTitleSemantics(q0.w_2 receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        q0.u_2.n(receiver);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry for showRejectedPage; ORs 1 into changed before G0_2.a and returns Unit for
     * the scope lambda.
     */
    public static final kotlin.Unit showRejectedPageOverload(kotlin.jvm.functions.Function0 onOpenPolicy, kotlin.jvm.functions.Function0 onReconsider, kotlin.jvm.functions.Function0 onExit, int changed, l_2 composer, int force) {
        showRejectedPage(onOpenPolicy, onReconsider, onExit, composer, G0_2.a(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Page for one privacy document: a TopBar with title and onBack, then a box holding the web
     * view and an EdgeSwipeBack that also calls onBack. Defaults bits are 1 title, 2 fileName, 4
     * url, 8 onBack; only the url default changes a value, setting it to null. title, fileName and
     * onBack are null-checked before any of this.
     */
    public static final void showPrivacyWebViewPage(String title, String fileName, String url, kotlin.jvm.functions.Function0 onBack, l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
        l_2 composer = parentComposer.q(-2078698150);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.T(fileName) ? 32 : 16;
        }
        // pageUrl carries url through the default handling and is reassigned below, so restartUrl
        // copies it for the restart lambda.
        int urlDefault = defaults & 4;
        String pageUrl;
        if (urlDefault != 0) {
            dirty |= 0x180;
            pageUrl = url;
        } else if ((changed & 0x180) == 0) {
            pageUrl = url;
            dirty |= composer.T(url) ? 256 : 128;
        } else {
            pageUrl = url;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onBack) ? 2048 : 1024;
        }
        // Same four-field skip test as the other composables: 2 + 16 + 128 + 1024 = 1170 with bit
        // 0 clear.
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            // A defaulted url becomes null, which selects the asset path below.
            if (urlDefault != 0) {
                pageUrl = null;
            }
            if (F.o_2.I()) {
                F.o_2.U(-2078698150, dirty, -1, "com.drarinex.fire.ui.MmPrivacyWebViewPage (MmPrivacyConsent.kt:363)");
            }
            // Without an explicit URL the page is loaded from the bundled assets.
            String targetUrl = pageUrl == null ? "asset://" + fileName : pageUrl;
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.q_2.f(modifier,
                    0.0F, 1, null), x0_2.b(AppColors.INSTANCE.getBackground(composer, AppColors.$stable)), null, 2, null);
            composer.e(-483455358);
            androidx.compose.foundation.layout.b_2.m_2 top = androidx.compose.foundation.layout.b_2.a.h();
            R.c_2.a_2 alignment = R.c_2.a;
            j0.D_2 columnPolicy = androidx.compose.foundation.layout.e_2.a(top, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int columnKey = F.i_2.a(composer, 0);
            F.x_2 columnLocals = composer.H();
            g_2.a_2 node = g_2.N;
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            kotlin.jvm.functions.Function3 columnContent = j0.v_2.a(columnModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(columnFactory);
            } else {
                composer.J();
            }
            l_2 columnUpdater = F.w1_2.a(composer);
            F.w1_2.b(columnUpdater, columnPolicy, node.c());
            F.w1_2.b(columnUpdater, columnLocals, node.e());
            kotlin.jvm.functions.Function2 columnSetKey = node.b();
            if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.g(), columnKey)) {
                columnUpdater.K(columnKey);
                columnUpdater.f(columnKey, columnSetKey);
            }
            columnContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            // TopBar's changed combines title's field (dirty & 0xe) with onBack's field moved from
            // the 0xc00 position down by six bits, so 2048 becomes 32.
            TopBarKt.TopBar(title, onBack, null, false, null, null, composer, dirty & 0xe | dirty >> 6 & 0x70, 60);
            androidx.compose.ui.d_2 boxModifier = q.j_2.c(columnScope, androidx.compose.foundation.layout.q_2.h(modifier, 0.0F, 1, null),
                    1.0F, false, 2, null);
            composer.e(733328855);
            j0.D_2 boxPolicy = q.d_2.g(alignment.o(), false, composer, 0);
            composer.e(-1323940314);
            int boxKey = F.i_2.a(composer, 0);
            F.x_2 boxLocals = composer.H();
            kotlin.jvm.functions.Function0 boxFactory = node.a();
            kotlin.jvm.functions.Function3 boxContent = j0.v_2.a(boxModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(boxFactory);
            } else {
                composer.J();
            }
            l_2 boxUpdater = F.w1_2.a(composer);
            F.w1_2.b(boxUpdater, boxPolicy, node.c());
            F.w1_2.b(boxUpdater, boxLocals, node.e());
            kotlin.jvm.functions.Function2 boxSetKey = node.b();
            if (boxUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.g(), boxKey)) {
                boxUpdater.K(boxKey);
                boxUpdater.f(boxKey, boxSetKey);
            }
            boxContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            f_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.d_2 webModifier = androidx.compose.foundation.layout.q_2.f(modifier, 0.0F, 1, null);
            composer.e(1505122082);
            // The error logger captures targetUrl, so it is rebuilt whenever composer.T(targetUrl)
            // is true; otherwise errors after a switch to another document would be logged under
            // the old address.
            boolean urlChanged = composer.T(targetUrl);
            Object errorSlot = composer.g();
            if (urlChanged || errorSlot == l_2.a.a()) {
                errorSlot = (kotlin.jvm.functions.Function2) (code, description) -> logWebViewError(targetUrl, (Integer) code, (String) description);
                composer.K(errorSlot);
            }
            kotlin.jvm.functions.Function2 onError = (kotlin.jvm.functions.Function2) errorSlot;
            composer.P();
            // The web view gets the resolved targetUrl, never null here, along with the error
            // callback.
            WidgetsKt.AppWebView(targetUrl, webModifier, false, null, null, onError, composer, 48, 28);
            // EdgeSwipeBack receives onBack with dirty & 0x1c00, which passes onBack's own field
            // through at the same position.
            EdgeSwipeKt.EdgeSwipeBack(androidx.compose.foundation.layout.q_2.d(androidx.compose.foundation.layout.q_2.u(boxScope.c(modifier, alignment.o()),
                    E0.h_2.B(32)), 0.0F, 1, null), 0.0F, 0.0F, onBack, composer, dirty & 0x1c00, 6);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // restartUrl holds pageUrl after default handling, and defaults is passed again, so a
        // restart resolves the URL the same way.
        Q0_2 scope = composer.y();
        if (scope != null) {
            String restartUrl = pageUrl;
            scope.a((nextComposer, force) -> showPrivacyWebViewPageOverload(title, fileName, restartUrl, onBack, changed, defaults, (l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Writes one debug line under the PrivacyGate tag from the page URL and the error description;
     * description is null-checked first.
     */
    public static final kotlin.Unit logWebViewError(String url, int code, String description) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        Logger.INSTANCE.debug("PrivacyGate", "privacy web view error: " + url + " " + description);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry for showPrivacyWebViewPage; ORs 1 into changed before G0_2.a and returns Unit
     * for the scope lambda.
     */
    public static final kotlin.Unit showPrivacyWebViewPageOverload(String title, String fileName, String url, kotlin.jvm.functions.Function0 onBack, int changed, int defaults, l_2 composer, int force) {
        showPrivacyWebViewPage(title, fileName, url, onBack, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Forwards unchanged to showConsentGateContent; the theme body in showConsentGate calls this
     * method.
     */
    public static final void showGateContentDirect(String privacyBaseUrl, kotlin.jvm.functions.Function0 onExit, kotlin.jvm.functions.Function0 onContentDrawn, kotlin.jvm.functions.Function2 content, l_2 composer, int changed) {
        showConsentGateContent(privacyBaseUrl, onExit, onContentDrawn, content, composer, changed);
    }

    /**
     * Read and write forwarders used from the OverlayHost body; each calls the matching accessor
     * and adds no logic.
     */
    public static final EntitlementState readConsentStatus(r1_2 consentState) {
        return getConsentStatus(consentState);
    }

    public static final boolean readDialogVisible(F.m0_2 state) {
        return isDialogVisible(state);
    }

    /**
     * Forwarders for visibility and pending-link writes, called from the static helpers inside the
     * OverlayHost body.
     */
    public static final void writeDialogVisible(F.m0_2 state, boolean visible) {
        setDialogVisible(state, visible);
    }

    public static final void writePendingLink(F.m0_2 state, kotlin.Pair link) {
        setPendingLink(state, link);
    }

    /**
     * Forwards unchanged to showRejectedPage, keeping the changed value from the caller.
     */
    public static final void showRejectedPageDirect(kotlin.jvm.functions.Function0 onOpenPolicy, kotlin.jvm.functions.Function0 onReconsider, kotlin.jvm.functions.Function0 onExit, l_2 composer, int changed) {
        showRejectedPage(onOpenPolicy, onReconsider, onExit, composer, changed);
    }

    /**
     * Agreement card over a scrim: a title, a message, four document links, a checkbox row, and
     * Disagree and Agree buttons. onAgree, onDisagree and onOpenLink are required and
     * null-checked. onDismiss may be defaulted with bit 8, in which case a no-op is used. Back
     * presses run the dismiss action.
     */
    public static final void showAgreementDialog(kotlin.jvm.functions.Function0 onAgree, kotlin.jvm.functions.Function0 onDisagree, kotlin.jvm.functions.Function2 onOpenLink, kotlin.jvm.functions.Function0 onDismiss, l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAgree, "onAgree");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDisagree, "onDisagree");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenLink, "onOpenLink");
        l_2 composer = parentComposer.q(-535023343);
        // Same three-bit field per parameter: onAgree at 6, onDisagree at 0x30, onOpenLink at
        // 0x180, onDismiss at 0xc00.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.l(onAgree) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onDisagree) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onOpenLink) ? 256 : 128;
        }
        // dismissAction starts as onDismiss in every branch and is replaced by the no-op only on
        // the running branch, and only when onDismiss was defaulted.
        int dismissDefault = defaults & 8;
        kotlin.jvm.functions.Function0 dismissAction;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
            dismissAction = onDismiss;
        } else if ((changed & 0xc00) == 0) {
            dismissAction = onDismiss;
            dirty |= composer.l(onDismiss) ? 2048 : 1024;
        } else {
            dismissAction = onDismiss;
        }
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.D();
        } else {
            // The no-op lambda is built only when its slot holds the sentinel, so a defaulted
            // onDismiss does not create a new lambda on each run.
            if (dismissDefault != 0) {
                composer.e(-1489931625);
                Object noOpSlot = composer.g();
                if (noOpSlot == l_2.a.a()) {
                    noOpSlot = (kotlin.jvm.functions.Function0) () -> noOp();
                    composer.K(noOpSlot);
                }
                dismissAction = (kotlin.jvm.functions.Function0) noOpSlot;
                composer.P();
            }
            if (F.o_2.I()) {
                F.o_2.U(-535023343, dirty, -1, "com.drarinex.fire.ui.MmPrivacyAgreementDialog (MmPrivacyConsent.kt:201)");
            }
            // Logs on every run that reaches the body, not only the first time the dialog appears.
            Logger.INSTANCE.debug("PrivacyGate", "dialog shown");
            composer.e(-1489929727);
            // dismissChanged is true only when onDismiss's field is 2048, meaning
            // composer.l(onDismiss) was true; the back lambda then wraps the current dismiss
            // action. With the 3510 from showConsentGateContent the field is 3072, so the lambda
            // is built only when its slot holds the sentinel.
            boolean dismissChanged = (dirty & 0x1c00) == 2048;
            Object backSlot = composer.g();
            if (dismissChanged || backSlot == l_2.a.a()) {
                kotlin.jvm.functions.Function0 currentDismiss = dismissAction;
                backSlot = (kotlin.jvm.functions.Function0) () -> runDismiss(currentDismiss);
                composer.K(backSlot);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backSlot;
            composer.P();
            // Back presses go to the dismiss action, which is the no-op when onDismiss was
            // defaulted.
            WidgetsKt.BackHandler(false, onBack, composer, 0, 1);
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
            // The scrim and the card modifiers both go through ModifiersKt.consumeClicks, and the
            // card uses AppShapes' dialog corner radius and the AppColors background.
            androidx.compose.ui.d_2 scrimModifier = ModifiersKt.consumeClicks(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.q_2.f(modifier,
                    0.0F, 1, null), v0_2.o(v0_2.b.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null));
            R.c_2.a_2 alignment = R.c_2.a;
            R.c_2 center = alignment.e();
            composer.e(733328855);
            j0.D_2 scrimPolicy = q.d_2.g(center, false, composer, 6);
            composer.e(-1323940314);
            int scrimKey = F.i_2.a(composer, 0);
            F.x_2 scrimLocals = composer.H();
            g_2.a_2 node = g_2.N;
            kotlin.jvm.functions.Function0 scrimFactory = node.a();
            kotlin.jvm.functions.Function3 scrimContent = j0.v_2.a(scrimModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(scrimFactory);
            } else {
                composer.J();
            }
            l_2 scrimUpdater = F.w1_2.a(composer);
            F.w1_2.b(scrimUpdater, scrimPolicy, node.c());
            F.w1_2.b(scrimUpdater, scrimLocals, node.e());
            kotlin.jvm.functions.Function2 scrimSetKey = node.b();
            if (scrimUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(scrimUpdater.g(), scrimKey)) {
                scrimUpdater.K(scrimKey);
                scrimUpdater.f(scrimKey, scrimSetKey);
            }
            scrimContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.d_2 scrimScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.d_2 clippedModifier = U.f_2.a(androidx.compose.foundation.layout.l_2.k(androidx.compose.foundation.layout.q_2.h(modifier,
                    0.0F, 1, null), E0.h_2.B(32), 0.0F, 2, null), x.g_2.c(AppShapes.INSTANCE.getDialogCornerRadius(composer, AppShapes.$stable)));
            AppColors colors = AppColors.INSTANCE;
            int colorsStable = AppColors.$stable;
            androidx.compose.ui.d_2 cardModifier = ModifiersKt.consumeClicks(androidx.compose.foundation.c_2.d(clippedModifier, x0_2.b(colors.getBackground(composer, colorsStable)), null, 2,
                    null));
            composer.e(-483455358);
            androidx.compose.foundation.layout.b_2 arrangement = androidx.compose.foundation.layout.b_2.a;
            j0.D_2 cardPolicy = androidx.compose.foundation.layout.e_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int cardKey = F.i_2.a(composer, 0);
            F.x_2 cardLocals = composer.H();
            kotlin.jvm.functions.Function0 cardFactory = node.a();
            kotlin.jvm.functions.Function3 cardContent = j0.v_2.a(cardModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(cardFactory);
            } else {
                composer.J();
            }
            l_2 cardUpdater = F.w1_2.a(composer);
            F.w1_2.b(cardUpdater, cardPolicy, node.c());
            F.w1_2.b(cardUpdater, cardLocals, node.e());
            kotlin.jvm.functions.Function2 cardSetKey = node.b();
            if (cardUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(cardUpdater.g(), cardKey)) {
                cardUpdater.K(cardKey);
                cardUpdater.f(cardKey, cardSetKey);
            }
            cardContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.j_2 cardScope = q.k_2.a;
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            U_2.a(androidx.compose.foundation.layout.q_2.i(modifier, spacing.getLarge(composer, spacingStable)), composer, 0);
            androidx.compose.ui.d_2 titleBoxModifier = androidx.compose.foundation.layout.q_2.h(modifier, 0.0F, 1, null);
            R.c_2 titleAlignment = alignment.e();
            composer.e(733328855);
            j0.D_2 titlePolicy = q.d_2.g(titleAlignment, false, composer, 6);
            composer.e(-1323940314);
            int titleKey = F.i_2.a(composer, 0);
            F.x_2 titleLocals = composer.H();
            kotlin.jvm.functions.Function0 titleFactory = node.a();
            kotlin.jvm.functions.Function3 titleContent = j0.v_2.a(titleBoxModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(titleFactory);
            } else {
                composer.J();
            }
            l_2 titleUpdater = F.w1_2.a(composer);
            F.w1_2.b(titleUpdater, titlePolicy, node.c());
            F.w1_2.b(titleUpdater, titleLocals, node.e());
            kotlin.jvm.functions.Function2 titleSetKey = node.b();
            if (titleUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(titleUpdater.g(), titleKey)) {
                titleUpdater.K(titleKey);
                titleUpdater.f(titleKey, titleSetKey);
            }
            titleContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            Strings strings = Strings.INSTANCE;
            int stringsStable = Strings.$stable;
            WidgetsKt.AppText(strings.getDialogTitle(composer, stringsStable), null, TextStyleType.Title, 0, colors.getTitle(composer, colorsStable), 0, composer, 384, 42);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            U_2.a(androidx.compose.foundation.layout.q_2.i(modifier, spacing.getMedium(composer, spacingStable)), composer, 0);
            androidx.compose.ui.d_2 bodyModifier = Y_2.f(androidx.compose.foundation.layout.l_2.k(cardScope.a(androidx.compose.foundation.layout.q_2.h(modifier,
                    0.0F, 1, null), 1.0F, false), spacing.getHorizontalPadding(composer, spacingStable), 0.0F, 2, null), Y_2.c(0, composer, 0, 1), false, null,
                    false, 14, null);
            composer.e(-483455358);
            j0.D_2 bodyPolicy = androidx.compose.foundation.layout.e_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int bodyKey = F.i_2.a(composer, 0);
            F.x_2 bodyLocals = composer.H();
            kotlin.jvm.functions.Function0 bodyFactory = node.a();
            kotlin.jvm.functions.Function3 bodyContent = j0.v_2.a(bodyModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(bodyFactory);
            } else {
                composer.J();
            }
            l_2 bodyUpdater = F.w1_2.a(composer);
            F.w1_2.b(bodyUpdater, bodyPolicy, node.c());
            F.w1_2.b(bodyUpdater, bodyLocals, node.e());
            kotlin.jvm.functions.Function2 bodySetKey = node.b();
            if (bodyUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(bodyUpdater.g(), bodyKey)) {
                bodyUpdater.K(bodyKey);
                bodyUpdater.f(bodyKey, bodySetKey);
            }
            bodyContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            String message = strings.getDialogMessage(composer, stringsStable);
            TextStyleType body = TextStyleType.Body;
            WidgetsKt.AppText(message, null, body, 0, colors.getBody(composer, colorsStable), 0, composer, 384, 42);
            U_2.a(androidx.compose.foundation.layout.q_2.i(modifier, spacing.getSmall(composer, spacingStable)), composer, 0);
            // Each title is read once and serves both as link text and as the title passed to
            // onOpenLink, so the page heading matches the link the user tapped.
            String policyTitle = strings.getPrivacyPolicyTitle(composer, stringsStable);
            String agreementTitle = strings.getUserAgreementTitle(composer, stringsStable);
            String thirdPartyTitle = strings.getThirdPartyListTitle(composer, stringsStable);
            String collectedInfoTitle = strings.getCollectedInfoListTitle(composer, stringsStable);
            composer.e(-483455358);
            j0.D_2 linksPolicy = androidx.compose.foundation.layout.e_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int linksKey = F.i_2.a(composer, 0);
            F.x_2 linksLocals = composer.H();
            kotlin.jvm.functions.Function0 linksFactory = node.a();
            kotlin.jvm.functions.Function3 linksContent = j0.v_2.a(modifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(linksFactory);
            } else {
                composer.J();
            }
            l_2 linksUpdater = F.w1_2.a(composer);
            F.w1_2.b(linksUpdater, linksPolicy, node.c());
            F.w1_2.b(linksUpdater, linksLocals, node.e());
            kotlin.jvm.functions.Function2 linksSetKey = node.b();
            if (linksUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(linksUpdater.g(), linksKey)) {
                linksUpdater.K(linksKey);
                linksUpdater.f(linksKey, linksSetKey);
            }
            linksContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            int policyColor = colors.getLink(composer, colorsStable);
            composer.e(1779947849);
            // linkChanged isolates onOpenLink's field; 256 means composer.l(onOpenLink) was true.
            // Because == binds tighter than |, each test is (linkChanged == 256) |
            // composer.T(title), and both sides are always evaluated.
            int linkChanged = dirty & 0x380;
            boolean policyChanged = linkChanged == 256 | composer.T(policyTitle);
            // Each link lambda pairs its displayed title with one PrivacyDocs file name and is
            // rebuilt when either the callback or that title changes; this one uses the privacy
            // policy.
            Object policySlot = composer.g();
            if (policyChanged || policySlot == l_2.a.a()) {
                policySlot = (kotlin.jvm.functions.Function0) () -> openPolicyLink(onOpenLink, policyTitle);
                composer.K(policySlot);
            }
            kotlin.jvm.functions.Function0 onPolicyClick = (kotlin.jvm.functions.Function0) policySlot;
            composer.P();
            WidgetsKt.AppText(policyTitle, androidx.compose.foundation.d_2.e(modifier, false, null, null, onPolicyClick, 7, null), body, 0, policyColor, 0, composer,
                    384, 40);
            U_2.a(androidx.compose.foundation.layout.q_2.i(modifier, spacing.getTiny(composer, spacingStable)), composer, 0);
            int agreementColor = colors.getLink(composer, colorsStable);
            composer.e(1779962153);
            boolean agreementChanged = linkChanged == 256 | composer.T(agreementTitle);
            // Same pattern as above, with the user agreement's file name.
            Object agreementSlot = composer.g();
            if (agreementChanged || agreementSlot == l_2.a.a()) {
                agreementSlot = (kotlin.jvm.functions.Function0) () -> openAgreementLink(onOpenLink, agreementTitle);
                composer.K(agreementSlot);
            }
            kotlin.jvm.functions.Function0 onAgreementClick = (kotlin.jvm.functions.Function0) agreementSlot;
            composer.P();
            WidgetsKt.AppText(agreementTitle, androidx.compose.foundation.d_2.e(modifier, false, null, null, onAgreementClick, 7, null), body, 0, agreementColor, 0, composer,
                    384, 40);
            U_2.a(androidx.compose.foundation.layout.q_2.i(modifier, spacing.getTiny(composer, spacingStable)), composer, 0);
            int thirdPartyColor = colors.getLink(composer, colorsStable);
            composer.e(1779976355);
            boolean thirdPartyChanged = linkChanged == 256 | composer.T(thirdPartyTitle);
            // Same pattern, with the third-party list's file name.
            Object thirdPartySlot = composer.g();
            if (thirdPartyChanged || thirdPartySlot == l_2.a.a()) {
                thirdPartySlot = (kotlin.jvm.functions.Function0) () -> openThirdPartyLink(onOpenLink, thirdPartyTitle);
                composer.K(thirdPartySlot);
            }
            kotlin.jvm.functions.Function0 onThirdPartyClick = (kotlin.jvm.functions.Function0) thirdPartySlot;
            composer.P();
            WidgetsKt.AppText(thirdPartyTitle, androidx.compose.foundation.d_2.e(modifier, false, null, null, onThirdPartyClick, 7, null), body, 0, thirdPartyColor, 0, composer,
                    384, 40);
            U_2.a(androidx.compose.foundation.layout.q_2.i(modifier, spacing.getTiny(composer, spacingStable)), composer, 0);
            int collectedInfoColor = colors.getLink(composer, colorsStable);
            composer.e(1779990874);
            boolean collectedInfoChanged = linkChanged == 256 | composer.T(collectedInfoTitle);
            // Same pattern, with the collected-info list's file name.
            Object collectedInfoSlot = composer.g();
            if (collectedInfoChanged || collectedInfoSlot == l_2.a.a()) {
                collectedInfoSlot = (kotlin.jvm.functions.Function0) () -> openCollectedInfoLink(onOpenLink, collectedInfoTitle);
                composer.K(collectedInfoSlot);
            }
            kotlin.jvm.functions.Function0 onCollectedInfoClick = (kotlin.jvm.functions.Function0) collectedInfoSlot;
            composer.P();
            WidgetsKt.AppText(collectedInfoTitle, androidx.compose.foundation.d_2.e(modifier, false, null, null, onCollectedInfoClick, 7, null), body, 0, collectedInfoColor, 0, composer,
                    384, 40);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            U_2.a(androidx.compose.foundation.layout.q_2.i(modifier, spacing.getMedium(composer, spacingStable)), composer, 0);
            composer.e(-1936187691);
            // Checkbox state starts unticked and lives in this dialog's own slot;
            // showConsentGateContent never sees it, so agreeing has to go through onAgreeClick.
            Object checkedSlot = composer.g();
            l_2.a_2 composerCompanion = l_2.a;
            if (checkedSlot == composerCompanion.a()) {
                checkedSlot = F.h1_2.j(Boolean.FALSE, null, 2, null);
                composer.K(checkedSlot);
            }
            F.m0_2 checked = (F.m0_2) checkedSlot;
            composer.P();
            androidx.compose.ui.d_2 checkRowPadding = androidx.compose.foundation.layout.l_2.k(androidx.compose.foundation.layout.q_2.h(modifier,
                    0.0F, 1, null), spacing.getHorizontalPadding(composer, spacingStable), 0.0F, 2, null);
            composer.e(-1936180855);
            // Clicking anywhere on the row flips the box through toggleChecked, while the checkbox
            // reports its new value through updateChecked; both paths write the same holder.
            Object toggleSlot = composer.g();
            if (toggleSlot == composerCompanion.a()) {
                toggleSlot = (kotlin.jvm.functions.Function0) () -> toggleChecked(checked);
                composer.K(toggleSlot);
            }
            kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleSlot;
            composer.P();
            androidx.compose.ui.d_2 checkRowModifier = androidx.compose.foundation.d_2.e(checkRowPadding, false, null, null, onToggle, 7, null);
            R.c_2.c_3 centerVertically = alignment.i();
            composer.e(693286680);
            j0.D_2 checkRowPolicy = androidx.compose.foundation.layout.o_2.a(arrangement.g(), centerVertically, composer, 48);
            composer.e(-1323940314);
            int checkRowKey = F.i_2.a(composer, 0);
            F.x_2 checkRowLocals = composer.H();
            kotlin.jvm.functions.Function0 checkRowFactory = node.a();
            kotlin.jvm.functions.Function3 checkRowContent = j0.v_2.a(checkRowModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(checkRowFactory);
            } else {
                composer.J();
            }
            l_2 checkRowUpdater = F.w1_2.a(composer);
            F.w1_2.b(checkRowUpdater, checkRowPolicy, node.c());
            F.w1_2.b(checkRowUpdater, checkRowLocals, node.e());
            kotlin.jvm.functions.Function2 checkRowSetKey = node.b();
            if (checkRowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(checkRowUpdater.g(), checkRowKey)) {
                checkRowUpdater.K(checkRowKey);
                checkRowUpdater.f(checkRowKey, checkRowSetKey);
            }
            checkRowContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.Q_2 rowScope = q.Q_2.a;
            // The holder is read here for the checkbox and read again for the agree button's
            // enabled flag below.
            boolean checkedNow = isChecked(checked);
            composer.e(-1793703646);
            // The change lambda captures only the holder, so it is built only when its slot holds
            // the sentinel.
            Object checkedChangeSlot = composer.g();
            if (checkedChangeSlot == composerCompanion.a()) {
                checkedChangeSlot = (kotlin.jvm.functions.Function1) value -> updateChecked(checked, (Boolean) value);
                composer.K(checkedChangeSlot);
            }
            kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) checkedChangeSlot;
            composer.P();
            CheckboxKt.AppCheckbox(checkedNow, onCheckedChange, null, false, composer, 48, 12);
            U_2.a(androidx.compose.foundation.layout.q_2.u(modifier, spacing.getTiny(composer, spacingStable)), composer, 0);
            WidgetsKt.AppText(strings.getCheckboxLabel(composer, stringsStable), null, TextStyleType.Caption, 0, colors.getBody(composer, colorsStable), 0, composer, 384, 42);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            U_2.a(androidx.compose.foundation.layout.q_2.i(modifier, spacing.getMedium(composer, spacingStable)), composer, 0);
            androidx.compose.ui.d_2 buttonRowModifier = androidx.compose.foundation.layout.l_2.m(androidx.compose.foundation.layout.l_2.k(androidx.compose.foundation.layout.q_2.h(modifier,
                    0.0F, 1, null), spacing.getHorizontalPadding(composer, spacingStable), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, spacing.getLarge(composer, spacingStable), 7, null);
            composer.e(693286680);
            j0.D_2 buttonRowPolicy = androidx.compose.foundation.layout.o_2.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int buttonRowKey = F.i_2.a(composer, 0);
            F.x_2 buttonRowLocals = composer.H();
            kotlin.jvm.functions.Function0 buttonRowFactory = node.a();
            kotlin.jvm.functions.Function3 buttonRowContent = j0.v_2.a(buttonRowModifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(buttonRowFactory);
            } else {
                composer.J();
            }
            l_2 buttonRowUpdater = F.w1_2.a(composer);
            F.w1_2.b(buttonRowUpdater, buttonRowPolicy, node.c());
            F.w1_2.b(buttonRowUpdater, buttonRowLocals, node.e());
            kotlin.jvm.functions.Function2 buttonRowSetKey = node.b();
            if (buttonRowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(buttonRowUpdater.g(), buttonRowKey)) {
                buttonRowUpdater.K(buttonRowKey);
                buttonRowUpdater.f(buttonRowKey, buttonRowSetKey);
            }
            buttonRowContent.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // Disagree has no checkbox condition and calls onDisagree directly; dirty & 0x70
            // passes onDisagree's own field into AppButton's second-argument slot.
            ButtonsKt.AppButton(strings.getDisagreeButton(composer, stringsStable), onDisagree, P_2.d(rowScope, modifier, 1.0F, false, 2, null), false, null, ButtonEmphasis.Secondary, null,
                    false, null, null, null, null, composer, dirty & 0x70 | 0x30000, 0, 4056);
            U_2.a(androidx.compose.foundation.layout.q_2.u(modifier, spacing.getSmall(composer, spacingStable)), composer, 0);
            String agreeText = strings.getAgreeButton(composer, stringsStable);
            composer.e(-1793670184);
            // agreeChanged is true only when onAgree's field (dirty & 0xe) is 4, meaning
            // composer.l(onAgree) was true. With 3510 the field is 6, so the lambda is built only
            // when its slot holds the sentinel and reads the checkbox holder at click time.
            boolean agreeChanged = (dirty & 0xe) == 4;
            Object agreeSlot = composer.g();
            if (agreeChanged || agreeSlot == composerCompanion.a()) {
                agreeSlot = (kotlin.jvm.functions.Function0) () -> invokeIfChecked(onAgree, checked);
                composer.K(agreeSlot);
            }
            kotlin.jvm.functions.Function0 onAgreeClick = (kotlin.jvm.functions.Function0) agreeSlot;
            composer.P();
            // The agree button stays disabled until the checkbox is ticked.
            ButtonsKt.AppButton(agreeText, onAgreeClick, P_2.d(rowScope, modifier, 1.0F, false, 2, null), isChecked(checked), strings.getAgreeHint(composer, stringsStable), ButtonEmphasis.Primary, null, false,
                    null, null, null, null, composer, 196608, 0, 4032);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // restartDismiss copies dismissAction as the running branch left it, so a restart receives
        // the no-op rather than null when onDismiss was defaulted.
        Q0_2 scope = composer.y();
        if (scope != null) {
            kotlin.jvm.functions.Function0 restartDismiss = dismissAction;
            scope.a((nextComposer, force) -> showAgreementDialogOverload(onAgree, onDisagree, onOpenLink, restartDismiss, changed, defaults, (l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Default dismiss action: does nothing and returns Unit.
     */
    public static final kotlin.Unit noOp() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs the dismiss action given to the back lambda, which is either the caller's onDismiss or
     * the no-op.
     */
    public static final kotlin.Unit runDismiss(kotlin.jvm.functions.Function0 onDismiss) {
        onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The four link helpers differ only in which PrivacyDocs entry supplies the file name passed
     * to onOpenLink with the shown title; this one uses the privacy policy.
     */
    public static final kotlin.Unit openPolicyLink(kotlin.jvm.functions.Function2 onOpenLink, String title) {
        onOpenLink.invoke(title, PrivacyDocs.INSTANCE.getPrivacyPolicy().getFileName());
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit openAgreementLink(kotlin.jvm.functions.Function2 onOpenLink, String title) {
        onOpenLink.invoke(title, PrivacyDocs.INSTANCE.getUserAgreement().getFileName());
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit openThirdPartyLink(kotlin.jvm.functions.Function2 onOpenLink, String title) {
        onOpenLink.invoke(title, PrivacyDocs.INSTANCE.getThirdPartyList().getFileName());
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit openCollectedInfoLink(kotlin.jvm.functions.Function2 onOpenLink, String title) {
        onOpenLink.invoke(title, PrivacyDocs.INSTANCE.getCollectedInfoList().getFileName());
        return kotlin.Unit.INSTANCE;
    }
}
