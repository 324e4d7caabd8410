/* Stand-in for kotlin.jvm.functions.Function3 under the name U4.Fingerprint (members: see U4.Function3). */
package U4;

public interface Fingerprint<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
