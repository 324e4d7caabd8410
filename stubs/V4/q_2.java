/* Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the shrunk name V4.q_2 (a KFunction, also as b5.d_2). */
package V4;

public class q_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements b5.d_2 {
    /** CallableReference.receiver under its shrunk name. */
    protected final Object b;

    public q_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.b = receiver;
    }

    public q_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
