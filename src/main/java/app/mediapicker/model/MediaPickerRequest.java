/*
 * Describes what a picker is asked to do. The outer type carries a media request: range, selection
 * mode, constraints, initial selection, behaviour and resource access. The nested FilesRequest
 * carries a file request: filter, count and size limits, initial files, behaviour, browsing and
 * mode. Both types are immutable, and copy builds a new instance through the main constructor
 * after copy$default fills unselected arguments from the current one. FilesRequest checks its
 * arguments in its constructor and throws IllegalArgumentException on the first broken rule, so
 * every way of creating one, copies included, is validated. Each type derives a SelectionStyle
 * through MediaPickerUtils.adjustMode.
 */
package app.mediapicker.model;

import kotlin.collections.CollectionsKt;
import app.core.LivePhotoProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.text.Regex;
public final class MediaPickerRequest {
    public final PickerBehavior behavior;
    public final MediaConstraints constraints;
    public final MediaPickerInitialSelection initialSelection;
    public final MediaPickerRange range;
    public final ResourceAccess resourceAccess;
    public final SelectionMode selectionMode;

    /**
     * A file-picking request. Any instance that exists has passed the constructor's checks:
     * maxSelectionCount is at least 1, any maxFileSizeBytes is positive, SystemImport mode has no
     * preselected files, and every MIME type and extension in the filter is well formed.
     */
    public static final class FilesRequest {
        public final PickerBehavior behavior;
        public final FilePickerBrowsing browsing;
        /**
         * Only its getMimeTypes and getExtensions results are read in this file, and the
         * constructor checks each entry of both.
         */
        public final LivePhotoProvider filter;
        public final List<FilePickerAsset> initialSelection;
        /**
         * Null means no size cap; otherwise the value must be above 0.
         */
        public final Long maxFileSizeBytes;
        public final int maxSelectionCount;
        public final FilesMode mode;

        /**
         * Fields are assigned before the checks run, but a failed check throws out of the
         * constructor, so the caller never receives an instance that broke a rule.
         */
        public FilesRequest(LivePhotoProvider livePhotoProvider, int maxSelectionCount, Long maxFileSizeBytes, List<FilePickerAsset> list,
                                PickerBehavior pickerBehavior, FilePickerBrowsing filePickerBrowsing, FilesMode filesMode) {
            Intrinsics.checkNotNullParameter(livePhotoProvider, "filter");
            Intrinsics.checkNotNullParameter(list, "initialSelection");
            Intrinsics.checkNotNullParameter(pickerBehavior, "behavior");
            Intrinsics.checkNotNullParameter(filePickerBrowsing, "browsing");
            Intrinsics.checkNotNullParameter(filesMode, "mode");
            this.filter = livePhotoProvider;
            this.maxSelectionCount = maxSelectionCount;
            this.maxFileSizeBytes = maxFileSizeBytes;
            this.initialSelection = list;
            this.behavior = pickerBehavior;
            this.browsing = filePickerBrowsing;
            this.mode = filesMode;
            // Every failed rule throws the same "Failed requirement." message, so the message
            // alone does not tell which rule failed.
            if (maxSelectionCount <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (maxFileSizeBytes != null && maxFileSizeBytes.longValue() <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // SystemImport must start with nothing selected; any initial file in that mode throws.
            if (filesMode == FilesMode.SystemImport && !list.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Iterable iterable = (Iterable) livePhotoProvider.getMimeTypes();
            // An empty collection skips the loop, which gives the same outcome as looping over
            // nothing.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (!new Regex("(?:[a-z0-9!#$&^_.+-]+|\\*)/(?:[a-z0-9!#$&^_.+-]+|\\*)").matches(str)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            // Extensions must not contain /, \, a NUL character or *. For example, jpg, .png and
            // tar.gz pass, while *.jpg or a/b throw.
            Iterable iterable2 = (Iterable) this.filter.getExtensions();
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    CharSequence charSequence = (String) it2.next();
                    for (int index = 0; index < charSequence.length(); index++) {
                        char charAt = charSequence.charAt(index);
                        if (charAt == '/' || charAt == '\\' || charAt == '\0' || charAt == '*') {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
            }
        }

        /**
         * Each set bit of mask substitutes a default: 1 the Companion's default LivePhotoProvider,
         * 2 a count of 1, 4 no size cap, 8 an empty initial selection, 16 a PickerBehavior built
         * with SelectionStyle.Select, 32 a default FilePickerBrowsing, and 64 FilesMode.Browse.
         * The result still goes through the validating constructor.
         */
        public FilesRequest(LivePhotoProvider livePhotoProvider, int maxSelectionCount, Long maxFileSizeBytes, List list, PickerBehavior pickerBehavior, FilePickerBrowsing filePickerBrowsing, FilesMode filesMode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? LivePhotoProvider.Companion.getDefault() : livePhotoProvider, (mask & 2) != 0 ? 1 : maxSelectionCount, (mask & 4) != 0 ? null : maxFileSizeBytes, (mask & 8) != 0 ? CollectionsKt.emptyList() : list, (mask & 16) != 0 ? new PickerBehavior(false, SelectionStyle.Select, false, false, false, 28, (DefaultConstructorMarker) null) : pickerBehavior, (mask & 32) != 0 ? new FilePickerBrowsing(false, false, false, false, false, 31, (DefaultConstructorMarker) null) : filePickerBrowsing, (mask & 64) != 0 ? FilesMode.Browse : filesMode);
        }

        /**
         * Each set bit of mask keeps the matching field of filesRequest in place of the argument,
         * using the same bit layout as the defaults constructor. For example, mask 125 (every bit
         * but 2) with maxSelectionCount 5 yields a copy that differs only in its limit of 5.
         * Passing maxSelectionCount 0 with that mask throws instead.
         */
        public static FilesRequest copy$default(FilesRequest filesRequest, LivePhotoProvider livePhotoProvider, int maxSelectionCount, Long maxFileSizeBytes, List list, PickerBehavior pickerBehavior, FilePickerBrowsing filePickerBrowsing, FilesMode filesMode, int mask, Object obj) {
            if ((mask & 1) != 0) {
                livePhotoProvider = filesRequest.filter;
            }
            if ((mask & 2) != 0) {
                maxSelectionCount = filesRequest.maxSelectionCount;
            }
            if ((mask & 4) != 0) {
                maxFileSizeBytes = filesRequest.maxFileSizeBytes;
            }
            if ((mask & 8) != 0) {
                list = filesRequest.initialSelection;
            }
            if ((mask & 16) != 0) {
                pickerBehavior = filesRequest.behavior;
            }
            if ((mask & 32) != 0) {
                filePickerBrowsing = filesRequest.browsing;
            }
            if ((mask & 64) != 0) {
                filesMode = filesRequest.mode;
            }
            return filesRequest.copy(livePhotoProvider, maxSelectionCount, maxFileSizeBytes, list, pickerBehavior, filePickerBrowsing, filesMode);
        }

        /**
         * Repeats the null checks, then builds through the main constructor, so a copy is
         * revalidated like any new request.
         */
        public final FilesRequest copy(LivePhotoProvider livePhotoProvider, int maxSelectionCount, Long maxFileSizeBytes, List<FilePickerAsset> list,
                                       PickerBehavior pickerBehavior, FilePickerBrowsing filePickerBrowsing, FilesMode filesMode) {
            Intrinsics.checkNotNullParameter(livePhotoProvider, "filter");
            Intrinsics.checkNotNullParameter(list, "initialSelection");
            Intrinsics.checkNotNullParameter(pickerBehavior, "behavior");
            Intrinsics.checkNotNullParameter(filePickerBrowsing, "browsing");
            Intrinsics.checkNotNullParameter(filesMode, "mode");
            return new FilesRequest(livePhotoProvider, maxSelectionCount, maxFileSizeBytes, list, pickerBehavior, filePickerBrowsing, filesMode);
        }

        /**
         * Compares all seven fields. maxSelectionCount and mode use ==, and the rest use areEqual,
         * which treats two null maxFileSizeBytes as equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FilesRequest)) {
                return false;
            }
            FilesRequest filesRequest = (FilesRequest) obj;
            if (!Intrinsics.areEqual(this.filter, filesRequest.filter)) {
                return false;
            }
            if (this.maxSelectionCount != filesRequest.maxSelectionCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.maxFileSizeBytes, filesRequest.maxFileSizeBytes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.initialSelection, filesRequest.initialSelection)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.behavior, filesRequest.behavior)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.browsing, filesRequest.browsing)) {
                return false;
            }
            if (this.mode != filesRequest.mode) {
                return false;
            }
            return true;
        }

        public final PickerBehavior getBehavior() {
            return this.behavior;
        }

        public final FilePickerBrowsing getBrowsing() {
            return this.browsing;
        }

        /**
         * Passes false for the preview flag and treats the request as single-choice exactly when
         * maxSelectionCount is 1. For example, a count of 1 passes true and a count of 3 passes
         * false.
         */
        public final SelectionStyle toSelectionConfig() {
            return MediaPickerUtils.adjustMode(this.behavior.getSelectionStyle(), false, this.maxSelectionCount == 1);
        }

        public final LivePhotoProvider getFilter() {
            return this.filter;
        }

        public final List<FilePickerAsset> getInitialSelection() {
            return this.initialSelection;
        }

        public final Long getMaxFileSizeBytes() {
            return this.maxFileSizeBytes;
        }

        public final int getMaxSelectionCount() {
            return this.maxSelectionCount;
        }

        public final FilesMode getMode() {
            return this.mode;
        }

        public int hashCode() {
            // A 31-multiplier fold in the field order filter, maxSelectionCount, maxFileSizeBytes,
            // initialSelection, behavior, browsing, mode; a null size cap adds 0.
            int hashCode = (Integer.hashCode(this.maxSelectionCount) + (this.filter.hashCode() * 31)) * 31;
            Long maxFileSizeBytes = this.maxFileSizeBytes;
            return this.mode.hashCode() + ((this.browsing.hashCode() + ((this.behavior.hashCode() + ((this.initialSelection.hashCode() + ((hashCode + (maxFileSizeBytes == null ? 0 : maxFileSizeBytes.hashCode())) * 31)) * 31)) * 31)) * 31);
        }

        public String toString() {
            LivePhotoProvider livePhotoProvider = this.filter;
            int maxSelectionCount = this.maxSelectionCount;
            Long maxFileSizeBytes = this.maxFileSizeBytes;
            List<FilePickerAsset> list = this.initialSelection;
            PickerBehavior pickerBehavior = this.behavior;
            FilePickerBrowsing filePickerBrowsing = this.browsing;
            FilesMode filesMode = this.mode;
            // The text starts with Files( rather than the class name.
            return "Files(filter=" + livePhotoProvider + ", maxSelectionCount=" + maxSelectionCount + ", maxFileSizeBytes=" + maxFileSizeBytes + ", initialSelection=" + list + ", behavior=" + pickerBehavior + ", browsing=" + filePickerBrowsing + ", mode=" + filesMode + ")";
        }
    }

    /**
     * Stores its six arguments after the null checks; unlike FilesRequest, it enforces no value
     * rules of its own.
     */
    public MediaPickerRequest(MediaPickerRange mediaPickerRange, SelectionMode selectionMode, MediaConstraints mediaConstraints, MediaPickerInitialSelection mediaPickerInitialSelection, PickerBehavior pickerBehavior, ResourceAccess resourceAccess) {
        Intrinsics.checkNotNullParameter(mediaPickerRange, "range");
        Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
        Intrinsics.checkNotNullParameter(mediaConstraints, "constraints");
        Intrinsics.checkNotNullParameter(mediaPickerInitialSelection, "initialSelection");
        Intrinsics.checkNotNullParameter(pickerBehavior, "behavior");
        Intrinsics.checkNotNullParameter(resourceAccess, "resourceAccess");
        this.range = mediaPickerRange;
        this.selectionMode = selectionMode;
        this.constraints = mediaConstraints;
        this.initialSelection = mediaPickerInitialSelection;
        this.behavior = pickerBehavior;
        this.resourceAccess = resourceAccess;
    }

    /**
     * Each set bit of mask substitutes a default: 1 MediaPickerRange.All, 2 SelectionMode.Multiple
     * with limit 9, 4 a MediaConstraints from its own defaults constructor, 8 an empty initial
     * selection, 16 a PickerBehavior from its defaults constructor, and 32
     * ResourceAccess.PlatformDefault. For example, mask 63 gives an all-defaults request whose
     * getSelectionLimit returns 9.
     */
    public MediaPickerRequest(MediaPickerRange mediaPickerRange, SelectionMode selectionMode, MediaConstraints mediaConstraints, MediaPickerInitialSelection mediaPickerInitialSelection, PickerBehavior pickerBehavior, ResourceAccess resourceAccess, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? MediaPickerRange.All : mediaPickerRange, (mask & 2) != 0 ? new SelectionMode.Multiple(9) : selectionMode, (mask & 4) != 0 ? new MediaConstraints(null, null, null, null, null, null, false, false, false, false, null, null, null, 8191, (DefaultConstructorMarker) null) : mediaConstraints, (mask & 8) != 0 ? new MediaPickerInitialSelection((List) null, 1, (DefaultConstructorMarker) null) : mediaPickerInitialSelection, (mask & 16) != 0 ? new PickerBehavior(false, (SelectionStyle) null, false, false, false, 31, (DefaultConstructorMarker) null) : pickerBehavior, (mask & 32) != 0 ? ResourceAccess.PlatformDefault : resourceAccess);
    }

    /**
     * Bits 1 to 32 keep range, selectionMode, constraints, initialSelection, behavior and
     * resourceAccess from mediaPickerRequest in place of the arguments. For example, mask 61
     * (every bit but 2) with SelectionMode.Single yields the same request switched to single
     * selection.
     */
    public static MediaPickerRequest copy$default(MediaPickerRequest mediaPickerRequest, MediaPickerRange mediaPickerRange, SelectionMode selectionMode, MediaConstraints mediaConstraints, MediaPickerInitialSelection mediaPickerInitialSelection, PickerBehavior pickerBehavior, ResourceAccess resourceAccess, int mask, Object obj) {
        if ((mask & 1) != 0) {
            mediaPickerRange = mediaPickerRequest.range;
        }
        if ((mask & 2) != 0) {
            selectionMode = mediaPickerRequest.selectionMode;
        }
        if ((mask & 4) != 0) {
            mediaConstraints = mediaPickerRequest.constraints;
        }
        if ((mask & 8) != 0) {
            mediaPickerInitialSelection = mediaPickerRequest.initialSelection;
        }
        if ((mask & 16) != 0) {
            pickerBehavior = mediaPickerRequest.behavior;
        }
        if ((mask & 32) != 0) {
            resourceAccess = mediaPickerRequest.resourceAccess;
        }
        return mediaPickerRequest.copy(mediaPickerRange, selectionMode, mediaConstraints, mediaPickerInitialSelection, pickerBehavior, resourceAccess);
    }

    public final MediaPickerRequest copy(MediaPickerRange mediaPickerRange, SelectionMode selectionMode, MediaConstraints mediaConstraints, MediaPickerInitialSelection mediaPickerInitialSelection, PickerBehavior pickerBehavior, ResourceAccess resourceAccess) {
        Intrinsics.checkNotNullParameter(mediaPickerRange, "range");
        Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
        Intrinsics.checkNotNullParameter(mediaConstraints, "constraints");
        Intrinsics.checkNotNullParameter(mediaPickerInitialSelection, "initialSelection");
        Intrinsics.checkNotNullParameter(pickerBehavior, "behavior");
        Intrinsics.checkNotNullParameter(resourceAccess, "resourceAccess");
        return new MediaPickerRequest(mediaPickerRange, selectionMode, mediaConstraints, mediaPickerInitialSelection, pickerBehavior, resourceAccess);
    }

    /**
     * range and resourceAccess are compared by reference, and the other four fields through
     * areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPickerRequest)) {
            return false;
        }
        MediaPickerRequest mediaPickerRequest = (MediaPickerRequest) obj;
        if (this.range != mediaPickerRequest.range) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionMode, mediaPickerRequest.selectionMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.constraints, mediaPickerRequest.constraints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialSelection, mediaPickerRequest.initialSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.behavior, mediaPickerRequest.behavior)) {
            return false;
        }
        if (this.resourceAccess != mediaPickerRequest.resourceAccess) {
            return false;
        }
        return true;
    }

    public final PickerBehavior getBehavior() {
        return this.behavior;
    }

    public final MediaConstraints getConstraints() {
        return this.constraints;
    }

    public final MediaPickerInitialSelection getInitialSelection() {
        return this.initialSelection;
    }

    /**
     * Single gives 1 and Multiple gives its own limit. Any other SelectionMode subtype throws
     * NoWhenBranchMatchedException.
     */
    public final int getSelectionLimit() {
        SelectionMode mode = this.selectionMode;
        if (Intrinsics.areEqual(mode, SelectionMode.Single.INSTANCE)) {
            return 1;
        }
        if (mode instanceof SelectionMode.Multiple) {
            return ((SelectionMode.Multiple) mode).getLimit();
        }
        throw new NoWhenBranchMatchedException();
    }

    public final SelectionMode getSelectionMode() {
        return this.selectionMode;
    }

    public final MediaPickerRange getRange() {
        return this.range;
    }

    public int hashCode() {
        // Folds range, selectionMode, constraints, initialSelection, behavior and resourceAccess
        // in that order, with multiplier 31.
        return this.resourceAccess.hashCode() + ((this.behavior.hashCode() + ((this.initialSelection.hashCode() + ((this.constraints.hashCode() + ((this.selectionMode.hashCode() + (this.range.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final SelectionStyle toSelectionConfig() {
        // Passes the behaviour's preview flag and whether the mode equals SelectionMode.Single. A
        // Multiple mode counts as not single even with a limit of 1, whereas FilesRequest decides
        // from its count.
        return MediaPickerUtils.adjustMode(this.behavior.getSelectionStyle(), this.behavior.isPreviewAllowed(), Intrinsics.areEqual(this.selectionMode, SelectionMode.Single.INSTANCE));
    }

    public String toString() {
        MediaPickerRange mediaPickerRange = this.range;
        SelectionMode selectionMode = this.selectionMode;
        MediaConstraints mediaConstraints = this.constraints;
        MediaPickerInitialSelection mediaPickerInitialSelection = this.initialSelection;
        PickerBehavior pickerBehavior = this.behavior;
        ResourceAccess resourceAccess = this.resourceAccess;
        return "MediaPickerRequest(range=" + mediaPickerRange + ", selectionMode=" + selectionMode + ", constraints=" + mediaConstraints + ", initialSelection=" + mediaPickerInitialSelection + ", behavior=" + pickerBehavior + ", resourceAccess=" + resourceAccess + ")";
    }
}
