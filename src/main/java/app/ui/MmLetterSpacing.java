/*
 * MmLetterSpacing reads the LetterSpacingTokens supplied through ThemeLocals.getLocalLetterSpacing
 * and returns its numeric value.
 */
package app.ui;

import F.l_2;

public final class MmLetterSpacing {
	public static final MmLetterSpacing INSTANCE = new MmLetterSpacing();

	public final long getNumeric(l_2 composer, int changed) {
		composer.e(652060427);
		if (F.o_2.I()) {
			F.o_2.U(652060427, changed, -1, "com.example.fire.ui.MmLetterSpacing.<get-Numeric> (MmTheme.kt:875)");
		}
		// Nothing is cached here; every call reads the current local again.
		long numeric = ((LetterSpacingTokens) composer.s(ThemeLocals.getLocalLetterSpacing())).getNumeric();
		if (F.o_2.I()) {
			F.o_2.T();
		}
		composer.P();
		return numeric;
	}
}
