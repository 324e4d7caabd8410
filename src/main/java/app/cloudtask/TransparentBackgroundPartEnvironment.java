/*
 * Holds a snapshot, in final fields, of the inputs a transparent-background part works from. These
 * are the cloud task spec, gateway presence and readiness, two account numbers with a
 * bind-after-login flag, the source file with support, preparation and inspection flags, an
 * optional output file name, an editor snapshot identity and an optional sticker style. Instances
 * compare, hash and print by all thirteen fields, so two snapshots with equal values are
 * interchangeable, for example inside TransparentBackgroundEvent.EnvironmentChanged. Changes are
 * made by building a new instance with copy or copy$default, and the mask constructor fills
 * omitted fields with defaults.
 */
package app.cloudtask;

import app.cloud.task.CloudTaskSpec;
import app.cloud.task.CloudTaskSpecs;

import app.gif.editor.GifSourceFile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

public final class TransparentBackgroundPartEnvironment {
    /**
     * Only cloudTaskSpec, currentAccountNo, expectedAccountNo and editorSnapshotIdentity are
     * checked non-null; source, outputFileName and stickerStyle may be null. No rule across the
     * boolean flags is enforced here, so any combination of them can be built.
     */
    public final CloudTaskSpec cloudTaskSpec;
    public final boolean gatewayPresent;
    public final boolean gatewayReady;
    public final String currentAccountNo;
    public final String expectedAccountNo;
    public final boolean mayBindAfterLogin;
    public final GifSourceFile source;
    public final boolean sourceSupported;
    public final boolean sourcePreparationInFlight;
    public final boolean inspectionAvailable;
    /**
     * May be null or blank; test for a usable name with hasOutputFileName rather than with a null
     * check alone.
     */
    public final String outputFileName;
    public final String editorSnapshotIdentity;
    public final AiStickerStyle stickerStyle;

    /**
     * Throws on a null value for any of the four checked reference fields, then stores every
     * argument as given, with no trimming.
     */
    public TransparentBackgroundPartEnvironment(CloudTaskSpec cloudTaskSpec, boolean gatewayPresent, boolean gatewayReady, String currentAccountNo, String expectedAccountNo, boolean mayBindAfterLogin, GifSourceFile source, boolean sourceSupported, boolean sourcePreparationInFlight, boolean inspectionAvailable, String outputFileName, String editorSnapshotIdentity, AiStickerStyle stickerStyle) {
        Intrinsics.checkNotNullParameter(cloudTaskSpec, "cloudTaskSpec");
        Intrinsics.checkNotNullParameter(currentAccountNo, "currentAccountNo");
        Intrinsics.checkNotNullParameter(expectedAccountNo, "expectedAccountNo");
        Intrinsics.checkNotNullParameter(editorSnapshotIdentity, "editorSnapshotIdentity");
        this.cloudTaskSpec = cloudTaskSpec;
        this.gatewayPresent = gatewayPresent;
        this.gatewayReady = gatewayReady;
        this.currentAccountNo = currentAccountNo;
        this.expectedAccountNo = expectedAccountNo;
        this.mayBindAfterLogin = mayBindAfterLogin;
        this.source = source;
        this.sourceSupported = sourceSupported;
        this.sourcePreparationInFlight = sourcePreparationInFlight;
        this.inspectionAvailable = inspectionAvailable;
        this.outputFileName = outputFileName;
        this.editorSnapshotIdentity = editorSnapshotIdentity;
        this.stickerStyle = stickerStyle;
    }

    public final boolean getGatewayPresent() {
        return this.gatewayPresent;
    }

    public final boolean getGatewayReady() {
        return this.gatewayReady;
    }

    public final String getCurrentAccountNo() {
        return this.currentAccountNo;
    }

    public final String getExpectedAccountNo() {
        return this.expectedAccountNo;
    }

    public final boolean getMayBindAfterLogin() {
        return this.mayBindAfterLogin;
    }

    public final GifSourceFile getSource() {
        return this.source;
    }

    public final boolean getSourceSupported() {
        return this.sourceSupported;
    }

    public final boolean getSourcePreparationInFlight() {
        return this.sourcePreparationInFlight;
    }

    public final boolean getInspectionAvailable() {
        return this.inspectionAvailable;
    }

    public final String getOutputFileName() {
        return this.outputFileName;
    }

    public final String getEditorSnapshotIdentity() {
        return this.editorSnapshotIdentity;
    }

    public final AiStickerStyle getStickerStyle() {
        return this.stickerStyle;
    }

    /**
     * Gives false for null and for a name made only of whitespace, such as "  ", and true for a
     * name such as "a.png".
     */
    public final boolean hasOutputFileName() {
        String outputFileName = this.outputFileName;
        return (outputFileName == null || StringsKt.isBlank(outputFileName)) ? false : true;
    }

    /**
     * Builds a new instance from all thirteen arguments. The checks repeat the constructor's, so a
     * null in a checked field throws either way.
     */
    public final TransparentBackgroundPartEnvironment copy(CloudTaskSpec cloudTaskSpec, boolean gatewayPresent, boolean gatewayReady, String currentAccountNo, String expectedAccountNo, boolean mayBindAfterLogin, GifSourceFile source, boolean sourceSupported, boolean sourcePreparationInFlight, boolean inspectionAvailable, String outputFileName, String editorSnapshotIdentity, AiStickerStyle stickerStyle) {
        Intrinsics.checkNotNullParameter(cloudTaskSpec, "cloudTaskSpec");
        Intrinsics.checkNotNullParameter(currentAccountNo, "currentAccountNo");
        Intrinsics.checkNotNullParameter(expectedAccountNo, "expectedAccountNo");
        Intrinsics.checkNotNullParameter(editorSnapshotIdentity, "editorSnapshotIdentity");
        return new TransparentBackgroundPartEnvironment(cloudTaskSpec, gatewayPresent, gatewayReady, currentAccountNo, expectedAccountNo, mayBindAfterLogin, source, sourceSupported, sourcePreparationInFlight, inspectionAvailable, outputFileName, editorSnapshotIdentity, stickerStyle);
    }

    // Each set bit in mask keeps the corresponding value of the given environment.
    public static TransparentBackgroundPartEnvironment copy$default(TransparentBackgroundPartEnvironment environment, CloudTaskSpec cloudTaskSpec, boolean gatewayPresent, boolean gatewayReady, String currentAccountNo, String expectedAccountNo, boolean mayBindAfterLogin, GifSourceFile source, boolean sourceSupported, boolean sourcePreparationInFlight, boolean inspectionAvailable, String outputFileName, String editorSnapshotIdentity, AiStickerStyle stickerStyle, int mask, Object marker) {
        // For example, mask 1088 (64 + 1024) keeps the current source and outputFileName and takes
        // the other eleven fields from the arguments, while mask 0 uses every argument.
        return environment.copy((mask & 1) != 0 ? environment.cloudTaskSpec : cloudTaskSpec, (mask & 2) != 0 ? environment.gatewayPresent : gatewayPresent, (mask & 4) != 0 ? environment.gatewayReady : gatewayReady,
                (mask & 8) != 0 ? environment.currentAccountNo : currentAccountNo, (mask & 16) != 0 ? environment.expectedAccountNo : expectedAccountNo, (mask & 32) != 0 ? environment.mayBindAfterLogin : mayBindAfterLogin,
                (mask & 64) != 0 ? environment.source : source, (mask & 128) != 0 ? environment.sourceSupported : sourceSupported, (mask & 256) != 0 ? environment.sourcePreparationInFlight : sourcePreparationInFlight,
                (mask & 512) != 0 ? environment.inspectionAvailable : inspectionAvailable, (mask & 1024) != 0 ? environment.outputFileName : outputFileName, (mask & 2048) != 0 ? environment.editorSnapshotIdentity : editorSnapshotIdentity,
                (mask & 4096) != 0 ? environment.stickerStyle : stickerStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransparentBackgroundPartEnvironment)) {
            return false;
        }
        TransparentBackgroundPartEnvironment environment = (TransparentBackgroundPartEnvironment) other;
        // Fields are compared in declaration order and the first difference returns false.
        // Reference fields use null-safe areEqual, which defers to each type's own equals.
        if (!Intrinsics.areEqual(this.cloudTaskSpec, environment.cloudTaskSpec)) {
            return false;
        }
        if (this.gatewayPresent != environment.gatewayPresent) {
            return false;
        }
        if (this.gatewayReady != environment.gatewayReady) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentAccountNo, environment.currentAccountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedAccountNo, environment.expectedAccountNo)) {
            return false;
        }
        if (this.mayBindAfterLogin != environment.mayBindAfterLogin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, environment.source)) {
            return false;
        }
        if (this.sourceSupported != environment.sourceSupported) {
            return false;
        }
        if (this.sourcePreparationInFlight != environment.sourcePreparationInFlight) {
            return false;
        }
        if (this.inspectionAvailable != environment.inspectionAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputFileName, environment.outputFileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editorSnapshotIdentity, environment.editorSnapshotIdentity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickerStyle, environment.stickerStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in declaration order: start from cloudTaskSpec's hash, then for
        // each later field multiply by 31 and add that field's hash. Booleans use Boolean.hashCode
        // (1231 for true, 1237 for false), and int overflow simply wraps.
        int result = (((((this.cloudTaskSpec.hashCode() * 31 + Boolean.hashCode(this.gatewayPresent)) * 31 + Boolean.hashCode(this.gatewayReady)) * 31 + this.currentAccountNo.hashCode()) * 31
                + this.expectedAccountNo.hashCode()) * 31 + Boolean.hashCode(this.mayBindAfterLogin)) * 31;
        // Each nullable field adds 0 when null, which keeps the hash consistent with equals
        // treating two nulls as equal.
        GifSourceFile source = this.source;
        result = ((((result + (source == null ? 0 : source.hashCode())) * 31 + Boolean.hashCode(this.sourceSupported)) * 31 + Boolean.hashCode(this.sourcePreparationInFlight))
                * 31 + Boolean.hashCode(this.inspectionAvailable)) * 31;
        String outputFileName = this.outputFileName;
        result = ((result + (outputFileName == null ? 0 : outputFileName.hashCode())) * 31 + this.editorSnapshotIdentity.hashCode()) * 31;
        AiStickerStyle stickerStyle = this.stickerStyle;
        return result + (stickerStyle != null ? stickerStyle.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field by name, in declaration order.
        return "TransparentBackgroundPartEnvironment(cloudTaskSpec=" + this.cloudTaskSpec + ", gatewayPresent=" + this.gatewayPresent + ", gatewayReady="
                + this.gatewayReady + ", currentAccountNo=" + this.currentAccountNo + ", expectedAccountNo=" + this.expectedAccountNo + ", mayBindAfterLogin=" + this.mayBindAfterLogin + ", source="
                + this.source + ", sourceSupported=" + this.sourceSupported + ", sourcePreparationInFlight=" + this.sourcePreparationInFlight + ", inspectionAvailable=" + this.inspectionAvailable
                + ", outputFileName=" + this.outputFileName + ", editorSnapshotIdentity=" + this.editorSnapshotIdentity + ", stickerStyle=" + this.stickerStyle + ")";
    }

    /**
     * Defaulting constructor: each set bit in mask replaces its argument with a default, and bits
     * 1, 2, 4 up to 4096 match the thirteen fields in declaration order. The defaults are
     * CloudTaskSpecs.INSTANCE.getImageBackgroundRemoveSpec() for the spec, false for every flag,
     * empty strings for the account numbers and snapshot identity, and null for source,
     * outputFileName and stickerStyle. For example, mask 24 (8 + 16) empties both account numbers
     * and keeps every other argument.
     */
    public TransparentBackgroundPartEnvironment(CloudTaskSpec cloudTaskSpec, boolean gatewayPresent, boolean gatewayReady, String currentAccountNo, String expectedAccountNo, boolean mayBindAfterLogin, GifSourceFile source, boolean sourceSupported, boolean sourcePreparationInFlight, boolean inspectionAvailable, String outputFileName, String editorSnapshotIdentity, AiStickerStyle stickerStyle, int mask, DefaultConstructorMarker marker) {
        // A few bits are tested with == 0 and the two branches swapped, which selects the same
        // values as the != 0 form used for the rest.
        this((mask & 1) != 0 ? CloudTaskSpecs.INSTANCE.getImageBackgroundRemoveSpec() : cloudTaskSpec, (mask & 2) != 0 ? false : gatewayPresent, (mask & 4) != 0 ? false : gatewayReady, (mask & 8) != 0 ? "" : currentAccountNo, (mask & 16) != 0 ? "" : expectedAccountNo, (mask & 32) != 0 ? false : mayBindAfterLogin, (mask & 64) != 0 ? null : source, (mask & 128) != 0 ? false : sourceSupported, (mask & 256) != 0 ? false : sourcePreparationInFlight, (mask & 512) == 0 ? inspectionAvailable : false, (mask & 1024) != 0 ? null : outputFileName, (mask & 2048) == 0 ? editorSnapshotIdentity : "", (mask & 4096) == 0 ? stickerStyle : null);
    }
}
