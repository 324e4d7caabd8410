/*
 * Pairs an output presentation with a library save mode and decides how a finished export is
 * written back into an editor session. Equality and hashing use both fields. applyToSession acts
 * only once the session's run state is ExportCompleted. StayInUnit stores the completed export and
 * switches the session to the Result edit mode, a target that bypasses the session leaves it
 * untouched, and any other case stores the completed export without touching the mode.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.EditMode;
import app.gif.editor.LibrarySaveMode;
import app.gif.editor.OutputPresentation;
import app.gif.editor.OutputTarget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObbeMexOutputPolicy {

    public final LibrarySaveMode librarySave;
    public final OutputPresentation presentation;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ObbeMexOutputPolicy obbeMexOutputPolicy = (ObbeMexOutputPolicy) obj;
        return this.presentation == obbeMexOutputPolicy.presentation && this.librarySave == obbeMexOutputPolicy.librarySave;
    }

    public final OutputPresentation getPresentation() {
        return this.presentation;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal policies always hash alike.
        return (this.presentation.hashCode() * 31) + this.librarySave.hashCode();
    }

    public String toString() {
        OutputPresentation outputPresentation = this.presentation;
        LibrarySaveMode librarySaveMode = this.librarySave;
        return "ObbeMexOutputPolicy(presentation=" + outputPresentation + ", librarySave=" + librarySaveMode + ")";
    }

    public ObbeMexOutputPolicy(OutputPresentation outputPresentation, LibrarySaveMode librarySaveMode, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: bit 1 of mask selects OpenOutputTab and bit 2 selects
        // Automatic in place of the passed value, so mask 3 ignores both arguments and mask 0 uses
        // both.
        this((mask & 1) != 0 ? OutputPresentation.OpenOutputTab : outputPresentation, (mask & 2) != 0 ? LibrarySaveMode.Automatic : librarySaveMode);
    }

    public ObbeMexOutputPolicy(OutputPresentation outputPresentation, LibrarySaveMode librarySaveMode) {
        Intrinsics.checkNotNullParameter(outputPresentation, "presentation");
        Intrinsics.checkNotNullParameter(librarySaveMode, "librarySave");
        this.presentation = outputPresentation;
        this.librarySave = librarySaveMode;
    }

    public final boolean isAutomaticFileTarget(OutputTarget outputTarget) {
        Intrinsics.checkNotNullParameter(outputTarget, "target");
        // True only for a file target while saving is Automatic; every other target or save mode
        // gives false.
        return outputTarget == OutputTarget.File && this.librarySave == LibrarySaveMode.Automatic;
    }

    public final ObbeMexSession applyToSession(ObbeMexSession obbeMexSession, OutputTarget outputTarget) {
        ObbeMexSession copy$default;
        Intrinsics.checkNotNullParameter(obbeMexSession, "session");
        Intrinsics.checkNotNullParameter(outputTarget, "target");
        ExportState runState = obbeMexSession.getRunState();
        ExportState.ExportCompleted exportCompleted = runState instanceof ExportState.ExportCompleted ? (ExportState.ExportCompleted) runState : null;
        // Any run state other than ExportCompleted, null included, returns the same session object
        // unchanged.
        if (exportCompleted == null) {
            return obbeMexSession;
        }
        // The presentation check comes before the bypass check, so StayInUnit updates the session
        // even for a target that bypasses it.
        if (this.presentation == OutputPresentation.StayInUnit) {
            copy$default = ObbeMexSession.copy$default(obbeMexSession, null, null, false, false, null, EditMode.Result, null, null, null, null, 0, null, null, false, null, null, null, false, null, 0L, 0L, 0, 0, 0, false, false, false, false, null, 0L, null, null, null, null, 0, null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, null, false, 0, 0, null, null, exportCompleted, false, 0, null, null, null, false, null, 0, null, null, null, null, 0L, 0, 0, 0, 0, 0, null, null, null, null, -33, -4194305, 8191, null);
        } else if (outputTarget.bypassesSession()) {
            copy$default = obbeMexSession;
        } else {
            copy$default = ObbeMexSession.copy$default(obbeMexSession, null, null, false, false, null, null, null, null, null, null, 0, null, null, false, null, null, null, false, null, 0L, 0L, 0, 0, 0, false, false, false, false, null, 0L, null, null, null, null, 0, null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, null, false, 0, 0, null, null, exportCompleted, false, 0, null, null, null, false, null, 0, null, null, null, null, 0L, 0, 0, 0, 0, 0, null, null, null, null, -1, -4194305, 8191, null);
        }
        return copy$default;
    }
}
