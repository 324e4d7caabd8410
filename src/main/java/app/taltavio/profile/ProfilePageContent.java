package app.taltavio.profile;

import F.S0_2;
import F.w1_2;

import app.taltavio.strings.TaltaVioStrings;
import app.taltavio.ui.RecordKind;

import app.ui.AccountCapabilityPageState;
import app.ui.AccountTextState;
import app.ui.Dividers;
import app.ui.MmUserStrings;
import app.ui.ProfileHeader;
import app.ui.ResultChip;
import app.ui.Spacing;
import app.ui.SurfaceTokens;
import app.ui.TestTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.state.Y_2;

import q.f_2;
import q.j_2;

/**
 * The profile page body, called with a receiver, the composer and change flags. Every flag and
 * callback is captured once in final fields, so showing different sections needs a new instance
 * rather than a mutation.
 */
public final class ProfilePageContent implements Function3 {
    public final boolean $badgeVisible;
    public final boolean $showAvatar;
    public final boolean $showExtra;
    public final boolean $showExtraFooter;
    public final boolean $showFooter;
    public final boolean $showGuestBanner;
    public final boolean $showHeader;
    public final boolean $showLoginPrompt;
    public final boolean $showTitle;
    public final AccountCapabilityPageState $accountState;
    public final AccountTextState $accountText;
    public final long $iconTint;
    public final Function0<Unit> $onAvatarClick;
    public final Function0<Unit> $onBadgeClick;
    public final Function0<Unit> $onEditClick;
    public final Function0<Unit> $onExtraAction;
    public final Function0<Unit> $onFooterAction;
    public final Function0<Unit> $onFooterSecondary;
    public final Function0<Unit> $onListAction;
    public final Function0<Unit> $onListSecondaryAction;
    public final Function0<Unit> $onPrimaryAction;
    public final Function0<Unit> $onSettingsClick;
    public final boolean $showMembership;
    public final Function0<Unit> $titleAction;
    public final Function0<Unit> $titleClick;
    public final ScrollState $scrollState;
    public final String $primaryLabel;
    public final String $secondaryLabel;
    public final Function0<Unit> $onMembershipAction;
    public final String $listTitle;
    public final String $appBarTitle;

    public ProfilePageContent(final boolean showTitle, final Function0<Unit> titleAction, final Function0<Unit> titleClick,
                        final ScrollState scrollState, final boolean showHeader, final boolean showAvatar, final AccountCapabilityPageState accountState,
                       final AccountTextState accountText, final String primaryLabel, final String secondaryLabel, final boolean badgeVisible, final Function0<Unit> onBadgeClick, final Function0<Unit> onAvatarClick,
                        final Function0<Unit> onEditClick, final Function0<Unit> onSettingsClick, final boolean showLoginPrompt, final boolean showGuestBanner, final Function0<Unit> onListAction, final Function0<Unit> onListSecondaryAction,
                        final long iconTint, final String listTitle, final String appBarTitle, final Function0<Unit> onPrimaryAction, final boolean showMembership, final Function0<Unit> onMembershipAction, final boolean showFooter,
                        final Function0<Unit> onFooterAction, final Function0<Unit> onFooterSecondary, final boolean showExtra, final Function0<Unit> onExtraAction, final boolean showExtraFooter) {
        this.$showTitle = showTitle;
        this.$titleAction = titleAction;
        this.$titleClick = titleClick;
        this.$scrollState = scrollState;
        this.$showHeader = showHeader;
        this.$showAvatar = showAvatar;
        this.$accountState = accountState;
        this.$accountText = accountText;
        this.$primaryLabel = primaryLabel;
        this.$secondaryLabel = secondaryLabel;
        this.$badgeVisible = badgeVisible;
        this.$onBadgeClick = onBadgeClick;
        this.$onAvatarClick = onAvatarClick;
        this.$onEditClick = onEditClick;
        this.$onSettingsClick = onSettingsClick;
        this.$showLoginPrompt = showLoginPrompt;
        this.$showGuestBanner = showGuestBanner;
        this.$onListAction = onListAction;
        this.$onListSecondaryAction = onListSecondaryAction;
        this.$iconTint = iconTint;
        this.$listTitle = listTitle;
        this.$appBarTitle = appBarTitle;
        this.$onPrimaryAction = onPrimaryAction;
        this.$showMembership = showMembership;
        this.$onMembershipAction = onMembershipAction;
        this.$showFooter = showFooter;
        this.$onFooterAction = onFooterAction;
        this.$onFooterSecondary = onFooterSecondary;
        this.$showExtra = showExtra;
        this.$onExtraAction = onExtraAction;
        this.$showExtraFooter = showExtraFooter;
    }

    /**
     * Lays out a full-size outer column with an optional title, a scrolling column of sections and
     * a divider below it. Every group and node started here has a matching end near the bottom,
     * and that balance must hold on every path.
     */
    public final void PageContent(final f_2 mmBrowseViewport, Composer $composer, int $changed) {
        // A null receiver throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(mmBrowseViewport, "$this$MmBrowseViewport");
        // Skips only when the composer allows it and the flags have bit 4 set with bit 0 clear.
        // For example, 16 gives (16 & 17) ^ 16 = 0 and may skip, while 17 gives 1 and always
        // recomposes.
        if ((($changed & 17) ^ 16) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing is opt-in. This start pairs with the traceEventEnd at the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1600753525, $changed, -1, "com.drarinex.fire.taltavio.profile.TaltaVioProfilePage.<anonymous> (TaltaVioProfilePages.kt:97)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier background = c_2.d(q_2.f(companion, 0.0F, 1, null), SurfaceTokens.INSTANCE.getCanvas($composer, SurfaceTokens.version), null, 2, null);
        final boolean showTitle = this.$showTitle;
        final Function0<Unit> titleAction = this.$titleAction;
        final Function0<Unit> titleClick = this.$titleClick;
        final ScrollState scrollState = this.$scrollState;
        final boolean showHeader = this.$showHeader;
        final boolean showAvatar = this.$showAvatar;
        final AccountCapabilityPageState accountState = this.$accountState;
        final AccountTextState accountText = this.$accountText;
        final String primaryLabel = this.$primaryLabel;
        final String secondaryLabel = this.$secondaryLabel;
        final boolean badgeVisible = this.$badgeVisible;
        final Function0<Unit> onBadgeClick = this.$onBadgeClick;
        final Function0<Unit> onAvatarClick = this.$onAvatarClick;
        final Function0<Unit> onEditClick = this.$onEditClick;
        final Function0<Unit> onSettingsClick = this.$onSettingsClick;
        final boolean showLoginPrompt = this.$showLoginPrompt;
        final boolean showGuestBanner = this.$showGuestBanner;
        final Function0<Unit> onListAction = this.$onListAction;
        final Function0<Unit> onListSecondaryAction = this.$onListSecondaryAction;
        final long iconTint = this.$iconTint;
        final String listTitle = this.$listTitle;
        final String appBarTitle = this.$appBarTitle;
        final Function0<Unit> onPrimaryAction = this.$onPrimaryAction;
        final boolean showMembership = this.$showMembership;
        final Function0<Unit> onMembershipAction = this.$onMembershipAction;
        final boolean showFooter = this.$showFooter;
        final Function0<Unit> onFooterAction = this.$onFooterAction;
        final Function0<Unit> onFooterSecondary = this.$onFooterSecondary;
        final boolean showExtra = this.$showExtra;
        final Function0<Unit> onExtraAction = this.$onExtraAction;
        final boolean showExtraFooter = this.$showExtraFooter;
        // Outer column: emit the layout node, then compose its children
        $composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(background);
        // A layout node can only be emitted while an applier is attached. Without one,
        // invalidApplier is called before startReusableNode.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // The node is created only on first insertion. Later recompositions reuse the existing
        // node and only update it.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = w1_2.a($composer);
        w1_2.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        w1_2.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash reaches the node only when inserting or when it differs from the remembered
        // value, so an unchanged hash costs no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The modifier chain is materialized after the measure policy and locals are set, and
        // before any child is composed.
        materializer.invoke(S0_2.a(S0_2.b($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Each optional block sits in its own replaceable group. Toggling it then replaces only
        // that group, and the slots of the children after it stay in place.
        $composer.startReplaceableGroup(120274494);
        if (showTitle) {
            // The fourth argument is true exactly when titleAction is null. The test tag is built
            // with titleClick.
            ResultChip.title(TaltaVioStrings.INSTANCE.mainTabLabel(RecordKind.Me, $composer, 54), titleAction, TestTags.tag(companion, "taltavio_profile_title", titleClick), titleAction == null, null, null, $composer, 0, 48);
        }
        $composer.endReplaceableGroup();
        // The scrolling area is built in the outer column's scope. The same ScrollState must be
        // passed on every recomposition, or the scroll position is not kept.
        Modifier scrollModifier = Y_2.f(j_2.c(columnScope, companion, 1.0F, false, 2, null), scrollState, false, null, false, 14, null);
        Spacing spacing = Spacing.Instance;
        int spacingFlags = Spacing.Zero;
        // The same L spacing that separates the sections below is added here on top of the scroll
        // modifier.
        Modifier contentModifier = l_2.k(scrollModifier, 0.0F, spacing.getL($composer, spacingFlags), 1, null);
        // Inner scrolling column holding the profile sections
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap contentLocalMap = $composer.getCurrentCompositionLocalMap();
        Function0 contentFactory = nodeCompanion.getConstructor();
        Function3 contentMaterializer = LayoutKt.modifierMaterializerOf(contentModifier);
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(contentFactory);
        } else {
            $composer.useNode();
        }
        Composer contentUpdater = w1_2.a($composer);
        w1_2.b(contentUpdater, contentMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        w1_2.b(contentUpdater, contentLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setContentKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // Same rule as the outer node: the hash is applied only when inserting or when it changed.
        if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), Integer.valueOf(contentKeyHash))) {
            contentUpdater.updateRememberedValue(Integer.valueOf(contentKeyHash));
            contentUpdater.apply(Integer.valueOf(contentKeyHash), setContentKeyHash);
        }
        contentMaterializer.invoke(S0_2.a(S0_2.b($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(1216097550);
        // The header and its trailing spacer appear together. With the header hidden, the list
        // frame sits at the top with no gap above it.
        if (showHeader) {
            ProfileHeader.show(showAvatar, accountState.getAuthMethods(), accountState.getLinkedAccounts(), accountState.getNickName(), MmUserStrings.INSTANCE.getHeaderLabel($composer, MmUserStrings.$stable), accountText.getHeadImgUrl(), accountText.getCurrentLoginMethod(), accountText.isShowManageSubscriptionsButton(), primaryLabel, secondaryLabel, badgeVisible, onBadgeClick, onAvatarClick, onEditClick, $composer, 0, 0, 0);
            SpacerKt.Spacer(q_2.i(companion, spacing.getL($composer, spacingFlags)), $composer, 0);
        }
        $composer.endReplaceableGroup();
        // The list frame is shown whatever the flags are.
        ResultChip.frame(null, null, ComposableLambdaKt.composableLambda($composer, 2088188597, true, new ProfilePageListContent(onListAction, onListSecondaryAction, iconTint, listTitle)), $composer, 384, 3);
        $composer.startReplaceableGroup(1216163510);
        // A null settings callback removes both the settings frame and its spacer. A non-null
        // callback both shows the frame and handles its click.
        if (onSettingsClick != null) {
            SpacerKt.Spacer(q_2.i(companion, spacing.getL($composer, spacingFlags)), $composer, 0);
            ResultChip.frame(null, null, ComposableLambdaKt.composableLambda($composer, -781814109, true, new ProfilePageAppBarContent(appBarTitle, onSettingsClick)), $composer, 384, 3);
        }
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(1216179528);
        // The actions frame appears when either flag is on. With both off, the frame and its
        // spacer are left out; ProfileActionsContent decides each chip separately.
        if (showLoginPrompt || showGuestBanner) {
            SpacerKt.Spacer(q_2.i(companion, spacing.getL($composer, spacingFlags)), $composer, 0);
            ResultChip.frame(null, null, ComposableLambdaKt.composableLambda($composer, 1006257218, true, new ProfileActionsContent(showLoginPrompt, onPrimaryAction, showGuestBanner, showMembership, onMembershipAction, iconTint)), $composer, 384, 3);
        }
        $composer.endReplaceableGroup();
        // The footer frame is always shown and always preceded by a spacer, so every frame after
        // the list has exactly one gap above it.
        SpacerKt.Spacer(q_2.i(companion, spacing.getL($composer, spacingFlags)), $composer, 0);
        ResultChip.frame(null, null, ComposableLambdaKt.composableLambda($composer, -2136050274, true, new ProfileFooterContent(showFooter, onFooterAction, iconTint, onFooterSecondary, showExtra, onExtraAction, showExtraFooter)), $composer, 384, 3);
        // Closes the inner column's content group, its node and its two wrapping groups, in
        // reverse order of their starts.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Composed after the scrolling column is closed, so the divider belongs to the outer
        // column and stays below the scroll area.
        Dividers.divider(null, null, $composer, 0, 3);
        // Closes the outer column in the same reverse order.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        PageContent((f_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
