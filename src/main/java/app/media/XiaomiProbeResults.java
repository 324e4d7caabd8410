/*
 * Turns the two probed version codes into a LivePhotoSaveCapability. A reason is chosen first, the
 * support level follows from it, and whichever codes were found are copied into a read-only
 * diagnostics map.
 */
package app.media;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class XiaomiProbeResults {
    public static final LivePhotoSaveCapability create(Integer systemVersionCode, Long galleryVersionCode) {
        ProbeReason reason;
        // The checks run in order, so a known old value wins over a missing one: system 800 with
        // no gallery code gives SystemVersionUnsupported, not ProbeFailed. Supported needs both
        // codes present, with system at least 816 and gallery above 407621.
        if (systemVersionCode != null && systemVersionCode.intValue() < 816) {
            reason = ProbeReason.SystemVersionUnsupported;
        } else if (galleryVersionCode != null && galleryVersionCode.longValue() <= 407621) {
            reason = ProbeReason.GalleryVersionUnsupported;
        } else if (systemVersionCode == null || galleryVersionCode == null) {
            reason = ProbeReason.ProbeFailed;
        } else {
            reason = null;
        }
        SupportLevel support;
        if (reason == null) {
            support = SupportLevel.Supported;
        } else if (reason == ProbeReason.ProbeFailed) {
            support = SupportLevel.Unknown;
        } else {
            support = SupportLevel.Unsupported;
        }
        Map<String, String> diagnostics = MapsKt.createMapBuilder();
        // A missing code is left out of the map rather than stored as null, so the map holds zero,
        // one or two entries.
        if (systemVersionCode != null) {
            diagnostics.put("live_photo_system_version", String.valueOf(systemVersionCode.intValue()));
        }
        if (galleryVersionCode != null) {
            diagnostics.put("live_photo_gallery_version", String.valueOf(galleryVersionCode.longValue()));
        }
        Unit unit = Unit.INSTANCE;
        Map<String, String> build = MapsKt.build(diagnostics);
        return new LivePhotoSaveCapability(support, "xiaomi", reason, build);
    }
}
