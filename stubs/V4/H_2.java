/* Stand-in for kotlin.jvm.internal.Ref.FloatRef under the shrunk name V4.H_2 (element spelled a): a mutable float that a lambda shares with its caller. */
package V4;

public final class H_2 implements java.io.Serializable {
    public float a;
}
