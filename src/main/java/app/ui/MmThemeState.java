/*
 * MmThemeState keeps a ThemeMode in a state object created by F.h1_2.j. getMode and setMode read
 * and write it, and isDark maps Light to false, Dark to true and System to
 * SystemTheme.isSystemDark.
 */
package app.ui;

import F.l_2;

/**
 * 主题模式的可观察持有者，模式保存在 Compose 状态中。
 */
public final class MmThemeState {
	public static final int stable = 0;
	/**
	 * All reads and writes go through getValue and setValue; no separate copy of the mode is kept.
	 */
	public final F.m0_2 mode;

	/**
	 * @param initialMode 起始主题模式
	 */
	public MmThemeState(ThemeMode initialMode) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialMode, "initialMode");
		// Both the constructor and setMode reject null, so getMode's cast never sees a value that
		// was passed in as null.
		mode = F.h1_2.j(initialMode, null, 2, null);
	}

	/**
	 * 当前主题模式（从状态读取）。
	 *
	 * @return 当前主题模式
	 */
	public final ThemeMode getMode() {
		return (ThemeMode) mode.getValue();
	}

	/**
	 * 由当前模式派生出的深色标志；跟随系统时读取系统的深色设置。
	 *
	 * @param composer 组合器
	 * @param changed  变更标志
	 * @return 是否深色
	 */
	public final boolean isDark(l_2 composer, int changed) {
		boolean z;
		composer.e(1054522550);
		if (F.o_2.I()) {
			F.o_2.U(1054522550, changed, -1, "com.example.fire.ui.MmThemeState.isDark (MmTheme.kt:192)");
		}
		ThemeMode mode = getMode();
		ThemeMode themeMode = ThemeMode.Light;
		if (mode != themeMode) {
			if (mode == ThemeMode.Dark) {
				z = true;
			} else {
				if (mode != ThemeMode.System) {
					// This is reached only when the mode matches none of Light, Dark or System.
					throw new kotlin.NoWhenBranchMatchedException();
				}
				// Only the System case calls into the composer, so the result can change without
				// any setMode call.
				z = SystemTheme.isSystemDark(composer, 0);
			}
		} else {
			z = false;
		}
		if (F.o_2.I()) {
			F.o_2.T();
		}
		composer.P();
		return z;
	}

	/**
	 * 切换主题模式。
	 *
	 * @param newMode 新的主题模式
	 */
	public final void setMode(ThemeMode newMode) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newMode, "<set-?>");
		mode.setValue(newMode);
	}
}
