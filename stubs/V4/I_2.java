/* Stand-in for kotlin.jvm.internal.Ref.IntRef under the shrunk name V4.I_2 (element spelled a): a mutable int that a lambda shares with its caller. */
package V4;

public final class I_2 implements java.io.Serializable {
    public int a;
}
