/*
 * Base for an editor unit that assigns its parts to editor sections and renders them through a
 * pluggable layout. The constructor checks each placement key, each ungrouped part and the default
 * part against the recipe, copies the placement map and precomputes the header-action and export
 * action lists, so these are fixed once construction ends. Region lookups go through
 * getPartsByRegion, where a placement entry overrides a part's own region; the section getters and
 * isPreviewEnabled build on it. resolveCurrentPart picks the part to focus, and renderParts hands
 * the unit and controller to the layout.
 */
package app.gif.editor;

import F.Composer;
import F.ComposerKt;
import app.taltavio.components.GifStandardOutputSettings;
import app.unitpart.BaseUnit;
import app.unitpart.UnitRecipe;
import com.drarinex.fire.taltavio.editor.ObbeMexLayout;
import com.drarinex.fire.taltavio.editor.ObbeMexOutputPolicy;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ObbeMexUnit extends BaseUnit {
    public final ObbeMexLayout layout;
    public final ToolFeature defaultPart;
    /**
     * Region overrides keyed by part id; a part missing from the map keeps its own region.
     */
    public final Map partPlacement;
    public final Set ungroupedParts;
    /**
     * chromeActionList and exportActionList are built once in the constructor; getPartsForStage
     * chooses between them.
     */
    public final List chromeActionList;
    public final List exportActionList;
    public final ObbeMexCallbacks outputSettings;
    public final ObbeMexOutputPolicy outputPolicy;
    public final Function4 recipe2;
    public final Function3 stageInfo;
    public final EntryPoint entry;
    public final boolean headerVisible;

    public ObbeMexUnit(ToolId id, List parts, ObbeMexLayout layout, ToolFeature defaultPart,
                         Map partPlacement, Set ungroupedParts, List chromeActions,
                         ObbeMexCallbacks outputSettings, ObbeMexOutputPolicy outputPolicy,
                         Function4 recipe, Function3 stageInfo, EntryPoint entry,
                         boolean headerVisible) {
        super(id, parts);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(parts, "parts");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(partPlacement, "partPlacement");
        Intrinsics.checkNotNullParameter(ungroupedParts, "ungroupedParts");
        Intrinsics.checkNotNullParameter(chromeActions, "chromeActions");
        Intrinsics.checkNotNullParameter(outputSettings, "outputSettings");
        Intrinsics.checkNotNullParameter(outputPolicy, "outputPolicy");
        Intrinsics.checkNotNullParameter(entry, "entry");

        this.layout = layout;
        this.defaultPart = defaultPart;
        this.ungroupedParts = ungroupedParts;
        this.outputSettings = outputSettings;
        this.outputPolicy = outputPolicy;
        this.recipe2 = recipe;
        this.stageInfo = stageInfo;
        this.entry = entry;
        // A part in the recipe's HeaderAction slot turns the header off whatever the argument
        // says; otherwise the argument decides.
        this.headerVisible = !getRecipe().hasPartInSlot(EditorSection.HeaderAction) && headerVisible;
        // Must be assigned before the getPartsByRegion calls below, which read it to resolve each
        // part's region.
        this.partPlacement = MapsKt.toMap(partPlacement);
        // Any placement key absent from the recipe stops construction with
        // IllegalArgumentException.
        for (ToolFeature key : (Iterable<ToolFeature>) this.partPlacement.keySet()) {
            if (!getRecipe().containsPart(key)) {
                throw new IllegalArgumentException("Layout placement must refer to recipe Parts");
            }
        }
        for (ToolFeature part : (Iterable<ToolFeature>) this.ungroupedParts) {
            if (!getRecipe().containsPart(part)) {
                throw new IllegalArgumentException("Ungrouped Parts must belong to the recipe");
            }
        }
        // A null default part is allowed; resolveCurrentPart then falls back to header parts.
        ToolFeature defaultPart2 = this.defaultPart;
        if (defaultPart2 != null && !getRecipe().containsPart(defaultPart2)) {
            throw new IllegalArgumentException("Default Part must belong to the recipe");
        }
        // Chrome actions are the caller's list plus the chrome action providers (ToolProvider parts) placed in HeaderAction.
        // Parts of other types in that region are skipped.
        List partsByRegion = getPartsByRegion(new EditorSection[]{EditorSection.HeaderAction});
        Collection arrayList = new ArrayList();
        for (Object obj : partsByRegion) {
            if (obj instanceof ToolProvider) {
                arrayList.add(obj);
            }
        }
        this.chromeActionList = CollectionsKt.plus((Collection) chromeActions, (Iterable) arrayList);
        // Export actions begin with the whole chrome list, then append ToolProvider parts placed
        // in ExportHeaderAction.
        List partsByRegion2 = getPartsByRegion(new EditorSection[]{EditorSection.ExportHeaderAction});
        Collection arrayList2 = new ArrayList();
        for (Object obj2 : partsByRegion2) {
            if (obj2 instanceof ToolProvider) {
                arrayList2.add(obj2);
            }
        }
        this.exportActionList = CollectionsKt.plus((Collection) this.chromeActionList, (Iterable) arrayList2);
    }

    public ObbeMexUnit(ToolId editorId, List list, ObbeMexLayout obbeMexLayout, ToolFeature partId,
                         Map map, Set set, List list2, ObbeMexCallbacks obbeMexCallbacks,
                         ObbeMexOutputPolicy obbeMexOutputPolicy, Function4 compressionBackend,
                         Function3 fingerprint, EntryPoint entryPoint, boolean z,
                         int i,  DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of i replaces one argument with a default: 4 layout, 8 default part, 16
        // placement, 32 ungrouped, 64 chrome actions, 128 output settings, 256 output policy, 512
        // and 1024 the two functions, 2048 entry point, 4096 header visibility. So i = 12 swaps in
        // GifScrollableSectionsLayout and a null default part and keeps the rest; with 4096 set,
        // header visibility comes from isPreviewAccessoryShown.
        this(editorId, list, (i & 4) != 0 ? GifScrollableSectionsLayout.INSTANCE : obbeMexLayout,
                (i & 8) != 0 ? null : partId, (i & 16) != 0 ? MapsKt.emptyMap() : map,
                (i & 32) != 0 ? SetsKt.emptySet() : set, (i & 64) != 0 ? CollectionsKt.emptyList() : list2,
                (i & 128) != 0 ? GifStandardOutputSettings.INSTANCE : obbeMexCallbacks,
                (i & 256) != 0 ? new ObbeMexOutputPolicy(null, null, 3, null) : obbeMexOutputPolicy,
                (i & 512) != 0 ? null : compressionBackend, (i & 1024) != 0 ? null : fingerprint,
                (i & 2048) != 0 ? DefaultEntryPoint.INSTANCE : entryPoint,
                (i & 4096) != 0 ? isPreviewAccessoryShown(list) : z);
    }

    /**
     * Returns the showAccessory flag of the first list element whose own region is Preview, or
     * false when none is; placement overrides play no part here, and each element must be an
     * ObbeMexPart for the cast to succeed.
     */
    private static boolean isPreviewAccessoryShown(List list) {
        ObbeMexPart obbeMexPart;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obbeMexPart = null;
                break;
            }
            Object next = it.next();
            if (((ObbeMexPart) next).getRegion() == EditorSection.Preview) {
                obbeMexPart = (ObbeMexPart) next;
                break;
            }
        }
        ObbeMexPart obbeMexPart2 = obbeMexPart;
        return obbeMexPart2 != null && obbeMexPart2.getShowAccessory();
    }

    public final ObbeMexOutputPolicy getOutputPolicy() {
        return this.outputPolicy;
    }

    public final ObbeMexCallbacks getOutputSettings() {
        return this.outputSettings;
    }

    /**
     * Rebuilt through getPartsByRegion on every call, so placement overrides apply.
     */
    public final List getPreviewParts() {
        return getPartsByRegion(new EditorSection[]{EditorSection.Preview});
    }

    public final List getSettingsParts() {
        return getPartsByRegion(new EditorSection[]{EditorSection.Settings});
    }

    public final Set getUngroupedParts() {
        return this.ungroupedParts;
    }

    /**
     * Keeps getParts() order and takes a part's region from partPlacement first, then from the
     * part itself; a part of its own region Settings that is placed in Preview is returned for
     * Preview and not for Settings. No regions gives an empty list.
     */
    public final List getPartsByRegion(EditorSection... regionArr) {
        Intrinsics.checkNotNullParameter(regionArr, "regions");
        Iterable<ObbeMexPart> parts = getParts();
        Collection arrayList = new ArrayList();
        for (ObbeMexPart obbeMexPart : parts) {
             EditorSection region = (EditorSection) this.partPlacement.get(obbeMexPart.getId());
            if (region == null) {
                region = obbeMexPart.getRegion();
            }
            if (ArraysKt.contains(regionArr, region)) {
                arrayList.add(obbeMexPart);
            }
        }
        return (List) arrayList;
    }

    /**
     * Returns defaultPart when set. Otherwise takes the first part with showHeader, accepting only
     * MediaInfo in a GifInfo unit, then retries with any showHeader part, and returns currentPart
     * only when no part shows a header. With header parts [A, MediaInfo], a GifInfo unit gets
     * MediaInfo and others get A; if MediaInfo lacks a header, GifInfo gets A.
     */
    public final ToolFeature resolveCurrentPart(ToolFeature currentPart) {
        Intrinsics.checkNotNullParameter(currentPart, "currentPart");
        ToolFeature target = this.defaultPart;
        if (target == null) {
            ObbeMexPart firstHeaderPart = null;
            for (ObbeMexPart part : (Iterable<ObbeMexPart>) getParts()) {
                if (part.getShowHeader() && (getId() != ToolId.GifInfo || part.getId() == ToolFeature.MediaInfo)) {
                    firstHeaderPart = part;
                    break;
                }
            }
            ObbeMexPart firstHeaderPart2 = firstHeaderPart;
            if (firstHeaderPart2 != null) {
                target = (ToolFeature) firstHeaderPart2.getId();
            } else {
                target = null;
            }
            // For units other than GifInfo this scan repeats the first, so it only changes the
            // outcome for GifInfo.
            if (target == null) {
                ObbeMexPart firstHeaderPart3 = null;
                for (ObbeMexPart part2 : (Iterable<ObbeMexPart>) getParts()) {
                    if (part2.getShowHeader()) {
                        firstHeaderPart3 = part2;
                        break;
                    }
                }
                ObbeMexPart firstHeaderPart4 = firstHeaderPart3;
                if (firstHeaderPart4 != null) {
                    target = (ToolFeature) firstHeaderPart4.getId();
                } else {
                    target = null;
                }
                if (target
                == null) {
                    return currentPart;
                }
                return target;
            }
            return target;
        }
        return target;
    }

    @Override
    public void renderLayout(Object scope, UnitRecipe recipe, F.l_2 composer, int $changed) {
        // One composer object stands behind every spelling, so the cast always holds.
        renderParts((EditorController) scope, recipe, (Composer) composer, $changed);
    }

    public final void renderParts(EditorController scope, UnitRecipe recipe, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        $composer.e(380299044);
        // Trace start and end share the same isTraceInProgress check, so with tracing off neither
        // runs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart
                    (380299044, $changed
                    , -1, "com.drarinex.fire.taltavio.editor.ObbeMexUnit.RenderParts (ObbeMexUnit.kt:75)");
        }
        // $changed is re-packed before passing on: bits 1–3 move to bits 4–6, bits 7–9 move to
        // bits 1–3, the rest are dropped; $changed = 130 gives (130 << 3) & 112 = 16 plus (130 >>
        // 6) & 14 = 2, so 18.
        this.layout.render(this, scope, $composer, (($changed << 3) & 112) | (($changed >> 6) & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.P();
    }

    public final List getPartsForStage(EditMode stage) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        // Export gets chrome plus export-header actions; every other stage gets the chrome list
        // alone.
        return stage == EditMode.Export ? this.exportActionList : this.chromeActionList;
    }

    public final Function3 getStageInfo() {
        return this.stageInfo;
    }

    public final Function4 getRecipe2() {
        return this.recipe2;
    }

    public final ToolFeature getDefaultPart() {
        return this.defaultPart;
    }

    public final EntryPoint getEntry() {
        return this.entry;
    }

    public final boolean isPreviewEnabled() {
        // Unlike isPreviewAccessoryShown, this honors partPlacement when finding the first Preview
        // part; no such part gives false.
        ObbeMexPart first = (ObbeMexPart) CollectionsKt.firstOrNull(getPreviewParts());
        return first != null && first.getShowAccessory();
    }

    public final List getHeaderParts() {
        return getPartsByRegion(new EditorSection[]{EditorSection.Header});
    }

    public final boolean isHeaderVisible() {
        return this.headerVisible;
    }

    public final ObbeMexLayout getLayout() {
        return this.layout;
    }
}
