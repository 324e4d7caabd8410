/*
 * Wraps a reset spec and a reset callback. Availability and the reset time are read from the spec,
 * and resetWith hands a completion callback to the endpoint and returns its boolean answer. The
 * outer interface declares no members of its own.
 */
package app.gif.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface Resettable {
  final class ResettableSpec implements Resettable {
      public final RecoverySpec.ResetSpec spec;
      public final ResetCallback resetEndpoint;

    public ResettableSpec(RecoverySpec.ResetSpec spec, ResetCallback resetEndpoint) {
      Intrinsics.checkNotNullParameter(spec, "spec");
      Intrinsics.checkNotNullParameter(resetEndpoint, "resetEndpoint");
      this.spec = spec;
      this.resetEndpoint = resetEndpoint;
    }

    public final boolean isResetAvailable() {
      return getSpec().isCanReset();
    }

    /**
     * Returns the spec's expiry in milliseconds, passed through unchanged from getExpiresAtMillis.
     */
    public final Long getResetTimestamp() {
      return getSpec().getExpiresAtMillis();
    }

    public RecoverySpec.ResetSpec getSpec() {
        return spec;
    }

    public final boolean resetWith(Function1 onFinished) {
      Intrinsics.checkNotNullParameter(onFinished, "onFinished");
      return resetEndpoint.invoke(onFinished);
    }

}

}
