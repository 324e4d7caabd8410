/*
 * An immutable description of one permission the app asks for: its group, a key, user-facing
 * title, feature and purpose texts, whether it is required, what is lost if it is denied, and the
 * list of platform permissions behind it. copy and copy$default build modified copies.
 * copy$default picks each field from either the source or the argument using a bit mask, then goes
 * through copy, which null-checks every reference argument before constructing. The mask
 * constructor covers only the permissions list.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PermissionNeed {
   public final MediaSource permissionGroup;
   public final String permissionKey;
   public final String title;
   public final String feature;
   public final String businessPurpose;
   public final boolean required;
   public final String impactIfDenied;
   /**
    * Untyped list of permission entries. Equality and hashing depend on its contents, so later
    * changes to a shared list would change this object's hash.
    */
   public final List permissions;

   public PermissionNeed(MediaSource permissionGroup, String permissionKey, String title, String feature, String businessPurpose, boolean required, String impactIfDenied, List permissions) {
      Intrinsics.checkNotNullParameter(permissionGroup, "permissionGroup");
      Intrinsics.checkNotNullParameter(permissionKey, "permissionKey");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(feature, "feature");
      Intrinsics.checkNotNullParameter(businessPurpose, "businessPurpose");
      Intrinsics.checkNotNullParameter(impactIfDenied, "impactIfDenied");
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      this.permissionGroup = permissionGroup;
      this.permissionKey = permissionKey;
      this.title = title;
      this.feature = feature;
      this.businessPurpose = businessPurpose;
      this.required = required;
      this.impactIfDenied = impactIfDenied;
      this.permissions = permissions;
   }

   // Each set bit in the mask takes the value from the source instance instead of the argument.
   public static PermissionNeed copy$default(PermissionNeed source, MediaSource permissionGroup, String permissionKey, String title, String feature, String businessPurpose, boolean required, String impactIfDenied, List permissions, int mask, Object marker) {
      // Bits follow the parameter order from bit 0 up. For example, mask 132 (4 + 128) keeps the
      // title and the permissions list from the source and takes the other six fields from the
      // arguments.
      if ((mask & 1) != 0) {
         permissionGroup = source.permissionGroup;
      }

      if ((mask & 2) != 0) {
         permissionKey = source.permissionKey;
      }

      if ((mask & 4) != 0) {
         title = source.title;
      }

      if ((mask & 8) != 0) {
         feature = source.feature;
      }

      if ((mask & 16) != 0) {
         businessPurpose = source.businessPurpose;
      }

      if ((mask & 32) != 0) {
         required = source.required;
      }

      if ((mask & 64) != 0) {
         impactIfDenied = source.impactIfDenied;
      }

      if ((mask & 128) != 0) {
         permissions = source.permissions;
      }

      // Any reference argument left as null with its bit clear reaches copy's null checks and
      // throws there.
      return source.copy(permissionGroup, permissionKey, title, feature, businessPurpose, required, impactIfDenied, permissions);
   }

   /**
    * Every field except required is null-checked before the new instance is built. The list is
    * stored by reference, not copied.
    */
   public final PermissionNeed copy(MediaSource permissionGroup, String permissionKey, String title, String feature, String businessPurpose, boolean required, String impactIfDenied, List permissions) {
      Intrinsics.checkNotNullParameter(permissionGroup, "permissionGroup");
      Intrinsics.checkNotNullParameter(permissionKey, "permissionKey");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(feature, "feature");
      Intrinsics.checkNotNullParameter(businessPurpose, "businessPurpose");
      Intrinsics.checkNotNullParameter(impactIfDenied, "impactIfDenied");
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      return new PermissionNeed(permissionGroup, permissionKey, title, feature, businessPurpose, required, impactIfDenied, permissions);
   }

   public final String getBusinessPurpose() {
      return this.businessPurpose;
   }

   public final String getImpactIfDenied() {
      return this.impactIfDenied;
   }

   public final String getPermissionKey() {
      return this.permissionKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PermissionNeed)) {
         return false;
      }
      PermissionNeed need = (PermissionNeed)other;
      // The group is compared by identity, which matches enum equality. The string fields use
      // null-safe equals.
      if (this.permissionGroup != need.permissionGroup) {
         return false;
      }
      if (!Intrinsics.areEqual(this.permissionKey, need.permissionKey)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, need.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.feature, need.feature)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.businessPurpose, need.businessPurpose)) {
         return false;
      }
      if (this.required != need.required) {
         return false;
      }
      if (!Intrinsics.areEqual(this.impactIfDenied, need.impactIfDenied)) {
         return false;
      }
      // The lists are compared with List.equals, so they match only with equal elements in the
      // same order.
      return Intrinsics.areEqual(this.permissions, need.permissions);
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // Hashes all eight fields in equals order with the 31 multiplier, keeping it consistent with
      // equals.
      return ((((((this.permissionGroup.hashCode() * 31 + this.permissionKey.hashCode()) * 31 + this.title.hashCode()) * 31 + this.feature.hashCode()) * 31 + this.businessPurpose.hashCode()) * 31 + Boolean.hashCode(this.required)) * 31 + this.impactIfDenied.hashCode()) * 31 + this.permissions.hashCode();
   }

   @Override
   public String toString() {
      MediaSource permissionGroup = this.permissionGroup;
      String permissionKey = this.permissionKey;
      String title = this.title;
      String feature = this.feature;
      String businessPurpose = this.businessPurpose;
      boolean required = this.required;
      String impactIfDenied = this.impactIfDenied;
      List permissions = this.permissions;
      return "PermissionNeed(permissionGroup=" + permissionGroup + ", permissionKey=" + permissionKey + ", title=" + title + ", feature=" + feature + ", businessPurpose=" + businessPurpose + ", required=" + required + ", impactIfDenied=" + impactIfDenied + ", permissions=" + permissions + ")";
   }

   // Default-arguments constructor: when bit 7 is set, permissions becomes a single-element list of the title.
   public PermissionNeed(MediaSource permissionGroup, String permissionKey, String title, String feature, String businessPurpose, boolean required, String impactIfDenied, List permissions, int mask, DefaultConstructorMarker marker) {
      // Only bit 7 is read here, so the other seven values are always taken from the arguments.
      // For example, mask 128 with title "Camera" stores the list ["Camera"] and ignores the
      // passed list.
      this(permissionGroup, permissionKey, title, feature, businessPurpose, required, impactIfDenied, (mask & 128) != 0 ? CollectionsKt.listOf(title) : permissions);
   }
}
