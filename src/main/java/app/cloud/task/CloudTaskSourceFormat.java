/*
 * Describes a cloud task source as a MIME content type plus the file extension for the uploaded
 * source and the extension for the produced output. The class is an immutable value: copy builds a
 * new instance, and copy$default fills omitted arguments from the existing one. Equality, hashing
 * and text form all cover the same three fields.
 */
package app.cloud.task;

import kotlin.jvm.internal.Intrinsics;

public final class CloudTaskSourceFormat {
   public final String outputExtension;
   public final String sourceExtension;
   public final String contentType;

   public CloudTaskSourceFormat(String contentType, String sourceExtension, String outputExtension) {
      Intrinsics.checkNotNullParameter(contentType, "contentType");
      Intrinsics.checkNotNullParameter(sourceExtension, "sourceExtension");
      Intrinsics.checkNotNullParameter(outputExtension, "outputExtension");
      this.contentType = contentType;
      this.sourceExtension = sourceExtension;
      this.outputExtension = outputExtension;
   }

   /**
    * Each set mask bit means that argument was omitted and is taken from the receiver: bit 1 is
    * the content type, bit 2 the source extension, and bit 4 the output extension. For example,
    * mask 3 with output "png" keeps the first two fields and replaces only the output extension.
    */
   public static CloudTaskSourceFormat copy$default(CloudTaskSourceFormat format, String contentType, String sourceExtension, String outputExtension, int mask, Object marker) {
      if ((mask & 1) != 0) {
         contentType = format.contentType;
      }

      if ((mask & 2) != 0) {
         sourceExtension = format.sourceExtension;
      }

      if ((mask & 4) != 0) {
         outputExtension = format.outputExtension;
      }

      return format.copy(contentType, sourceExtension, outputExtension);
   }

   /**
    * Every argument must be non-null here, because copy$default has already substituted any
    * omitted values before calling it.
    */
   public final CloudTaskSourceFormat copy(String contentType, String sourceExtension, String outputExtension) {
      Intrinsics.checkNotNullParameter(contentType, "contentType");
      Intrinsics.checkNotNullParameter(sourceExtension, "sourceExtension");
      Intrinsics.checkNotNullParameter(outputExtension, "outputExtension");
      return new CloudTaskSourceFormat(contentType, sourceExtension, outputExtension);
   }

   public final String getContentType() {
      return this.contentType;
   }

   public final String getOutputExtension() {
      return this.outputExtension;
   }

   public final String getSourceExtension() {
      return this.sourceExtension;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CloudTaskSourceFormat)) {
         return false;
      } else {
         CloudTaskSourceFormat format = (CloudTaskSourceFormat)other;
         if (!Intrinsics.areEqual(this.contentType, format.contentType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceExtension, format.sourceExtension)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.outputExtension, format.outputExtension);
         }
      }
   }

   @Override
   public int hashCode() {
      int contentTypeHash = this.contentType.hashCode();
      int sourceExtensionHash = this.sourceExtension.hashCode();
      return (contentTypeHash * 31 + sourceExtensionHash) * 31 + this.outputExtension.hashCode();
   }

   @Override
   public String toString() {
      String contentType = this.contentType;
      String sourceExtension = this.sourceExtension;
      String outputExtension = this.outputExtension;
      StringBuilder builder = new StringBuilder("CloudTaskSourceFormat(contentType=");
      builder.append(contentType);
      builder.append(", sourceExtension=");
      builder.append(sourceExtension);
      builder.append(", outputExtension=");
      builder.append(outputExtension);
      builder.append(")");
      return builder.toString();
   }
}
