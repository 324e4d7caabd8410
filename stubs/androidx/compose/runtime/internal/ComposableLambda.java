// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambda.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.*;

@SuppressWarnings("rawtypes")
public interface ComposableLambda extends Function2, Function3, Function4, Function5, Function6, U4.p_2, U4.q_2, U4.r_2, U4.s_2,
        U4.Fingerprint, base.functions.Fingerprint {
}
