/* Stand-in for kotlin.jvm.internal.Ref.IntRef under the package V4 (element spelled a): a mutable int that a lambda shares with its caller. */
package V4;

public final class IntRef implements java.io.Serializable {
    public int a;
}
