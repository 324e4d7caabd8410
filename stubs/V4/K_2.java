/* Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the shrunk name V4.K_2 (element spelled a): a mutable reference that a lambda shares with its caller. */
package V4;

public final class K_2<T> implements java.io.Serializable {
    public T a;
}
