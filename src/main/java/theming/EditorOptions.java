package theming;

import java.util.Set;

/**
 * Which appearance options the editor offers: whether it is on, which sections it shows, and the
 * allowed values of the brightness, saturation and surface choices. Arguments whose mask bit is
 * set were left to their defaults and are not kept.
 */
public final class EditorOptions {
    public enum Section { Photo, Palette, Radius, Spacing, Surface }

    public final boolean enabled;
    public final Set<Section> sections;
    public final Set<String> brightnessValues;
    public final Set<String> saturationValues;
    public final Set<String> surfaceValues;

    public EditorOptions(boolean enabled, Set<Section> sections, Object unused2, Object unused3, Object unused4, Object unused5, Object unused6, Set<String> brightnessValues, Set<String> saturationValues, Set<String> surfaceValues, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.enabled = enabled;
        this.sections = sections;
        this.brightnessValues = brightnessValues;
        this.saturationValues = saturationValues;
        this.surfaceValues = surfaceValues;
    }
}
