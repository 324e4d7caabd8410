/*
 * One button offered on a permission rationale prompt: the action it triggers, its label and its
 * visual style. When the mask constructor is asked for a default style, defaultStyle derives the
 * style from the action. copy and copy$default produce modified instances, and copy$default reuses
 * source fields for each set mask bit.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class PermissionRationaleAction {
   public final PermissionAction type;
   public final String label;
   public final ActionStyle style;

   public PermissionRationaleAction(PermissionAction type, String label, ActionStyle style) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(style, "style");
      this.type = type;
      this.label = label;
      this.style = style;
   }

   // Default-arguments constructor: when bit 2 is set, the style is derived from the action type.
   public PermissionRationaleAction(PermissionAction type, String label, ActionStyle style, int mask, DefaultConstructorMarker marker) {
      // A passed style is ignored when bit 2 is set. For example, type OpenSettings with mask 4
      // always gets Secondary.
      this(type, label, (mask & 4) != 0 ? defaultStyle(type) : style);
   }

   /**
    * Maps requesting a permission to Primary, opening settings to Secondary, and both skipping and
    * going back to Text. Any action constant not listed here reaches the default branch and
    * throws, so a new action type needs a case added.
    */
   private static ActionStyle defaultStyle(PermissionAction type) {
      switch(type) {
      case RequestPermission:
         return ActionStyle.Primary;
      case OpenSettings:
         return ActionStyle.Secondary;
      case Skip:
      case Back:
         return ActionStyle.Text;
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   // Each set bit in the mask takes the value from the source instance instead of the argument.
   public static PermissionRationaleAction copy$default(PermissionRationaleAction source, PermissionAction type, String label, ActionStyle style, int mask, Object marker) {
      // Bit 0 keeps the type, bit 1 the label and bit 2 the style. Mask 7 therefore yields a copy
      // equal to the source.
      if ((mask & 1) != 0) {
         type = source.type;
      }

      if ((mask & 2) != 0) {
         label = source.label;
      }

      if ((mask & 4) != 0) {
         style = source.style;
      }

      // Goes through copy, so any non-masked null argument fails its null check.
      return source.copy(type, label, style);
   }

   public final PermissionRationaleAction copy(PermissionAction type, String label, ActionStyle style) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(style, "style");
      return new PermissionRationaleAction(type, label, style);
   }

   public final String getLabel() {
      return this.label;
   }

   public final ActionStyle getStyle() {
      return this.style;
   }

   public final PermissionAction getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PermissionRationaleAction)) {
         return false;
      }
      PermissionRationaleAction action = (PermissionRationaleAction)other;
      if (this.type != action.type) {
         return false;
      }
      if (!Intrinsics.areEqual(this.label, action.label)) {
         return false;
      }
      return this.style == action.style;
   }

   @Override
   public int hashCode() {
      // Combines type, label and style in equals order with the 31 multiplier.
      return (this.type.hashCode() * 31 + this.label.hashCode()) * 31 + this.style.hashCode();
   }

   @Override
   public String toString() {
      PermissionAction type = this.type;
      String label = this.label;
      ActionStyle style = this.style;
      return "PermissionRationaleAction(type=" + type + ", label=" + label + ", style=" + style + ")";
   }
}
