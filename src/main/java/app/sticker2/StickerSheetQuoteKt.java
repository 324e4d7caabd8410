/*
 * Composable that shows a caption saying whether a sticker sheet's output contract matches a
 * supported grid layout. It first requires an opaque PNG with content type image/png and a grid,
 * then asks StickerGridKt.isValidGridLayout about the size and grid fields. A valid layout shows
 * the style hint and anything else shows the unknown-layout message, both as captions in the
 * secondary text color. A restart group lets the framework run it again with the same contract.
 */
package app.sticker2;

import app.frame.ChangedFlags;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.RecomposeScope;

import kotlin.Unit;
import app.taltavio.strings.TaltaVioStrings;

import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.taltavio.cloud.CloudTaskGrid;
import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;

import kotlin.text.StringsKt;
import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.TextStyleType;

public abstract class StickerSheetQuoteKt {
  /**
   * Restart callback that runs StickerSheetQuote again with the caller's original flags, low bit
   * set, passed through ChangedFlags.updateChangedFlags; the flags handed to the callback itself
   * are ignored.
   */
  public static final Unit StickerSheetQuote$lambda$1(CloudTaskOutputContract cloudTaskOutputContract, int i, Composer composer, int i2) {
        StickerSheetQuote(cloudTaskOutputContract, composer, ChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

  public static final void StickerSheetQuote(CloudTaskOutputContract cloudTaskOutputContract, Composer composer, int i) {
        Composer composerQ;
        Intrinsics.checkNotNullParameter(cloudTaskOutputContract, "contract");
        Composer composerQ2 = composer.startRestartGroup(-1821935527);
        int i2;
        // When the caller left bits 2 and 4 clear, the composer decides: 4 if the contract
        // changed, 2 if not, merged into the flags. Example: i = 0 with an unchanged contract
        // gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (composerQ2.changed(cloudTaskOutputContract) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips only when the contract is known to be unchanged ((i2 & 3) == 2) and the composer
        // allows skipping; for example, i2 = 2 while skipping goes to skipToGroupEnd.
        if ((i2 & 3) != 2 || !composerQ2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1821935527, i2, -1, "com.drarinex.fire.taltavio.stickers.StickerSheetQuote (StickerSheetQuote.kt:9)");
            }
            CloudTaskGrid cloudTaskGridI = cloudTaskOutputContract.getGrid();
            boolean zIsValidGridLayout = false;
            // Every condition must hold. Format is compared ignoring case, but content type and
            // the transparency flag must match exactly, so "PNG" passes while "image/PNG" fails. A
            // null transparency flag or a null grid leaves the layout invalid.
            if (StringsKt.equals(cloudTaskOutputContract.getFormat(), "png", true) && Intrinsics.areEqual(cloudTaskOutputContract.getContentType(), "image/png") && Intrinsics.areEqual(cloudTaskOutputContract.getTransparentBackground(), Boolean.FALSE) && cloudTaskGridI != null) {
                zIsValidGridLayout = stickergrid.StickerGridKt.isValidGridLayout(cloudTaskOutputContract.getWidth(), cloudTaskOutputContract.getHeight(), cloudTaskGridI.getRows(), cloudTaskGridI.getColumns(), cloudTaskGridI.getCount(), cloudTaskGridI.getOrder(), cloudTaskGridI.getLayoutVersion());
            }
            if (zIsValidGridLayout) {
                // Each branch has its own replaceable group key, so switching between valid and
                // invalid replaces the text instead of reusing it.
                composerQ2.startReplaceableGroup(755016523);
                MmComponents.mmText(TaltaVioStrings.INSTANCE.getAiStickerStylesHint(composerQ2, 6), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getSecondaryTextColor(composerQ2, AppTheme.STABLE), 0, composerQ2, 384, 42);
                composerQ2.endReplaceableGroup();
                composerQ = composerQ2;
            } else {
                composerQ2.startReplaceableGroup(755154442);
                composerQ = composerQ2;
                MmComponents.mmText(TaltaVioStrings.INSTANCE.stickerUnknownLayout(composerQ2, 6), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getSecondaryTextColor(composerQ2, AppTheme.STABLE), 0, composerQ2, 384, 42);
                composerQ.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer = composerQ;
        } else {
            composer = composerQ2;
            composer.skipToGroupEnd();
        }
        // Runs on both the drawn and the skipped path and closes the group opened at the start; a
        // non-null scope gets the callback that captures the contract and the original flags.
        RecomposeScope recomposeScopeY = composer.endRestartGroup();
        if (recomposeScopeY != null) {
            recomposeScopeY.updateScope((nextComposer, changed) -> StickerSheetQuote$lambda$1(cloudTaskOutputContract, i, (Composer) nextComposer, (Integer) changed));
        }
    }
}
