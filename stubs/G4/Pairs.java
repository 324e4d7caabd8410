/* Part of the stand-in for kotlin.Pair (F4.m_2): turns the pairs that G4's map builders take into real kotlin.Pair. */
package G4;

final class Pairs {
    private Pairs() {
    }

    static kotlin.Pair of(Object pair) {
        return pair instanceof F4.m_2 ? ((F4.m_2) pair).pair : (kotlin.Pair) pair;
    }

    static kotlin.Pair[] of(Object[] pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = of(pairs[i]);
        }
        return result;
    }
}
