/*
 * Single comparator that orders Comparables from largest to smallest by calling b.compareTo(a).
 * reversed hands back the NaturalOrder singleton.
 */
package util.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseOrder implements Comparator {
   public static final ReverseOrder INSTANCE = new ReverseOrder();

   public int compareReverse(Comparable a, Comparable b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      return b.compareTo(a);
   }

   @Override
   public int compare(Object a, Object b) {
      // Arguments that are not Comparable fail at the cast, and nulls are rejected by the
      // parameter checks.
      return compareReverse((Comparable)a, (Comparable)b);
   }

   @Override
   public final Comparator reversed() {
      return NaturalOrder.INSTANCE;
   }
}
