/* Stand-in for kotlinx.coroutines.Dispatchers under the shrunk name g5.j0_2 (a = Default, b = IO, c = Main). */
package g5;

import kotlinx.coroutines.Dispatchers;

public final class j0_2 {
    private j0_2() {
    }

    public static O_2 a() {
        return new O_2(Dispatchers.getDefault());
    }

    public static O_2 b() {
        return new O_2(Dispatchers.getIO());
    }

    public static O_2 c() {
        return new O_2(Dispatchers.getMain());
    }
}
