// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambda.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.*;

/**
 * Only arities up to Function6 are declared; Compose's ComposableLambda goes well beyond six
 * parameters.
 */
@SuppressWarnings("rawtypes")
public interface ComposableLambda extends Function2, Function3, Function4, Function5, Function6 {
}
