/*
 * Defines EditorAction, a marker interface with no methods, and the immutable value classes nested
 * in it, each carrying one event's data in its fields. A caller builds one of the nested classes,
 * or takes the shared INSTANCE of a class with no fields, and passes it on as an EditorAction;
 * whatever consumes it tells events apart by concrete type. Constructors use
 * Intrinsics.checkNotNullParameter to reject null for reference fields that must be present, then
 * store the arguments as given. Classes with fields compare them one by one in equals, fold their
 * hashes with the multiplier 31 in hashCode and print them in toString. A few add bitmask
 * constructors that fill in omitted trailing arguments with defaults.
 */
package com.drarinex.fire.taltavio.editor;

import com.drarinex.fire.taltavio.cloud.CloudTaskBatchRecord;
import com.drarinex.fire.taltavio.stickers.AiStickerStyle;
import app.gif.FrameFileLease;
import app.gif.editor.CropPreset;
import app.gif.editor.Dimensions;
import app.gif.editor.FailureReason;
import app.gif.editor.GifCropPixelRect;
import app.gif.editor.GifGenType;
import app.gif.editor.GifSourceFile;
import app.gif.editor.OutputImageFormat;
import app.gif.editor.NamingMode;
import app.gif.editor.ToolFeature;
import app.gif.editor.SizePreset;
import app.gif.editor.SourcePreparationRequest;
import app.gif.editor.ToolId;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import app.media.FramingGesture;
import app.media.MediaContentFormat;
import app.media.split.MediaSplitSettings;
import app.obbemex.PayFeature;
import app.taltavio.ui.SavedOutput;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares no methods, so implementing it only marks a class as an action. Classes nested in an
 * interface are implicitly public and static, so callers name them as EditorAction.AddSourceFiles
 * and so on, without needing an enclosing instance.
 */
public interface EditorAction {

    /**
     * Has no fields and no equals, hashCode or toString of its own, so Object identity decides
     * equality. Callers should pass INSTANCE and match on it or with instanceof. toString prints
     * the binary name EditorAction$CancelSourceSelection followed by @ and a hex hash.
     */
    public static final class CancelSourceSelection implements EditorAction {
        /**
         * The shared object to pass for this event; because equality is identity, a comparison
         * against any other CancelSourceSelection object would fail.
         */
        public static final CancelSourceSelection INSTANCE = new CancelSourceSelection();
    }

    /**
     * Carries a raw List named files, so the element type is not checked here. The reference is
     * stored without copying, so later changes the caller makes to that list show through
     * getFiles, equals and hashCode.
     */
    public static final class AddSourceFiles implements EditorAction {

        public final List files;

        public List getFiles() {
            return this.files;
        }

        public AddSourceFiles(List list) {
            // Throws at construction when the list is null; an empty list passes and is stored as
            // is.
            Intrinsics.checkNotNullParameter(list, "files");
            this.files = list;
        }

        /**
         * Returns true for the same reference at once, skipping the list comparison; otherwise it
         * checks the type and then compares the lists.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final, so this instanceof test admits only AddSourceFiles objects; a
            // SelectSourceFiles holding an equal list is still never equal to this action.
            if (!(obj instanceof AddSourceFiles)) {
                return false;
            }
            AddSourceFiles addSourceFiles = (AddSourceFiles) obj;
            // Intrinsics.areEqual is a null-safe equals; because files is never null here, it
            // comes down to List.equals, which needs the same size and equal elements in the same
            // order.
            if (!Intrinsics.areEqual(this.files, addSourceFiles.files)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the list's own hash, which under the List contract is built from the elements in
         * order and is 1 for an empty list, so it agrees with equals.
         */
        public int hashCode() {
            return this.files.hashCode();
        }

        public String toString() {
            return "AddSourceFiles(files=" + this.files + ")";
        }
    }

    /**
     * Holds one required string; String.equals makes the comparison exact and case-sensitive, so
     * content "Hi" and content "hi" give two unequal actions.
     */
    public static final class AddTextOverlay implements EditorAction {

        public final String content;

        public String getContent() {
            return this.content;
        }

        public AddTextOverlay(String str) {
            // Rejects a null string at construction; empty or blank text is not filtered here and
            // is stored unchanged.
            Intrinsics.checkNotNullParameter(str, "content");
            this.content = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddTextOverlay)) {
                return false;
            }
            AddTextOverlay addTextOverlay = (AddTextOverlay) obj;
            if (!Intrinsics.areEqual(this.content, addTextOverlay.content)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Equal contents give equal String hashes, which keeps hashCode consistent with the
            // content comparison in equals.
            return this.content.hashCode();
        }

        public String toString() {
            return "AddTextOverlay(content=" + this.content + ")";
        }
    }

    /**
     * Pairs a GifCropPixelRect with a boolean; both take part in equality, so the same rectangle
     * with vipActive true and with vipActive false gives two unequal actions.
     */
    public static final class AddWatermarkRegion implements EditorAction {

        public final GifCropPixelRect rect;
        public final boolean vipActive;

        public GifCropPixelRect getRect() {
            return this.rect;
        }

        public boolean getVipActive() {
            return this.vipActive;
        }

        public AddWatermarkRegion(GifCropPixelRect gifCropPixelRect, boolean z) {
            // Only rect is null-checked, since a primitive boolean cannot be null.
            Intrinsics.checkNotNullParameter(gifCropPixelRect, "rect");
            this.rect = gifCropPixelRect;
            this.vipActive = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddWatermarkRegion)) {
                return false;
            }
            AddWatermarkRegion addWatermarkRegion = (AddWatermarkRegion) obj;
            // What counts as the same rectangle is decided by GifCropPixelRect.equals, which
            // areEqual calls when both sides are non-null.
            if (!Intrinsics.areEqual(this.rect, addWatermarkRegion.rect)) {
                return false;
            }
            return this.vipActive == addWatermarkRegion.vipActive;
        }

        public int hashCode() {
            // Boolean.hashCode is 1231 for true and 1237 for false. A rect hashing to 10 with
            // vipActive true gives 10*31 + 1231 = 1541; the same rect with false gives 1547.
            return (this.rect.hashCode() * 31) + Boolean.hashCode(this.vipActive);
        }

        public String toString() {
            GifCropPixelRect gifCropPixelRect = this.rect;
            boolean z = this.vipActive;
            // The flag is printed with the label isVipActive, not the field name vipActive, so a
            // log search for vipActive= will not find this line.
            return "AddWatermarkRegion(rect=" + gifCropPixelRect + ", isVipActive=" + z + ")";
        }
    }

    /**
     * Carries a base-name string, a separator string and a flag for adding an output suffix; all
     * three take part in equals and hashCode.
     */
    public static final class ApplyNamingRuleOutputBaseName implements EditorAction {

        public final String value;
        public final String outputSuffixSeparator;
        public final boolean includeOutputSuffix;

        public boolean getIncludeOutputSuffix() {
            return this.includeOutputSuffix;
        }

        public String getOutputSuffixSeparator() {
            return this.outputSuffixSeparator;
        }

        public String getValue() {
            return this.value;
        }

        public ApplyNamingRuleOutputBaseName(String str, String str2, boolean z) {
            // The checks run in parameter order, so when both strings are null the failure names
            // value and the separator is never checked.
            Intrinsics.checkNotNullParameter(str, "value");
            Intrinsics.checkNotNullParameter(str2, "outputSuffixSeparator");
            this.value = str;
            this.outputSuffixSeparator = str2;
            this.includeOutputSuffix = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApplyNamingRuleOutputBaseName)) {
                return false;
            }
            ApplyNamingRuleOutputBaseName applyNamingRuleOutputBaseName = (ApplyNamingRuleOutputBaseName) obj;
            // Strings are compared exactly, first value and then the separator; the first mismatch
            // returns false before the flag is read.
            if (!Intrinsics.areEqual(this.value, applyNamingRuleOutputBaseName.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outputSuffixSeparator, applyNamingRuleOutputBaseName.outputSuffixSeparator)) {
                return false;
            }
            return this.includeOutputSuffix == applyNamingRuleOutputBaseName.includeOutputSuffix;
        }

        public int hashCode() {
            // Folds the hashes as (value*31 + separator)*31 + flag. With both string hashes 1 and
            // includeOutputSuffix false this is (31 + 1)*31 + 1237 = 992 + 1237 = 2229.
            return (((this.value.hashCode() * 31) + this.outputSuffixSeparator.hashCode()) * 31) + Boolean.hashCode(this.includeOutputSuffix);
        }

        public String toString() {
            return "ApplyNamingRuleOutputBaseName(value=" + this.value + ", outputSuffixSeparator=" + this.outputSuffixSeparator + ", includeOutputSuffix=" + this.includeOutputSuffix + ")";
        }
    }

    /**
     * Wraps one PayFeature. equals compares it with ==, so two actions match only when they hold
     * the very same PayFeature object, while hashCode takes that object's own hash.
     */
    public static final class ApplyVipFreeFallback implements EditorAction {

        public final PayFeature capability;

        public PayFeature getCapability() {
            return this.capability;
        }

        public ApplyVipFreeFallback(PayFeature payFeature) {
            // A null capability is rejected at construction, so getCapability never returns null.
            Intrinsics.checkNotNullParameter(payFeature, "capability");
            this.capability = payFeature;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApplyVipFreeFallback)) {
                return false;
            }
            return this.capability == ((ApplyVipFreeFallback) obj).capability;
        }

        public int hashCode() {
            return this.capability.hashCode();
        }

        public String toString() {
            return "ApplyVipFreeFallback(capability=" + this.capability + ")";
        }
    }

    /**
     * Like CancelSourceSelection it has no fields and keeps Object identity equality, so pass
     * DismissEditor.INSTANCE and compare against that reference.
     */
    public static final class DismissEditor implements EditorAction {
        public static final DismissEditor INSTANCE = new DismissEditor();
    }

    /**
     * Carries one required SourcePreparationRequest; equals and hashCode both follow that
     * request's own equals and hashCode, so the two stay consistent only as far as the request's
     * own methods agree.
     */
    public static final class BeginSourceSelection implements EditorAction {

        public final SourcePreparationRequest request;

        public SourcePreparationRequest getRequest() {
            return this.request;
        }

        public BeginSourceSelection(SourcePreparationRequest sourcePreparationRequest) {
            Intrinsics.checkNotNullParameter(sourcePreparationRequest, "request");
            this.request = sourcePreparationRequest;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BeginSourceSelection)) {
                return false;
            }
            BeginSourceSelection beginSourceSelection = (BeginSourceSelection) obj;
            if (!Intrinsics.areEqual(this.request, beginSourceSelection.request)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.request.hashCode();
        }

        public String toString() {
            return "BeginSourceSelection(request=" + this.request + ")";
        }
    }

    /**
     * Holds two required strings, both compared exactly. Their order in the hash matters: with
     * string hashes 2 and 3 the result is 2*31 + 3 = 65, but with the strings swapped it is 3*31 +
     * 2 = 95.
     */
    public static final class BindCloudBatch implements EditorAction {

        public final String clientRequestId;
        public final String accountNo;

        public String getAccountNo() {
            return this.accountNo;
        }

        public String getClientRequestId() {
            return this.clientRequestId;
        }

        public BindCloudBatch(String str, String str2) {
            // The checks run in parameter order, so if both arguments are null the failure names
            // clientRequestId.
            Intrinsics.checkNotNullParameter(str, "clientRequestId");
            Intrinsics.checkNotNullParameter(str2, "accountNo");
            this.clientRequestId = str;
            this.accountNo = str2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BindCloudBatch)) {
                return false;
            }
            BindCloudBatch bindCloudBatch = (BindCloudBatch) obj;
            // Both strings must match; a clientRequestId match alone is not enough for equality.
            if (!Intrinsics.areEqual(this.clientRequestId, bindCloudBatch.clientRequestId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountNo, bindCloudBatch.accountNo)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.clientRequestId.hashCode() * 31) + this.accountNo.hashCode();
        }

        public String toString() {
            return "BindCloudBatch(clientRequestId=" + this.clientRequestId + ", accountNo=" + this.accountNo + ")";
        }
    }

    /**
     * Pairs a required account string with a boolean; changing only the boolean yields an unequal
     * action whose hash differs by 6, the gap between 1231 and 1237.
     */
    public static final class BindTransparentBackgroundAccount implements EditorAction {

        public final String accountNo;
        public final boolean mayBindAfterLogin;

        public String getAccountNo() {
            return this.accountNo;
        }

        public boolean getMayBindAfterLogin() {
            return this.mayBindAfterLogin;
        }

        public BindTransparentBackgroundAccount(String str, boolean z) {
            // Only accountNo is checked; an empty string passes.
            Intrinsics.checkNotNullParameter(str, "accountNo");
            this.accountNo = str;
            this.mayBindAfterLogin = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BindTransparentBackgroundAccount)) {
                return false;
            }
            BindTransparentBackgroundAccount bindTransparentBackgroundAccount = (BindTransparentBackgroundAccount) obj;
            if (!Intrinsics.areEqual(this.accountNo, bindTransparentBackgroundAccount.accountNo)) {
                return false;
            }
            return this.mayBindAfterLogin == bindTransparentBackgroundAccount.mayBindAfterLogin;
        }

        public int hashCode() {
            return (this.accountNo.hashCode() * 31) + Boolean.hashCode(this.mayBindAfterLogin);
        }

        public String toString() {
            return "BindTransparentBackgroundAccount(accountNo=" + this.accountNo + ", mayBindAfterLogin=" + this.mayBindAfterLogin + ")";
        }
    }

    /**
     * Another action with no fields that keeps Object identity equality; use CancelExport.INSTANCE
     * when sending or matching it.
     */
    public static final class CancelExport implements EditorAction {
        public static final CancelExport INSTANCE = new CancelExport();
    }

    /**
     * Same shape as CancelExport: no fields and no overrides, so only the INSTANCE reference
     * equals itself.
     */
    public static final class DismissOutput implements EditorAction {
        public static final DismissOutput INSTANCE = new DismissOutput();
    }

    /**
     * Has no fields but overrides equals, hashCode and toString: any ClearCloudBatch object equals
     * INSTANCE, unlike CancelExport or DismissOutput, which keep identity equality.
     */
    public static final class ClearCloudBatch implements EditorAction {
        public static final ClearCloudBatch INSTANCE = new ClearCloudBatch();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final and has no fields, so passing the type test is all equality
            // needs.
            if (!(obj instanceof ClearCloudBatch)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Returns one fixed constant for every instance, which keeps hashCode in step with an
            // equals that treats all instances as equal.
            return 1852540410;
        }

        public String toString() {
            // Prints only the simple name, with no @ suffix and no field list, since there are no
            // fields to show.
            return "ClearCloudBatch";
        }
    }

    /**
     * Like ClearCloudBatch, this class has no fields and an equals that accepts any
     * ContinueEditing object, so a second instance would still match INSTANCE.
     */
    public static final class ContinueEditing implements EditorAction {
        public static final ContinueEditing INSTANCE = new ContinueEditing();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContinueEditing)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant shared by all instances, as equals requires here.
            return 330970297;
        }

        public String toString() {
            return "ContinueEditing";
        }
    }

    /**
     * Holds a raw Set of indices. A Set cannot hold duplicates, and Set.equals ignores order, so
     * indices {1, 4} and {4, 1} give equal actions. Values are not range-checked here, so negative
     * or out-of-range indices pass.
     */
    public static final class DeleteFramesAt implements EditorAction {

        public final Set indices;

        public Set getIndices() {
            return this.indices;
        }

        public DeleteFramesAt(Set set) {
            // An empty set is accepted; only null is rejected.
            Intrinsics.checkNotNullParameter(set, "indices");
            this.indices = set;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteFramesAt)) {
                return false;
            }
            DeleteFramesAt deleteFramesAt = (DeleteFramesAt) obj;
            // Set.equals needs both sets to hold the same elements, whatever their iteration order
            // or implementation class.
            if (!Intrinsics.areEqual(this.indices, deleteFramesAt.indices)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Set.hashCode is the sum of the element hashes, so for Integer elements 2 and 5 it is
            // 7 in either order, which matches the order-free equals.
            return this.indices.hashCode();
        }

        public String toString() {
            return "DeleteFramesAt(indices=" + this.indices + ")";
        }
    }

    /**
     * Carries a pixel width, a pixel height and a GifAxis. Neither number is checked, so zero or
     * negative sizes are stored as given.
     */
    public static final class EditImageOutputSize implements EditorAction {

        public final int widthPx;
        public final int heightPx;
        public final GifAxis axis;

        public GifAxis getAxis() {
            return this.axis;
        }

        public int getHeightPx() {
            return this.heightPx;
        }

        public int getWidthPx() {
            return this.widthPx;
        }

        public EditImageOutputSize(int i, int i2, GifAxis imageSizeAxis) {
            // The check reports the label axis, while the Java parameter is named imageSizeAxis.
            Intrinsics.checkNotNullParameter(imageSizeAxis, "axis");
            this.widthPx = i;
            this.heightPx = i2;
            this.axis = imageSizeAxis;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditImageOutputSize)) {
                return false;
            }
            EditImageOutputSize editImageOutputSize = (EditImageOutputSize) obj;
            // The two ints are compared before the axis, so a size mismatch returns false without
            // touching the axis.
            if (this.widthPx != editImageOutputSize.widthPx) {
                return false;
            }
            if (this.heightPx != editImageOutputSize.heightPx) {
                return false;
            }
            // This identity comparison stands for value equality only if GifAxis has one
            // instance per value.
            return this.axis == editImageOutputSize.axis;
        }

        public int hashCode() {
            // With widthPx 10 and heightPx 20 the first steps give (10*31 + 20)*31 = 330*31 =
            // 10230, and the axis hash is then added.
            return (((Integer.hashCode(this.widthPx) * 31) + Integer.hashCode(this.heightPx)) * 31) + this.axis.hashCode();
        }

        public String toString() {
            return "EditImageOutputSize(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", axis=" + this.axis + ")";
        }
    }

    /**
     * Wraps one required GifEditCommand; equals and hashCode defer to that command's own methods.
     */
    public static final class EditSameFrame implements EditorAction {

        public final GifEditCommand edit;

        public GifEditCommand getEdit() {
            return this.edit;
        }

        public EditSameFrame(GifEditCommand gifEditCommand) {
            Intrinsics.checkNotNullParameter(gifEditCommand, "edit");
            this.edit = gifEditCommand;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditSameFrame)) {
                return false;
            }
            EditSameFrame editSameFrame = (EditSameFrame) obj;
            if (!Intrinsics.areEqual(this.edit, editSameFrame.edit)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.edit.hashCode();
        }

        public String toString() {
            return "EditSameFrame(edit=" + this.edit + ")";
        }
    }

    /**
     * Pairs a FailureReason with a raw Map of diagnostics. Both are required, and an empty map
     * stands for "no diagnostics".
     */
    public static final class FailSourcePreparation implements EditorAction {

        public final FailureReason reason;
        public final Map diagnostics;

        public Map getDiagnostics() {
            return this.diagnostics;
        }

        public FailureReason getReason() {
            return this.reason;
        }

        public FailSourcePreparation(FailureReason failureReason, Map map) {
            Intrinsics.checkNotNullParameter(failureReason, "reason");
            // A null map is rejected; callers with nothing to report pass an empty map, or use the
            // bitmask constructor below, which supplies one.
            Intrinsics.checkNotNullParameter(map, "diagnostics");
            this.reason = failureReason;
            this.diagnostics = map;
        }

        public FailSourcePreparation(FailureReason failureReason, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit value 2 of the mask marks diagnostics as omitted and puts MapsKt.emptyMap() in
            // its place, ignoring the map argument; with mask 0 the given map is kept. The marker
            // parameter only keeps this signature apart from the two-argument one.
            this(failureReason, (i & 2) != 0 ? MapsKt.emptyMap() : map);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailSourcePreparation)) {
                return false;
            }
            FailSourcePreparation failSourcePreparation = (FailSourcePreparation) obj;
            // reason is compared by identity, while diagnostics uses Map.equals, which ignores
            // insertion order but needs the same keys mapped to equal values.
            if (this.reason != failSourcePreparation.reason) {
                return false;
            }
            if (!Intrinsics.areEqual(this.diagnostics, failSourcePreparation.diagnostics)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Map.hashCode sums the entry hashes, so maps that are equal in any order hash alike;
            // an empty map contributes 0, leaving reason.hashCode()*31.
            return (this.reason.hashCode() * 31) + this.diagnostics.hashCode();
        }

        public String toString() {
            FailureReason failureReason = this.reason;
            Map map = this.diagnostics;
            return "FailSourcePreparation(reason=" + failureReason + ", diagnostics=" + map + ")";
        }
    }

    /**
     * Pairs an optional MediaContentFormat with a required reason string. A null signature is
     * allowed and takes part in equality like any other value.
     */
    public static final class FinishImageFormatInspection implements EditorAction {

        public final MediaContentFormat signature;
        public final String reason;

        public String getReason() {
            return this.reason;
        }

        public MediaContentFormat getSignature() {
            return this.signature;
        }

        public FinishImageFormatInspection(MediaContentFormat mediaContentFormat, String str) {
            // Only reason is checked; signature may be null.
            Intrinsics.checkNotNullParameter(str, "reason");
            this.signature = mediaContentFormat;
            this.reason = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishImageFormatInspection)) {
                return false;
            }
            FinishImageFormatInspection finishImageFormatInspection = (FinishImageFormatInspection) obj;
            // areEqual treats two null signatures as equal, so two actions with null signatures
            // and the same reason are equal.
            if (!Intrinsics.areEqual(this.signature, finishImageFormatInspection.signature)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reason, finishImageFormatInspection.reason)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            MediaContentFormat mediaContentFormat = this.signature;
            // With a null signature the result is 0*31 + reason.hashCode(), which is just the
            // reason's hash.
            return ((mediaContentFormat == null ? 0 : mediaContentFormat.hashCode()) * 31) + this.reason.hashCode();
        }

        public String toString() {
            MediaContentFormat mediaContentFormat = this.signature;
            String str = this.reason;
            return "FinishImageFormatInspection(signature=" + mediaContentFormat + ", reason=" + str + ")";
        }
    }

    /**
     * Pairs a required raw list of sources with an int play count; the list is held by reference,
     * and the count is not checked, so zero or negative values pass.
     */
    public static final class InitializeGifLoop implements EditorAction {

        public final List sources;
        public final int totalPlays;

        public List getSources() {
            return this.sources;
        }

        public int getTotalPlays() {
            return this.totalPlays;
        }

        public InitializeGifLoop(List list, int i) {
            Intrinsics.checkNotNullParameter(list, "sources");
            this.sources = list;
            this.totalPlays = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitializeGifLoop)) {
                return false;
            }
            InitializeGifLoop initializeGifLoop = (InitializeGifLoop) obj;
            if (!Intrinsics.areEqual(this.sources, initializeGifLoop.sources)) {
                return false;
            }
            return this.totalPlays == initializeGifLoop.totalPlays;
        }

        public int hashCode() {
            // With an empty sources list, whose List hash is 1, and totalPlays 3 the result is
            // 1*31 + 3 = 34.
            return (this.sources.hashCode() * 31) + Integer.hashCode(this.totalPlays);
        }

        public String toString() {
            List list = this.sources;
            int i = this.totalPlays;
            return "InitializeGifLoop(sources=" + list + ", totalPlays=" + i + ")";
        }
    }

    /**
     * Carries output width and height, an optional fps, an optional source size, an allowed width
     * range and an optional sources list. Only allowedWidth must be non-null, and widthPx is not
     * checked against that range here.
     */
    public static final class InitializeOutputFromSource implements EditorAction {

        public final int widthPx;
        public final int heightPx;
        public final Integer fps;
        public final Dimensions sourceSize;
        public final IntRange allowedWidth;
        public final List sources;

        public IntRange getAllowedWidth() {
            return this.allowedWidth;
        }

        public Integer getFps() {
            return this.fps;
        }

        public int getHeightPx() {
            return this.heightPx;
        }

        public Dimensions getSourceSize() {
            return this.sourceSize;
        }

        public List getSources() {
            return this.sources;
        }

        public int getWidthPx() {
            return this.widthPx;
        }

        public InitializeOutputFromSource(int i, int i2, Integer num, Dimensions dimensions, IntRange intRange, List list) {
            // fps, sourceSize and sources may each be null; only allowedWidth fails at
            // construction when null.
            Intrinsics.checkNotNullParameter(intRange, "allowedWidth");
            this.widthPx = i;
            this.heightPx = i2;
            this.fps = num;
            this.sourceSize = dimensions;
            this.allowedWidth = intRange;
            this.sources = list;
        }

        /**
         * Each bit of the mask, from 1 up to 32, means "keep this field from the original" for
         * width, height, fps, sourceSize, allowedWidth and sources in turn. To change only
         * heightPx, pass mask 1|4|8|16|32 = 61, so heightPx comes from the argument and the rest
         * are copied. The trailing Object is not read.
         */
        public static InitializeOutputFromSource copy$default(InitializeOutputFromSource initializeOutputFromSource, int i, int i2, Integer num, Dimensions dimensions, IntRange intRange, List list, int i3, Object obj) {
            return initializeOutputFromSource.copy((i3 & 1) != 0 ? initializeOutputFromSource.widthPx : i, (i3 & 2) != 0 ? initializeOutputFromSource.heightPx : i2, (i3 & 4) != 0 ? initializeOutputFromSource.fps : num, (i3 & 8) != 0 ? initializeOutputFromSource.sourceSize : dimensions, (i3 & 16) != 0 ? initializeOutputFromSource.allowedWidth : intRange, (i3 & 32) != 0 ? initializeOutputFromSource.sources : list);
        }

        /**
         * Builds a new instance from exactly the six values given and repeats the allowedWidth
         * null check; copy$default is the path that fills in values from an existing object.
         */
        public InitializeOutputFromSource copy(int i, int i2, Integer num, Dimensions dimensions, IntRange intRange, List list) {
            Intrinsics.checkNotNullParameter(intRange, "allowedWidth");
            return new InitializeOutputFromSource(i, i2, num, dimensions, intRange, list);
        }

        public InitializeOutputFromSource(int i, int i2, Integer num, Dimensions dimensions, IntRange intRange, List list, int i3, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 8, 16 and 32 supply defaults: null sourceSize, allowedWidth 2 to 4000
            // inclusive, and null sources. Bits 1, 2 and 4 are not read, so width, height and fps
            // always come from the arguments. Mask 56 applies all three defaults.
            this(i, i2, num, (i3 & 8) != 0 ? null : dimensions, (i3 & 16) != 0 ? new IntRange(2, 4000) : intRange, (i3 & 32) != 0 ? null : list);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitializeOutputFromSource)) {
                return false;
            }
            InitializeOutputFromSource initializeOutputFromSource = (InitializeOutputFromSource) obj;
            // The two ints are checked first; after that the four references go through null-safe
            // areEqual, so two null sources lists count as equal.
            if (this.widthPx != initializeOutputFromSource.widthPx) {
                return false;
            }
            if (this.heightPx != initializeOutputFromSource.heightPx) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fps, initializeOutputFromSource.fps)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sourceSize, initializeOutputFromSource.sourceSize)) {
                return false;
            }
            // allowedWidth is compared with IntRange.equals, which matches ranges by their bounds
            // rather than by identity.
            if (!Intrinsics.areEqual(this.allowedWidth, initializeOutputFromSource.allowedWidth)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sources, initializeOutputFromSource.sources)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // With widthPx 2 and heightPx 3 this gives (2*31 + 3)*31 = 2015; a null fps then adds
            // 0 before the next multiply, giving 62465.
            int hash = (((Integer.hashCode(this.widthPx) * 31) + Integer.hashCode(this.heightPx)) * 31);
            Integer num = this.fps;
            int hash2 = (hash + (num == null ? 0 : num.hashCode())) * 31;
            Dimensions dimensions = this.sourceSize;
            int hash3 = (((hash2 + (dimensions == null ? 0 : dimensions.hashCode())) * 31) + this.allowedWidth.hashCode()) * 31;
            List list = this.sources;
            // A null sources list adds 0 at this last step, the same as the null cases for fps and
            // sourceSize above.
            return hash3 + (list != null ? list.hashCode() : 0);
        }

        public String toString() {
            int i = this.widthPx;
            int i2 = this.heightPx;
            Integer num = this.fps;
            Dimensions dimensions = this.sourceSize;
            IntRange intRange = this.allowedWidth;
            List list = this.sources;
            return "InitializeOutputFromSource(widthPx=" + i + ", heightPx=" + i2 + ", fps=" + num + ", sourceSize=" + dimensions + ", allowedWidth=" + intRange + ", sources=" + list + ")";
        }
    }

    /**
     * Carries a required source file and two long millisecond values. Nothing here requires
     * initialDurationMs to be at most durationMs, or either value to be positive.
     */
    public static final class InitializeTrimRange implements EditorAction {

        public final GifSourceFile source;
        public final long durationMs;
        public final long initialDurationMs;

        public long getDurationMs() {
            return this.durationMs;
        }

        public long getInitialDurationMs() {
            return this.initialDurationMs;
        }

        public GifSourceFile getSource() {
            return this.source;
        }

        public InitializeTrimRange(GifSourceFile gifSourceFile, long j, long j2) {
            // Only source is checked; the two longs are stored exactly as passed.
            Intrinsics.checkNotNullParameter(gifSourceFile, "source");
            this.source = gifSourceFile;
            this.durationMs = j;
            this.initialDurationMs = j2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitializeTrimRange)) {
                return false;
            }
            InitializeTrimRange initializeTrimRange = (InitializeTrimRange) obj;
            if (!Intrinsics.areEqual(this.source, initializeTrimRange.source)) {
                return false;
            }
            if (this.durationMs != initializeTrimRange.durationMs) {
                return false;
            }
            return this.initialDurationMs == initializeTrimRange.initialDurationMs;
        }

        public int hashCode() {
            // Long.hashCode XORs the upper and lower 32 bits, so any value from 0 to 2^31 - 1
            // hashes to itself. Source hash h with durations 5000 and 3000 gives (h*31 + 5000)*31
            // + 3000.
            return (((this.source.hashCode() * 31) + Long.hashCode(this.durationMs)) * 31) + Long.hashCode(this.initialDurationMs);
        }

        public String toString() {
            GifSourceFile gifSourceFile = this.source;
            long j = this.durationMs;
            long j2 = this.initialDurationMs;
            return "InitializeTrimRange(source=" + gifSourceFile + ", durationMs=" + j + ", initialDurationMs=" + j2 + ")";
        }
    }

    /**
     * Pairs a required source file with a required GifCropPixelRect; both must match for equality.
     */
    public static final class InitializeWatermarkRegions implements EditorAction {

        public final GifSourceFile source;
        public final GifCropPixelRect rect;

        public GifCropPixelRect getRect() {
            return this.rect;
        }

        public GifSourceFile getSource() {
            return this.source;
        }

        public InitializeWatermarkRegions(GifSourceFile gifSourceFile, GifCropPixelRect gifCropPixelRect) {
            Intrinsics.checkNotNullParameter(gifSourceFile, "source");
            // The checks run in parameter order, so a null source is reported before rect is
            // examined.
            Intrinsics.checkNotNullParameter(gifCropPixelRect, "rect");
            this.source = gifSourceFile;
            this.rect = gifCropPixelRect;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitializeWatermarkRegions)) {
                return false;
            }
            InitializeWatermarkRegions initializeWatermarkRegions = (InitializeWatermarkRegions) obj;
            if (!Intrinsics.areEqual(this.source, initializeWatermarkRegions.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rect, initializeWatermarkRegions.rect)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.source.hashCode() * 31) + this.rect.hashCode();
        }

        public String toString() {
            GifSourceFile gifSourceFile = this.source;
            GifCropPixelRect gifCropPixelRect = this.rect;
            return "InitializeWatermarkRegions(source=" + gifSourceFile + ", rect=" + gifCropPixelRect + ")";
        }
    }

    /**
     * Pairs a required raw frames list with a FrameFileLease that may be null; the list is held by
     * reference, not copied.
     */
    public static final class LoadDeleteFrames implements EditorAction {

        public final List frames;
        public final FrameFileLease lease;

        public List getFrames() {
            return this.frames;
        }

        public FrameFileLease getLease() {
            return this.lease;
        }

        public LoadDeleteFrames(List list, FrameFileLease frameFileLease) {
            // Only frames is checked; a null lease is accepted.
            Intrinsics.checkNotNullParameter(list, "frames");
            this.frames = list;
            this.lease = frameFileLease;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadDeleteFrames)) {
                return false;
            }
            LoadDeleteFrames loadDeleteFrames = (LoadDeleteFrames) obj;
            if (!Intrinsics.areEqual(this.frames, loadDeleteFrames.frames)) {
                return false;
            }
            // Two actions with the same frames and both leases null are equal, because areEqual
            // treats null as equal to null.
            if (!Intrinsics.areEqual(this.lease, loadDeleteFrames.lease)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hash = this.frames.hashCode() * 31;
            FrameFileLease frameFileLease = this.lease;
            // A null lease adds 0, so the hash then reduces to frames.hashCode()*31.
            return hash + (frameFileLease == null ? 0 : frameFileLease.hashCode());
        }

        public String toString() {
            List list = this.frames;
            FrameFileLease frameFileLease = this.lease;
            return "LoadDeleteFrames(frames=" + list + ", lease=" + frameFileLease + ")";
        }
    }

    /**
     * Carries two int positions, neither range-checked nor checked against the other, so equal
     * indices or negative values pass unchanged.
     */
    public static final class MoveSourceFile implements EditorAction {

        public final int fromIndex;
        public final int toIndex;

        public int getFromIndex() {
            return this.fromIndex;
        }

        public int getToIndex() {
            return this.toIndex;
        }

        public MoveSourceFile(int i, int i2) {
            this.fromIndex = i;
            this.toIndex = i2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MoveSourceFile)) {
                return false;
            }
            MoveSourceFile moveSourceFile = (MoveSourceFile) obj;
            if (this.fromIndex != moveSourceFile.fromIndex) {
                return false;
            }
            return this.toIndex == moveSourceFile.toIndex;
        }

        public int hashCode() {
            // Direction matters: fromIndex 1 with toIndex 2 gives 1*31 + 2 = 33, while the reverse
            // move gives 2*31 + 1 = 63.
            return (Integer.hashCode(this.fromIndex) * 31) + Integer.hashCode(this.toIndex);
        }

        public String toString() {
            return "MoveSourceFile(fromIndex=" + this.fromIndex + ", toIndex=" + this.toIndex + ")";
        }
    }

    /**
     * No fields, but equals accepts any OpenExport object, so a second instance would still match
     * INSTANCE.
     */
    public static final class OpenExport implements EditorAction {
        public static final OpenExport INSTANCE = new OpenExport();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenExport)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed negative constant; its sign has no meaning, it only has to be the same for
            // every instance.
            return -1259652138;
        }

        public String toString() {
            return "OpenExport";
        }
    }

    /**
     * Wraps one required SavedOutput; equals and hashCode defer to that object's own methods.
     */
    public static final class OutputSaved implements EditorAction {

        public final SavedOutput output;

        public SavedOutput getOutput() {
            return this.output;
        }

        public OutputSaved(SavedOutput savedOutput) {
            Intrinsics.checkNotNullParameter(savedOutput, "output");
            this.output = savedOutput;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OutputSaved)) {
                return false;
            }
            OutputSaved outputSaved = (OutputSaved) obj;
            if (!Intrinsics.areEqual(this.output, outputSaved.output)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.output.hashCode();
        }

        public String toString() {
            return "OutputSaved(output=" + this.output + ")";
        }
    }

    /**
     * Carries one int index that is not range-checked here; the hash is the index itself, so index
     * 7 hashes to 7.
     */
    public static final class RemoveSourceFileAt implements EditorAction {

        public final int index;

        public int getIndex() {
            return this.index;
        }

        public RemoveSourceFileAt(int i) {
            this.index = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveSourceFileAt)) {
                return false;
            }
            if (this.index != ((RemoveSourceFileAt) obj).index) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "RemoveSourceFileAt(index=" + this.index + ")";
        }
    }

    /**
     * Carries one long overlay id. Long.hashCode folds the two 32-bit halves, so id 4294967297
     * (2^32 + 1) hashes to 1 ^ 1 = 0, the same as id 0, although the two actions are not equal.
     */
    public static final class RemoveTextOverlay implements EditorAction {

        public final long overlayId;

        public long getOverlayId() {
            return this.overlayId;
        }

        public RemoveTextOverlay(long j) {
            this.overlayId = j;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveTextOverlay)) {
                return false;
            }
            // The ids are compared as full 64-bit values, so ids that share a hash, such as 0 and
            // 2^32 + 1, still compare unequal.
            if (this.overlayId != ((RemoveTextOverlay) obj).overlayId) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Long.hashCode(this.overlayId);
        }

        public String toString() {
            return "RemoveTextOverlay(overlayId=" + this.overlayId + ")";
        }
    }

    /**
     * Carries one long id; equality uses the full 64-bit value, while the hash folds it to 32 bits
     * as in RemoveTextOverlay.
     */
    public static final class RemoveWatermarkRegion implements EditorAction {

        public final long id;

        public long getId() {
            return this.id;
        }

        public RemoveWatermarkRegion(long j) {
            this.id = j;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveWatermarkRegion)) {
                return false;
            }
            if (this.id != ((RemoveWatermarkRegion) obj).id) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Long.hashCode(this.id);
        }

        public String toString() {
            return "RemoveWatermarkRegion(id=" + this.id + ")";
        }
    }

    /**
     * Pairs an int position with a required replacement file; the index is not range-checked here.
     */
    public static final class ReplaceSourceFileAt implements EditorAction {

        public final int index;
        public final GifSourceFile file;

        public GifSourceFile getFile() {
            return this.file;
        }

        public int getIndex() {
            return this.index;
        }

        public ReplaceSourceFileAt(int i, GifSourceFile gifSourceFile) {
            Intrinsics.checkNotNullParameter(gifSourceFile, "file");
            this.index = i;
            this.file = gifSourceFile;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReplaceSourceFileAt)) {
                return false;
            }
            ReplaceSourceFileAt replaceSourceFileAt = (ReplaceSourceFileAt) obj;
            if (this.index != replaceSourceFileAt.index) {
                return false;
            }
            if (!Intrinsics.areEqual(this.file, replaceSourceFileAt.file)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // With index 2 and a file hashing to f the result is 2*31 + f = 62 + f.
            return (Integer.hashCode(this.index) * 31) + this.file.hashCode();
        }

        public String toString() {
            return "ReplaceSourceFileAt(index=" + this.index + ", file=" + this.file + ")";
        }
    }

    /**
     * Has no fields, and equals accepts any ResetCircleFraming object; hashCode is a constant for
     * the same reason.
     */
    public static final class ResetCircleFraming implements EditorAction {
        public static final ResetCircleFraming INSTANCE = new ResetCircleFraming();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResetCircleFraming)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1010309155;
        }

        public String toString() {
            return "ResetCircleFraming";
        }
    }

    /**
     * Has no fields, and equality is by type alone, as with ResetCircleFraming; hashCode and
     * toString are fixed.
     */
    public static final class ResetColorShift implements EditorAction {
        public static final ResetColorShift INSTANCE = new ResetColorShift();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResetColorShift)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 965436246;
        }

        public String toString() {
            return "ResetColorShift";
        }
    }

    /**
     * Pairs a required source file with a required GifCropPixelRect named fullCrop; equality needs
     * both to match.
     */
    public static final class ResetCrop implements EditorAction {

        public final GifSourceFile source;
        public final GifCropPixelRect fullCrop;

        public GifCropPixelRect getFullCrop() {
            return this.fullCrop;
        }

        public GifSourceFile getSource() {
            return this.source;
        }

        public ResetCrop(GifSourceFile gifSourceFile, GifCropPixelRect gifCropPixelRect) {
            Intrinsics.checkNotNullParameter(gifSourceFile, "source");
            // source is checked before fullCrop, so a null source is the one reported when both
            // are null.
            Intrinsics.checkNotNullParameter(gifCropPixelRect, "fullCrop");
            this.source = gifSourceFile;
            this.fullCrop = gifCropPixelRect;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResetCrop)) {
                return false;
            }
            ResetCrop resetCrop = (ResetCrop) obj;
            if (!Intrinsics.areEqual(this.source, resetCrop.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullCrop, resetCrop.fullCrop)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.source.hashCode() * 31) + this.fullCrop.hashCode();
        }

        public String toString() {
            GifSourceFile gifSourceFile = this.source;
            GifCropPixelRect gifCropPixelRect = this.fullCrop;
            return "ResetCrop(source=" + gifSourceFile + ", fullCrop=" + gifCropPixelRect + ")";
        }
    }

    /**
     * Wraps one required GifSourceFile; equality and hash come from that file object's own
     * methods.
     */
    public static final class ResetTrimRange implements EditorAction {

        public final GifSourceFile source;

        public GifSourceFile getSource() {
            return this.source;
        }

        public ResetTrimRange(GifSourceFile gifSourceFile) {
            Intrinsics.checkNotNullParameter(gifSourceFile, "source");
            this.source = gifSourceFile;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResetTrimRange)) {
                return false;
            }
            ResetTrimRange resetTrimRange = (ResetTrimRange) obj;
            if (!Intrinsics.areEqual(this.source, resetTrimRange.source)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.source.hashCode();
        }

        public String toString() {
            return "ResetTrimRange(source=" + this.source + ")";
        }
    }

    /**
     * Carries a required sources list, a required Dimensions and an int maxSide that is not
     * checked. Unlike InitializeOutputFromSource, sourceSize must be non-null here.
     */
    public static final class ResolveImageOutputSize implements EditorAction {

        public final List sources;
        public final Dimensions sourceSize;
        public final int maxSide;

        public int getMaxSide() {
            return this.maxSide;
        }

        public Dimensions getSourceSize() {
            return this.sourceSize;
        }

        public List getSources() {
            return this.sources;
        }

        public ResolveImageOutputSize(List list, Dimensions dimensions, int i) {
            Intrinsics.checkNotNullParameter(list, "sources");
            // Both reference fields must be present; an empty sources list still passes.
            Intrinsics.checkNotNullParameter(dimensions, "sourceSize");
            this.sources = list;
            this.sourceSize = dimensions;
            this.maxSide = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResolveImageOutputSize)) {
                return false;
            }
            ResolveImageOutputSize resolveImageOutputSize = (ResolveImageOutputSize) obj;
            if (!Intrinsics.areEqual(this.sources, resolveImageOutputSize.sources)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sourceSize, resolveImageOutputSize.sourceSize)) {
                return false;
            }
            return this.maxSide == resolveImageOutputSize.maxSide;
        }

        public int hashCode() {
            // With an empty sources list (hash 1), a sourceSize hashing to s and maxSide 100 the
            // result is (31 + s)*31 + 100.
            return (((this.sources.hashCode() * 31) + this.sourceSize.hashCode()) * 31) + Integer.hashCode(this.maxSide);
        }

        public String toString() {
            List list = this.sources;
            Dimensions dimensions = this.sourceSize;
            int i = this.maxSide;
            return "ResolveImageOutputSize(sources=" + list + ", sourceSize=" + dimensions + ", maxSide=" + i + ")";
        }
    }

    /**
     * Wraps one required CloudTaskBatchRecord; equality and hash defer to the record's own
     * methods.
     */
    public static final class RestoreCloudBatch implements EditorAction {

        public final CloudTaskBatchRecord record;

        public CloudTaskBatchRecord getRecord() {
            return this.record;
        }

        public RestoreCloudBatch(CloudTaskBatchRecord cloudTaskBatchRecord) {
            Intrinsics.checkNotNullParameter(cloudTaskBatchRecord, "record");
            this.record = cloudTaskBatchRecord;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RestoreCloudBatch)) {
                return false;
            }
            RestoreCloudBatch restoreCloudBatch = (RestoreCloudBatch) obj;
            if (!Intrinsics.areEqual(this.record, restoreCloudBatch.record)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.record.hashCode();
        }

        public String toString() {
            return "RestoreCloudBatch(record=" + this.record + ")";
        }
    }

    /**
     * Carries six values: a required source, a stickerStyle that may be null, a required base
     * name, a required NamingMode, a required separator and a suffix flag.
     */
    public static final class RestoreTransparentBackgroundDraft implements EditorAction {

        public final GifSourceFile source;
        public final AiStickerStyle stickerStyle;
        public final String outputBaseName;
        public final NamingMode outputNameSource;
        public final String outputSuffixSeparator;
        public final boolean includeOutputSuffix;

        public boolean getIncludeOutputSuffix() {
            return this.includeOutputSuffix;
        }

        public String getOutputBaseName() {
            return this.outputBaseName;
        }

        public NamingMode getOutputNameSource() {
            return this.outputNameSource;
        }

        public String getOutputSuffixSeparator() {
            return this.outputSuffixSeparator;
        }

        public GifSourceFile getSource() {
            return this.source;
        }

        public AiStickerStyle getStickerStyle() {
            return this.stickerStyle;
        }

        public RestoreTransparentBackgroundDraft(GifSourceFile gifSourceFile, AiStickerStyle aiStickerStyle, String str, NamingMode namingMode, String str2, boolean z) {
            // Four null checks run in parameter order, skipping stickerStyle, which may be null;
            // the boolean needs no check.
            Intrinsics.checkNotNullParameter(gifSourceFile, "source");
            Intrinsics.checkNotNullParameter(str, "outputBaseName");
            Intrinsics.checkNotNullParameter(namingMode, "outputNameSource");
            Intrinsics.checkNotNullParameter(str2, "outputSuffixSeparator");
            this.source = gifSourceFile;
            this.stickerStyle = aiStickerStyle;
            this.outputBaseName = str;
            this.outputNameSource = namingMode;
            this.outputSuffixSeparator = str2;
            this.includeOutputSuffix = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RestoreTransparentBackgroundDraft)) {
                return false;
            }
            RestoreTransparentBackgroundDraft restoreTransparentBackgroundDraft = (RestoreTransparentBackgroundDraft) obj;
            if (!Intrinsics.areEqual(this.source, restoreTransparentBackgroundDraft.source)) {
                return false;
            }
            // A null stickerStyle equals only another null stickerStyle, through areEqual.
            if (!Intrinsics.areEqual(this.stickerStyle, restoreTransparentBackgroundDraft.stickerStyle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outputBaseName, restoreTransparentBackgroundDraft.outputBaseName)) {
                return false;
            }
            // outputNameSource is compared with ==, unlike the strings and the source, which go
            // through equals.
            if (this.outputNameSource != restoreTransparentBackgroundDraft.outputNameSource) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outputSuffixSeparator, restoreTransparentBackgroundDraft.outputSuffixSeparator)) {
                return false;
            }
            return this.includeOutputSuffix == restoreTransparentBackgroundDraft.includeOutputSuffix;
        }

        public int hashCode() {
            int hash = this.source.hashCode() * 31;
            AiStickerStyle aiStickerStyle = this.stickerStyle;
            // A null stickerStyle adds 0 at its step; the six parts then fold in declaration
            // order, ending with 1231 or 1237 for the flag.
            return ((((((((hash + (aiStickerStyle == null ? 0 : aiStickerStyle.hashCode())) * 31) + this.outputBaseName.hashCode()) * 31) + this.outputNameSource.hashCode()) * 31) + this.outputSuffixSeparator.hashCode()) * 31) + Boolean.hashCode(this.includeOutputSuffix);
        }

        public String toString() {
            GifSourceFile gifSourceFile = this.source;
            AiStickerStyle aiStickerStyle = this.stickerStyle;
            String str = this.outputBaseName;
            NamingMode namingMode = this.outputNameSource;
            String str2 = this.outputSuffixSeparator;
            boolean z = this.includeOutputSuffix;
            // Every field is printed, including the null case of stickerStyle, which string
            // concatenation shows as null.
            return "RestoreTransparentBackgroundDraft(source=" + gifSourceFile + ", stickerStyle=" + aiStickerStyle + ", outputBaseName=" + str + ", outputNameSource=" + namingMode + ", outputSuffixSeparator=" + str2 + ", includeOutputSuffix=" + z + ")";
        }
    }

    /**
     * Carries one int index with no range check; the hash is the index itself.
     */
    public static final class SelectActiveSource implements EditorAction {

        public final int index;

        public int getIndex() {
            return this.index;
        }

        public SelectActiveSource(int i) {
            this.index = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectActiveSource)) {
                return false;
            }
            if (this.index != ((SelectActiveSource) obj).index) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "SelectActiveSource(index=" + this.index + ")";
        }
    }

    /**
     * Selects a part. ToolFeature is compared with ==.
     */
    public static final class SelectPart implements EditorAction {

        /**
         * Required and never null after construction.
         */
        public final ToolFeature part;

        public ToolFeature getPart() {
            return this.part;
        }

        /**
         * The null check reports the label part, while the Java parameter is named partId.
         */
        public SelectPart(ToolFeature partId) {
            Intrinsics.checkNotNullParameter(partId, "part");
            this.part = partId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectPart)) {
                return false;
            }
            return this.part == ((SelectPart) obj).part;
        }

        public int hashCode() {
            // Uses the ToolFeature object's own hash, so it matches the identity test in equals
            // whenever that object's hash is stable.
            return this.part.hashCode();
        }

        public String toString() {
            return "SelectPart(part=" + this.part + ")";
        }
    }

    /**
     * Same shape as AddSourceFiles, a raw List held by reference, but a different type, so the two
     * never compare equal even with the same list.
     */
    public static final class SelectSourceFiles implements EditorAction {

        public final List files;

        public List getFiles() {
            return this.files;
        }

        public SelectSourceFiles(List list) {
            // An empty list passes; only null is rejected.
            Intrinsics.checkNotNullParameter(list, "files");
            this.files = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectSourceFiles)) {
                return false;
            }
            SelectSourceFiles selectSourceFiles = (SelectSourceFiles) obj;
            if (!Intrinsics.areEqual(this.files, selectSourceFiles.files)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.files.hashCode();
        }

        public String toString() {
            return "SelectSourceFiles(files=" + this.files + ")";
        }
    }

    /**
     * Wraps one AiStickerStyle, which here must be non-null, unlike the nullable stickerStyle in
     * RestoreTransparentBackgroundDraft.
     */
    public static final class SelectStickerStyle implements EditorAction {

        public final AiStickerStyle style;

        public AiStickerStyle getStyle() {
            return this.style;
        }

        public SelectStickerStyle(AiStickerStyle aiStickerStyle) {
            Intrinsics.checkNotNullParameter(aiStickerStyle, "style");
            this.style = aiStickerStyle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectStickerStyle)) {
                return false;
            }
            SelectStickerStyle selectStickerStyle = (SelectStickerStyle) obj;
            if (!Intrinsics.areEqual(this.style, selectStickerStyle.style)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.style.hashCode();
        }

        public String toString() {
            return "SelectStickerStyle(style=" + this.style + ")";
        }
    }

    /**
     * Carries one long overlay id; equality uses all 64 bits, while the hash folds the upper and
     * lower halves together.
     */
    public static final class SelectTextOverlay implements EditorAction {

        public final long overlayId;

        public long getOverlayId() {
            return this.overlayId;
        }

        public SelectTextOverlay(long j) {
            this.overlayId = j;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectTextOverlay)) {
                return false;
            }
            if (this.overlayId != ((SelectTextOverlay) obj).overlayId) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Long.hashCode(this.overlayId);
        }

        public String toString() {
            return "SelectTextOverlay(overlayId=" + this.overlayId + ")";
        }
    }

    /**
     * Wraps one required ToolId compared with ==; hashCode uses that object's own hash.
     */
    public static final class SelectTool implements EditorAction {

        public final ToolId toolId;

        public ToolId getToolId() {
            return this.toolId;
        }

        public SelectTool(ToolId toolId) {
            Intrinsics.checkNotNullParameter(toolId, "toolId");
            this.toolId = toolId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectTool)) {
                return false;
            }
            return this.toolId == ((SelectTool) obj).toolId;
        }

        public int hashCode() {
            return this.toolId.hashCode();
        }

        public String toString() {
            return "SelectTool(toolId=" + this.toolId + ")";
        }
    }

    /**
     * Carries one long id, compared in full by equals and folded to 32 bits by hashCode.
     */
    public static final class SelectWatermarkRegion implements EditorAction {

        public final long id;

        public long getId() {
            return this.id;
        }

        public SelectWatermarkRegion(long j) {
            this.id = j;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectWatermarkRegion)) {
                return false;
            }
            if (this.id != ((SelectWatermarkRegion) obj).id) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Long.hashCode(this.id);
        }

        public String toString() {
            return "SelectWatermarkRegion(id=" + this.id + ")";
        }
    }

    /**
     * Pairs a required ToolId with a required Function1 callback that is stored and returned by
     * getOnWritten.
     */
    public static final class ToggleParameterMemory implements EditorAction {

        public final ToolId toolId;
        /**
         * A one-argument function object held by reference; this class only stores it and never
         * calls it.
         */
        public final Function1 onWritten;

        public Function1 getOnWritten() {
            return this.onWritten;
        }

        public ToolId getToolId() {
            return this.toolId;
        }

        public ToggleParameterMemory(ToolId toolId2, Function1 function1) {
            Intrinsics.checkNotNullParameter(toolId2, "toolId");
            // Both are required; a null callback fails here rather than at the point where it
            // would be called.
            Intrinsics.checkNotNullParameter(function1, "onWritten");
            this.toolId = toolId2;
            this.onWritten = function1;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToggleParameterMemory)) {
                return false;
            }
            ToggleParameterMemory toggleParameterMemory = (ToggleParameterMemory) obj;
            // ToolId is compared by identity before the callback is checked.
            if (this.toolId != toggleParameterMemory.toolId) {
                return false;
            }
            // Callback equality is whatever the Function1 object's equals defines, so two actions
            // built with separately created callbacks are equal only if that equals says so.
            if (!Intrinsics.areEqual(this.onWritten, toggleParameterMemory.onWritten)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the callback's own hashCode, so the hash is only as stable as that object's
            // hash.
            return (this.toolId.hashCode() * 31) + this.onWritten.hashCode();
        }

        public String toString() {
            ToolId toolId2 = this.toolId;
            Function1 function1 = this.onWritten;
            // Prints the callback through its own toString, which for a function object may not
            // show anything readable.
            return "ToggleParameterMemory(toolId=" + toolId2 + ", onWritten=" + function1 + ")";
        }
    }

    /**
     * Wraps one required FramingGesture; equality and hash defer to the gesture's own methods.
     */
    public static final class TransformCircleFraming implements EditorAction {

        /**
         * Copies the $stable value of FramingGesture, so this class reports the same value as the
         * one type it wraps.
         */
        public static final int $stable = FramingGesture.$stable;
        public final FramingGesture gesture;

        public FramingGesture getGesture() {
            return this.gesture;
        }

        public TransformCircleFraming(FramingGesture framingGesture) {
            Intrinsics.checkNotNullParameter(framingGesture, "gesture");
            this.gesture = framingGesture;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransformCircleFraming)) {
                return false;
            }
            TransformCircleFraming transformCircleFraming = (TransformCircleFraming) obj;
            if (!Intrinsics.areEqual(this.gesture, transformCircleFraming.gesture)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.gesture.hashCode();
        }

        public String toString() {
            return "TransformCircleFraming(gesture=" + this.gesture + ")";
        }
    }

    /**
     * Holds a nullable Integer, so null stands apart from every int value, including 0.
     */
    public static final class UpdateCanvasBackgroundColorRgb implements EditorAction {

        public final Integer value;

        public Integer getValue() {
            return this.value;
        }

        public UpdateCanvasBackgroundColorRgb(Integer num) {
            this.value = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCanvasBackgroundColorRgb)) {
                return false;
            }
            UpdateCanvasBackgroundColorRgb updateCanvasBackgroundColorRgb = (UpdateCanvasBackgroundColorRgb) obj;
            // areEqual unboxes nothing: null equals only null, and two Integers compare by
            // Integer.equals.
            if (!Intrinsics.areEqual(this.value, updateCanvasBackgroundColorRgb.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Integer num = this.value;
            // null hashes to 0, the same as the value 0, but the two actions are not equal, since
            // areEqual does not treat null as 0.
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }

        public String toString() {
            return "UpdateCanvasBackgroundColorRgb(value=" + this.value + ")";
        }
    }

    /**
     * Wraps one required GifGenType compared with ==.
     */
    public static final class UpdateCircleGenType implements EditorAction {

        public final GifGenType value;

        public GifGenType getValue() {
            return this.value;
        }

        public UpdateCircleGenType(GifGenType gifGenType) {
            Intrinsics.checkNotNullParameter(gifGenType, "value");
            this.value = gifGenType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCircleGenType)) {
                return false;
            }
            return this.value == ((UpdateCircleGenType) obj).value;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "UpdateCircleGenType(value=" + this.value + ")";
        }
    }

    /**
     * Carries one int that is not checked against any range, so values below 0 or above 100 pass
     * unchanged.
     */
    public static final class UpdateCircleRadiusPercent implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateCircleRadiusPercent(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCircleRadiusPercent)) {
                return false;
            }
            if (this.value != ((UpdateCircleRadiusPercent) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateCircleRadiusPercent(value=" + this.value + ")";
        }
    }

    /**
     * Holds one int with no range check; the value itself is the hash, so 255 hashes to 255.
     */
    public static final class UpdateColorBlueChannelValue implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateColorBlueChannelValue(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateColorBlueChannelValue)) {
                return false;
            }
            if (this.value != ((UpdateColorBlueChannelValue) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateColorBlueChannelValue(value=" + this.value + ")";
        }
    }

    /**
     * Carries one unchecked int; hash and equality both come straight from that value.
     */
    public static final class UpdateColorBrightnessPercent implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateColorBrightnessPercent(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateColorBrightnessPercent)) {
                return false;
            }
            if (this.value != ((UpdateColorBrightnessPercent) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateColorBrightnessPercent(value=" + this.value + ")";
        }
    }

    /**
     * One unchecked int; the same value always yields an equal action with an equal hash.
     */
    public static final class UpdateColorContrastPercent implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateColorContrastPercent(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateColorContrastPercent)) {
                return false;
            }
            if (this.value != ((UpdateColorContrastPercent) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateColorContrastPercent(value=" + this.value + ")";
        }
    }

    /**
     * Holds one int channel value, stored without clamping.
     */
    public static final class UpdateColorGreenChannelValue implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateColorGreenChannelValue(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateColorGreenChannelValue)) {
                return false;
            }
            if (this.value != ((UpdateColorGreenChannelValue) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateColorGreenChannelValue(value=" + this.value + ")";
        }
    }

    /**
     * Holds one int channel value, stored without clamping; red, green and blue are separate
     * classes, so equal numbers in different channels never compare equal.
     */
    public static final class UpdateColorRedChannelValue implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateColorRedChannelValue(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateColorRedChannelValue)) {
                return false;
            }
            if (this.value != ((UpdateColorRedChannelValue) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateColorRedChannelValue(value=" + this.value + ")";
        }
    }

    /**
     * One unchecked int; equality needs the same type as well as the same value.
     */
    public static final class UpdateColorSaturationPercent implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateColorSaturationPercent(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateColorSaturationPercent)) {
                return false;
            }
            if (this.value != ((UpdateColorSaturationPercent) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateColorSaturationPercent(value=" + this.value + ")";
        }
    }

    /**
     * Bundles the six values carried one at a time by the channel and percent classes above; none
     * of them is checked or clamped.
     */
    public static final class UpdateColorShiftSettings implements EditorAction {

        public final int redChannelValue;
        public final int greenChannelValue;
        public final int blueChannelValue;
        public final int saturationPercent;
        public final int contrastPercent;
        public final int brightnessPercent;

        public int getBlueChannelValue() {
            return this.blueChannelValue;
        }

        public int getBrightnessPercent() {
            return this.brightnessPercent;
        }

        public int getContrastPercent() {
            return this.contrastPercent;
        }

        public int getGreenChannelValue() {
            return this.greenChannelValue;
        }

        public int getRedChannelValue() {
            return this.redChannelValue;
        }

        public int getSaturationPercent() {
            return this.saturationPercent;
        }

        /**
         * Positional order is red, green, blue, saturation, contrast, brightness; the getters are
         * listed in a different order, so callers must follow the constructor order.
         */
        public UpdateColorShiftSettings(int i, int i2, int i3, int i4, int i5, int i6) {
            this.redChannelValue = i;
            this.greenChannelValue = i2;
            this.blueChannelValue = i3;
            this.saturationPercent = i4;
            this.contrastPercent = i5;
            this.brightnessPercent = i6;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateColorShiftSettings)) {
                return false;
            }
            UpdateColorShiftSettings updateColorShiftSettings = (UpdateColorShiftSettings) obj;
            // The fields are checked in constructor order, and the first difference ends the
            // comparison.
            if (this.redChannelValue != updateColorShiftSettings.redChannelValue) {
                return false;
            }
            if (this.greenChannelValue != updateColorShiftSettings.greenChannelValue) {
                return false;
            }
            if (this.blueChannelValue != updateColorShiftSettings.blueChannelValue) {
                return false;
            }
            if (this.saturationPercent != updateColorShiftSettings.saturationPercent) {
                return false;
            }
            if (this.contrastPercent != updateColorShiftSettings.contrastPercent) {
                return false;
            }
            return this.brightnessPercent == updateColorShiftSettings.brightnessPercent;
        }

        public int hashCode() {
            // With red, green and blue 0 and saturation, contrast and brightness all 100 the fold
            // runs 0, 0, 0, 100, 3100 + 100 = 3200, then 99200 + 100 = 99300.
            return (((((((((Integer.hashCode(this.redChannelValue) * 31) + Integer.hashCode(this.greenChannelValue)) * 31) + Integer.hashCode(this.blueChannelValue)) * 31) + Integer.hashCode(this.saturationPercent)) * 31) + Integer.hashCode(this.contrastPercent)) * 31) + Integer.hashCode(this.brightnessPercent);
        }

        public String toString() {
            int i = this.redChannelValue;
            int i2 = this.greenChannelValue;
            int i3 = this.blueChannelValue;
            int i4 = this.saturationPercent;
            int i5 = this.contrastPercent;
            int i6 = this.brightnessPercent;
            return "UpdateColorShiftSettings(redChannelValue=" + i + ", greenChannelValue=" + i2 + ", blueChannelValue=" + i3 + ", saturationPercent=" + i4 + ", contrastPercent=" + i5 + ", brightnessPercent=" + i6 + ")";
        }
    }

    /**
     * Wraps one required SizePreset compared with ==.
     */
    public static final class UpdateCompressPreset implements EditorAction {

        public final SizePreset value;

        public SizePreset getValue() {
            return this.value;
        }

        public UpdateCompressPreset(SizePreset sizePreset) {
            Intrinsics.checkNotNullParameter(sizePreset, "value");
            this.value = sizePreset;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCompressPreset)) {
                return false;
            }
            return this.value == ((UpdateCompressPreset) obj).value;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "UpdateCompressPreset(value=" + this.value + ")";
        }
    }

    /**
     * Carries a long byte count with no check, so zero or negative targets pass; equality uses the
     * full 64 bits.
     */
    public static final class UpdateCompressTargetBytes implements EditorAction {

        public final long value;

        public long getValue() {
            return this.value;
        }

        public UpdateCompressTargetBytes(long j) {
            this.value = j;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCompressTargetBytes)) {
                return false;
            }
            if (this.value != ((UpdateCompressTargetBytes) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Long.hashCode(this.value);
        }

        public String toString() {
            return "UpdateCompressTargetBytes(value=" + this.value + ")";
        }
    }

    /**
     * Wraps one required CropPreset compared with ==.
     */
    public static final class UpdateCropAspectPreset implements EditorAction {

        public final CropPreset value;

        public CropPreset getValue() {
            return this.value;
        }

        public UpdateCropAspectPreset(CropPreset cropPreset) {
            Intrinsics.checkNotNullParameter(cropPreset, "value");
            this.value = cropPreset;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCropAspectPreset)) {
                return false;
            }
            return this.value == ((UpdateCropAspectPreset) obj).value;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "UpdateCropAspectPreset(value=" + this.value + ")";
        }
    }

    /**
     * Wraps one required GifCropPixelRect compared through its own equals.
     */
    public static final class UpdateCropPixelRect implements EditorAction {

        public final GifCropPixelRect value;

        public GifCropPixelRect getValue() {
            return this.value;
        }

        public UpdateCropPixelRect(GifCropPixelRect gifCropPixelRect) {
            Intrinsics.checkNotNullParameter(gifCropPixelRect, "value");
            this.value = gifCropPixelRect;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCropPixelRect)) {
                return false;
            }
            UpdateCropPixelRect updateCropPixelRect = (UpdateCropPixelRect) obj;
            if (!Intrinsics.areEqual(this.value, updateCropPixelRect.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "UpdateCropPixelRect(value=" + this.value + ")";
        }
    }

    /**
     * Carries one boolean; the hash is 1231 for true and 1237 for false.
     */
    public static final class UpdateExtractAllFrames implements EditorAction {

        public final boolean value;

        public boolean getValue() {
            return this.value;
        }

        public UpdateExtractAllFrames(boolean z) {
            this.value = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateExtractAllFrames)) {
                return false;
            }
            if (this.value != ((UpdateExtractAllFrames) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        public String toString() {
            return "UpdateExtractAllFrames(value=" + this.value + ")";
        }
    }

    /**
     * Holds one unchecked int; zero or negative rates pass.
     */
    public static final class UpdateExtractFrameFps implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateExtractFrameFps(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateExtractFrameFps)) {
                return false;
            }
            if (this.value != ((UpdateExtractFrameFps) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateExtractFrameFps(value=" + this.value + ")";
        }
    }

    /**
     * Wraps one required GifLoopSettings; equality and hash defer to that object's own methods.
     */
    public static final class UpdateGifLoop implements EditorAction {

        public final GifLoopSettings settings;

        public GifLoopSettings getSettings() {
            return this.settings;
        }

        public UpdateGifLoop(GifLoopSettings gifLoopSettings) {
            Intrinsics.checkNotNullParameter(gifLoopSettings, "settings");
            this.settings = gifLoopSettings;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateGifLoop)) {
                return false;
            }
            UpdateGifLoop updateGifLoop = (UpdateGifLoop) obj;
            if (!Intrinsics.areEqual(this.settings, updateGifLoop.settings)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.settings.hashCode();
        }

        public String toString() {
            return "UpdateGifLoop(settings=" + this.settings + ")";
        }
    }

    /**
     * A nullable Integer, as in UpdateCanvasBackgroundColorRgb: null and 0 both hash to 0 but are
     * not equal.
     */
    public static final class UpdateImageBackgroundColorRgb implements EditorAction {

        public final Integer value;

        public Integer getValue() {
            return this.value;
        }

        public UpdateImageBackgroundColorRgb(Integer num) {
            this.value = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateImageBackgroundColorRgb)) {
                return false;
            }
            UpdateImageBackgroundColorRgb updateImageBackgroundColorRgb = (UpdateImageBackgroundColorRgb) obj;
            if (!Intrinsics.areEqual(this.value, updateImageBackgroundColorRgb.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Integer num = this.value;
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }

        public String toString() {
            return "UpdateImageBackgroundColorRgb(value=" + this.value + ")";
        }
    }

    /**
     * Pairs an int value with a boolean fromSetting; neither is checked, and the flag defaults to
     * false through the bitmask constructor.
     */
    public static final class UpdateImageFrameDurationMs implements EditorAction {

        public final int value;
        public final boolean fromSetting;

        public boolean getFromSetting() {
            return this.fromSetting;
        }

        public int getValue() {
            return this.value;
        }

        public UpdateImageFrameDurationMs(int i, boolean z) {
            this.value = i;
            this.fromSetting = z;
        }

        public UpdateImageFrameDurationMs(int i, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit value 2 of the mask marks fromSetting as omitted and puts false in its place;
            // with mask 0 the given flag is kept.
            this(i, (i2 & 2) != 0 ? false : z);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateImageFrameDurationMs)) {
                return false;
            }
            UpdateImageFrameDurationMs updateImageFrameDurationMs = (UpdateImageFrameDurationMs) obj;
            if (this.value != updateImageFrameDurationMs.value) {
                return false;
            }
            return this.fromSetting == updateImageFrameDurationMs.fromSetting;
        }

        public int hashCode() {
            // Value 100 with fromSetting false gives 100*31 + 1237 = 4337; with true it gives
            // 4331.
            return (Integer.hashCode(this.value) * 31) + Boolean.hashCode(this.fromSetting);
        }

        public String toString() {
            return "UpdateImageFrameDurationMs(value=" + this.value + ", fromSetting=" + this.fromSetting + ")";
        }
    }

    /**
     * Wraps one required MediaSplitSettings compared through its own equals.
     */
    public static final class UpdateMediaSplit implements EditorAction {

        public final MediaSplitSettings settings;

        public MediaSplitSettings getSettings() {
            return this.settings;
        }

        public UpdateMediaSplit(MediaSplitSettings mediaSplitSettings) {
            Intrinsics.checkNotNullParameter(mediaSplitSettings, "settings");
            this.settings = mediaSplitSettings;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateMediaSplit)) {
                return false;
            }
            UpdateMediaSplit updateMediaSplit = (UpdateMediaSplit) obj;
            if (!Intrinsics.areEqual(this.settings, updateMediaSplit.settings)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.settings.hashCode();
        }

        public String toString() {
            return "UpdateMediaSplit(settings=" + this.settings + ")";
        }
    }

    /**
     * Holds one required string, compared exactly; an empty string is accepted.
     */
    public static final class UpdateOutputBaseName implements EditorAction {

        public final String value;

        public String getValue() {
            return this.value;
        }

        public UpdateOutputBaseName(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateOutputBaseName)) {
                return false;
            }
            UpdateOutputBaseName updateOutputBaseName = (UpdateOutputBaseName) obj;
            if (!Intrinsics.areEqual(this.value, updateOutputBaseName.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "UpdateOutputBaseName(value=" + this.value + ")";
        }
    }

    /**
     * Holds one unchecked int frame rate.
     */
    public static final class UpdateOutputFps implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateOutputFps(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateOutputFps)) {
                return false;
            }
            if (this.value != ((UpdateOutputFps) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateOutputFps(value=" + this.value + ")";
        }
    }

    /**
     * Holds one unchecked int height; no paired width is carried, unlike UpdateOutputSizePx.
     */
    public static final class UpdateOutputHeightPx implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateOutputHeightPx(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateOutputHeightPx)) {
                return false;
            }
            if (this.value != ((UpdateOutputHeightPx) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateOutputHeightPx(value=" + this.value + ")";
        }
    }

    /**
     * Wraps one required OutputImageFormat compared with ==.
     */
    public static final class UpdateOutputImageFormat implements EditorAction {

        public final OutputImageFormat value;

        public OutputImageFormat getValue() {
            return this.value;
        }

        public UpdateOutputImageFormat(OutputImageFormat imageFormat) {
            // The check reports the label value, while the Java parameter is named imageFormat.
            Intrinsics.checkNotNullParameter(imageFormat, "value");
            this.value = imageFormat;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateOutputImageFormat)) {
                return false;
            }
            return this.value == ((UpdateOutputImageFormat) obj).value;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "UpdateOutputImageFormat(value=" + this.value + ")";
        }
    }

    /**
     * Carries width and height together, both unchecked ints.
     */
    public static final class UpdateOutputSizePx implements EditorAction {

        public final int widthPx;
        public final int heightPx;

        public int getHeightPx() {
            return this.heightPx;
        }

        public int getWidthPx() {
            return this.widthPx;
        }

        public UpdateOutputSizePx(int i, int i2) {
            this.widthPx = i;
            this.heightPx = i2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateOutputSizePx)) {
                return false;
            }
            UpdateOutputSizePx updateOutputSizePx = (UpdateOutputSizePx) obj;
            if (this.widthPx != updateOutputSizePx.widthPx) {
                return false;
            }
            return this.heightPx == updateOutputSizePx.heightPx;
        }

        public int hashCode() {
            // With widthPx 320 and heightPx 240 the result is 320*31 + 240 = 9920 + 240 = 10160.
            return (Integer.hashCode(this.widthPx) * 31) + Integer.hashCode(this.heightPx);
        }

        public String toString() {
            return "UpdateOutputSizePx(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
        }
    }

    /**
     * Holds one unchecked int width, the counterpart of UpdateOutputHeightPx.
     */
    public static final class UpdateOutputWidthPx implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateOutputWidthPx(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateOutputWidthPx)) {
                return false;
            }
            if (this.value != ((UpdateOutputWidthPx) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateOutputWidthPx(value=" + this.value + ")";
        }
    }

    /**
     * Holds one unchecked int count; zero or negative values pass.
     */
    public static final class UpdateRepeatCount implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateRepeatCount(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateRepeatCount)) {
                return false;
            }
            if (this.value != ((UpdateRepeatCount) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateRepeatCount(value=" + this.value + ")";
        }
    }

    /**
     * Carries one unchecked long millisecond value, compared in full and folded to 32 bits for the
     * hash.
     */
    public static final class UpdateRepeatMinimumDurationMs implements EditorAction {

        public final long value;

        public long getValue() {
            return this.value;
        }

        public UpdateRepeatMinimumDurationMs(long j) {
            this.value = j;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateRepeatMinimumDurationMs)) {
                return false;
            }
            if (this.value != ((UpdateRepeatMinimumDurationMs) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Long.hashCode(this.value);
        }

        public String toString() {
            return "UpdateRepeatMinimumDurationMs(value=" + this.value + ")";
        }
    }

    /**
     * Carries one boolean; two actions are equal exactly when the flags match.
     */
    public static final class UpdateResizeKeepRatio implements EditorAction {

        public final boolean value;

        public boolean getValue() {
            return this.value;
        }

        public UpdateResizeKeepRatio(boolean z) {
            this.value = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateResizeKeepRatio)) {
                return false;
            }
            if (this.value != ((UpdateResizeKeepRatio) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        public String toString() {
            return "UpdateResizeKeepRatio(value=" + this.value + ")";
        }
    }

    /**
     * Carries one boolean, hashed as 1231 for true and 1237 for false.
     */
    public static final class UpdateReversePlaybackPreview implements EditorAction {

        public final boolean value;

        public boolean getValue() {
            return this.value;
        }

        public UpdateReversePlaybackPreview(boolean z) {
            this.value = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateReversePlaybackPreview)) {
                return false;
            }
            if (this.value != ((UpdateReversePlaybackPreview) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        public String toString() {
            return "UpdateReversePlaybackPreview(value=" + this.value + ")";
        }
    }

    /**
     * Wraps one required GifShapeTemplate compared with ==.
     */
    public static final class UpdateShapeTemplate implements EditorAction {

        public final GifShapeTemplate value;

        public GifShapeTemplate getValue() {
            return this.value;
        }

        public UpdateShapeTemplate(GifShapeTemplate gifShapeTemplate) {
            Intrinsics.checkNotNullParameter(gifShapeTemplate, "value");
            this.value = gifShapeTemplate;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateShapeTemplate)) {
                return false;
            }
            return this.value == ((UpdateShapeTemplate) obj).value;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "UpdateShapeTemplate(value=" + this.value + ")";
        }
    }

    /**
     * Carries an int completed count, an Integer total that may be null and a raw previewSizes
     * list that may be null. Nothing checks completed against total, so completed larger than
     * total is stored as given.
     */
    public static final class UpdateSourcePreparation implements EditorAction {

        public final int completed;
        public final Integer total;
        public final List previewSizes;

        public int getCompleted() {
            return this.completed;
        }

        public List getPreviewSizes() {
            return this.previewSizes;
        }

        public Integer getTotal() {
            return this.total;
        }

        public UpdateSourcePreparation(int i, Integer num, List list) {
            this.completed = i;
            this.total = num;
            this.previewSizes = list;
        }

        /**
         * Bit value 4 of the mask marks previewSizes as omitted and sets it to null; completed and
         * total always come from the arguments.
         */
        public UpdateSourcePreparation(int i, Integer num, List list, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, num, (i2 & 4) != 0 ? null : list);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateSourcePreparation)) {
                return false;
            }
            UpdateSourcePreparation updateSourcePreparation = (UpdateSourcePreparation) obj;
            if (this.completed != updateSourcePreparation.completed) {
                return false;
            }
            // A null total equals only another null total.
            if (!Intrinsics.areEqual(this.total, updateSourcePreparation.total)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previewSizes, updateSourcePreparation.previewSizes)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // With completed 3, total 10 and null previewSizes: (3*31 + 10)*31 = 103*31 = 3193,
            // and the null list adds 0.
            int hash = (Integer.hashCode(this.completed) * 31);
            Integer num = this.total;
            int hash2 = (hash + (num == null ? 0 : num.hashCode())) * 31;
            List list = this.previewSizes;
            return hash2 + (list != null ? list.hashCode() : 0);
        }

        public String toString() {
            int i = this.completed;
            Integer num = this.total;
            List list = this.previewSizes;
            return "UpdateSourcePreparation(completed=" + i + ", total=" + num + ", previewSizes=" + list + ")";
        }
    }

    /**
     * Holds one unchecked int percent; zero or negative values pass.
     */
    public static final class UpdateSpeedPercent implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateSpeedPercent(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateSpeedPercent)) {
                return false;
            }
            if (this.value != ((UpdateSpeedPercent) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateSpeedPercent(value=" + this.value + ")";
        }
    }

    /**
     * Pairs a long overlay id with an int alpha percent; neither is range-checked.
     */
    public static final class UpdateTextOverlayBackgroundAlphaPercent implements EditorAction {

        public final long overlayId;
        public final int value;

        public long getOverlayId() {
            return this.overlayId;
        }

        public int getValue() {
            return this.value;
        }

        public UpdateTextOverlayBackgroundAlphaPercent(long j, int i) {
            this.overlayId = j;
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayBackgroundAlphaPercent)) {
                return false;
            }
            UpdateTextOverlayBackgroundAlphaPercent updateTextOverlayBackgroundAlphaPercent = (UpdateTextOverlayBackgroundAlphaPercent) obj;
            if (this.overlayId != updateTextOverlayBackgroundAlphaPercent.overlayId) {
                return false;
            }
            return this.value == updateTextOverlayBackgroundAlphaPercent.value;
        }

        public int hashCode() {
            // With overlayId 1 and value 50 the result is 1*31 + 50 = 81.
            return (Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.value);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.value;
            return "UpdateTextOverlayBackgroundAlphaPercent(overlayId=" + j + ", value=" + i + ")";
        }
    }

    /**
     * Carries an overlay id, centre coordinates in percent and a size in pixels, all unchecked;
     * the units differ between the centre and the size fields.
     */
    public static final class UpdateTextOverlayBackgroundBounds implements EditorAction {

        public final long overlayId;
        public final int centerXPercent;
        public final int centerYPercent;
        public final int widthPx;
        public final int heightPx;

        public int getCenterXPercent() {
            return this.centerXPercent;
        }

        public int getCenterYPercent() {
            return this.centerYPercent;
        }

        public int getHeightPx() {
            return this.heightPx;
        }

        public long getOverlayId() {
            return this.overlayId;
        }

        public int getWidthPx() {
            return this.widthPx;
        }

        public UpdateTextOverlayBackgroundBounds(long j, int i, int i2, int i3, int i4) {
            this.overlayId = j;
            this.centerXPercent = i;
            this.centerYPercent = i2;
            this.widthPx = i3;
            this.heightPx = i4;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayBackgroundBounds)) {
                return false;
            }
            UpdateTextOverlayBackgroundBounds updateTextOverlayBackgroundBounds = (UpdateTextOverlayBackgroundBounds) obj;
            if (this.overlayId != updateTextOverlayBackgroundBounds.overlayId) {
                return false;
            }
            if (this.centerXPercent != updateTextOverlayBackgroundBounds.centerXPercent) {
                return false;
            }
            if (this.centerYPercent != updateTextOverlayBackgroundBounds.centerYPercent) {
                return false;
            }
            if (this.widthPx != updateTextOverlayBackgroundBounds.widthPx) {
                return false;
            }
            return this.heightPx == updateTextOverlayBackgroundBounds.heightPx;
        }

        public int hashCode() {
            // Folds five values in declaration order; overlayId 1 with every int 0 gives 1*31^4 =
            // 923521.
            return (((((((Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.centerXPercent)) * 31) + Integer.hashCode(this.centerYPercent)) * 31) + Integer.hashCode(this.widthPx)) * 31) + Integer.hashCode(this.heightPx);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.centerXPercent;
            int i2 = this.centerYPercent;
            int i3 = this.widthPx;
            int i4 = this.heightPx;
            return "UpdateTextOverlayBackgroundBounds(overlayId=" + j + ", centerXPercent=" + i + ", centerYPercent=" + i2 + ", widthPx=" + i3 + ", heightPx=" + i4 + ")";
        }
    }

    /**
     * Pairs an overlay id with a primitive int colour, which cannot be null, unlike the Integer
     * value of UpdateCanvasBackgroundColorRgb.
     */
    public static final class UpdateTextOverlayBackgroundColorRgb implements EditorAction {

        public final long overlayId;
        public final int value;

        public long getOverlayId() {
            return this.overlayId;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * The int is stored as given, with no masking, so any channel packing is left to the
         * reader.
         */
        public UpdateTextOverlayBackgroundColorRgb(long j, int i) {
            this.overlayId = j;
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayBackgroundColorRgb)) {
                return false;
            }
            UpdateTextOverlayBackgroundColorRgb updateTextOverlayBackgroundColorRgb = (UpdateTextOverlayBackgroundColorRgb) obj;
            if (this.overlayId != updateTextOverlayBackgroundColorRgb.overlayId) {
                return false;
            }
            return this.value == updateTextOverlayBackgroundColorRgb.value;
        }

        public int hashCode() {
            return (Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.value);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.value;
            return "UpdateTextOverlayBackgroundColorRgb(overlayId=" + j + ", value=" + i + ")";
        }
    }

    /**
     * Carries only an int percent, with no overlay id, unlike the per-overlay alpha classes.
     */
    public static final class UpdateTextOverlayCanvasAlphaPercent implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateTextOverlayCanvasAlphaPercent(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayCanvasAlphaPercent)) {
                return false;
            }
            if (this.value != ((UpdateTextOverlayCanvasAlphaPercent) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateTextOverlayCanvasAlphaPercent(value=" + this.value + ")";
        }
    }

    /**
     * A primitive int colour with no overlay id; this class has no null case, unlike
     * UpdateCanvasBackgroundColorRgb.
     */
    public static final class UpdateTextOverlayCanvasColorRgb implements EditorAction {

        public final int value;

        public int getValue() {
            return this.value;
        }

        public UpdateTextOverlayCanvasColorRgb(int i) {
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayCanvasColorRgb)) {
                return false;
            }
            if (this.value != ((UpdateTextOverlayCanvasColorRgb) obj).value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "UpdateTextOverlayCanvasColorRgb(value=" + this.value + ")";
        }
    }

    /**
     * Pairs an overlay id with a required string; empty text is accepted.
     */
    public static final class UpdateTextOverlayContent implements EditorAction {

        public final long overlayId;
        public final String value;

        public long getOverlayId() {
            return this.overlayId;
        }

        public String getValue() {
            return this.value;
        }

        public UpdateTextOverlayContent(long j, String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            this.overlayId = j;
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayContent)) {
                return false;
            }
            UpdateTextOverlayContent updateTextOverlayContent = (UpdateTextOverlayContent) obj;
            if (this.overlayId != updateTextOverlayContent.overlayId) {
                return false;
            }
            // The text is compared exactly and case-sensitively after the ids match.
            if (!Intrinsics.areEqual(this.value, updateTextOverlayContent.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (Long.hashCode(this.overlayId) * 31) + this.value.hashCode();
        }

        public String toString() {
            long j = this.overlayId;
            String str = this.value;
            return "UpdateTextOverlayContent(overlayId=" + j + ", value=" + str + ")";
        }
    }

    /**
     * Pairs an overlay id with a required GifTextFontWeight compared with ==.
     */
    public static final class UpdateTextOverlayFontWeight implements EditorAction {

        public final long overlayId;
        public final GifTextFontWeight value;

        public long getOverlayId() {
            return this.overlayId;
        }

        public GifTextFontWeight getValue() {
            return this.value;
        }

        public UpdateTextOverlayFontWeight(long j, GifTextFontWeight gifTextFontWeight) {
            Intrinsics.checkNotNullParameter(gifTextFontWeight, "value");
            this.overlayId = j;
            this.value = gifTextFontWeight;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayFontWeight)) {
                return false;
            }
            UpdateTextOverlayFontWeight updateTextOverlayFontWeight = (UpdateTextOverlayFontWeight) obj;
            if (this.overlayId != updateTextOverlayFontWeight.overlayId) {
                return false;
            }
            return this.value == updateTextOverlayFontWeight.value;
        }

        public int hashCode() {
            return (Long.hashCode(this.overlayId) * 31) + this.value.hashCode();
        }

        public String toString() {
            long j = this.overlayId;
            GifTextFontWeight gifTextFontWeight = this.value;
            return "UpdateTextOverlayFontWeight(overlayId=" + j + ", value=" + gifTextFontWeight + ")";
        }
    }

    /**
     * Carries an overlay id and x and y percents, all unchecked.
     */
    public static final class UpdateTextOverlayPosition implements EditorAction {

        public final long overlayId;
        public final int xPercent;
        public final int yPercent;

        public long getOverlayId() {
            return this.overlayId;
        }

        public int getXPercent() {
            return this.xPercent;
        }

        public int getYPercent() {
            return this.yPercent;
        }

        public UpdateTextOverlayPosition(long j, int i, int i2) {
            this.overlayId = j;
            this.xPercent = i;
            this.yPercent = i2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayPosition)) {
                return false;
            }
            UpdateTextOverlayPosition updateTextOverlayPosition = (UpdateTextOverlayPosition) obj;
            if (this.overlayId != updateTextOverlayPosition.overlayId) {
                return false;
            }
            if (this.xPercent != updateTextOverlayPosition.xPercent) {
                return false;
            }
            return this.yPercent == updateTextOverlayPosition.yPercent;
        }

        public int hashCode() {
            // With overlayId 5, xPercent 50 and yPercent 25 the result is (5*31 + 50)*31 + 25 =
            // 205*31 + 25 = 6380.
            return (((Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.xPercent)) * 31) + Integer.hashCode(this.yPercent);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.xPercent;
            int i2 = this.yPercent;
            return "UpdateTextOverlayPosition(overlayId=" + j + ", xPercent=" + i + ", yPercent=" + i2 + ")";
        }
    }

    /**
     * Carries x, y and scale percents with no overlay id; none is range-checked.
     */
    public static final class UpdateTextOverlaySourceTransform implements EditorAction {

        public final int xPercent;
        public final int yPercent;
        public final int scalePercent;

        public int getScalePercent() {
            return this.scalePercent;
        }

        public int getXPercent() {
            return this.xPercent;
        }

        public int getYPercent() {
            return this.yPercent;
        }

        public UpdateTextOverlaySourceTransform(int i, int i2, int i3) {
            this.xPercent = i;
            this.yPercent = i2;
            this.scalePercent = i3;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlaySourceTransform)) {
                return false;
            }
            UpdateTextOverlaySourceTransform updateTextOverlaySourceTransform = (UpdateTextOverlaySourceTransform) obj;
            if (this.xPercent != updateTextOverlaySourceTransform.xPercent) {
                return false;
            }
            if (this.yPercent != updateTextOverlaySourceTransform.yPercent) {
                return false;
            }
            return this.scalePercent == updateTextOverlaySourceTransform.scalePercent;
        }

        public int hashCode() {
            // With x 10, y 20 and scale 100 the result is (10*31 + 20)*31 + 100 = 10230 + 100 =
            // 10330.
            return (((Integer.hashCode(this.xPercent) * 31) + Integer.hashCode(this.yPercent)) * 31) + Integer.hashCode(this.scalePercent);
        }

        public String toString() {
            int i = this.xPercent;
            int i2 = this.yPercent;
            int i3 = this.scalePercent;
            return "UpdateTextOverlaySourceTransform(xPercent=" + i + ", yPercent=" + i2 + ", scalePercent=" + i3 + ")";
        }
    }

    /**
     * Pairs an overlay id with an unchecked int alpha percent for the stroke.
     */
    public static final class UpdateTextOverlayStrokeAlphaPercent implements EditorAction {

        public final long overlayId;
        public final int value;

        public long getOverlayId() {
            return this.overlayId;
        }

        public int getValue() {
            return this.value;
        }

        public UpdateTextOverlayStrokeAlphaPercent(long j, int i) {
            this.overlayId = j;
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayStrokeAlphaPercent)) {
                return false;
            }
            UpdateTextOverlayStrokeAlphaPercent updateTextOverlayStrokeAlphaPercent = (UpdateTextOverlayStrokeAlphaPercent) obj;
            if (this.overlayId != updateTextOverlayStrokeAlphaPercent.overlayId) {
                return false;
            }
            return this.value == updateTextOverlayStrokeAlphaPercent.value;
        }

        public int hashCode() {
            return (Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.value);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.value;
            return "UpdateTextOverlayStrokeAlphaPercent(overlayId=" + j + ", value=" + i + ")";
        }
    }

    /**
     * Pairs an overlay id with a primitive int colour stored without masking.
     */
    public static final class UpdateTextOverlayStrokeColorRgb implements EditorAction {

        public final long overlayId;
        public final int value;

        public long getOverlayId() {
            return this.overlayId;
        }

        public int getValue() {
            return this.value;
        }

        public UpdateTextOverlayStrokeColorRgb(long j, int i) {
            this.overlayId = j;
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayStrokeColorRgb)) {
                return false;
            }
            UpdateTextOverlayStrokeColorRgb updateTextOverlayStrokeColorRgb = (UpdateTextOverlayStrokeColorRgb) obj;
            if (this.overlayId != updateTextOverlayStrokeColorRgb.overlayId) {
                return false;
            }
            return this.value == updateTextOverlayStrokeColorRgb.value;
        }

        public int hashCode() {
            return (Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.value);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.value;
            return "UpdateTextOverlayStrokeColorRgb(overlayId=" + j + ", value=" + i + ")";
        }
    }

    /**
     * Pairs an overlay id with an unchecked int width; zero or negative values pass.
     */
    public static final class UpdateTextOverlayStrokeWidthPx implements EditorAction {

        public final long overlayId;
        public final int value;

        public long getOverlayId() {
            return this.overlayId;
        }

        public int getValue() {
            return this.value;
        }

        public UpdateTextOverlayStrokeWidthPx(long j, int i) {
            this.overlayId = j;
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayStrokeWidthPx)) {
                return false;
            }
            UpdateTextOverlayStrokeWidthPx updateTextOverlayStrokeWidthPx = (UpdateTextOverlayStrokeWidthPx) obj;
            if (this.overlayId != updateTextOverlayStrokeWidthPx.overlayId) {
                return false;
            }
            return this.value == updateTextOverlayStrokeWidthPx.value;
        }

        public int hashCode() {
            return (Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.value);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.value;
            return "UpdateTextOverlayStrokeWidthPx(overlayId=" + j + ", value=" + i + ")";
        }
    }

    /**
     * Pairs an overlay id with an unchecked int alpha percent for the text itself.
     */
    public static final class UpdateTextOverlayTextAlphaPercent implements EditorAction {

        public final long overlayId;
        public final int value;

        public long getOverlayId() {
            return this.overlayId;
        }

        public int getValue() {
            return this.value;
        }

        public UpdateTextOverlayTextAlphaPercent(long j, int i) {
            this.overlayId = j;
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayTextAlphaPercent)) {
                return false;
            }
            UpdateTextOverlayTextAlphaPercent updateTextOverlayTextAlphaPercent = (UpdateTextOverlayTextAlphaPercent) obj;
            if (this.overlayId != updateTextOverlayTextAlphaPercent.overlayId) {
                return false;
            }
            return this.value == updateTextOverlayTextAlphaPercent.value;
        }

        public int hashCode() {
            return (Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.value);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.value;
            return "UpdateTextOverlayTextAlphaPercent(overlayId=" + j + ", value=" + i + ")";
        }
    }

    /**
     * Pairs an overlay id with a primitive int colour for the text, stored without masking.
     */
    public static final class UpdateTextOverlayTextColorRgb implements EditorAction {

        public final long overlayId;
        public final int value;

        public long getOverlayId() {
            return this.overlayId;
        }

        public int getValue() {
            return this.value;
        }

        public UpdateTextOverlayTextColorRgb(long j, int i) {
            this.overlayId = j;
            this.value = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayTextColorRgb)) {
                return false;
            }
            UpdateTextOverlayTextColorRgb updateTextOverlayTextColorRgb = (UpdateTextOverlayTextColorRgb) obj;
            if (this.overlayId != updateTextOverlayTextColorRgb.overlayId) {
                return false;
            }
            return this.value == updateTextOverlayTextColorRgb.value;
        }

        public int hashCode() {
            return (Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.value);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.value;
            return "UpdateTextOverlayTextColorRgb(overlayId=" + j + ", value=" + i + ")";
        }
    }

    /**
     * Carries an overlay id, an int font size and a float rotation in degrees, none of them
     * checked or normalised, so 370 and 10 degrees are different actions.
     */
    public static final class UpdateTextOverlayTransform implements EditorAction {

        public final long overlayId;
        public final int fontSizePx;
        public final float rotationDegrees;

        public int getFontSizePx() {
            return this.fontSizePx;
        }

        public long getOverlayId() {
            return this.overlayId;
        }

        public float getRotationDegrees() {
            return this.rotationDegrees;
        }

        public UpdateTextOverlayTransform(long j, int i, float f) {
            this.overlayId = j;
            this.fontSizePx = i;
            this.rotationDegrees = f;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTextOverlayTransform)) {
                return false;
            }
            UpdateTextOverlayTransform updateTextOverlayTransform = (UpdateTextOverlayTransform) obj;
            if (this.overlayId != updateTextOverlayTransform.overlayId) {
                return false;
            }
            if (this.fontSizePx != updateTextOverlayTransform.fontSizePx) {
                return false;
            }
            // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f apart from
            // -0.0f, so an action holding NaN still equals itself.
            return Float.compare(this.rotationDegrees, updateTextOverlayTransform.rotationDegrees) == 0;
        }

        public int hashCode() {
            // Float.hashCode uses the float's bit pattern, which matches Float.compare: 0.0f and
            // -0.0f hash differently, just as they compare unequal.
            return (((Long.hashCode(this.overlayId) * 31) + Integer.hashCode(this.fontSizePx)) * 31) + Float.hashCode(this.rotationDegrees);
        }

        public String toString() {
            long j = this.overlayId;
            int i = this.fontSizePx;
            float f = this.rotationDegrees;
            return "UpdateTextOverlayTransform(overlayId=" + j + ", fontSizePx=" + i + ", rotationDegrees=" + f + ")";
        }
    }

    /**
     * Wraps one required RotationMode compared with ==.
     */
    public static final class UpdateTransformMode implements EditorAction {

        public final RotationMode value;

        public RotationMode getValue() {
            return this.value;
        }

        public UpdateTransformMode(RotationMode rotationMode) {
            Intrinsics.checkNotNullParameter(rotationMode, "value");
            this.value = rotationMode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTransformMode)) {
                return false;
            }
            return this.value == ((UpdateTransformMode) obj).value;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "UpdateTransformMode(value=" + this.value + ")";
        }
    }

    /**
     * Carries start and end times in milliseconds; nothing here requires startMs to be at most
     * endMs or either to be non-negative.
     */
    public static final class UpdateTrimRange implements EditorAction {

        public final long startMs;
        public final long endMs;

        public long getEndMs() {
            return this.endMs;
        }

        public long getStartMs() {
            return this.startMs;
        }

        public UpdateTrimRange(long j, long j2) {
            this.startMs = j;
            this.endMs = j2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTrimRange)) {
                return false;
            }
            UpdateTrimRange updateTrimRange = (UpdateTrimRange) obj;
            if (this.startMs != updateTrimRange.startMs) {
                return false;
            }
            return this.endMs == updateTrimRange.endMs;
        }

        public int hashCode() {
            // With startMs 1000 and endMs 3000 the result is 1000*31 + 3000 = 34000; swapping them
            // gives 3000*31 + 1000 = 94000.
            return (Long.hashCode(this.startMs) * 31) + Long.hashCode(this.endMs);
        }

        public String toString() {
            return "UpdateTrimRange(startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
        }
    }

    /**
     * Pairs a long region id with a required GifCropPixelRect; equality checks the id first, then
     * the rectangle.
     */
    public static final class UpdateWatermarkRegion implements EditorAction {

        public final long id;
        public final GifCropPixelRect rect;

        public long getId() {
            return this.id;
        }

        public GifCropPixelRect getRect() {
            return this.rect;
        }

        public UpdateWatermarkRegion(long j, GifCropPixelRect gifCropPixelRect) {
            Intrinsics.checkNotNullParameter(gifCropPixelRect, "rect");
            this.id = j;
            this.rect = gifCropPixelRect;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateWatermarkRegion)) {
                return false;
            }
            UpdateWatermarkRegion updateWatermarkRegion = (UpdateWatermarkRegion) obj;
            if (this.id != updateWatermarkRegion.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rect, updateWatermarkRegion.rect)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The id is folded to 32 bits before the multiply, so ids 0 and 2^32 + 1 with the same
            // rect hash alike but are still unequal.
            return (Long.hashCode(this.id) * 31) + this.rect.hashCode();
        }

        public String toString() {
            return "UpdateWatermarkRegion(id=" + this.id + ", rect=" + this.rect + ")";
        }
    }
}
