/*
 * Applies editing commands to an immutable same-frame snapshot. Each call returns a new snapshot,
 * or the original when the command cannot apply. applyEdit picks a branch by the command's type,
 * and per-instance changes go through updateInstance, which rebuilds the instance list and changes
 * only the entries with a matching id. The snapshot's source list is kept aligned by position with
 * the project's instances: Reacquired swaps the source at an instance's position, Duplicate
 * inserts a source copy beside the new instance, and Inspect checks the source at that position.
 * toSnapshot and restoreSnapshot move this state out of a session and back into it.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.FramingUtils;
import app.gif.editor.GifSameFrameLayoutKt;
import app.gif.editor.GifSameFrameSnapshot;
import app.gif.editor.GifSourceFile;
import app.gif.editor.NamingMode;
import app.gif.editor.SameFrameLayouts;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class GifSameFrameEditKt {
    /**
     * Each branch either returns early or sets nextProject for the shared return at the end.
     * Naming, Reacquired, a stale Inspect and Duplicate return early. A command type that no
     * branch handles keeps the current project but is still wrapped in a new snapshot copy.
     */
    public static final GifSameFrameSnapshot applyEdit(GifSameFrameSnapshot snapshot, GifEditCommand edit) {
        GifSameFrameProject nextProject;
        int index;
        Intrinsics.checkNotNullParameter(snapshot, "<this>");
        Intrinsics.checkNotNullParameter(edit, "edit");
        if (edit instanceof GifEditCommand.Naming) {
            GifEditCommand.Naming naming = (GifEditCommand.Naming) edit;
            // Only the naming fields change here; the project and sources are passed as null, and
            // the base name is sanitized before it is stored.
            return GifSameFrameSnapshot.copyWithDefaults(snapshot, null, null, ObbeMexSupportKt.sanitizeFileName(naming.getBaseName()), naming.getSource(), naming.getSeparator(), naming.getSuffix(), 3, null);
        }
        if (edit instanceof GifEditCommand.Reacquired) {
            // Linear search for the instance's position, which becomes -1 when no instance has the
            // id. For example, with ids [4, 7, 9] and instanceId 7, index is 1.
            Iterator<GifSameFrameInstance> it = snapshot.getProject().getInstances().iterator();
            index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (it.next().getId() == ((GifEditCommand.Reacquired) edit).getInstanceId()) {
                    break;
                }
                index++;
            }
            // The swap happens only when the source now at that position equals the command's
            // previous source. An unknown id, a sources list too short for getOrNull, or a source
            // that changed since the command was made all return the snapshot untouched.
            if (index >= 0 && Intrinsics.areEqual(CollectionsKt.getOrNull(snapshot.getSources(), index), ((GifEditCommand.Reacquired) edit).getPrevious())) {
                GifSourceFile replacement = null;
                GifSourceFile source = ((GifEditCommand.Reacquired) edit).getSource();
                if (source != null) {
                    String localPath = source.getLocalPath();
                    // Only a source with a usable local path replaces the previous one
                    if (localPath != null && !StringsKt.isBlank(localPath)) {
                        replacement = source;
                    }
                }
                // The sources list is rebuilt with the same size and order, and only the entry at
                // the instance's position is replaced. With no usable replacement the contents
                // stay the same, but the instance's status below still changes.
                ArrayList<GifSourceFile> updatedSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(snapshot.getSources(), 10));
                int index2 = 0;
                for (GifSourceFile next : (List<GifSourceFile>) snapshot.getSources()) {
                    int nextIndex = index2 + 1;
                    // Guards the running int position against overflow before it is used as an
                    // index.
                    if (index2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    updatedSources.add(index2 == index && replacement != null ? replacement : next);
                    index2 = nextIndex;
                }
                // Copied into a final local so the anonymous function can capture it.
                final GifSourceFile pending = replacement;
                return GifSameFrameSnapshot.copyWithDefaults(snapshot, updateInstance(snapshot.getProject(), ((GifEditCommand.Reacquired) edit).getInstanceId(), new Function1<GifSameFrameInstance, GifSameFrameInstance>() {


                    @Override
                    public final GifSameFrameInstance invoke(GifSameFrameInstance instance) {
                        Intrinsics.checkNotNullParameter(instance, "it");
                        // Status becomes Pending when a replacement with a usable local path was
                        // installed, and Unavailable otherwise, for example when the new source is
                        // null or its path is blank.
                        return GifSameFrameInstance.copy$default(instance, 0L, null, 0L, null, null, null, pending == null ? GifSameFrameSourceStatus.Unavailable : GifSameFrameSourceStatus.Pending, 31, null);
                    }
                }), updatedSources, null, null, null, false, 60, null);
            }
            return snapshot;
        }
        if (edit instanceof GifEditCommand.ResetFraming) {
            // Resets framing and end behavior for the single instance with this id; other
            // instances pass through unchanged.
            nextProject = updateInstance(snapshot.getProject(), ((GifEditCommand.ResetFraming) edit).getInstanceId(), new Function1<GifSameFrameInstance, GifSameFrameInstance>() {


                @Override
                public final GifSameFrameInstance invoke(GifSameFrameInstance instance) {
                    Intrinsics.checkNotNullParameter(instance, "it");
                    return resetFramingAndLoop(instance);
                }
            });
        } else {
            if (edit instanceof GifEditCommand.Layout) {
                // A layout that cannot hold the current number of instances is ignored. The
                // project object is reused, so the snapshot still gets a new copy wrapping the
                // same project.
                if (((GifEditCommand.Layout) edit).getValue().supportsImageCount(snapshot.getProject().getInstances().size())) {
                    nextProject = SameFrameLayouts.withLayout(snapshot.getProject(), ((GifEditCommand.Layout) edit).getValue());
                } else {
                    nextProject = snapshot.getProject();
                }
            } else if (edit instanceof GifEditCommand.Style) {
                nextProject = SameFrameLayouts.applyStyle(snapshot.getProject(), ((GifEditCommand.Style) edit).getValue());
            } else if (edit instanceof GifEditCommand.Containers) {
                GifSameFrameProject project = snapshot.getProject();
                GifSameFrameContainers containers = ((GifEditCommand.Containers) edit).getValue();
                // A null containers value is stored as null. A non-null one is stored as the
                // result of copyOfLists, not as the command's own object.
                if (containers != null) {
                    containers = containers.copyOfLists();
                }
                nextProject = GifSameFrameProject.copy$default(project, null, 0L, null, null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, null, false, null, containers, 0.0d, 98303, null);
            } else if (Intrinsics.areEqual(edit, GifEditCommand.ResetContainers.INSTANCE)) {
                // When isModified reports no change, the same project object is kept. Otherwise
                // this builds the same copy a Containers command carrying null would produce.
                if (!GifSameFrameLayoutKt.isModified(snapshot.getProject())) {
                    nextProject = snapshot.getProject();
                } else {
                    nextProject = GifSameFrameProject.copy$default(snapshot.getProject(), null, 0L, null, null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, null, false, null, null, 0.0d, 98303, null);
                }
            } else if (edit instanceof GifEditCommand.ResetInstance) {
                nextProject = updateInstance(snapshot.getProject(), ((GifEditCommand.ResetInstance) edit).getInstanceId(), new Function1<GifSameFrameInstance, GifSameFrameInstance>() {


                    @Override
                    public final GifSameFrameInstance invoke(GifSameFrameInstance instance) {
                        Intrinsics.checkNotNullParameter(instance, "it");
                        return resetInstanceEffects(instance);
                    }
                });
            } else if (edit instanceof GifEditCommand.Transform) {
                // Puts the command's value in the same slot that resetInstanceEffects fills with
                // its refitted transform, so the two edits overwrite each other.
                nextProject = updateInstance(snapshot.getProject(), ((GifEditCommand.Transform) edit).getInstanceId(), new Function1<GifSameFrameInstance, GifSameFrameInstance>() {


                    @Override
                    public final GifSameFrameInstance invoke(GifSameFrameInstance instance) {
                        Intrinsics.checkNotNullParameter(instance, "it");
                        return GifSameFrameInstance.copy$default(instance, 0L, ((GifEditCommand.Transform) edit).getValue(), 0L, null, null, null, null, 125, null);
                    }
                });
            } else if (edit instanceof GifEditCommand.Clip) {
                // Start and end come straight from the command; no ordering or range check is made
                // here.
                nextProject = updateInstance(snapshot.getProject(), ((GifEditCommand.Clip) edit).getInstanceId(), new Function1<GifSameFrameInstance, GifSameFrameInstance>() {


                    @Override
                    public final GifSameFrameInstance invoke(GifSameFrameInstance instance) {
                        Intrinsics.checkNotNullParameter(instance, "it");
                        GifEditCommand.Clip clip = (GifEditCommand.Clip) edit;
                        return GifSameFrameInstance.copy$default(instance, 0L, null, clip.getStartMs(), clip.getEndMs(), null, null, null, 115, null);
                    }
                });
            } else if (edit instanceof GifEditCommand.EndBehavior) {
                nextProject = updateInstance(snapshot.getProject(), ((GifEditCommand.EndBehavior) edit).getInstanceId(), new Function1<GifSameFrameInstance, GifSameFrameInstance>() {


                    @Override
                    public final GifSameFrameInstance invoke(GifSameFrameInstance instance) {
                        Intrinsics.checkNotNullParameter(instance, "it");
                        return GifSameFrameInstance.copy$default(instance, 0L, null, 0L, null, ((GifEditCommand.EndBehavior) edit).getValue(), null, null, 111, null);
                    }
                });
            } else if (edit instanceof GifEditCommand.Canvas) {
                GifSameFrameProject project = snapshot.getProject();
                double aspect = ((GifEditCommand.Canvas) edit).getAspect();
                double gap = ((GifEditCommand.Canvas) edit).getGap();
                double margin = ((GifEditCommand.Canvas) edit).getMargin();
                int rgb = ((GifEditCommand.Canvas) edit).getRgb();
                // Masking with 16777215 keeps only the low 24 bits, so any alpha byte is dropped.
                // For example, 0xFF336699 becomes 0x336699, and transparency is carried only by
                // getTransparent.
                nextProject = GifSameFrameProject.copy$default(project, null, 0L, null, null, aspect, ((GifEditCommand.Canvas) edit).getAutomaticAspect(), false, 0, gap, margin, Integer.valueOf(rgb & 16777215).intValue(), ((GifEditCommand.Canvas) edit).getTransparent(), null, false, null, null, 0.0d, 127183, null);
            } else if (edit instanceof GifEditCommand.Corners) {
                // Only the corner ratio is passed explicitly; every other project argument is a
                // default placeholder.
                nextProject = GifSameFrameProject.copy$default(snapshot.getProject(), null, 0L, null, null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, null, false, null, null, ((GifEditCommand.Corners) edit).getRatio(), 65535, null);
            } else if (edit instanceof GifEditCommand.Playback) {
                GifSameFrameProject project = snapshot.getProject();
                GifEditCommand.Playback playback = (GifEditCommand.Playback) edit;
                nextProject = GifSameFrameProject.copy$default(project, null, 0L, null, null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, playback.getDurationMs(), playback.getRepeat(), null, null, 0.0d, 118783, null);
            } else if (edit instanceof GifEditCommand.Output) {
                nextProject = GifSameFrameProject.copy$default(snapshot.getProject(), null, 0L, null, null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, null, false, ((GifEditCommand.Output) edit).getValue(), null, 0.0d, 114687, null);
            } else if (edit instanceof GifEditCommand.Select) {
                GifSameFrameProject project = snapshot.getProject();
                // A null request clears the selection, and so does an id with no matching
                // instance. With ids [4, 7], selecting 9 stores null, while selecting 7 stores 7.
                Long requestedId = ((GifEditCommand.Select) edit).getInstanceId();
                // The selection is kept only if it refers to an existing instance
                Long selectedId = null;
                if (requestedId != null) {
                    long requested = requestedId.longValue();
                    List<GifSameFrameInstance> list = project.getInstances();
                    if (list != null && !list.isEmpty()) {
                        Iterator<GifSameFrameInstance> it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (it2.next().getId() == requested) {
                                selectedId = requestedId;
                                break;
                            }
                        }
                    }
                }
                nextProject = GifSameFrameProject.copy$default(project, null, 0L, selectedId, null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, null, false, null, null, 0.0d, 131067, null);
            } else if (edit instanceof GifEditCommand.Inspect) {
                // Inspect results are matched to the source at the instance's position. If no
                // instance has the id, index2 is -1 and getOrNull yields null.
                Iterator<GifSameFrameInstance> it3 = snapshot.getProject().getInstances().iterator();
                int index2 = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        index2 = -1;
                        break;
                    }
                    if (it3.next().getId() == ((GifEditCommand.Inspect) edit).getInstanceId()) {
                        break;
                    }
                    index2++;
                }
                GifSourceFile gifSourceFile = (GifSourceFile) CollectionsKt.getOrNull(snapshot.getSources(), index2);
                Object localPathOrUri = gifSourceFile != null ? gifSourceFile.getLocalPathOrUri() : null;
                // The result is kept only when both the path and the source version of the current
                // source equal the ones the inspection ran against. A result for a source that has
                // since been replaced or updated returns the snapshot unchanged.
                if (!Intrinsics.areEqual(localPathOrUri, ((GifEditCommand.Inspect) edit).getPath()) || !Intrinsics.areEqual(gifSourceFile.getSourceVersion(), ((GifEditCommand.Inspect) edit).getSourceVersion())) {
                    return snapshot;
                }
                nextProject = updateInstance(snapshot.getProject(), ((GifEditCommand.Inspect) edit).getInstanceId(), new Function1<GifSameFrameInstance, GifSameFrameInstance>() {


                    @Override
                    public final GifSameFrameInstance invoke(GifSameFrameInstance instance) {
                        Intrinsics.checkNotNullParameter(instance, "it");
                        GifEditCommand.Inspect inspect = (GifEditCommand.Inspect) edit;
                        // A missing media result marks the instance Unavailable, and a present one
                        // marks it Ready; the media value itself is stored either way.
                        GifSameFrameSourceStatus gifSameFrameSourceStatus = ((GifEditCommand.Inspect) edit).getMedia() == null ? GifSameFrameSourceStatus.Unavailable : GifSameFrameSourceStatus.Ready;
                        return GifSameFrameInstance.copy$default(instance, 0L, null, 0L, null, null, inspect.getMedia(), gifSameFrameSourceStatus, 31, null);
                    }
                });
            } else {
                if (edit instanceof GifEditCommand.Duplicate) {
                    Iterator<GifSameFrameInstance> it4 = snapshot.getProject().getInstances().iterator();
                    index = 0;
                    while (true) {
                        if (!it4.hasNext()) {
                            index = -1;
                            break;
                        }
                        // Same position search as for Reacquired, since the copy is inserted just
                        // after the original.
                        if (it4.next().getId() == ((GifEditCommand.Duplicate) edit).getInstanceId()) {
                            break;
                        }
                        index++;
                    }
                    // A project holds at most six instances
                    if (index >= 0 && snapshot.getProject().getInstances().size() < 6) {
                        // The copy keeps every field of the original except its id, which comes
                        // from the project's nextInstanceId.
                        GifSameFrameInstance duplicate = GifSameFrameInstance.copy$default(snapshot.getProject().getInstances().get(index), snapshot.getProject().getNextInstanceId(), null, 0L, null, null, null, null, 126, null);
                        List<GifSameFrameInstance> instances = CollectionsKt.toMutableList(snapshot.getProject().getInstances());
                        instances.add(index + 1, duplicate);
                        // The duplicate becomes the selected instance, and nextInstanceId moves to
                        // one past its id before the project is normalized. For example, instances
                        // with ids [1, 2] and nextInstanceId 3, duplicating 1, give ids [1, 3, 2],
                        // selection 3 and nextInstanceId 4.
                        GifSameFrameProject duplicatedProject = GifSameFrameSupportKt.normalizeProject(GifSameFrameProject.copy$default(snapshot.getProject(), instances, duplicate.getId() + 1, Long.valueOf(duplicate.getId()), null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, null, false, null, null, 0.0d, 98296, null));
                        List<GifSourceFile> sources = CollectionsKt.toMutableList(snapshot.getSources());
                        // The original's source entry is repeated at the same position so the
                        // sources stay aligned with the instances. Sources [s1, s2] become [s1,
                        // s1, s2] in the example above.
                        sources.add(index + 1, (GifSourceFile) snapshot.getSources().get(index));
                        return GifSameFrameSnapshot.copyWithDefaults(snapshot, duplicatedProject, sources, null, null, null, false, 60, null);
                    }
                    return snapshot;
                }
                nextProject = snapshot.getProject();
            }
        }
        // Only a successful Inspect is normalized on the way out; every other branch stores
        // nextProject as built.
        return edit instanceof GifEditCommand.Inspect ? GifSameFrameSnapshot.copyWithDefaults(snapshot, GifSameFrameSupportKt.normalizeProject(nextProject), null, null, null, null, false, 62, null) : GifSameFrameSnapshot.copyWithDefaults(snapshot, nextProject, null, null, null, null, false, 62, null);
    }

    public static final GifSameFrameInstance resetFramingAndLoop(GifSameFrameInstance gifSameFrameInstance) {
        Intrinsics.checkNotNullParameter(gifSameFrameInstance, "<this>");
        // The framing is a fresh GifMediaFraming built entirely from its constructor defaults, and
        // the end behavior is forced to Loop. The remaining instance fields pass through.
        return GifSameFrameInstance.copy$default(gifSameFrameInstance, 0L, new GifMediaFraming(null, 0.0d, 0.0d, 0.0d, 0, false, false, 127, null), 0L, null, GifSameFrameEnd.Loop, null, null, 109, null);
    }

    /**
     * Resets the transform through withFit (Contain), starting from the instance's current
     * transform.
     */
    public static final GifSameFrameInstance resetInstanceEffects(GifSameFrameInstance gifSameFrameInstance) {
        Intrinsics.checkNotNullParameter(gifSameFrameInstance, "<this>");
        // Fills the same instance slot a Transform command writes; the id, clip times, end
        // behavior, media and status are kept.
        return GifSameFrameInstance.copy$default(gifSameFrameInstance, 0L, FramingUtils.withFit(gifSameFrameInstance.getTransform(), GifMediaFit.Contain), 0L, null, null, null, null, 125, null);
    }

    /**
     * Maps every instance in order, so size and order are preserved. The function is applied to
     * each instance whose id equals j: none when the id is absent, and every match if ids repeat.
     * The result is always a new project copy holding the new list.
     */
    public static final GifSameFrameProject updateInstance(GifSameFrameProject gifSameFrameProject, long j, Function1<? super GifSameFrameInstance, GifSameFrameInstance> function1) {
        Intrinsics.checkNotNullParameter(gifSameFrameProject, "<this>");
        Intrinsics.checkNotNullParameter(function1, "edit");
        Iterable<GifSameFrameInstance> iterableInstances = gifSameFrameProject.getInstances();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableInstances, 10));
        for (GifSameFrameInstance gifSameFrameInstance : iterableInstances) {
            if (gifSameFrameInstance.getId() == j) {
                gifSameFrameInstance = function1.invoke(gifSameFrameInstance);
            }
            arrayList.add(gifSameFrameInstance);
        }
        return GifSameFrameProject.copy$default(gifSameFrameProject, arrayList, 0L, null, null, 0.0d, false, false, 0, 0.0d, 0.0d, 0, false, null, false, null, null, 0.0d, 131070, null);
    }

    public static final GifSameFrameSnapshot toSnapshot(ObbeMexSession obbeMexSession) {
        Intrinsics.checkNotNullParameter(obbeMexSession, "<this>");
        GifSameFrameProject project = obbeMexSession.getSameFrameProject();
        // A session without a same-frame project has no snapshot, so callers must handle a null
        // result.
        if (project == null) {
            return null;
        }
        // Session sources and the four naming fields are taken as they are, and withCopiedMedia is
        // applied to the built snapshot before it is returned.
        return new GifSameFrameSnapshot(project, obbeMexSession.getSourceFiles(), obbeMexSession.getOutputBaseName(), obbeMexSession.getOutputNameSource(), obbeMexSession.getOutputSuffixSeparator(), obbeMexSession.isIncludeOutputSuffix()).withCopiedMedia();
    }

    /**
     * Writes the snapshot's project, sources and naming fields back into the session and converts
     * the selected instance id into a position. It also chooses the action state from whether any
     * sources exist and resets the export state to ExportIdle.
     */
    public static final ObbeMexSession restoreSnapshot(ObbeMexSession obbeMexSession, GifSameFrameSnapshot gifSameFrameSnapshot) {
        Intrinsics.checkNotNullParameter(obbeMexSession, "<this>");
        Intrinsics.checkNotNullParameter(gifSameFrameSnapshot, "snapshot");
        GifSameFrameProject project = gifSameFrameSnapshot.getProject();
        List<GifSourceFile> sources = gifSameFrameSnapshot.getSources();
        String outputBaseName = gifSameFrameSnapshot.getOutputBaseName();
        NamingMode outputNameSource = gifSameFrameSnapshot.getOutputNameSource();
        String outputSuffixSeparator = gifSameFrameSnapshot.getOutputSuffixSeparator();
        boolean includeOutputSuffix = gifSameFrameSnapshot.getIncludeOutputSuffix();
        Iterator<GifSameFrameInstance> it = gifSameFrameSnapshot.getProject().getInstances().iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            long id = it.next().getId();
            // A null selection never matches, so the loop runs to the end and leaves -1.
            Long selectedInstanceId = gifSameFrameSnapshot.getProject().getSelectedInstanceId();
            if (selectedInstanceId != null && id == selectedInstanceId.longValue()) {
                break;
            }
            index++;
        }
        // A missing or unmatched selection gives -1, which coerceAtLeast turns into 0. For
        // example, ids [4, 7, 9] with selection 9 give 2, and no selection gives 0. An empty
        // sources list sets the action state to Idle, and any source sets it to Dormant.
        return ObbeMexSession.copy$default(obbeMexSession, null, project, false, false, null, null, null, null, sources, gifSameFrameSnapshot.getSources().isEmpty() ? ActionState.Idle.INSTANCE : ActionState.Dormant.INSTANCE, RangesKt.coerceAtLeast(index, 0), null, null, false, outputBaseName, outputNameSource, outputSuffixSeparator, includeOutputSuffix, null, 0L, 0L, 0, 0, 0, false, false, false, false, null, 0L, null, null, null, null, 0, null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, null, false, 0, 0, null, null, null, false, 0, null, null, null, false, null, 0, null, null, null, null, 0L, 0, 0, 0, 0, 0, null, ExportState.ExportIdle.INSTANCE, null, null, -247555, -1, 7167, null);
    }
}
