/*
 * Holds a same-frame project together with its source list and the settings for naming output
 * files, as an immutable value with field-by-field equality. copy builds a new snapshot from full
 * arguments, and copyWithDefaults fills masked arguments from an existing snapshot.
 * withCopiedMedia uses both to give a snapshot whose sources, containers and frame-duration lists
 * are new, while every other field is carried over. The constructor and copy reject null for each
 * reference argument.
 */
package app.gif.editor;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.GifSameFrameContainers;
import com.drarinex.fire.taltavio.editor.GifSameFrameInstance;
import com.drarinex.fire.taltavio.editor.GifSameFrameMedia;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;

import java.util.ArrayList;
import java.util.List;

public final class GifSameFrameSnapshot {
    public final GifSameFrameProject project;
    public final List sources;
    public final String outputBaseName;
    public final NamingMode outputNameSource;
    public final String outputSuffixSeparator;
    public final boolean includeOutputSuffix;

    public GifSameFrameSnapshot(GifSameFrameProject project, List sources, String outputBaseName, NamingMode outputNameSource, String outputSuffixSeparator, boolean includeOutputSuffix) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(outputBaseName, "outputBaseName");
        Intrinsics.checkNotNullParameter(outputNameSource, "outputNameSource");
        Intrinsics.checkNotNullParameter(outputSuffixSeparator, "outputSuffixSeparator");
        this.project = project;
        this.sources = sources;
        this.outputBaseName = outputBaseName;
        this.outputNameSource = outputNameSource;
        this.outputSuffixSeparator = outputSuffixSeparator;
        this.includeOutputSuffix = includeOutputSuffix;
    }

    public final GifSameFrameProject getProject() {
        return this.project;
    }

    public final List getSources() {
        return this.sources;
    }

    public final String getOutputBaseName() {
        return this.outputBaseName;
    }

    public final NamingMode getOutputNameSource() {
        return this.outputNameSource;
    }

    public final String getOutputSuffixSeparator() {
        return this.outputSuffixSeparator;
    }

    public final boolean getIncludeOutputSuffix() {
        return this.includeOutputSuffix;
    }

    /**
     * Unlike copyWithDefaults, every argument is taken as given and no field of this snapshot is
     * read.
     */
    public final GifSameFrameSnapshot copy(GifSameFrameProject project, List sources, String outputBaseName, NamingMode outputNameSource, String outputSuffixSeparator, boolean includeOutputSuffix) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(outputBaseName, "outputBaseName");
        Intrinsics.checkNotNullParameter(outputNameSource, "outputNameSource");
        Intrinsics.checkNotNullParameter(outputSuffixSeparator, "outputSuffixSeparator");
        return new GifSameFrameSnapshot(project, sources, outputBaseName, outputNameSource, outputSuffixSeparator, includeOutputSuffix);
    }

    /** mask 中置位的参数取自 snapshot 当前值。 */
    public static GifSameFrameSnapshot copyWithDefaults(GifSameFrameSnapshot snapshot, GifSameFrameProject project, List sources, String outputBaseName, NamingMode outputNameSource, String outputSuffixSeparator, boolean includeOutputSuffix, int mask, Object marker) {
        // Bits 1, 2, 4, 8, 16 and 32 map to project, sources, outputBaseName, outputNameSource,
        // outputSuffixSeparator and includeOutputSuffix, in that order. Example: mask 60 keeps the
        // last four from snapshot and takes project and sources from the arguments.
        return snapshot.copy((mask & 1) != 0 ? snapshot.project : project, (mask & 2) != 0 ? snapshot.sources : sources, (mask & 4) != 0 ? snapshot.outputBaseName : outputBaseName, (mask & 8) != 0 ? snapshot.outputNameSource : outputNameSource, (mask & 16) != 0 ? snapshot.outputSuffixSeparator : outputSuffixSeparator, (mask & 32) != 0 ? snapshot.includeOutputSuffix : includeOutputSuffix);
    }

    /** 复制 sources、容器以及每个实例媒体的帧时长列表。 */
    public final GifSameFrameSnapshot withCopiedMedia() {
        // toList yields a separate list, so later changes to the original sources list do not show
        // in the copy.
        List copiedSources = CollectionsKt.toList(this.sources);
        GifSameFrameProject currentProject = this.project;
        GifSameFrameContainers containers = currentProject.getContainers();
        // A project without containers keeps null here.
        GifSameFrameContainers copiedContainers = containers != null ? containers.copyOfLists() : null;
        Iterable instances = this.project.getInstances();
        ArrayList copiedInstances = new ArrayList(CollectionsKt.collectionSizeOrDefault(instances, 10));
        for (GifSameFrameInstance instance : (Iterable<GifSameFrameInstance>) instances) {
            GifSameFrameMedia media = instance.getMedia();
            // Only the media argument of each instance copy is replaced, and the media copy in
            // turn replaces only frameDurationsMs with a new list. An instance without media
            // passes null, so it stays without media.
            copiedInstances.add(GifSameFrameInstance.copy$default(instance, 0L, null, 0L, null, null, media != null ? GifSameFrameMedia.copy$default(media, 0, 0, CollectionsKt.toList(media.getFrameDurationsMs()), null, 0L, 27, null) : null, null, 95, null));
        }
        // Mask 98302 leaves the values 1 and 32768 unset, the positions of the instances list and
        // the containers, so only those two fields are replaced and the rest keep currentProject's
        // values.
        GifSameFrameProject projectCopyWithDefaults = GifSameFrameProject.copy$default(currentProject, copiedInstances, 0L, null, null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, null, false, null, copiedContainers, 0.0d, 98302, null);
        // The null and false arguments are ignored, because mask 60 takes those four fields from
        // this.
        return copyWithDefaults(this, projectCopyWithDefaults, copiedSources, null, null, null, false, 60, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSameFrameSnapshot)) {
            return false;
        }
        GifSameFrameSnapshot gifSameFrameSnapshot = (GifSameFrameSnapshot) other;
        // outputNameSource is compared with == and the other reference fields with equals, so the
        // sources lists are compared element by element.
        return Intrinsics.areEqual(this.project, gifSameFrameSnapshot.project) && Intrinsics.areEqual(this.sources, gifSameFrameSnapshot.sources) && Intrinsics.areEqual(this.outputBaseName, gifSameFrameSnapshot.outputBaseName) && this.outputNameSource == gifSameFrameSnapshot.outputNameSource && Intrinsics.areEqual(this.outputSuffixSeparator, gifSameFrameSnapshot.outputSuffixSeparator) && this.includeOutputSuffix == gifSameFrameSnapshot.includeOutputSuffix;
    }

    public int hashCode() {
        return (((((((((this.project.hashCode() * 31) + this.sources.hashCode()) * 31) + this.outputBaseName.hashCode()) * 31) + this.outputNameSource.hashCode()) * 31) + this.outputSuffixSeparator.hashCode()) * 31) + Boolean.hashCode(this.includeOutputSuffix);
    }

    public String toString() {
        GifSameFrameProject gifSameFrameProject = this.project;
        List sourceList = this.sources;
        String baseName = this.outputBaseName;
        NamingMode namingMode = this.outputNameSource;
        String separator = this.outputSuffixSeparator;
        boolean includeSuffix = this.includeOutputSuffix;
        return "GifSameFrameSnapshot(project=" + gifSameFrameProject + ", sources=" + sourceList + ", outputBaseName=" + baseName + ", outputNameSource=" + namingMode + ", outputSuffixSeparator=" + separator + ", includeOutputSuffix=" + includeSuffix + ")";
    }
}
