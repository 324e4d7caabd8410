/*
 * Pairs an output kind, held as tab, with a record id. Both are required, and the pair is compared
 * and hashed as a value.
 */
package app.taltavio.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TaltaVioOutputScrollToTopRequest {
	public final OutputKind tab;
	public final String recordId;

	public TaltaVioOutputScrollToTopRequest(OutputKind tab, String recordId) {
		super();
		Intrinsics.checkNotNullParameter(tab, "tab");
		Intrinsics.checkNotNullParameter(recordId, "recordId");
		this.tab = tab;
		this.recordId = recordId;
	}

	public final OutputKind getTab() {
		return this.tab;
	}

	public final String getRecordId() {
		return this.recordId;
	}

	@Override
	public int hashCode() {
		// For the same tab, the ids "a" and "b" give hashes that differ by exactly 1, since only
		// the recordId term changes.
		return (31 * this.tab.hashCode()) + this.recordId.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TaltaVioOutputScrollToTopRequest)) {
			return false;
		}
		TaltaVioOutputScrollToTopRequest request = (TaltaVioOutputScrollToTopRequest) other;
		// tab is compared by reference and recordId with equals, so two requests for the same tab
		// and id are equal and hash alike.
		if (this.tab != request.tab) {
			return false;
		}
		if (!Intrinsics.areEqual(this.recordId, request.recordId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		final OutputKind tab = this.tab;
		final String recordId = this.recordId;
		return "TaltaVioOutputScrollToTopRequest(tab=" + tab + ", recordId=" + recordId + ")";
	}
}
