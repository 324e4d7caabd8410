/*
 * Checks how the version probe turns its two inputs into a support level and reason: 900 gives
 * Supported with no reason, 815 gives Unsupported with SystemVersionUnsupported, and a null second
 * input gives Unknown.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivePhotoCapabilityTest {
    @Test
    public void xiaomiVersionsDecideSupport() {
        LivePhotoSaveCapability supported = XiaomiProbeResults.create(900, 500_000L);
        assertEquals(SupportLevel.Supported, supported.getSupport());
        assertNull(supported.getReason());

        LivePhotoSaveCapability oldSystem = XiaomiProbeResults.create(815, 500_000L);
        assertEquals(SupportLevel.Unsupported, oldSystem.getSupport());
        assertEquals(ProbeReason.SystemVersionUnsupported, oldSystem.getReason());
        // toMap writes the rejected version as the text "815", so anything reading the map gets a
        // string, not a number.
        assertEquals("815", oldSystem.toMap().get("live_photo_system_version"));

        LivePhotoSaveCapability unknownGallery = XiaomiProbeResults.create(900, null);
        assertEquals(SupportLevel.Unknown, unknownGallery.getSupport());
        assertEquals("ProbeFailed", unknownGallery.toMap().get("live_photo_reason"));
    }
}
