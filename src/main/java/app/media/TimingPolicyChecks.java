/*
 * Reports whether an f_2 value equals either the one from f_2.a.f() or PreviewSizing's shared
 * sizing policy; any other value gives false.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import j0.f_2;

public abstract class TimingPolicyChecks {
   public static final boolean isDefaultPolicy(f_2 $this$isDefaultPolicy) {
      Intrinsics.checkNotNullParameter($this$isDefaultPolicy, "<this>");
      f_2 builtInScale = f_2.a.f();
      if (Intrinsics.areEqual($this$isDefaultPolicy, builtInScale)) {
         return true;
      } else {
         return Intrinsics.areEqual($this$isDefaultPolicy, PreviewSizing.INSTANCE.getSizingPolicy());
      }
   }
}
