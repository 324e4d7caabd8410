/*
 * Static helpers that pick the largest or smallest of several primitives, or of two or three
 * Comparables. The varargs forms fold from first through each extra argument with Math.max or
 * Math.min, and return first when no extras are given. The Comparable forms choose by compareTo
 * and return a on a tie.
 */
package util.order;

import kotlin.jvm.internal.Intrinsics;

public abstract class Extremes extends OrderingBase {
   /**
    * Example: maxFloat(1f, 3f, 2f) runs 1 to 3 to 3. Math.max returns NaN if any argument is NaN,
    * and treats 0.0 as larger than -0.0.
    */
   public static float maxFloat(float first, float... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int count = other.length;

      float element;
      int index;
      for(index = 0; index < count; ++index) {
         element = other[index];
         first = Math.max(first, element);
      }

      return first;
   }

   /**
    * Same fold as maxFloat; the loop assigns first = larger after each step.
    */
   public static int maxInt(int first, int... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int count = other.length;

      int index;
      int larger;
      for(index = 0; index < count; first = larger) {
         int element = other[index];
         larger = Math.max(first, element);
         ++index;
      }

      return first;
   }

   public static Comparable maxComparable(Comparable a, Comparable b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // Returns a when the two compare equal.
      return a.compareTo(b) < 0 ? b : a;
   }

   public static Comparable maxComparableOfThree(Comparable a, Comparable b, Comparable c) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      Intrinsics.checkNotNullParameter(c, "c");
      // b and c are compared first; if all three tie, a is returned.
      return maxComparable(a, maxComparable(b, c));
   }

   /**
    * A single NaN makes the result NaN, because Math.min propagates it.
    */
   public static double minDouble(double first, double... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int count = other.length;

      double smaller;
      int index;
      for(index = 0; index < count; first = smaller) {
         double element = other[index];
         smaller = Math.min(first, element);
         ++index;
      }

      return first;
   }

   public static float minFloat(float first, float... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int count = other.length;

      float element;
      int index;
      for(index = 0; index < count; ++index) {
         element = other[index];
         first = Math.min(first, element);
      }

      return first;
   }

   public static Comparable minComparable(Comparable a, Comparable b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // Returns a on a tie, so min and max of two equal values both give a.
      return a.compareTo(b) > 0 ? b : a;
   }

   public static Comparable minComparableOfThree(Comparable a, Comparable b, Comparable c) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      Intrinsics.checkNotNullParameter(c, "c");
      return minComparable(a, minComparable(b, c));
   }
}
