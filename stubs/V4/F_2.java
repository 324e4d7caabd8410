/* Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the shrunk name V4.F_2 (element spelled a): a mutable boolean that a lambda shares with its caller. */
package V4;

public final class F_2 implements java.io.Serializable {
    public boolean a;
}
