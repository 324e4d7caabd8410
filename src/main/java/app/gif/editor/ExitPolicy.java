/*
 * Decides whether an exit is allowed from the draft-touched flag, the origin, the reason and the
 * tool's properties, combined in one boolean expression.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.GifToolSpec;

public abstract class ExitPolicy {

    /**
     * 仅当 userTouchedDraft 为真、从 HomeSelection 进入、原因为 UserBack 或 DiscardTask 且工具满足条件时返回 true。
     */
    public static final boolean isExitAllowed(
        boolean userTouchedDraft,
        Origin origin,
        ShareRequest reason,
        GifToolSpec tool
    ) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(tool, "tool");
        // Tool checks run only after the first three conditions hold, so with an untouched draft
        // no tool getter is called.
        return userTouchedDraft && origin == Origin.HomeSelection && (reason == ShareRequest.UserBack || reason == ShareRequest.DiscardTask)
            && (tool.getEditorUnit().getCapabilities().isEnabled() && tool.getMinInputCount() > 0)
            && tool.getSourceKind() != SourceKind.None;
    }
}
