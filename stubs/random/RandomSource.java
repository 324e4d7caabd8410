/* Stand-in for kotlin.random.Random under the name random.RandomSource (Default). */
package random;

public final class RandomSource {
    public static final kotlin.random.Random Default = kotlin.random.Random.Default;

    private RandomSource() {
    }
}
