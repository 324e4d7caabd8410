/*
 * Registers the "taltavio_search" search config and supplies the function that turns a selected
 * search item into an analytics label. The label depends on the type and id of the item's target.
 * Online catalog items, known tools and a fixed set of settings get a string. Every other
 * combination yields null.
 */
package app.toolbox.job;

import app.gif.editor.ToolId;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.search.api.SearchItem;

import java.util.Iterator;

import app.search.SearchConfig;

public abstract class TaltaVioSearchKt {

    /**
     * Search config keyed "taltavio_search"; its analytics mapper is
     * taltaVioSearchAnalyticsElement, passed in through the function-reference singleton.
     */
    public static final SearchConfig taltaVioSearchElement = new SearchConfig("taltavio_search", TaltaVioSearchAnalyticsElement.INSTANCE);

    public static final SearchConfig getTaltaVioSearchElement() {
        return taltaVioSearchElement;
    }

    public static final String taltaVioSearchAnalyticsElement(SearchItem item) {
        ToolId toolId;
        Intrinsics.checkNotNullParameter(item, "item");
        String category = item.getTarget().getType();
        // Each hash case is confirmed with equals, so a type that only shares a hash code still
        // falls through to null.
        switch (category.hashCode()) {
            case -1012222381:
                // Only the "online" type with target id "catalog" is labelled; other online ids
                // get null.
                if (category.equals("online") && Intrinsics.areEqual(item.getTarget().getId(), "catalog")) {
                    return "online_stickers";
                }
                return null;
            case 3565976:
                if (category.equals("tool")) {
                    // Linear search for the first ToolId whose enum name equals the target id
                    // exactly (case-sensitive); for an id not among ToolId.all(), toolId stays
                    // null and the method returns null.
                    Iterator<ToolId> it = ToolId.all().iterator();
                    toolId = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((ToolId) next).name(), item.getTarget().getId())) {
                            toolId = (ToolId) next;
                            break;
                        }
                    }
                    ToolId toolId2 = toolId;
                    if (toolId2 != null) {
                        return TelemetryCodes.toToolName(toolId2);
                    }
                    return null;
                }
                return null;
            case 1985941072:
                if (category.equals("setting")) {
                    // Known setting ids map to snake_case labels, for example "preciseTiming"
                    // becomes "precise_timing"; any unlisted id returns null.
                    switch (item.getTarget().getId()) {
                        case "colors":
                            return "colors";
                        case "continuePicking":
                            return "continue_picking";
                        case "fontSize":
                            return "font_size";
                        case "homeStickers":
                            return "home_stickers";
                        case "language":
                            return "language";
                        case "naming":
                            return "naming";
                        case "preciseTiming":
                            return "precise_timing";
                        case "smartOnly":
                            return "smart_only";
                        case "theme":
                            return "theme";
                        default:
                            return null;
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
