/* Stand-in for kotlin.random.Random under the package Y4 (a = Default, see Y4.c_2). */
package Y4;

public abstract class Random {
    public static final c_2.a_2 a = c_2.a;
}
