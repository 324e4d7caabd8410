/*
 * Player commands as plain value objects under one interface: Bind, SeekTo, SetMuted,
 * SetPlaybackActive and SetSpeed each carry one field, and Detach, Pause, Play and Release carry
 * none and expose an INSTANCE. Every class defines equals, hashCode and toString, so two commands
 * of the same class with the same payload are equal and print as readable text.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public interface PlayerCommand {
   public static final class Bind implements PlayerCommand {
      /**
       * Not checked for null here, and hashCode dereferences it, so a Bind built with null throws
       * on hashCode even though equals handles it.
       */
      public final String source;

      public Bind(String source) {
         this.source = source;
      }

      public final String getSource() {
         return this.source;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PlayerCommand.Bind)) {
            return false;
         } else {
            PlayerCommand.Bind bind = (PlayerCommand.Bind) other;
            // Intrinsics.areEqual treats two null sources as equal and a single null as unequal.
            return Intrinsics.areEqual(this.source, bind.source);
         }
      }

      @Override
      public int hashCode() {
         return this.source.hashCode();
      }

      @Override
      public String toString() {
         return "Bind(source=" + this.source + ")";
      }
   }

   public static final class Detach implements PlayerCommand {
      /**
       * The implicit constructor stays public, so more Detach objects can exist; equals tests with
       * instanceof, so all of them are equal to each other.
       */
      public static final PlayerCommand.Detach INSTANCE = new PlayerCommand.Detach();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof PlayerCommand.Detach;
         }
      }

      @Override
      public int hashCode() {
         // A constant hash is enough because every Detach equals every other, which keeps hashCode
         // consistent with equals.
         return 2001422726;
      }

      @Override
      public String toString() {
         return "Detach";
      }
   }

   public static final class Pause implements PlayerCommand {
      /**
       * As with Detach, equality is by class, so a new Pause() equals INSTANCE.
       */
      public static final PlayerCommand.Pause INSTANCE = new PlayerCommand.Pause();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof PlayerCommand.Pause;
         }
      }

      @Override
      public int hashCode() {
         // Constant, since all Pause objects are equal.
         return -2141230685;
      }

      @Override
      public String toString() {
         return "Pause";
      }
   }

   public static final class Play implements PlayerCommand {
      public static final PlayerCommand.Play INSTANCE = new PlayerCommand.Play();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof PlayerCommand.Play;
         }
      }

      @Override
      public int hashCode() {
         // Constant, since all Play objects are equal.
         return -1315987993;
      }

      @Override
      public String toString() {
         return "Play";
      }
   }

   public static final class Release implements PlayerCommand {
      public static final PlayerCommand.Release INSTANCE = new PlayerCommand.Release();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof PlayerCommand.Release;
         }
      }

      @Override
      public int hashCode() {
         // Constant, since all Release objects are equal.
         return 1447441524;
      }

      @Override
      public String toString() {
         return "Release";
      }
   }

   public static final class SeekTo implements PlayerCommand {
      /**
       * Any long is accepted, including negative values; no range is checked here.
       */
      public final long positionMs;

      public SeekTo(long positionMs) {
         this.positionMs = positionMs;
      }

      public final long getPositionMs() {
         return this.positionMs;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PlayerCommand.SeekTo)) {
            return false;
         } else {
            PlayerCommand.SeekTo seekTo = (PlayerCommand.SeekTo) other;
            return this.positionMs == seekTo.positionMs;
         }
      }

      @Override
      public int hashCode() {
         // Long.hashCode XORs the high and low 32 bits, so positionMs 5000 hashes to 5000.
         return Long.hashCode(this.positionMs);
      }

      @Override
      public String toString() {
         // Prints the raw number, as in "SeekTo(positionMs=1500)".
         return "SeekTo(positionMs=" + this.positionMs + ")";
      }
   }

   public static final class SetMuted implements PlayerCommand {
      public final boolean muted;

      public SetMuted(boolean muted) {
         this.muted = muted;
      }

      public final boolean getMuted() {
         return this.muted;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PlayerCommand.SetMuted)) {
            return false;
         } else {
            PlayerCommand.SetMuted setMuted = (PlayerCommand.SetMuted) other;
            return this.muted == setMuted.muted;
         }
      }

      @Override
      public int hashCode() {
         // Boolean.hashCode gives 1231 for true and 1237 for false, so the two SetMuted values
         // never collide.
         return Boolean.hashCode(this.muted);
      }

      @Override
      public String toString() {
         return "SetMuted(muted=" + this.muted + ")";
      }
   }

   public static final class SetPlaybackActive implements PlayerCommand {
      public final boolean active;

      public SetPlaybackActive(boolean active) {
         this.active = active;
      }

      public final boolean getActive() {
         return this.active;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PlayerCommand.SetPlaybackActive)) {
            return false;
         } else {
            PlayerCommand.SetPlaybackActive setActive = (PlayerCommand.SetPlaybackActive) other;
            return this.active == setActive.active;
         }
      }

      @Override
      public int hashCode() {
         // Same two hash values as SetMuted, so a SetMuted and a SetPlaybackActive with the same
         // flag share a hash but are still unequal through instanceof.
         return Boolean.hashCode(this.active);
      }

      @Override
      public String toString() {
         return "SetPlaybackActive(active=" + this.active + ")";
      }
   }

   public static final class SetSpeed implements PlayerCommand {
      public final float speed;

      public SetSpeed(float speed) {
         this.speed = speed;
      }

      public final float getSpeed() {
         return this.speed;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PlayerCommand.SetSpeed)) {
            return false;
         } else {
            PlayerCommand.SetSpeed setSpeed = (PlayerCommand.SetSpeed) other;
            // Float.compare, unlike ==, makes NaN equal to NaN and treats 0.0f and -0.0f as
            // different, so SetSpeed(0.0f) does not equal SetSpeed(-0.0f).
            return Float.compare(this.speed, setSpeed.speed) == 0;
         }
      }

      @Override
      public int hashCode() {
         // Float.hashCode hashes the float's bits, which matches Float.compare, so equal speeds
         // always share a hash.
         return Float.hashCode(this.speed);
      }

      @Override
      public String toString() {
         return "SetSpeed(speed=" + this.speed + ")";
      }
   }
}
