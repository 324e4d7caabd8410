/*
 * Immutable result of checking whether a tool may be used: an allowed flag plus a paywall context
 * that may be null. Equality and hashing combine both fields, and a null context hashes as 0.
 */
package app.gif.editor;

import app.obbemex.GifVipPaywallContext;

import kotlin.jvm.internal.Intrinsics;

public final class GifToolAccessDecision {
   public final boolean allowed;
   public final GifVipPaywallContext paywallContext;

   public GifToolAccessDecision(boolean allowed, GifVipPaywallContext paywallContext) {
      this.allowed = allowed;
      this.paywallContext = paywallContext;
   }

   // Mask bit 2 leaves paywallContext at its default, null.
   public GifToolAccessDecision(boolean allowed, GifVipPaywallContext paywallContext, int mask, Object marker) {
      // Only bit 2 of the mask is read; allowed is always taken as passed, and marker is ignored.
      this(allowed, (mask & 2) != 0 ? null : paywallContext);
   }

   public final boolean getAllowed() {
      return this.allowed;
   }

   public final GifVipPaywallContext getPaywallContext() {
      return this.paywallContext;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GifToolAccessDecision)) {
         return false;
      } else {
         GifToolAccessDecision decision = (GifToolAccessDecision)other;
         if (this.allowed != decision.allowed) {
            return false;
         } else {
            // Intrinsics.areEqual accepts null on either side, so two decisions with no context
            // and the same flag are equal.
            return Intrinsics.areEqual(this.paywallContext, decision.paywallContext);
         }
      }
   }

   @Override
   public int hashCode() {
      int allowedHash = Boolean.hashCode(this.allowed);
      GifVipPaywallContext context = this.paywallContext;
      int contextHash;
      if (context == null) {
         contextHash = 0;
      } else {
         contextHash = context.hashCode();
      }

      // Example: allowed true with a null context gives Boolean.hashCode(true) * 31 + 0, that is
      // 1231 * 31 = 38161.
      return allowedHash * 31 + contextHash;
   }

   @Override
   public String toString() {
      boolean allowed = this.allowed;
      GifVipPaywallContext context = this.paywallContext;
      return "GifToolAccessDecision(allowed=" + allowed + ", paywallContext=" + context + ")";
   }
}
