/*
 * Pairs a GifToolSpec with a style id as a required, immutable value with matching equals and
 * hashCode, so it can serve as a map or set key.
 */
package app.taltavio.ui;

import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.jvm.internal.Intrinsics;

public final class TaltaVioStyleSearchTarget {
	public final GifToolSpec tool;
	public final String styleId;

	public TaltaVioStyleSearchTarget(GifToolSpec tool, String styleId) {
		super();
		Intrinsics.checkNotNullParameter(tool, "tool");
		Intrinsics.checkNotNullParameter(styleId, "styleId");
		this.tool = tool;
		this.styleId = styleId;
	}

	public final GifToolSpec getTool() {
		return this.tool;
	}

	public final String getStyleId() {
		return this.styleId;
	}

	@Override
	public int hashCode() {
		// The hash is 31 times the tool hash plus the styleId hash, which keeps it consistent with
		// equals.
		return (31 * this.tool.hashCode()) + this.styleId.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TaltaVioStyleSearchTarget)) {
			return false;
		}
		TaltaVioStyleSearchTarget target = (TaltaVioStyleSearchTarget) other;
		// Unlike the tab in the scroll request, tool is compared with equals, so distinct but
		// equal GifToolSpec objects still match.
		if (!Intrinsics.areEqual(this.tool, target.tool)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.styleId, target.styleId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		final GifToolSpec tool = this.tool;
		final String styleId = this.styleId;
		return "TaltaVioStyleSearchTarget(tool=" + tool + ", styleId=" + styleId + ")";
	}
}
