/*
 * Defines the editor's command set as one interface with nested final classes, each an immutable
 * value object that carries the data for one kind of command. Every class with data exposes it
 * twice, as public final fields and as getters that return those same fields, and builds equals,
 * hashCode and toString from all of its fields in declaration order. Hashes are folded with a
 * factor of 31, and a null field adds 0. Many commands carry a long instanceId next to their
 * payload. The classes with no fields are shared through a static INSTANCE, and each of them
 * returns a fixed hash and a plain name.
 */
package com.drarinex.fire.taltavio.editor;

import kotlin.jvm.internal.Intrinsics;
import app.gif.editor.GifSourceFile;
import app.gif.editor.SameFrameStyle;
import app.gif.editor.NamingMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Commands sent to the GIF editor. Commands without data are singletons that compare by type.
 */
public interface GifEditCommand {
   /**
    * Carries six canvas settings at once, so a receiver gets the whole set in one command;
    * equality needs all six fields to match.
    */
   public static final class Canvas implements GifEditCommand {
      public final double aspect;
      public final double gap;
      public final double margin;
      /**
       * Compared and hashed as a plain int, and toString prints it in decimal, not hex, so
       * 0xFF0000 shows as rgb=16711680.
       */
      public final int rgb;
      public final boolean transparent;
      public final boolean automaticAspect;

      /**
       * Stores the values as given with no range checks, so negative, infinite or NaN doubles are
       * accepted here.
       */
      public Canvas(double aspect, double gap, double margin, int rgb, boolean transparent, boolean automaticAspect) {
         this.aspect = aspect;
         this.gap = gap;
         this.margin = margin;
         this.rgb = rgb;
         this.transparent = transparent;
         this.automaticAspect = automaticAspect;
      }

      public final double getAspect() {
         return this.aspect;
      }

      public final double getGap() {
         return this.gap;
      }

      public final double getMargin() {
         return this.margin;
      }

      public final int getRgb() {
         return this.rgb;
      }

      public final boolean getTransparent() {
         return this.transparent;
      }

      public final boolean getAutomaticAspect() {
         return this.automaticAspect;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof Canvas)) return false;
         Canvas other = (Canvas)o;
         // Double.compare is used instead of ==, so two NaN aspects count as equal while 0.0 and
         // -0.0 do not; this agrees with Double.hashCode, which also tells the two zeros apart.
         if (Double.compare(this.aspect, other.aspect) != 0) return false;
         if (Double.compare(this.gap, other.gap) != 0) return false;
         if (Double.compare(this.margin, other.margin) != 0) return false;
         if (this.rgb != other.rgb) return false;
         if (this.transparent != other.transparent) return false;
         return this.automaticAspect == other.automaticAspect;
      }

      @Override
      public int hashCode() {
         // Each field is folded in as result * 31 + fieldHash, so swapping two equal-typed values
         // (say gap and margin) usually changes the hash.
         int result = Double.hashCode(this.aspect);
         result = result * 31 + Double.hashCode(this.gap);
         result = result * 31 + Double.hashCode(this.margin);
         result = result * 31 + Integer.hashCode(this.rgb);
         result = result * 31 + Boolean.hashCode(this.transparent);
         result = result * 31 + Boolean.hashCode(this.automaticAspect);
         return result;
      }

      @Override
      public String toString() {
         double aspect = this.aspect;
         double gap = this.gap;
         double margin = this.margin;
         int rgb = this.rgb;
         boolean transparent = this.transparent;
         boolean automaticAspect = this.automaticAspect;
         // Prints every field with its name, in the same order as the constructor parameters.
         return "Canvas(aspect=" + aspect + ", gap=" + gap + ", margin=" + margin + ", rgb=" + rgb + ", transparent=" + transparent + ", automaticAspect=" + automaticAspect + ")";
      }
   }

   /**
    * Holds only the id of the instance to act on, so two Duplicate commands for the same id are
    * equal and hash alike.
    */
   public static final class Duplicate implements GifEditCommand {
      public final long instanceId;

      public Duplicate(long instanceId) {
         this.instanceId = instanceId;
      }

      public final long getInstanceId() {
         return this.instanceId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof Duplicate)) return false;
         Duplicate other = (Duplicate)o;
         return this.instanceId == other.instanceId;
      }

      @Override
      public int hashCode() {
         // Long.hashCode XORs the high and low 32 bits: id 5 gives 5, and id 4294967296 (1L << 32)
         // gives 1, so distinct ids can share a hash.
         return Long.hashCode(this.instanceId);
      }

      @Override
      public String toString() {
         long instanceId = this.instanceId;
         return "Duplicate(instanceId=" + instanceId + ")";
      }
   }

   /**
    * Pairs an instance id with two required strings and an optional media value; only media may be
    * null.
    */
   public static final class Inspect implements GifEditCommand {
      public final long instanceId;
      @NotNull
      public final String sourceVersion;
      @NotNull
      public final String path;
      public final GifSameFrameMedia media;

      public Inspect(long instanceId, @NotNull String sourceVersion, @NotNull String path, @Nullable GifSameFrameMedia media) {
         // Both checks run before any field is assigned, so a null sourceVersion or path makes
         // construction throw and no Inspect is returned.
         Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
         Intrinsics.checkNotNullParameter(path, "path");
         this.instanceId = instanceId;
         this.sourceVersion = sourceVersion;
         this.path = path;
         this.media = media;
      }

      public final long getInstanceId() {
         return this.instanceId;
      }

      @NotNull
      public final String getSourceVersion() {
         return this.sourceVersion;
      }

      @NotNull
      public final String getPath() {
         return this.path;
      }

      @Nullable
      public final GifSameFrameMedia getMedia() {
         return this.media;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            if (!(o instanceof Inspect)) {
               return false;
            } else {
               Inspect other = (Inspect)o;
               if (this.instanceId != other.instanceId) {
                  return false;
               } else if (!Intrinsics.areEqual(this.sourceVersion, other.sourceVersion)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.path, other.path)) {
                  return false;
               } else {
                  // Intrinsics.areEqual treats two null media as equal, null against non-null as
                  // unequal, and otherwise delegates to GifSameFrameMedia.equals.
                  return Intrinsics.areEqual(this.media, other.media);
               }
            }
         }
      }

      @Override
      public int hashCode() {
         int idHash = Long.hashCode(this.instanceId);
         int result = idHash * 31 + this.sourceVersion.hashCode();
         result = result * 31 + this.path.hashCode();
         // A null media adds 0, so Inspect(1, v, p, null) hashes the same as if media's own hash
         // were 0.
         result = result * 31 + (this.media == null ? 0 : this.media.hashCode());
         return result;
      }

      @NotNull
      @Override
      public String toString() {
         long instanceId = this.instanceId;
         String sourceVersion = this.sourceVersion;
         String path = this.path;
         GifSameFrameMedia media = this.media;
         return "Inspect(instanceId=" + instanceId + ", sourceVersion=" + sourceVersion + ", path=" + path + ", media=" + media + ")";
      }
   }

   /**
    * Carries a new framing value for one instance; the value is required and is checked at
    * construction.
    */
   public static final class Transform implements GifEditCommand {
      public final long instanceId;
      @NotNull
      public final GifMediaFraming value;

      public Transform(long instanceId, @NotNull GifMediaFraming value) {
         Intrinsics.checkNotNullParameter(value, "value");
         this.instanceId = instanceId;
         this.value = value;
      }

      public final long getInstanceId() {
         return this.instanceId;
      }

      @NotNull
      public final GifMediaFraming getValue() {
         return this.value;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            if (!(o instanceof Transform)) {
               return false;
            } else {
               Transform other = (Transform)o;
               if (this.instanceId != other.instanceId) {
                  return false;
               } else {
                  // Framing values are compared with their own equals, so two separately built but
                  // equal GifMediaFraming values make the commands equal.
                  return Intrinsics.areEqual(this.value, other.value);
               }
            }
         }
      }

      @Override
      public int hashCode() {
         int idHash = Long.hashCode(this.instanceId);
         // The id hash is multiplied by 31 before the framing hash is added, matching the order in
         // which equals checks the fields.
         int result = idHash * 31 + this.value.hashCode();
         return result;
      }

      @NotNull
      @Override
      public String toString() {
         long instanceId = this.instanceId;
         GifMediaFraming value = this.value;
         return "Transform(instanceId=" + instanceId + ", value=" + value + ")";
      }
   }

   /**
    * The id is a boxed Long with no null check, so Select(null) is a valid command.
    */
   public static final class Select implements GifEditCommand {
      public final Long instanceId;

      public Select(Long instanceId) {
         this.instanceId = instanceId;
      }

      public final Long getInstanceId() {
         return this.instanceId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof Select)) return false;
         Select other = (Select)o;
         // Boxed ids are compared with equals, not ==, so Select(1000L) built twice is equal even
         // though values outside the Long cache (-128 to 127) box to different objects.
         return Intrinsics.areEqual(this.instanceId, other.instanceId);
      }

      @Override
      public int hashCode() {
         Long instanceId = this.instanceId;
         // A null id hashes to 0, the same as Select(0L), since Long.hashCode(0) is also 0; equals
         // still tells them apart.
         return instanceId == null ? 0 : instanceId.hashCode();
      }

      @Override
      public String toString() {
         Long instanceId = this.instanceId;
         return "Select(instanceId=" + instanceId + ")";
      }
   }

   /**
    * Unlike most payload commands here, value has no annotation and no null check, so a null
    * payload is stored as is.
    */
   public static final class Containers implements GifEditCommand {
      public final GifSameFrameContainers value;

      public Containers(GifSameFrameContainers value) {
         this.value = value;
      }

      public final GifSameFrameContainers getValue() {
         return this.value;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof Containers)) return false;
         Containers other = (Containers)o;
         return Intrinsics.areEqual(this.value, other.value);
      }

      @Override
      public int hashCode() {
         GifSameFrameContainers value = this.value;
         // A null value hashes to 0; otherwise the hash is the payload's own.
         return value == null ? 0 : value.hashCode();
      }

      @Override
      public String toString() {
         GifSameFrameContainers value = this.value;
         return "Containers(value=" + value + ")";
      }
   }

   /**
    * Holds a single double and applies no clamp, so any ratio including negative or NaN is stored.
    */
   public static final class Corners implements GifEditCommand {
      public final double ratio;

      public Corners(double ratio) {
         this.ratio = ratio;
      }

      public final double getRatio() {
         return this.ratio;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof Corners)) return false;
         Corners other = (Corners)o;
         // Double.compare makes Corners(Double.NaN) equal to itself and Corners(0.0) unequal to
         // Corners(-0.0).
         return Double.compare(this.ratio, other.ratio) == 0;
      }

      @Override
      public int hashCode() {
         return Double.hashCode(this.ratio);
      }

      @Override
      public String toString() {
         double ratio = this.ratio;
         return "Corners(ratio=" + ratio + ")";
      }
   }

   /**
    * Pairs an optional duration with a repeat flag; durationMs is boxed, so null is allowed
    * alongside real values.
    */
   public static final class Playback implements GifEditCommand {
      public final Long durationMs;
      public final boolean repeat;

      public Playback(Long durationMs, boolean repeat) {
         this.durationMs = durationMs;
         this.repeat = repeat;
      }

      public final Long getDurationMs() {
         return this.durationMs;
      }

      public final boolean getRepeat() {
         return this.repeat;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof Playback)) return false;
         Playback other = (Playback)o;
         // The duration is checked first, through areEqual, so null durations match each other and
         // boxed values compare by value.
         if (!Intrinsics.areEqual(this.durationMs, other.durationMs)) return false;
         return this.repeat == other.repeat;
      }

      @Override
      public int hashCode() {
         Long durationMs = this.durationMs;
         int result = durationMs == null ? 0 : durationMs.hashCode();
         // Boolean.hashCode gives 1231 for true and 1237 for false, so Playback(null, true) hashes
         // to 0 * 31 + 1231 = 1231.
         result = result * 31 + Boolean.hashCode(this.repeat);
         return result;
      }

      @Override
      public String toString() {
         Long durationMs = this.durationMs;
         boolean repeat = this.repeat;
         return "Playback(durationMs=" + durationMs + ", repeat=" + repeat + ")";
      }
   }

   /**
    * Wraps one required layout value, checked non-null at construction.
    */
   public static final class Layout implements GifEditCommand {
      @NotNull
      public final GifJigsawLayout value;

      public Layout(@NotNull GifJigsawLayout value) {
         Intrinsics.checkNotNullParameter(value, "value");
         this.value = value;
      }

      @NotNull
      public final GifJigsawLayout getValue() {
         return this.value;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            if (!(o instanceof Layout)) {
               return false;
            } else {
               Layout other = (Layout)o;
               // The layout is compared with ==, so two commands are equal only when they hold the
               // very same GifJigsawLayout object; hashCode agrees because one object always
               // yields one hash.
               return this.value == other.value;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.value.hashCode();
      }

      @NotNull
      @Override
      public String toString() {
         GifJigsawLayout value = this.value;
         return "Layout(value=" + value + ")";
      }
   }

   /**
    * Binds an end-behavior value to one instance; both must match for two commands to be equal.
    */
   public static final class EndBehavior implements GifEditCommand {
      public final long instanceId;
      @NotNull
      public final GifSameFrameEnd value;

      public EndBehavior(long instanceId, @NotNull GifSameFrameEnd value) {
         Intrinsics.checkNotNullParameter(value, "value");
         this.instanceId = instanceId;
         this.value = value;
      }

      public final long getInstanceId() {
         return this.instanceId;
      }

      @NotNull
      public final GifSameFrameEnd getValue() {
         return this.value;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            if (!(o instanceof EndBehavior)) {
               return false;
            } else {
               EndBehavior other = (EndBehavior)o;
               if (this.instanceId != other.instanceId) {
                  return false;
               } else {
                  // The value is compared by identity with ==, while the id is compared as a
                  // primitive long.
                  return this.value == other.value;
               }
            }
         }
      }

      @Override
      public int hashCode() {
         int idHash = Long.hashCode(this.instanceId);
         // Same fold as the other id-plus-value commands: Long.hashCode(id) * 31 +
         // value.hashCode().
         int result = idHash * 31 + this.value.hashCode();
         return result;
      }

      @NotNull
      @Override
      public String toString() {
         long instanceId = this.instanceId;
         GifSameFrameEnd value = this.value;
         return "EndBehavior(instanceId=" + instanceId + ", value=" + value + ")";
      }
   }

   /**
    * Carries a required output setting, checked non-null at construction.
    */
   public static final class Output implements GifEditCommand {
      @NotNull
      public final GifSameFrameOutput value;

      public Output(@NotNull GifSameFrameOutput value) {
         Intrinsics.checkNotNullParameter(value, "value");
         this.value = value;
      }

      @NotNull
      public final GifSameFrameOutput getValue() {
         return this.value;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            if (!(o instanceof Output)) {
               return false;
            } else {
               Output other = (Output)o;
               // Compared with the value's own equals through areEqual, so equal but distinct
               // GifSameFrameOutput objects make equal commands.
               return Intrinsics.areEqual(this.value, other.value);
            }
         }
      }

      @Override
      public int hashCode() {
         return this.value.hashCode();
      }

      @NotNull
      @Override
      public String toString() {
         GifSameFrameOutput value = this.value;
         return "Output(value=" + value + ")";
      }
   }

   /**
    * Wraps one required style value; construction throws if it is null.
    */
   public static final class Style implements GifEditCommand {
      @NotNull
      public final SameFrameStyle value;

      public Style(@NotNull SameFrameStyle value) {
         Intrinsics.checkNotNullParameter(value, "value");
         this.value = value;
      }

      @NotNull
      public final SameFrameStyle getValue() {
         return this.value;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            if (!(o instanceof Style)) {
               return false;
            } else {
               Style other = (Style)o;
               // The value is compared by reference, so both commands must hold the same
               // SameFrameStyle instance.
               return this.value == other.value;
            }
         }
      }

      @Override
      public int hashCode() {
         // Uses the style's own hash, which stays consistent with the identity check in equals
         // because the same instance always hashes the same.
         return this.value.hashCode();
      }

      @NotNull
      @Override
      public String toString() {
         SameFrameStyle value = this.value;
         return "Style(value=" + value + ")";
      }
   }

   /**
    * Carries the naming settings as a group: three required fields checked at construction and one
    * boolean flag.
    */
   public static final class Naming implements GifEditCommand {
      @NotNull
      public final String baseName;
      @NotNull
      public final NamingMode source;
      @NotNull
      public final String separator;
      public final boolean suffix;

      public Naming(@NotNull String baseName, @NotNull NamingMode source, @NotNull String separator, boolean suffix) {
         Intrinsics.checkNotNullParameter(baseName, "baseName");
         Intrinsics.checkNotNullParameter(source, "source");
         // The checks run in parameter order, so with several nulls the error names baseName
         // first.
         Intrinsics.checkNotNullParameter(separator, "separator");
         this.baseName = baseName;
         this.source = source;
         this.separator = separator;
         this.suffix = suffix;
      }

      @NotNull
      public final String getBaseName() {
         return this.baseName;
      }

      @NotNull
      public final NamingMode getSource() {
         return this.source;
      }

      @NotNull
      public final String getSeparator() {
         return this.separator;
      }

      public final boolean getSuffix() {
         return this.suffix;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            if (!(o instanceof Naming)) {
               return false;
            } else {
               Naming other = (Naming)o;
               if (!Intrinsics.areEqual(this.baseName, other.baseName)) {
                  return false;
               } else if (this.source != other.source) {
                  return false;
               } else if (!Intrinsics.areEqual(this.separator, other.separator)) {
                  return false;
               } else {
                  return this.suffix == other.suffix;
               }
            }
         }
      }

      @Override
      public int hashCode() {
         // Folds baseName, source, separator and suffix in that order; swapping the baseName and
         // separator texts generally yields a different hash.
         int baseNameHash = this.baseName.hashCode();
         int result = baseNameHash * 31 + this.source.hashCode();
         result = result * 31 + this.separator.hashCode();
         result = result * 31 + Boolean.hashCode(this.suffix);
         return result;
      }

      @NotNull
      @Override
      public String toString() {
         String baseName = this.baseName;
         NamingMode source = this.source;
         String separator = this.separator;
         boolean suffix = this.suffix;
         return "Naming(baseName=" + baseName + ", source=" + source + ", separator=" + separator + ", suffix=" + suffix + ")";
      }
   }

   /**
    * A data-less command reached through INSTANCE; since equals tests only the type, a separately
    * built instance still equals INSTANCE.
    */
   public static final class EndTransaction implements GifEditCommand {
      @NotNull
      public static final GifEditCommand.EndTransaction INSTANCE = new GifEditCommand.EndTransaction();

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            // The ternary gives just the result of the instanceof test: true for any
            // EndTransaction, false for anything else, null included.
            return !(o instanceof GifEditCommand.EndTransaction) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         // A fixed hash is required here, because all instances are equal and must therefore share
         // one hash.
         return 930478899;
      }

      @NotNull
      @Override
      public String toString() {
         return "EndTransaction";
      }
   }

   /**
    * Same shape as EndTransaction: one shared INSTANCE, equality by type alone, and a constant
    * hash.
    */
   public static final class Undo implements GifEditCommand {
      @NotNull
      public static final GifEditCommand.Undo INSTANCE = new GifEditCommand.Undo();

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            // Any Undo object is equal to any other, so collections and comparisons treat every
            // Undo as one value.
            return !(o instanceof GifEditCommand.Undo) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return 267248916;
      }

      @NotNull
      @Override
      public String toString() {
         return "Undo";
      }
   }

   /**
    * Same shape again; its hash constant differs from Undo's, though equals alone keeps the two
    * types apart.
    */
   public static final class Redo implements GifEditCommand {
      @NotNull
      public static final GifEditCommand.Redo INSTANCE = new GifEditCommand.Redo();

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            return !(o instanceof GifEditCommand.Redo) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return 267150894;
      }

      @NotNull
      @Override
      public String toString() {
         return "Redo";
      }
   }

   /**
    * Shared instance with type-only equality, like the other data-less commands.
    */
   public static final class BeginTransaction implements GifEditCommand {
      @NotNull
      public static final GifEditCommand.BeginTransaction INSTANCE = new GifEditCommand.BeginTransaction();

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            return !(o instanceof GifEditCommand.BeginTransaction) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         // A negative constant is a valid int hash; it only needs to stay fixed for every
         // instance.
         return -992513371;
      }

      @NotNull
      @Override
      public String toString() {
         return "BeginTransaction";
      }
   }

   /**
    * Type-only equality and a fixed hash, like the other data-less commands.
    */
   public static final class ResetContainers implements GifEditCommand {
      @NotNull
      public static final GifEditCommand.ResetContainers INSTANCE = new GifEditCommand.ResetContainers();

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            return !(o instanceof GifEditCommand.ResetContainers) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -767845231;
      }

      @NotNull
      @Override
      public String toString() {
         return "ResetContainers";
      }
   }

   /**
    * Records a source change for one instance: previous is required, while the replacement source
    * may be null.
    */
   public static final class Reacquired implements GifEditCommand {
      public final long instanceId;
      @NotNull
      public final GifSourceFile previous;
      @Nullable
      public final GifSourceFile source;

      public Reacquired(long instanceId, @NotNull GifSourceFile previous, @Nullable GifSourceFile source) {
         // Only previous is checked; a null source is accepted and stored.
         Intrinsics.checkNotNullParameter(previous, "previous");
         this.instanceId = instanceId;
         this.previous = previous;
         this.source = source;
      }

      public final long getInstanceId() {
         return this.instanceId;
      }

      @NotNull
      public final GifSourceFile getPrevious() {
         return this.previous;
      }

      @Nullable
      public final GifSourceFile getSource() {
         return this.source;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else {
            if (!(o instanceof Reacquired)) {
               return false;
            } else {
               Reacquired other = (Reacquired)o;
               if (this.instanceId != other.instanceId) {
                  return false;
               } else if (!Intrinsics.areEqual(this.previous, other.previous)) {
                  return false;
               } else {
                  // The sources are compared last with areEqual, so two null sources match and
                  // otherwise GifSourceFile.equals decides.
                  return Intrinsics.areEqual(this.source, other.source);
               }
            }
         }
      }

      @Override
      public int hashCode() {
         int idHash = Long.hashCode(this.instanceId);
         int result = idHash * 31 + this.previous.hashCode();
         // A null source adds 0 after the previous-source hash has been multiplied by 31.
         result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
         return result;
      }

      @NotNull
      @Override
      public String toString() {
         long instanceId = this.instanceId;
         GifSourceFile previous = this.previous;
         GifSourceFile source = this.source;
         return "Reacquired(instanceId=" + instanceId + ", previous=" + previous + ", source=" + source + ")";
      }
   }

   /**
    * Carries only an instance id. It equals only another ResetFraming, so ResetFraming(3) is not
    * equal to Duplicate(3) or ResetInstance(3) even though all three hash to 3.
    */
   public static final class ResetFraming implements GifEditCommand {
      public final long instanceId;

      public ResetFraming(long instanceId) {
         this.instanceId = instanceId;
      }

      public final long getInstanceId() {
         return this.instanceId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof ResetFraming)) return false;
         ResetFraming other = (ResetFraming)o;
         return this.instanceId == other.instanceId;
      }

      @Override
      public int hashCode() {
         // Long.hashCode(3) is 3, the same value the other id-only commands give for that id.
         return Long.hashCode(this.instanceId);
      }

      @Override
      public String toString() {
         long instanceId = this.instanceId;
         return "ResetFraming(instanceId=" + instanceId + ")";
      }
   }

   /**
    * Same id-only shape as ResetFraming, but equality is bound to this class through its own
    * instanceof test.
    */
   public static final class ResetInstance implements GifEditCommand {
      public final long instanceId;

      public ResetInstance(long instanceId) {
         this.instanceId = instanceId;
      }

      public final long getInstanceId() {
         return this.instanceId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof ResetInstance)) return false;
         ResetInstance other = (ResetInstance)o;
         return this.instanceId == other.instanceId;
      }

      @Override
      public int hashCode() {
         return Long.hashCode(this.instanceId);
      }

      @Override
      public String toString() {
         long instanceId = this.instanceId;
         return "ResetInstance(instanceId=" + instanceId + ")";
      }
   }

   /**
    * Marks a time range on one instance with a required start and an optional end, both in
    * milliseconds.
    */
   public static final class Clip implements GifEditCommand {
      public final long instanceId;
      public final long startMs;
      public final Long endMs;

      /**
       * No checks are made: startMs may be negative, and endMs may be null or smaller than
       * startMs.
       */
      public Clip(long instanceId, long startMs, Long endMs) {
         this.instanceId = instanceId;
         this.startMs = startMs;
         this.endMs = endMs;
      }

      public final long getInstanceId() {
         return this.instanceId;
      }

      public final long getStartMs() {
         return this.startMs;
      }

      public final Long getEndMs() {
         return this.endMs;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (!(o instanceof Clip)) return false;
         Clip other = (Clip)o;
         if (this.instanceId != other.instanceId) return false;
         if (this.startMs != other.startMs) return false;
         // The primitive fields are compared first, and the nullable end last through areEqual, so
         // two null ends match.
         return Intrinsics.areEqual(this.endMs, other.endMs);
      }

      @Override
      public int hashCode() {
         // For Clip(1, 2, null): partial is 1, result is 1 * 31 + 2 = 33, partial becomes 33 * 31
         // = 1023, and adding 0 for the null end gives 1023.
         int partial = Long.hashCode(this.instanceId);
         int result = partial * 31 + Long.hashCode(this.startMs);
         partial = result * 31;
         Long endMs = this.endMs;
         result = partial + (endMs == null ? 0 : endMs.hashCode());
         return result;
      }

      @Override
      public String toString() {
         long instanceId = this.instanceId;
         long startMs = this.startMs;
         Long endMs = this.endMs;
         // A null end prints as endMs=null, so an open range is visible in logs.
         return "Clip(instanceId=" + instanceId + ", startMs=" + startMs + ", endMs=" + endMs + ")";
      }
   }
}
