/*
 * Models a three-way loading status: two stateless variants, Failed and Loading, each with a
 * shared INSTANCE, and Ready, which carries a non-null before and after string. Callers can branch
 * on the concrete type. Equality of the stateless variants depends only on their type.
 */
package app.taltavio.ui;

import kotlin.jvm.internal.Intrinsics;

public interface LoadState {
	final class Failed implements LoadState {
		public static final LoadState.Failed INSTANCE = new LoadState.Failed();

		/**
		 * Any Failed object equals any other, so a second instance still matches INSTANCE; the
		 * hash is a fixed constant so it stays consistent with that equality.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof LoadState.Failed)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return 635251833;
		}

		@Override
		public String toString() {
			return "Failed";
		}
	}

	final class Loading implements LoadState {
		public static final LoadState.Loading INSTANCE = new LoadState.Loading();

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof LoadState.Loading)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return -358788992;
		}

		@Override
		public String toString() {
			return "Loading";
		}
	}

	final class Ready implements LoadState {
		public final String before;
		public final String after;

		/**
		 * Both strings are required, and the constructor rejects null for either one before
		 * assigning anything.
		 */
		public Ready(String before, String after) {
			super();
			Intrinsics.checkNotNullParameter(before, "before");
			Intrinsics.checkNotNullParameter(after, "after");
			this.before = before;
			this.after = after;
		}

		public final String getAfter() {
			return this.after;
		}

		public final String getBefore() {
			return this.before;
		}

		@Override
		public int hashCode() {
			// Combines the two hashes with factor 31: before "a" (97) and after "b" (98) give
			// 31*97+98 = 3105, so swapping the two strings changes the hash.
			return (31 * this.before.hashCode()) + this.after.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof LoadState.Ready)) {
				return false;
			}
			LoadState.Ready ready = (LoadState.Ready) other;
			if (!Intrinsics.areEqual(this.before, ready.before)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.after, ready.after)) {
				return false;
			}
			return true;
		}

		@Override
		public String toString() {
			final String before = this.before;
			final String after = this.after;
			return "Ready(before=" + before + ", after=" + after + ")";
		}
	}
}
