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

	/** The path with its "." and ".." segments resolved. */
	public static final String normalizePath(String path) {
		Intrinsics.checkNotNullParameter(path, "path");
		return new java.io.File(path).toPath().normalize().toString();
	}

	/** The file's canonical path (links resolved); a null path reads as the empty path. */
	public static final String canonical(String path) {
		try {
			return new java.io.File(path == null ? "" : path).getCanonicalPath();
		} catch (java.io.IOException e) {
			return new java.io.File(path).getAbsolutePath();
		}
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
