/*
 * Renders the editor body for an AiStickerResult settings screen and connects the editor's
 * callbacks to the app's actions. The instance is called as a composable function. invoke hands
 * off to renderContent, which shows only a title bar over a loading placeholder in preview.
 * Otherwise it builds one callback per editor action and passes them, with the constructor's
 * values, to ObbeMexScreen.content. Each callback is cached through the composer and rebuilt only
 * when its change check reports a difference; the callbacks call companion functions that take
 * every dependency as parameters and forward to ObbeMexActions, the record store or the search
 * history. handleOutputRecord is the busiest path: it registers a new output record, starts
 * upload, post-processing or key resolution in the coroutine scope, and then shows an upload
 * result, a share result or the record in the editor.
 */
package app.taltavio.ui

import F.m0_2
import F.r1_2
import P.w_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import app.cloud.task.CloudSelectionQuote
import app.gif.editor.TaltaVioPlatformActions
import app.taltavio.ui.PresentationMode
import app.cloud.task.Reason
import app.comparison.StyleExporter
import app.core.AppRatingGuide
import dispatch.CoroutineDispatchers
import app.events.EventDispatcher
import app.taltavio.strings.CloudTaskStrings
import app.nameformat.NameGenerator
import app.orders.PayViewModel
import app.pay.PayStateHolder
import app.preview.PreviewController
import app.preview.SearchHistoryActions
import app.share.ShareTarget
import app.toolbox.job.TaltaVioAnalytics
import app.ui.LoadingContent
import app.ui.ResultChip
import app.ui.ToolboxLocals
import app.user.FireUserCapabilitySpec
import app.user.MmUserCapabilityAccess
import com.drarinex.fire.taltavio.editor.ObbeMexController
import com.drarinex.fire.taltavio.editor.ObbeMexScreen
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Carries every value the editor body reads as read-only properties, so one instance fixes the
 * inputs for each call of invoke. Apart from settings, functionSettings and mmAccess, which
 * renderContent queries directly, the properties are passed into ObbeMexScreen.content, into
 * change checks or into the callbacks built in renderContent. Several paths cast settings to
 * SettingsScreen.AiStickerResult, so it must be that subtype whenever they run.
 */
class EditorContentLambda(
    val settings: SettingsScreen,
    val functionSettings: FunctionSettingsState,
    val store: GifOutputRecordStore,
    val mmAccess: MmUserCapabilityAccess,
    val featureSpec: FireUserCapabilitySpec,
    val eventDispatcher: EventDispatcher,
    val payViewModel: PayViewModel,
    val onEvent: (String) -> Unit,
    val label: String,
    val payStateHolder: PayStateHolder,
    val editor: ObbeMexController,
    val dispatchers: CoroutineDispatchers,
    val platformActions: TaltaVioPlatformActions,
    val continuePicking: Boolean,
    val selectedIds: Set<String>,
    val sourceKey: String,
    val analytics: TaltaVioAnalytics,
    val appEventBus: KFunction<*>,
    val cloudSelection: CloudSelectionQuote,
    val stateA: r1_2<Any?>,
    val stateB: r1_2<Any?>,
    val stateC: r1_2<Any?>,
    val stateD: PreviewController,
    val scope: CoroutineScope,
    val stringA: String,
    val stringB: String,
    val stringC: String,
    val stringD: String,
    val stringE: String,
    val stringF: String,
    val stringG: String,
    val nameGenerator: NameGenerator,
    val stateE: m0_2<Any?>,
    val searchHistoryActions: SearchHistoryActions?,
    val messages: w_2<TaltaVioOutputRecord>,
    val styleExporter: StyleExporter,
    val stringH: String,
    val shareTarget: ShareTarget,
    val shareCallback: (Any?, Any?) -> Unit,
    val selectedSet: MutableSet<String>,
    val stringI: String,
    val stringJ: String,
    val stateF: m0_2<Any?>,
    val stateG: m0_2<Any?>,
    val stateH: m0_2<Any?>,
    val stateI: m0_2<Any?>,
    val stateJ: m0_2<Any?>,
    val stateK: m0_2<Any?>,
    val stateL: m0_2<Any?>,
    val stateM: m0_2<Any?>,
    val stateN: m0_2<Any?>,
    val stateO: m0_2<Any?>,
    val stateP: m0_2<Any?>,
) : Function2<Composer, Int, Unit> {
    // Lets the object serve directly as a Function2<Composer, Int, Unit>; both arguments go
    // unchanged to renderContent, whose first check reads the integer.
    override fun invoke(p0: Composer, p1: Int) {
        renderContent(p0, p1)
    }

    // Chooses between the preview layout and the full editor from settings.isPreview(). Every
    // composer.e call in this method has a matching composer.P later on the same branch, so keep
    // that one-to-one pairing when blocks are added or removed.
    fun renderContent(
        composer: Composer,
        it: Int,
    ) {
        // When the low two bits of it equal 2 and composer.u() returns true, only composer.D()
        // runs and nothing else in this method executes. For example it = 6 gives 6 and 3 = 2, so
        // it may skip, while it = 7 gives 3 and always renders.
        if ((it and 3) == 2 && composer.u()) {
            composer.D()
        } else {
            // ComposerKt.U is called only when ComposerKt.I() is true, and each branch ends with
            // ComposerKt.T under the same check, so the two calls stay paired on either path.
            if (ComposerKt.I()) {
                ComposerKt.U(-1536259682, it, -1, "com.drarinex.fire.taltavio.TaltaVioApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioApp.kt:2455)")
            }
            // The back action comes from ToolboxLocals.localBackAction() and is cast to () ->
            // Unit; a value of another type throws ClassCastException here. The same goBack serves
            // the preview title bar and ObbeMexScreen.content.
            val goBack = composer.s(ToolboxLocals.localBackAction()) as () -> Unit
            composer.e(1399163513)
            // Casting settings to AiStickerResult throws for any other SettingsScreen subtype, so
            // this composable works only for that screen; the same cast recurs in the companion
            // functions.
            if ((settings as SettingsScreen.AiStickerResult).isPreview()) {
                // Preview: only the title bar and a full-width loading placeholder.
                val modifier = SizeKt.f(
                    Modifier,
                    0.0F,
                    1,
                    null,
                )
                composer.e(-483455358)
                val columnMeasurePolicy = ColumnKt.a(
                    Arrangement.h(),
                    Alignment.k(),
                    composer,
                    0,
                )
                composer.e(-1323940314)
                val compositeKeyHashCode = ComposablesKt.a(composer, 0)
                val currentCompositionLocalMap = composer.H()
                val createNodeCompose = ComposeUiNode.Companion
                val lambdaCreateNodeCompose = createNodeCompose.a()
                val modifierCompose = LayoutKt.a(modifier)
                if (composer.v() == null) {
                    ComposablesKt.d()
                }
                composer.t()
                if (composer.n()) {
                    composer.F(lambdaCreateNodeCompose)
                } else {
                    composer.J()
                }
                val updateComposer = Updater.a(composer)
                Updater.b(updateComposer, columnMeasurePolicy, createNodeCompose.c())
                Updater.b(updateComposer, currentCompositionLocalMap, createNodeCompose.e())
                val setCompositeKeyHash = createNodeCompose.b()
                // The hash is written only when updateComposer.n() is true or updateComposer.g()
                // differs from compositeKeyHashCode, so an unchanged hash causes no write.
                if (updateComposer.n() || updateComposer.g() != compositeKeyHashCode) {
                    updateComposer.K(compositeKeyHashCode)
                    updateComposer.f(compositeKeyHashCode, setCompositeKeyHash)
                }
                modifierCompose(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                composer.e(2058660585)
                // The title text is resolved through CloudTaskStrings.text from the screen's
                // title(), with goBack as the back action, the same one the loaded editor
                // receives; the remaining arguments stay null or false.
                ResultChip.titleBar(
                    CloudTaskStrings.text((settings as SettingsScreen.AiStickerResult).title(), composer, 48),
                    goBack,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    0,
                    60,
                )
                // In preview this placeholder is the only content under the title bar;
                // ObbeMexScreen is not composed in this branch.
                LoadingContent.show(
                    SizeKt.f(
                        Modifier,
                        0.0F,
                        1,
                        null,
                    ),
                    null,
                    composer,
                    6,
                    2,
                )
                // These composer.P calls, together with the one after the trace check, match the
                // four composer.e calls made since the preview check began, so their count must
                // follow any change to that list.
                composer.P()
                composer.Q()
                composer.P()
                composer.P()
                if (ComposerKt.I()) {
                    ComposerKt.T()
                }
                composer.P()
            } else {
                // On the loaded path the composer.e(1399163513) made before the preview check is
                // matched at once, so each callback block below pairs its own composer.e and
                // composer.P.
                composer.P()
                // loading stays true until isLoaded() reports true; it only tells
                // ObbeMexScreen.content how to render and does not stop the callbacks below from
                // being built.
                val loading = !(settings as SettingsScreen.AiStickerResult).isLoaded()
                // Both flags are read from functionSettings on every pass and not cached, so they
                // follow its current state each time this branch runs.
                val hasOutputRecords =
                    functionSettings.hasOutputRecords()
                val canGoBack = functionSettings.canGoBack()
                composer.e(1399328628)
                // Caching pattern used by every callback below: the value from composer.g() is
                // used as it is unless the change check is true or that value equals Composer.a();
                // only then is a new callback built and passed to composer.K. Inputs that should
                // rebuild a callback therefore have to appear in its check. Inputs left out are
                // seen as they were on the instance that built the cached callback.
                val storeChanged = composer.l(store)
                var changedTrigger: Any? = composer.g()
                if (storeChanged || changedTrigger == Composer.a()) {
                    changedTrigger = EventDispatcherLambda(store)
                    composer.K(changedTrigger)
                }
                // The EventDispatcherLambda built from store is kept as a KFunction and later cast
                // to (Any?) -> Unit for onOpenPicker, so that object must implement that function
                // type or the later cast throws.
                val pickerReference = changedTrigger as KFunction<*>
                composer.P()
                composer.e(1399615041)
                // onOpenAccount stays null when mmAccess.isEnabled() is false, and
                // ObbeMexScreen.content receives that null. The inner composer.e and composer.P
                // run only in the enabled branch, while the outer pair runs either way.
                val onOpenAccount =
                    if (mmAccess.isEnabled()) {
                        composer.e(1399617102)
                        // The checks are joined with or, not ||, so every composer.l and
                        // composer.T call runs on each pass in the same order, even after one
                        // returns true; every block below keeps that form.
                        val accountChanged =
                            (
                                composer.l(featureSpec) or
                                    composer.l(mmAccess) or
                                    composer.l(eventDispatcher) or
                                    composer.l(payViewModel) or
                                    composer.T(onEvent) or
                                    composer.T(label) or
                                    composer.l(payStateHolder)
                            )
                        changedTrigger = composer.g()
                        if (accountChanged || changedTrigger == Composer.a()) {
                            changedTrigger =
                                { startAccount(featureSpec, mmAccess, eventDispatcher, payViewModel, onEvent, label, payStateHolder) }
                            composer.K(changedTrigger)
                        }
                        val openPayPage = changedTrigger as () -> Unit
                        composer.P()
                        openPayPage
                    } else {
                        null
                    }
                composer.P()
                // appEventBus is not cached: it is cast from KFunction<*> to (Any?) -> Unit on
                // every pass and passed straight through, so the object behind it must implement
                // that function type.
                val onAppEvent = appEventBus as (Any?) -> Unit
                composer.e(1399220884)
                // The keep-task and cancel-selection callbacks take the same parameters and are
                // guarded by identical checks; changing one list without the other would let the
                // two callbacks rebuild at different times.
                val keepTaskChanged = composer.l(eventDispatcher) or
                    composer.l(cloudSelection) or
                    composer.T(settings) or
                    composer.l(editor) or
                    composer.T(functionSettings) or
                    composer.l(platformActions) or
                    composer.T(stateA) or
                    composer.l(analytics) or
                    composer.T(stateB) or
                    composer.T(stateC) or
                    composer.l(stateD) or
                    composer.l(scope) or
                    composer.T(onEvent) or
                    composer.T(stringA) or
                    composer.T(stringB) or
                    composer.T(stringC) or
                    composer.T(stringD) or
                    composer.T(stringE) or
                    composer.T(stringF) or
                    composer.T(stringG)
                changedTrigger = composer.g()
                if (keepTaskChanged || changedTrigger == Composer.a()) {
                    // Keep-task goes through keepTaskAndContinue, which asks
                    // ObbeMexActions.confirmTaskExit first and finishes the task only from that
                    // call's callback.
                    changedTrigger =
                        {
                            keepTaskAndContinue(
                                settings, eventDispatcher, editor, functionSettings, platformActions, analytics,
                                stateF, stateG, stateA, stateD, stateB, stateC, scope, onEvent,
                                stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                                cloudSelection, stateH, stateI, stateJ,
                            )
                        }
                    composer.K(changedTrigger)
                }
                val onKeepTask = changedTrigger as () -> Unit
                composer.P()
                composer.e(1399232132)
                val cancelSelectionChanged = composer.l(eventDispatcher) or
                    composer.l(cloudSelection) or
                    composer.T(settings) or
                    composer.l(editor) or
                    composer.T(functionSettings) or
                    composer.l(platformActions) or
                    composer.T(stateA) or
                    composer.l(analytics) or
                    composer.T(stateB) or
                    composer.T(stateC) or
                    composer.l(stateD) or
                    composer.l(scope) or
                    composer.T(onEvent) or
                    composer.T(stringA) or
                    composer.T(stringB) or
                    composer.T(stringC) or
                    composer.T(stringD) or
                    composer.T(stringE) or
                    composer.T(stringF) or
                    composer.T(stringG)
                changedTrigger =
                    composer.g()
                if (cancelSelectionChanged || changedTrigger == Composer.a()) {
                    // Differs from the keep-task callback only in calling cancelSourceSelection,
                    // which starts the exit confirmation with Reason.SourceSelectionCancelled
                    // instead of Reason.KeepTask.
                    changedTrigger =
                        {
                            cancelSourceSelection(
                                settings, eventDispatcher, editor, functionSettings, platformActions, analytics,
                                stateF, stateG, stateA, stateD, stateB, stateC, scope, onEvent,
                                stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                                cloudSelection, stateH, stateI, stateJ,
                            )
                        }
                    composer.K(changedTrigger)
                }
                val onCancelSelection = changedTrigger as () -> Unit
                composer.P()
                composer.e(1399243423)
                val promptChanged =
                    composer.l(eventDispatcher) or
                        composer.l(scope) or
                        composer.l(nameGenerator) or
                        composer.l(dispatchers)
                changedTrigger =
                    composer.g()
                if (promptChanged || changedTrigger == Composer.a()) {
                    // showPrompt always passes true as the last argument to
                    // ObbeMexActions.openOutputTab and depends only on the four inputs in this
                    // check.
                    changedTrigger =
                        {
                            showPrompt(
                                eventDispatcher,
                                scope,
                                nameGenerator,
                                dispatchers,
                            )
                        }
                    composer.K(changedTrigger)
                }
                val onShowPrompt =
                    changedTrigger as () -> Unit
                composer.P()
                composer.e(1399251752)
                val namingChanged =
                    composer.l(editor) or
                        composer.l(nameGenerator) or
                        composer.T(stateE) or
                        composer.l(dispatchers)
                changedTrigger =
                    composer.g()
                if (namingChanged || changedTrigger == Composer.a()) {
                    // Here the cached value is an ApplyNamingRuleConfig object rather than a
                    // lambda, built with a trailing null and cast to suspend () -> Unit.
                    // ObbeMexScreen.content receives that object as onApplyNaming, so it must
                    // implement the suspend function type.
                    changedTrigger =
                        ApplyNamingRuleConfig(
                            editor,
                            nameGenerator,
                            stateE,
                            dispatchers,
                            null,
                        )
                    composer.K(changedTrigger)
                }
                val onApplyNaming =
                    changedTrigger as suspend () -> Unit
                composer.P()
                composer.e(1399315331)
                val historyChanged = composer.l(searchHistoryActions)
                changedTrigger =
                    composer.g()
                if (historyChanged || changedTrigger == Composer.a()) {
                    // The position goes unchanged to reportProgress, which does nothing when
                    // searchHistoryActions is null; only that nullable reference is in the check.
                    changedTrigger =
                        { position: Long -> reportProgress(searchHistoryActions, position) }
                    composer.K(changedTrigger)
                }
                val onProgress = changedTrigger as (Long) -> Unit
                composer.P()
                composer.e(1399322349)
                val creditPacksChanged =
                    composer.l(mmAccess) or
                        composer.l(payStateHolder)
                changedTrigger =
                    composer.g()
                if (creditPacksChanged || changedTrigger == Composer.a()) {
                    // OpenCreditPacksAction is kept as a KFunction and then cast again to () ->
                    // Unit, so both runtime casts have to hold for the object; it depends only on
                    // mmAccess and payStateHolder.
                    changedTrigger =
                        OpenCreditPacksAction(mmAccess, payStateHolder)
                    composer.K(changedTrigger)
                }
                val creditPacksReference = changedTrigger as KFunction<*>
                composer.P()
                val onOpenCreditPacks = creditPacksReference as () -> Unit
                composer.e(1399356119)
                // This check is the widest because handleOutputRecord reaches the upload, share,
                // key-resolution and editor-opening paths and needs nearly every property.
                val outputRecordChanged =
                    composer.T(messages) or
                        composer.l(store) or
                        composer.l(editor) or
                        composer.l(platformActions) or
                        composer.T(sourceKey) or
                        composer.l(scope) or
                        composer.l(styleExporter) or
                        composer.T(onEvent) or
                        composer.T(stringH) or
                        composer.l(eventDispatcher) or
                        composer.T(functionSettings) or
                        composer.T(stateA) or
                        composer.l(analytics) or
                        composer.T(stateB) or
                        composer.T(stateC) or
                        composer.l(stateD) or
                        composer.T(stringA) or
                        composer.T(stringB) or
                        composer.T(stringC) or
                        composer.T(stringD) or
                        composer.T(stringE) or
                        composer.T(stringF) or
                        composer.T(stringG) or
                        composer.l(cloudSelection) or
                        composer.T(settings) or
                        composer.l(shareTarget) or
                        composer.T(shareCallback) or
                        composer.l(selectedSet) or
                        composer.T(stringI) or
                        composer.T(stringJ)
                changedTrigger =
                    composer.g()
                if (outputRecordChanged || changedTrigger == Composer.a()) {
                    // Each record from the editor goes to handleOutputRecord with its presentation
                    // mode, which decides whether the editor is opened on the record afterwards.
                    changedTrigger =
                        { record: TaltaVioOutputRecord, presentation: PresentationMode ->
                            handleOutputRecord(
                                editor, store, sourceKey, scope, platformActions, settings, messages,
                                stateG, stateK, styleExporter, onEvent, stringH, eventDispatcher,
                                stateL, stateM, functionSettings, analytics, stateF,
                                stateA, stateD, stateB, stateC,
                                stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                                cloudSelection, stateH, stateI, stateJ, stateN, stateO, stateP,
                                shareTarget, shareCallback, selectedSet, stringI, stringJ,
                                record, presentation,
                            )
                        }
                    composer.K(changedTrigger)
                }
                val onOutputRecord = changedTrigger as (TaltaVioOutputRecord, PresentationMode) -> Unit
                composer.P()
                composer.e(1399331921)
                // Holds the keep-task inputs plus messages, which openMatchingRecord searches for
                // the path.
                val openPathChanged =
                    composer.T(messages) or
                        composer.l(eventDispatcher) or
                        composer.l(editor) or
                        composer.T(functionSettings) or
                        composer.l(platformActions) or
                        composer.T(stateA) or
                        composer.l(analytics) or
                        composer.T(stateB) or
                        composer.T(stateC) or
                        composer.l(stateD) or
                        composer.l(scope) or
                        composer.T(onEvent) or
                        composer.T(stringA) or
                        composer.T(stringB) or
                        composer.T(stringC) or
                        composer.T(stringD) or
                        composer.T(stringE) or
                        composer.T(stringF) or
                        composer.T(stringG) or
                        composer.l(cloudSelection) or
                        composer.T(settings)
                changedTrigger =
                    composer.g()
                if (openPathChanged || changedTrigger == Composer.a()) {
                    // A path from the editor is matched to a record in messages by
                    // openMatchingRecord; if no record matches, nothing is opened.
                    changedTrigger =
                        { path: String ->
                            openMatchingRecord(
                                messages, settings, eventDispatcher, stateL, stateM, editor, functionSettings,
                                platformActions, analytics, stateF, stateG, stateA, stateD, stateB, stateC,
                                scope, onEvent, stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                                cloudSelection, stateH, stateI, stateJ, path,
                            )
                        }
                    composer.K(changedTrigger)
                }
                val onOpenPath = changedTrigger as (String) -> Unit
                composer.P()
                // The picker callback reuses the EventDispatcherLambda cached near the top of this
                // branch, so it is rebuilt only under that block's store check.
                val onOpenPicker = pickerReference as (Any?) -> Unit
                composer.e(1399324786)
                val savedChanged = composer.l(store)
                changedTrigger =
                    composer.g()
                if (savedChanged || changedTrigger == Composer.a()) {
                    // Saved outputs are merged into store through saveOutput; this callback
                    // depends on store alone.
                    changedTrigger = { saved: SavedOutput -> saveOutput(store, saved) }
                    composer.K(changedTrigger)
                }
                val onRecordsChanged = changedTrigger as (SavedOutput) -> Unit
                composer.P()
                // Arguments are positional, so their order must match ObbeMexScreen.content's
                // parameters. For example, onKeepTask and onCancelSelection share the type () ->
                // Unit and would still compile if swapped.
                ObbeMexScreen.content(
                    editor,
                    loading,
                    dispatchers,
                    platformActions,
                    continuePicking,
                    hasOutputRecords,
                    canGoBack,
                    selectedIds,
                    sourceKey,
                    analytics,
                    onAppEvent,
                    cloudSelection,
                    goBack,
                    onKeepTask,
                    onCancelSelection,
                    onShowPrompt,
                    onApplyNaming,
                    stateD,
                    onProgress,
                    onOpenCreditPacks,
                    onOutputRecord,
                    onOpenPath,
                    onOpenPicker,
                    onRecordsChanged,
                    onOpenAccount,
                    onEvent,
                    composer,
                    0,
                    0,
                    0,
                )
                if (ComposerKt.I()) {
                    ComposerKt.T()
                }
            }
        }
    }

    companion object {
        /**
         * Finds the first record in messages whose path, or whose sticker sheet export's path,
         * equals the normalized path, and opens it through ObbeMexActions.openEditorRecord. When
         * two records match, the earlier one in messages wins; when none matches, the let block is
         * skipped and nothing happens.
         */
        fun openMatchingRecord(
            messages: w_2<TaltaVioOutputRecord>,
            settings: SettingsScreen,
            eventDispatcher: EventDispatcher,
            stateL: m0_2<Any?>,
            stateM: m0_2<Any?>,
            editor: ObbeMexController,
            functionSettings: FunctionSettingsState,
            platformActions: TaltaVioPlatformActions,
            analytics: TaltaVioAnalytics,
            stateF: m0_2<Any?>,
            stateG: m0_2<Any?>,
            stateA: r1_2<Any?>,
            stateD: PreviewController,
            stateB: r1_2<Any?>,
            stateC: r1_2<Any?>,
            scope: CoroutineScope,
            onEvent: (String) -> Unit,
            stringA: String,
            stringB: String,
            stringC: String,
            stringD: String,
            stringE: String,
            stringF: String,
            stringG: String,
            cloudSelection: CloudSelectionQuote,
            stateH: m0_2<Any?>,
            stateI: m0_2<Any?>,
            stateJ: m0_2<Any?>,
            path: String,
        ) {
            // Only the incoming path is normalized; record paths and export paths are compared as
            // stored.
            val targetPath = TaltaVioRecordsKt.normalizePath(path)
            messages
                .firstOrNull { it.path() == targetPath || it.stickerSheetExport()?.path() == targetPath }
                ?.let {
                    ObbeMexActions.openEditorRecord(
                        eventDispatcher, stateL, stateM, editor, functionSettings, platformActions, analytics,
                        stateF, stateG, stateA, stateD, stateB, stateC, scope, onEvent,
                        stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                        cloudSelection, stateH, stateI, stateJ,
                        settings as SettingsScreen.AiStickerResult, it,
                    )
                }
        }

        /**
         * Merges a saved output into the store; unlike replaceRecord, it does not call
         * store.persist() itself.
         */
        fun saveOutput(store: GifOutputRecordStore, saved: SavedOutput) {
            store.mergeSaved(saved)
        }

        /**
         * Forwards the account action unchanged to ObbeMexActions.openMemberCenter; renderContent
         * builds a callback for it only while mmAccess.isEnabled() is true.
         */
        fun startAccount(
            featureSpec: FireUserCapabilitySpec,
            mmAccess: MmUserCapabilityAccess,
            eventDispatcher: EventDispatcher,
            payViewModel: PayViewModel,
            onEvent: (String) -> Unit,
            label: String,
            payStateHolder: PayStateHolder,
        ) {
            ObbeMexActions.openMemberCenter(featureSpec, mmAccess, eventDispatcher, payViewModel, onEvent, label, payStateHolder)
        }

        /**
         * Starts the exit confirmation with Reason.KeepTask and passes finishTaskWithReason as the
         * follow-up. The reason that reaches finishTask is the one confirmTaskExit hands to the
         * callback, not necessarily KeepTask, and nothing is finished here unless confirmTaskExit
         * calls it.
         */
        fun keepTaskAndContinue(
            settings: SettingsScreen,
            eventDispatcher: EventDispatcher,
            editor: ObbeMexController,
            functionSettings: FunctionSettingsState,
            platformActions: TaltaVioPlatformActions,
            analytics: TaltaVioAnalytics,
            stateF: m0_2<Any?>,
            stateG: m0_2<Any?>,
            stateA: r1_2<Any?>,
            stateD: PreviewController,
            stateB: r1_2<Any?>,
            stateC: r1_2<Any?>,
            scope: CoroutineScope,
            onEvent: (String) -> Unit,
            stringA: String,
            stringB: String,
            stringC: String,
            stringD: String,
            stringE: String,
            stringF: String,
            stringG: String,
            cloudSelection: CloudSelectionQuote,
            stateH: m0_2<Any?>,
            stateI: m0_2<Any?>,
            stateJ: m0_2<Any?>,
        ) {
            ObbeMexActions.confirmTaskExit(
                eventDispatcher, cloudSelection, stateH, stateI, stateJ,
                settings as SettingsScreen.AiStickerResult, Reason.KeepTask,
            ) { reason: Reason ->
                finishTaskWithReason(
                    settings, eventDispatcher, editor, functionSettings, platformActions, analytics,
                    stateF, stateG, stateA, stateD, stateB, stateC, scope, onEvent,
                    stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                    cloudSelection, stateH, stateI, stateJ, reason,
                )
            }
        }

        /**
         * Casts settings to AiStickerResult and forwards everything, plus the reason, to
         * ObbeMexActions.finishTask. Its body matches cancelTaskWithReason, so the keep and cancel
         * flows differ only in the Reason given to confirmTaskExit.
         */
        fun finishTaskWithReason(
            settings: SettingsScreen,
            eventDispatcher: EventDispatcher,
            editor: ObbeMexController,
            functionSettings: FunctionSettingsState,
            platformActions: TaltaVioPlatformActions,
            analytics: TaltaVioAnalytics,
            stateF: m0_2<Any?>,
            stateG: m0_2<Any?>,
            stateA: r1_2<Any?>,
            stateD: PreviewController,
            stateB: r1_2<Any?>,
            stateC: r1_2<Any?>,
            scope: CoroutineScope,
            onEvent: (String) -> Unit,
            stringA: String,
            stringB: String,
            stringC: String,
            stringD: String,
            stringE: String,
            stringF: String,
            stringG: String,
            cloudSelection: CloudSelectionQuote,
            stateH: m0_2<Any?>,
            stateI: m0_2<Any?>,
            stateJ: m0_2<Any?>,
            reason: Reason,
        ) {
            ObbeMexActions.finishTask(
                eventDispatcher, editor, functionSettings, platformActions, analytics,
                stateF, stateG, stateA, stateD, stateB, stateC, scope, onEvent,
                stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                cloudSelection, stateH, stateI, stateJ,
                settings as SettingsScreen.AiStickerResult, reason,
            )
        }

        /**
         * Cancel counterpart of keepTaskAndContinue: the confirmation starts with
         * Reason.SourceSelectionCancelled and, if its callback runs, ends in cancelTaskWithReason
         * with whatever reason that callback receives.
         */
        fun cancelSourceSelection(
            settings: SettingsScreen,
            eventDispatcher: EventDispatcher,
            editor: ObbeMexController,
            functionSettings: FunctionSettingsState,
            platformActions: TaltaVioPlatformActions,
            analytics: TaltaVioAnalytics,
            stateF: m0_2<Any?>,
            stateG: m0_2<Any?>,
            stateA: r1_2<Any?>,
            stateD: PreviewController,
            stateB: r1_2<Any?>,
            stateC: r1_2<Any?>,
            scope: CoroutineScope,
            onEvent: (String) -> Unit,
            stringA: String,
            stringB: String,
            stringC: String,
            stringD: String,
            stringE: String,
            stringF: String,
            stringG: String,
            cloudSelection: CloudSelectionQuote,
            stateH: m0_2<Any?>,
            stateI: m0_2<Any?>,
            stateJ: m0_2<Any?>,
        ) {
            ObbeMexActions.confirmTaskExit(
                eventDispatcher, cloudSelection, stateH, stateI, stateJ,
                settings as SettingsScreen.AiStickerResult, Reason.SourceSelectionCancelled,
            ) { reason: Reason ->
                cancelTaskWithReason(
                    settings, eventDispatcher, editor, functionSettings, platformActions, analytics,
                    stateF, stateG, stateA, stateD, stateB, stateC, scope, onEvent,
                    stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                    cloudSelection, stateH, stateI, stateJ, reason,
                )
            }
        }

        /**
         * Forwards to ObbeMexActions.finishTask with the same arguments finishTaskWithReason uses;
         * the name is the only difference between the two.
         */
        fun cancelTaskWithReason(
            settings: SettingsScreen,
            eventDispatcher: EventDispatcher,
            editor: ObbeMexController,
            functionSettings: FunctionSettingsState,
            platformActions: TaltaVioPlatformActions,
            analytics: TaltaVioAnalytics,
            stateF: m0_2<Any?>,
            stateG: m0_2<Any?>,
            stateA: r1_2<Any?>,
            stateD: PreviewController,
            stateB: r1_2<Any?>,
            stateC: r1_2<Any?>,
            scope: CoroutineScope,
            onEvent: (String) -> Unit,
            stringA: String,
            stringB: String,
            stringC: String,
            stringD: String,
            stringE: String,
            stringF: String,
            stringG: String,
            cloudSelection: CloudSelectionQuote,
            stateH: m0_2<Any?>,
            stateI: m0_2<Any?>,
            stateJ: m0_2<Any?>,
            reason: Reason,
        ) {
            ObbeMexActions.finishTask(
                eventDispatcher, editor, functionSettings, platformActions, analytics,
                stateF, stateG, stateA, stateD, stateB, stateC, scope, onEvent,
                stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                cloudSelection, stateH, stateI, stateJ,
                settings as SettingsScreen.AiStickerResult, reason,
            )
        }

        /**
         * Opens the output tab with the final flag fixed to true; renderContent exposes this as
         * onShowPrompt.
         */
        fun showPrompt(
            eventDispatcher: EventDispatcher,
            scope: CoroutineScope,
            nameGenerator: NameGenerator,
            dispatchers: CoroutineDispatchers,
        ) {
            ObbeMexActions.openOutputTab(eventDispatcher, scope, nameGenerator, dispatchers, true)
        }

        /**
         * The ?. call skips report when searchHistoryActions is null, so the position is then
         * dropped.
         */
        fun reportProgress(searchHistoryActions: SearchHistoryActions?, position: Long) {
            searchHistoryActions?.report(position)
        }

        /**
         * Processes one new output record in a fixed order: register it, start background upload
         * and post-processing when available, then take exactly one outcome. With an upload result
         * it calls showUploadResult and returns. Otherwise, with a share result, it calls
         * showShareResult, offers the rating guide and returns. Failing both, newly seen keys are
         * resolved, the rating guide is offered and, for OpenOutputTab, the record opens in the
         * editor. Both result branches also require the cloud-output capability to allow the
         * current tier.
         */
        fun handleOutputRecord(
            editor: ObbeMexController,
            store: GifOutputRecordStore,
            sourceKey: String,
            scope: CoroutineScope,
            platformActions: TaltaVioPlatformActions,
            settings: SettingsScreen,
            messages: w_2<TaltaVioOutputRecord>,
            stateG: m0_2<Any?>,
            stateK: m0_2<Any?>,
            styleExporter: StyleExporter,
            onEvent: (String) -> Unit,
            stringH: String,
            eventDispatcher: EventDispatcher,
            stateL: m0_2<Any?>,
            stateM: m0_2<Any?>,
            functionSettings: FunctionSettingsState,
            analytics: TaltaVioAnalytics,
            stateF: m0_2<Any?>,
            stateA: r1_2<Any?>,
            stateD: PreviewController,
            stateB: r1_2<Any?>,
            stateC: r1_2<Any?>,
            stringA: String,
            stringB: String,
            stringC: String,
            stringD: String,
            stringE: String,
            stringF: String,
            stringG: String,
            cloudSelection: CloudSelectionQuote,
            stateH: m0_2<Any?>,
            stateI: m0_2<Any?>,
            stateJ: m0_2<Any?>,
            stateN: m0_2<Any?>,
            stateO: m0_2<Any?>,
            stateP: m0_2<Any?>,
            shareTarget: ShareTarget,
            shareCallback: (Any?, Any?) -> Unit,
            selectedSet: MutableSet<String>,
            stringI: String,
            stringJ: String,
            record: TaltaVioOutputRecord,
            presentation: PresentationMode,
        ) {
            // Handed to PostProcessRecordTask; when invoked it swaps the updated record into
            // messages by id and persists the store.
            val onRecordUpdated: (TaltaVioOutputRecord) -> Unit = { replaceRecord(messages, store, it) }
            val account = editor.state().account()
            // uploader is null when the editor state has no account or uploaderFactory() returns
            // null; create runs only with a non-null account.
            val uploader = if (account != null) platformActions.uploaderFactory()?.create(account) else null
            // Registration runs before any launch or early return, so every record passed here is
            // registered whichever outcome follows; the returned value, not record, is what the
            // two result views receive.
            val registered = store.register(record)
            // A blank sourceKey skips the upload even when an uploader exists.
            if (uploader != null && sourceKey.isNotBlank()) {
                val outputPath = OutputRecordUtils.outputPath(record)
                // launch returns at once, so the upload runs alongside the rest of this method and
                // no later step waits for it; the task also receives store and stateG.
                scope.launch(block = UploadRecordTask(uploader, sourceKey, outputPath, store, stateG, null))
            }
            val postProcessor = platformActions.postProcessor()
            // Post-processing starts only when all three hold: a post-processor exists, the record
            // is not yet processed, and OutputRecordUtils.isProcessable accepts it.
            if (postProcessor != null && !record.isProcessed() && OutputRecordUtils.isProcessable(record)) {
                scope.launch(block = PostProcessRecordTask(postProcessor, record, messages, onRecordUpdated, null))
            }
            // Checked before the share result, so a record carrying both an upload result and a
            // share result only gets showUploadResult. The screen result is passed only for
            // OpenOutputTab, otherwise null. The early return skips key resolution, the rating
            // guide and opening the editor.
            if (record.uploadResult() != null && editor.state().capabilities().cloudOutput().allows(editor.state().tier())) {
                val result = settings as SettingsScreen.AiStickerResult
                ObbeMexActions.showUploadResult(
                    scope, stateK, editor, styleExporter, onEvent, stringH, messages, eventDispatcher,
                    stateL, stateM, functionSettings, platformActions, analytics, stateF, stateG,
                    stateA, stateD, stateB, stateC,
                    stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                    cloudSelection, stateH, stateI, stateJ, registered,
                    if (presentation == PresentationMode.OpenOutputTab) result else null,
                )
                return
            }
            // Reached only when the upload branch did not return; after the share view it offers
            // the rating guide, then returns without resolving keys or opening the editor.
            if (record.shareResult() != null && editor.state().capabilities().cloudOutput().allows(editor.state().tier())) {
                val result = settings as SettingsScreen.AiStickerResult
                ObbeMexActions.showShareResult(
                    editor, analytics, scope, stateN, stateO, stateP, shareTarget, messages, onEvent, shareCallback,
                    eventDispatcher, stateL, stateM, functionSettings, platformActions, stateF, stateG,
                    stateA, stateD, stateB, stateC,
                    stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                    cloudSelection, stateH, stateI, stateJ, registered,
                    if (presentation == PresentationMode.OpenOutputTab) result else null,
                )
                AppRatingGuide.maybeShow()
                return
            }
            // Keys not yet seen in this session; selectedSet.add marks them as seen.
            val pendingKeys =
                if (editor.state().capabilities().cloudOutput().allows(editor.state().tier()) && platformActions.keyResolver() != null) {
                    // Worked case: if expandPaths yields [a, b, a] and selectedSet already holds
                    // a, the filter keeps only b and the set ends with a and b; the repeated a is
                    // dropped because add returns false. When the capability check fails or
                    // keyResolver is null, selectedSet is left untouched.
                    OutputRecordUtils.expandPaths(listOf(OutputRecordUtils.outputPath(record)))
                        .filter { selectedSet.add(it) }
                } else {
                    emptyList()
                }
            if (pendingKeys.isNotEmpty()) {
                // CoroutineStart.UNDISPATCHED runs the task on the current thread until its first
                // suspension before launch returns, so resolution begins before the rating guide
                // and editor steps below.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ResolveRecordKeysTask(platformActions, pendingKeys, selectedSet, onEvent, stringI, stringJ, store, record, null),
                )
            }
            // The rating guide is offered on this path and after a share result, but never after
            // an upload result.
            AppRatingGuide.maybeShow()
            // Any other presentation mode ends here with the record registered and background work
            // started, without opening the editor.
            if (presentation == PresentationMode.OpenOutputTab) {
                ObbeMexActions.openEditorRecord(
                    eventDispatcher, stateL, stateM, editor, functionSettings, platformActions, analytics,
                    stateF, stateG, stateA, stateD, stateB, stateC, scope, onEvent,
                    stringA, stringB, stringC, stringD, stringE, stringF, stringG,
                    cloudSelection, stateH, stateI, stateJ,
                    settings as SettingsScreen.AiStickerResult, record,
                )
            }
        }

        /**
         * Rebuilds messages with outputRecord in place of every entry with the same id, then
         * persists the store. Example: ids [1, 2, 3] and an outputRecord with id 2 give [1, new 2,
         * 3]. With no matching id the contents stay the same, but the list is still cleared,
         * refilled and persisted.
         */
        fun replaceRecord(
            messages: w_2<TaltaVioOutputRecord>,
            store: GifOutputRecordStore,
            outputRecord: TaltaVioOutputRecord,
        ) {
            // The replacement list is built before clear, since clearing first would leave map
            // nothing to copy.
            val updated = messages.map { if (it.id() == outputRecord.id()) outputRecord else it }
            messages.clear()
            messages.addAll(updated)
            store.persist()
        }
    }
}
