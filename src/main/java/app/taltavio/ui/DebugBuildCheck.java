package app.taltavio.ui;

import F4.Result;
import kotlin.ResultKt;

import Q3.AuthConfig;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebugBuildCheck {
	// True only when the configured account number reads "DEBUG"; a failure while reading it counts as false.
	public static final boolean isDebugBuild() {
		Object configValue;
		boolean z = true;
		try {
			kotlin.Result.Companion companion = kotlin.Result.Companion;
			configValue = Result.b(AuthConfig.instance.getBuildInfo().buildType);
		} catch (Throwable th) {
			kotlin.Result.Companion companion2 = kotlin.Result.Companion;
			configValue = Result.b(ResultKt.createFailure(th));
		}
		if (Result.g(configValue)) {
			configValue = (String) null;
		}
		// areEqual is null-safe, so a null account number, including one nulled after a failure,
		// simply yields false.
		if (!Intrinsics.areEqual(configValue, "DEBUG")) {
			z = false;
		}
		return z;
	}
}
