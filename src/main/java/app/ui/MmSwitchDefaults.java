/*
 * getInlineSize converts a style's font size to pixels through the current density and builds a
 * size from it.
 */
package app.ui;

import F.l_2;

import androidx.compose.ui.platform.q0_2;

public final class MmSwitchDefaults {
	public static final int stable = 0;
	public static final MmSwitchDefaults INSTANCE = new MmSwitchDefaults();

	public final long getInlineSize(TextStyleType textStyleType, l_2 composer, int changed, int defaults) {
		composer.e(878755030);
		// Bit 0 of defaults means the caller omitted the style, so Body is used.
		if ((defaults & 1) != 0) {
			textStyleType = TextStyleType.Body;
		}
		if (F.o_2.I()) {
			F.o_2.U(878755030, changed, -1, "com.example.fire.ui.MmSwitchDefaults.inlineSize (MmSwitch.kt:24)");
		}
		long fontSize = ThemeLocals.fontSize(textStyleType, composer, changed & 14);
		E0.d_2 density = (E0.d_2) composer.s(q0_2.d());
		float px = density.P(fontSize);
		// The first value is px times 1.7857143 and the second is px itself; for example, 14 px
		// gives 25 and 14.
		long size = E0.i_2.b(E0.h_2.B(px * 1.7857143f), px);
		if (F.o_2.I()) {
			F.o_2.T();
		}
		composer.P();
		return size;
	}
}
