/*
 * Holds, in final fields, the facts about one saved output: its source and record paths, an
 * optional media URI, whether it was copied to the system library, the quality issues found and an
 * optional actual file name. isCopyComplete hands the copy flag, record path and media URI to
 * MimeTypes.isValidRecord and returns its verdict. equals and hashCode both cover all six fields.
 * A second constructor fills chosen parameters with defaults picked by a bit mask.
 */
package app.taltavio.ui;

import app.media.MimeTypes;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavedOutput {
   public final String actualFileName;
   public final boolean copiedToSystemLibrary;
   public final String mediaUri;
   public final Set<String> qualityIssues;
   public final String recordPath;
   public final String sourcePath;

   /**
    * sourcePath, recordPath and qualityIssues must be non-null, or checkNotNullParameter throws;
    * mediaUri and actualFileName may be null.
    */
   public SavedOutput(String sourcePath, String recordPath, String mediaUri, boolean copiedToSystemLibrary, Set<String> qualityIssues, String actualFileName) {
      Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
      Intrinsics.checkNotNullParameter(recordPath, "recordPath");
      Intrinsics.checkNotNullParameter(qualityIssues, "qualityIssues");
      this.sourcePath = sourcePath;
      this.recordPath = recordPath;
      this.mediaUri = mediaUri;
      this.copiedToSystemLibrary = copiedToSystemLibrary;
      this.qualityIssues = qualityIssues;
      this.actualFileName = actualFileName;
   }

   // Default-arguments constructor: each set bit of the mask selects the default for that parameter.
   public SavedOutput(String sourcePath, String recordPath, String mediaUri, boolean copiedToSystemLibrary, Set qualityIssues, String actualFileName, int mask, DefaultConstructorMarker marker) {
      // Bit 4 nulls mediaUri, bit 8 forces the copy flag to false, bit 16 substitutes an empty
      // set, and bit 32 nulls actualFileName. The two path arguments are always used as passed.
      // Example: mask 20 (4 + 16) gives a null URI and no issues but keeps the copy flag and the
      // file name.
      this(sourcePath, recordPath, (mask & 4) != 0 ? null : mediaUri, (mask & 8) != 0 ? false : copiedToSystemLibrary, (mask & 16) != 0 ? SetsKt.emptySet() : qualityIssues, (mask & 32) != 0 ? null : actualFileName);
   }

   public final String getActualFileName() {
      return this.actualFileName;
   }

   public final boolean getCopiedToSystemLibrary() {
      return this.copiedToSystemLibrary;
   }

   public final String getMediaUri() {
      return this.mediaUri;
   }

   public final Set<String> getQualityIssues() {
      return this.qualityIssues;
   }

   public final String getRecordPath() {
      return this.recordPath;
   }

   public final String getSourcePath() {
      return this.sourcePath;
   }

   public final boolean isCopyComplete() {
      // The result depends only on these three fields; qualityIssues and actualFileName never
      // affect it.
      return MimeTypes.isValidRecord(this.copiedToSystemLibrary, this.recordPath, this.mediaUri);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SavedOutput)) {
         return false;
      } else {
         SavedOutput that = (SavedOutput)other;
         // Fields are compared in declaration order. areEqual treats two nulls as equal, and the
         // sets compare by their elements.
         if (!Intrinsics.areEqual(this.sourcePath, that.sourcePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recordPath, that.recordPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaUri, that.mediaUri)) {
            return false;
         } else if (this.copiedToSystemLibrary != that.copiedToSystemLibrary) {
            return false;
         } else if (!Intrinsics.areEqual(this.qualityIssues, that.qualityIssues)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.actualFileName, that.actualFileName);
         }
      }
   }

   @Override
   public int hashCode() {
      int sourceHash = this.sourcePath.hashCode();
      int recordHash = this.recordPath.hashCode();
      String mediaUri = this.mediaUri;
      int mediaHash;
      if (mediaUri == null) {
         mediaHash = 0;
      } else {
         mediaHash = mediaUri.hashCode();
      }

      int copiedHash = Boolean.hashCode(this.copiedToSystemLibrary);
      // A standard 31-multiplier fold over the same six fields as equals, with a null mediaUri or
      // actualFileName contributing 0, so equal objects hash alike.
      int result = ((((sourceHash * 31 + recordHash) * 31 + mediaHash) * 31 + copiedHash) * 31 + this.qualityIssues.hashCode()) * 31;
      String actualFileName = this.actualFileName;
      return result + (actualFileName != null ? actualFileName.hashCode() : 0);
   }

   @Override
   public String toString() {
      String sourcePath = this.sourcePath;
      String recordPath = this.recordPath;
      String mediaUri = this.mediaUri;
      boolean copiedToSystemLibrary = this.copiedToSystemLibrary;
      Set qualityIssues = this.qualityIssues;
      String actualFileName = this.actualFileName;
      // The printed name is TaltaVioSavedOutput, not the class name, so log searches must use
      // that prefix.
      return "TaltaVioSavedOutput(sourcePath=" + sourcePath + ", recordPath=" + recordPath + ", mediaUri=" + mediaUri + ", copiedToSystemLibrary=" + copiedToSystemLibrary + ", qualityIssues=" + qualityIssues + ", actualFileName=" + actualFileName + ")";
   }
}
