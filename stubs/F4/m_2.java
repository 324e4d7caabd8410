/* Stand-in for kotlin.Pair under the shrunk name F4.m_2: wraps a real Pair (a/c = first, b/d = second). */
package F4;

public final class m_2<A, B> implements java.io.Serializable {
    public final kotlin.Pair<A, B> pair;

    public m_2(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }

    public A a() {
        return pair.component1();
    }

    public B b() {
        return pair.component2();
    }

    public A c() {
        return pair.getFirst();
    }

    public B d() {
        return pair.getSecond();
    }

    public A getFirst() {
        return pair.getFirst();
    }

    public B getSecond() {
        return pair.getSecond();
    }

    @Override
    public boolean equals(Object other) {
        // An m_2 never equals a kotlin.Pair holding the same values, although it hashes and prints
        // like one.
        return other instanceof m_2 && pair.equals(((m_2) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
