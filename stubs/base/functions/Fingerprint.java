/* Stand-in for kotlin.jvm.functions.Function3 under the name base.functions.Fingerprint (members: see U4.Function3). */
package base.functions;

public interface Fingerprint<P1, P2, P3, R> extends U4.Function3<P1, P2, P3, R> {
}
