package app.ffmpeg;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable description of one batch job. equals and hashCode cover every field, including the
 * cancellation token, so two tasks with identical settings but different tokens are not equal.
 */
public final class FfmpegBatchTask {
   public final int taskId;
   public final FfmpegOperation operation;
   public final String inputPath;
   public final String videoPath;
   public final String audioPath;
   public final String outputPath;
   public final String coverImagePath;
   public final int maxLongSide;
   public final long targetSizeBytes;
   public final long durationMs;
   public final String command;
   public final List<String> commandArgs;
   public final Boolean requireBatchSafeCommand;
   public final CancellationToken cancellation;

   /**
    * Only operation, the four path fields, command and commandArgs are checked for null.
    * coverImagePath, requireBatchSafeCommand and cancellation may be null.
    */
   public FfmpegBatchTask(int taskId, FfmpegOperation operation, String inputPath, String videoPath, String audioPath, String outputPath, String coverImagePath, int maxLongSide, long targetSizeBytes, long durationMs, String command, List<String> commandArgs, Boolean requireBatchSafeCommand, CancellationToken cancellation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      Intrinsics.checkNotNullParameter(inputPath, "inputPath");
      Intrinsics.checkNotNullParameter(videoPath, "videoPath");
      Intrinsics.checkNotNullParameter(audioPath, "audioPath");
      Intrinsics.checkNotNullParameter(outputPath, "outputPath");
      Intrinsics.checkNotNullParameter(command, "command");
      Intrinsics.checkNotNullParameter(commandArgs, "commandArgs");
      this.taskId = taskId;
      this.operation = operation;
      this.inputPath = inputPath;
      this.videoPath = videoPath;
      this.audioPath = audioPath;
      this.outputPath = outputPath;
      this.coverImagePath = coverImagePath;
      this.maxLongSide = maxLongSide;
      this.targetSizeBytes = targetSizeBytes;
      this.durationMs = durationMs;
      this.command = command;
      this.commandArgs = commandArgs;
      this.requireBatchSafeCommand = requireBatchSafeCommand;
      this.cancellation = cancellation;
   }

   // Default-argument constructor: each set bit in defaults selects the default value of one parameter.
   public FfmpegBatchTask(int taskId, FfmpegOperation operation, String inputPath, String videoPath, String audioPath, String outputPath, String coverImagePath, int maxLongSide, long targetSizeBytes, long durationMs, String command, List commandArgs, Boolean requireBatchSafeCommand, CancellationToken cancellation, int defaults, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 32 are never tested here, so taskId, operation and outputPath always come
      // from the arguments.
      if ((defaults & 4) != 0) {
         inputPath = "";
      }

      if ((defaults & 8) != 0) {
         videoPath = "";
      }

      if ((defaults & 16) != 0) {
         audioPath = "";
      }

      if ((defaults & 64) != 0) {
         coverImagePath = null;
      }

      if ((defaults & 128) != 0) {
         // Zero is the default for maxLongSide, targetSizeBytes and durationMs.
         maxLongSide = 0;
      }

      if ((defaults & 256) != 0) {
         targetSizeBytes = 0L;
      }

      if ((defaults & 512) != 0) {
         durationMs = 0L;
      }

      if ((defaults & 1024) != 0) {
         command = "";
      }

      if ((defaults & 2048) != 0) {
         commandArgs = CollectionsKt.emptyList();
      }

      if ((defaults & 4096) != 0) {
         requireBatchSafeCommand = null;
      }

      if ((defaults & 8192) != 0) {
         cancellation = null;
      }

      // Defaults are applied before delegating, so a null passed for a defaulted path is replaced
      // by "" before the null checks run.
      this(taskId, operation, inputPath, videoPath, audioPath, outputPath, coverImagePath, maxLongSide, targetSizeBytes, durationMs, command, commandArgs, requireBatchSafeCommand, cancellation);
   }

   public final int getTaskId() {
      return this.taskId;
   }

   public final FfmpegOperation getOperation() {
      return this.operation;
   }

   public final String getInputPath() {
      return this.inputPath;
   }

   public final String getVideoPath() {
      return this.videoPath;
   }

   public final String getAudioPath() {
      return this.audioPath;
   }

   public final String getOutputPath() {
      return this.outputPath;
   }

   public final String getCoverImagePath() {
      return this.coverImagePath;
   }

   public final int getMaxLongSide() {
      return this.maxLongSide;
   }

   public final long getTargetSizeBytes() {
      return this.targetSizeBytes;
   }

   public final long getDurationMs() {
      return this.durationMs;
   }

   /**
    * Returns the same list instance the constructor received.
    */
   public final List<String> getCommandArgs() {
      return this.commandArgs;
   }

   public final Boolean getRequireBatchSafeCommand() {
      return this.requireBatchSafeCommand;
   }

   public final CancellationToken getCancellation() {
      return this.cancellation;
   }

   /**
    * operation is compared by reference. The other object fields use areEqual, where null equals
    * only null.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FfmpegBatchTask)) {
         return false;
      } else {
         FfmpegBatchTask task = (FfmpegBatchTask)other;
         if (this.taskId != task.taskId) {
            return false;
         } else if (this.operation != task.operation) {
            return false;
         } else if (!Intrinsics.areEqual(this.inputPath, task.inputPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoPath, task.videoPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.audioPath, task.audioPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.outputPath, task.outputPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverImagePath, task.coverImagePath)) {
            return false;
         } else if (this.maxLongSide != task.maxLongSide) {
            return false;
         } else if (this.targetSizeBytes != task.targetSizeBytes) {
            return false;
         } else if (this.durationMs != task.durationMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.command, task.command)) {
            return false;
         } else if (!Intrinsics.areEqual(this.commandArgs, task.commandArgs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.requireBatchSafeCommand, task.requireBatchSafeCommand)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cancellation, task.cancellation);
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are hashed in declaration order and combined with multiplier 31. A null field
      // contributes 0. Keep this in step with equals when adding a field.
      int taskIdHash = Integer.hashCode(this.taskId);
      int operationHash = this.operation.hashCode();
      int inputPathHash = this.inputPath.hashCode();
      int videoPathHash = this.videoPath.hashCode();
      int audioPathHash = this.audioPath.hashCode();
      int outputPathHash = this.outputPath.hashCode();
      String coverImagePath = this.coverImagePath;
      int cancellationHash = 0;
      int coverImagePathHash;
      if (coverImagePath == null) {
         coverImagePathHash = 0;
      } else {
         coverImagePathHash = coverImagePath.hashCode();
      }

      int maxLongSideHash = Integer.hashCode(this.maxLongSide);
      int targetSizeBytesHash = Long.hashCode(this.targetSizeBytes);
      int durationMsHash = Long.hashCode(this.durationMs);
      int commandHash = this.command.hashCode();
      int commandArgsHash = this.commandArgs.hashCode();
      Boolean requireBatchSafeCommand = this.requireBatchSafeCommand;
      int requireBatchSafeCommandHash;
      if (requireBatchSafeCommand == null) {
         requireBatchSafeCommandHash = 0;
      } else {
         requireBatchSafeCommandHash = requireBatchSafeCommand.hashCode();
      }

      CancellationToken cancellation = this.cancellation;
      if (cancellation != null) {
         cancellationHash = cancellation.hashCode();
      }

      return ((((((((((((taskIdHash * 31 + operationHash) * 31 + inputPathHash) * 31 + videoPathHash) * 31 + audioPathHash) * 31 + outputPathHash) * 31 + coverImagePathHash) * 31 + maxLongSideHash) * 31 + targetSizeBytesHash) * 31 + durationMsHash) * 31 + commandHash) * 31 + commandArgsHash) * 31 + requireBatchSafeCommandHash) * 31 + cancellationHash;
   }

   /**
    * The text includes every path and the full command and arguments.
    */
   @Override
   public String toString() {
      int taskId = this.taskId;
      FfmpegOperation operation = this.operation;
      String inputPath = this.inputPath;
      String videoPath = this.videoPath;
      String audioPath = this.audioPath;
      String outputPath = this.outputPath;
      String coverImagePath = this.coverImagePath;
      int maxLongSide = this.maxLongSide;
      long targetSizeBytes = this.targetSizeBytes;
      long durationMs = this.durationMs;
      String command = this.command;
      List commandArgs = this.commandArgs;
      Boolean requireBatchSafeCommand = this.requireBatchSafeCommand;
      CancellationToken cancellation = this.cancellation;
      StringBuilder builder = new StringBuilder();
      builder.append("FfmpegBatchTask(taskId=");
      builder.append(taskId);
      builder.append(", operation=");
      builder.append(operation);
      builder.append(", inputPath=");
      builder.append(inputPath);
      builder.append(", videoPath=");
      builder.append(videoPath);
      builder.append(", audioPath=");
      builder.append(audioPath);
      builder.append(", outputPath=");
      builder.append(outputPath);
      builder.append(", coverImagePath=");
      builder.append(coverImagePath);
      builder.append(", maxLongSide=");
      builder.append(maxLongSide);
      builder.append(", targetSizeBytes=");
      builder.append(targetSizeBytes);
      builder.append(", durationMs=");
      builder.append(durationMs);
      builder.append(", command=");
      builder.append(command);
      builder.append(", commandArgs=");
      builder.append(commandArgs);
      builder.append(", requireBatchSafeCommand=");
      builder.append(requireBatchSafeCommand);
      builder.append(", cancellation=");
      builder.append(cancellation);
      builder.append(")");
      return builder.toString();
   }
}
