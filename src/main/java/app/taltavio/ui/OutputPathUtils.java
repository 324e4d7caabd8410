package app.taltavio.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class OutputPathUtils {
	public static final String validatePath(String path) {
		Intrinsics.checkNotNullParameter(path, "path");
		return path;
	}

	public static final String validatePathWith(String path, String expectedPrefix) {
		Intrinsics.checkNotNullParameter(path, "path");
		return path;
	}

	/**
	 * Bit 2 of mask replaces the prefix argument with null before delegating.
	 */
	public static String validatePathWithDefaults(String path, String str, int mask, Object marker) {
		if ((mask & 2) != 0) {
			str = null;
		}
		return validatePathWith(path, str);
	}
}
