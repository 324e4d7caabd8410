/*
 * Holds one icon's description in final fields: its id and name, resources and file names keyed by
 * size, and a vector form made of path strings on a viewport grid, with a stroke width, rotation,
 * fill style and tint flag. The full constructor stores each argument as passed. The masked
 * constructor first puts defaults in place of omitted arguments and then delegates to the full
 * one. The getters read the fields back, and toString prints only the id.
 */
package app.ui;

import I5.d_2;

import java.util.List;
import java.util.Map;

/**
 * One named icon: its drawable resources by size, the image file names by size (brand icons), and the
 * vector form that draws it, SVG path strings on a viewportWidth by viewportHeight grid painted with
 * strokeWidth or filled.
 */
public final class IconDefinition {
    public static final int $stable = 0;
    public static final int DEFAULT = 0;
    public static final int STABLE = 0;
    public static final int STABILITY = 0;
    public static final int CHANGED_FLAGS = 0;
    public static final int stableFlags = 0;
    public static final int defaultSize = 0;
    public static final int Default = 0;

    private final String id;
    private final String name;
    /**
     * The maps and the list are stored as passed, with no copy, so any later change a caller makes
     * to them shows through the getters.
     */
    private final Map<Integer, d_2> resources;
    private final Map<Integer, String> fileNames;
    private final List<String> paths;
    private final float viewportWidth;
    private final float viewportHeight;
    private final float strokeWidth;
    private final int rotation;
    private final FillStyle fillStyle;
    private final boolean tintable;

    public IconDefinition(String id, String name, Map<Integer, d_2> resources, Map<Integer, String> fileNames, List<String> paths, float viewportWidth, float viewportHeight, float strokeWidth, int rotation, FillStyle fillStyle, boolean tintable) {
        this.id = id;
        this.name = name;
        this.resources = resources;
        this.fileNames = fileNames;
        this.paths = paths;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.strokeWidth = strokeWidth;
        this.rotation = rotation;
        this.fillStyle = fillStyle;
        this.tintable = tintable;
    }

    /** Kotlin's default-argument form: each set bit of mask replaces the argument at that position by its default. */
    public IconDefinition(String id, String name, Map<Integer, d_2> resources, Map<Integer, String> fileNames, List<String> paths, float viewportWidth, float viewportHeight, float strokeWidth, int rotation, FillStyle fillStyle, boolean tintable, int mask, Object marker) {
        // Only bits 4 through 1024 have defaults, so id and name are always taken as passed. For
        // example, mask 108 (4+8+32+64) gives empty resources and file names and a 24 by 24 grid,
        // while stroke width, rotation, fill style and tint come from the arguments. Bit 1024
        // forces tintable to true; without it, tintable stays as passed.
        this(id, name, (mask & 4) != 0 ? Map.of() : resources, (mask & 8) != 0 ? Map.of() : fileNames, (mask & 16) != 0 ? List.of() : paths,
                (mask & 32) != 0 ? 24.0f : viewportWidth, (mask & 64) != 0 ? 24.0f : viewportHeight, (mask & 128) != 0 ? 1.0f : strokeWidth,
                (mask & 256) != 0 ? 0 : rotation, (mask & 512) != 0 ? FillStyle.Stroke : fillStyle, (mask & 1024) != 0 || tintable);
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public Map<Integer, d_2> getResources() { return resources; }
    public Map<Integer, String> getFileNames() { return fileNames; }
    public List<String> getPaths() { return paths; }
    public float getViewportWidth() { return viewportWidth; }
    public float getViewportHeight() { return viewportHeight; }
    public float getStrokeWidth() { return strokeWidth; }
    public int getRotation() { return rotation; }
    public FillStyle getFillStyle() { return fillStyle; }
    public boolean getTintable() { return tintable; }

    @Override
    public String toString() {
        // The class has no equals override, so two definitions with the same id still compare
        // unequal even though they print alike.
        return "IconDefinition(" + id + ")";
    }
}
