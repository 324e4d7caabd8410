/*
 * Registers one hardware AVC encoder in Robolectric's MediaCodec list and probes it with a 100x80
 * request. The encoder is built with a 1920x1080 video format, a semi-planar colour format and
 * Baseline profile at level 3.1. AvcEncoderProbe.probe must return that codec as its only
 * candidate, coded at 176x144 with the semi-planar pixel format. Diagnostics are collected so they
 * appear in the failure message.
 */
package app.ffmpeg

import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/** The MediaCodec AVC probe of GIF to video: a small request is padded to 176x144 on a hardware encoder. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AvcEncoderProbeTest {
    @Test
    fun smallRequestGetsAPaddedHardwareCandidate() {
        val baseline = CodecProfileLevel().apply {
            profile = CodecProfileLevel.AVCProfileBaseline
            level = CodecProfileLevel.AVCLevel31
        }
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
            .setIsEncoder(true)
            .setColorFormats(intArrayOf(ColorFormat.SemiPlanar.code))
            .setProfileLevels(arrayOf(baseline))
            .build()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.test.avc.encoder").setIsEncoder(true)
                .setIsHardwareAccelerated(true).setIsSoftwareOnly(false).setCapabilities(capabilities).build(),
        )
        val diagnostics = mutableListOf<String>()

        // The 100x80 request fits inside 176x144 in both directions, and 176x144 is the coded size
        // the candidate must report.
        val result = AvcEncoderProbe.INSTANCE.probe(100, 80, 10, false, false,
            { message: Any? -> diagnostics += message.toString() })

        // diagnostics.toString() is the failure message, so a missing candidate shows what the
        // probe logged.
        assertEquals(diagnostics.toString(), 1, result.candidates.size)
        val candidate = result.candidates.single()
        assertEquals("c2.test.avc.encoder", candidate.codecName)
        assertTrue(candidate.hardwareAccelerated)
        assertEquals(176, candidate.codedWidthPx)
        assertEquals(144, candidate.codedHeightPx)
        assertEquals(ColorFormat.SemiPlanar, candidate.pixelFormat)
    }
}
