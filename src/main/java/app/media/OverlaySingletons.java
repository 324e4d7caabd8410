/*
 * Holds one composable lambda, built once at class load from OverlayContent.INSTANCE with the same
 * key that OverlayContent passes to its trace, and hands it out through getOverlayContent.
 */
package app.media;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final  class OverlaySingletons {
	@NotNull
	public final static OverlaySingletons INSTANCE;

	@NotNull
	public static Function2 overlayContent;

	@NotNull
	public final Function2 getOverlayContent() {
		return overlayContent;
	}

	static  {
		OverlaySingletons instance = new OverlaySingletons();
		INSTANCE = instance;

		overlayContent = ComposableLambdaKt.composableLambdaInstance(-2145186023, false, OverlayContent.INSTANCE);
	}
}
