// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambda, under the name androidx.compose.runtime.internal.ComposableLambdaImpl.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.*;

/** Wraps a compiled composable lambda; each invoke hands on to it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambdaImpl implements N.a_2, N.ComposableLambda, composables.ComposableLambda {
    private final Object block;
    public ComposableLambdaImpl(Object block) { this.block = block; }
    /** The wrapped lambda, whose arity says whether it takes a scope. */
    public Object block() { return block; }
    @Override public Object invoke(Object a, Object b) { return ((Function2) block).invoke(a, b); }
    // A container composes its content with its layout scope first; a content without that receiver takes (composer, changed).
    @Override public Object invoke(Object a, Object b, Object c) {
        return block instanceof Function3 f3 ? f3.invoke(a, b, c) : ((Function2) block).invoke(b, c);
    }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return ((Function4) block).invoke(a, b, c, d); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return ((Function5) block).invoke(a, b, c, d, e); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) { return ((Function6) block).invoke(a, b, c, d, e, f); }
}
