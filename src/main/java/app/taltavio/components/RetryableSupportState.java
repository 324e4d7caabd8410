/*
 * Holds a live-photo save capability result together with a retry counter in two state holders, so
 * a new check can be started by clearing the result and raising the count.
 */
package app.taltavio.components;

import F.MutableIntState;
import F.MutableState;
import F.Y0_2;
import F.h1_2;

import app.media.LivePhotoSaveCapability;
import app.media.SupportLevel;

public final class RetryableSupportState {
    public final MutableState result;
    public final MutableIntState attempts;

    public RetryableSupportState() {
        result = h1_2.j(null, null, 2, null);
        attempts = Y0_2.a(0);
    }

    public final LivePhotoSaveCapability getResult() {
        return (LivePhotoSaveCapability) result.getValue();
    }

    public final boolean isSupported() {
        LivePhotoSaveCapability capability = getResult();
        // A null result, meaning none yet or cleared by retry, counts as not supported.
        return (capability != null ? capability.getSupport() : null) == SupportLevel.Supported;
    }

    public final int getAttempts() {
        return attempts.d();
    }

    public final void retry() {
        // The result is cleared before the count rises.
        setResult(null);
        setAttempts(getAttempts() + 1);
    }

    public final void setResult(LivePhotoSaveCapability capability) {
        result.setValue(capability);
    }

    public final void setAttempts(int i) {
        attempts.h(i);
    }
}
