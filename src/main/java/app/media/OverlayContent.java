/*
 * Composable body that draws the overlay icon in the theme's content color, sized by MmIconSize
 * and stroked by MmSize. It is exposed as a Function2 so OverlaySingletons can wrap INSTANCE in a
 * composable lambda. invoke unpacks the Composer and the change flags, then returns Unit.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import dimension.DpValue;

import graphics.ColorOps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.ui.AppTheme;
import app.ui.IconDefinition;
import ui.Icons;
import app.ui.MmIconSize;
import app.ui.MmSize;
import ui.UiIconKt;

/* compiled from: MmMediaInfoOverlay.kt */
public final class OverlayContent implements Function2 {
    @NotNull
    public static final OverlayContent INSTANCE;

	public final void render(@NotNull Composer composer, int changed) {
		// When the change flags' low two bits equal 2 and the composer allows skipping, the
		// earlier output is kept and drawing is skipped.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Trace start and end come in a pair, and each runs only while a trace is in progress.
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-2145186023, changed, -1, "com.drarinex.fire.media.ComposableSingletons$MmMediaInfoOverlayKt.lambda-1.<anonymous> (MmMediaInfoOverlay.kt:247)");
			}
			IconDefinition icon = Icons.INSTANCE.getOverlayIcon();
			long tint = ColorOps.toColor(AppTheme.INSTANCE.getContentColor(composer, AppTheme.STABLE));
			 UiIconKt.drawIcon(
					 icon,
					 null,
					 MmIconSize.INSTANCE.getFunction(composer, MmIconSize.VERSION),
					 tint,
					 DpValue.of(MmSize.INSTANCE.getIconStroke(composer, MmSize.ZERO)),
					 null,
					 composer,
					 IconDefinition.STABLE,
					 34);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}
	@Override
	public Object invoke(Object p1, Object p2) {
		// The second argument arrives boxed, so it is unwrapped through Number before being passed
		// as the change flags.
		render((Composer)p1, ((Number)p2).intValue());
		return Unit.INSTANCE;
	}

    static  {
        OverlayContent instance = new OverlayContent();
        INSTANCE = instance;
    }


}
