/*
 * Single comparator that orders Comparables by their own compareTo. reversed hands back the
 * ReverseOrder singleton instead of building a wrapper.
 */
package util.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
   public static final NaturalOrder INSTANCE = new NaturalOrder();

   public int compareNatural(Comparable a, Comparable b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      return a.compareTo(b);
   }

   @Override
   public int compare(Object a, Object b) {
      // Arguments that are not Comparable fail at the cast, and nulls are rejected by the
      // parameter checks.
      return compareNatural((Comparable)a, (Comparable)b);
   }

   @Override
   public final Comparator reversed() {
      return ReverseOrder.INSTANCE;
   }
}
