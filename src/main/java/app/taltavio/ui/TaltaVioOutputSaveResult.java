/*
 * Pairs a non-null output path with a result value whose hashing, equality and text form are
 * handed off to the F4.Result helpers.
 */
package app.taltavio.ui;

import F4.Result;

import kotlin.jvm.internal.Intrinsics;

public final class TaltaVioOutputSaveResult {
	public final String path;
	public final Object result;

	public TaltaVioOutputSaveResult(String path, Object result) {
		Intrinsics.checkNotNullParameter(path, "path");
		this.path = path;
		this.result = result;
	}

	public final String getPath() {
		return path;
	}

	public final Object getResult() {
		return result;
	}

	@Override
	public int hashCode() {
		// The hash is 31 times the path hash plus Result.f of the result.
		return 31 * path.hashCode() + Result.f(result);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TaltaVioOutputSaveResult)) {
			return false;
		}
		TaltaVioOutputSaveResult saveResult = (TaltaVioOutputSaveResult) other;
		if (!Intrinsics.areEqual(path, saveResult.path)) {
			return false;
		}
		// The paths must match exactly; the result values are then compared through Result.d
		// rather than plain equals.
		return Result.d(result, saveResult.result);
	}

	public String toString() {
		String path2 = path;
		String result2 = Result.i(result);
		return "TaltaVioOutputSaveResult(path=" + path2 + ", result=" + result2 + ")";
	}
}
