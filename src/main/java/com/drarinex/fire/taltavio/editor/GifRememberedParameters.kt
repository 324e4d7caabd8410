/*
 * Holds a closed, serializable set of remembered editor settings, each of which returns an edited
 * copy of an ObbeMexSession. Every variant overrides only the session fields it owns and takes all
 * other fields from the session it is given. Every applyTo works through copy, so the input
 * session is left unchanged. Images and Parts are composites: they expand through asList and pass
 * that list to ObbeMexHelpers.applyParameters with the same preciseTiming. Only FrameDuration
 * reads preciseTiming directly.
 */
package com.drarinex.fire.taltavio.editor

import app.gif.editor.CropPreset
import app.gif.editor.GifGenType
import app.gif.editor.GifTimelineKind
import app.gif.editor.SizePreset
import app.gif.editor.TextOverlayMeasureKt
import app.media.LoopMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface GifRememberedParameters {
    /**
     * By default a value expands to a one-element list holding itself. Only Images and Parts
     * override this, so they are the only variants that expand into several entries.
     */
    fun asList(): List<GifRememberedParameters> = listOf(this)

    /**
     * Returns a session derived from defaults with this parameter's fields set. preciseTiming is
     * read only by FrameDuration and is forwarded by the composites.
     */
    fun applyTo(
        defaults: ObbeMexSession,
        preciseTiming: Boolean,
    ): ObbeMexSession

    /**
     * Each SerialName is the type tag written into stored data; renaming one would stop values
     * already stored under the old tag from decoding.
     */
    @Serializable
    @SerialName("crop")
    data class Crop(
        val preset: CropPreset,
    ) : GifRememberedParameters {
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                cropAspectPreset = preset,
            )
    }

    @Serializable
    @SerialName("resize")
    data class Resize(
        val size: GifImageSizeIntent,
        val keepRatio: Boolean,
        val aspectRatioUserEdited: Boolean,
        val fps: Int?,
    ) : GifRememberedParameters {
        /**
         * A null fps keeps the session's current outputFps and clears outputFpsUserEdited. For
         * example, fps = 24 sets outputFps to 24 and the flag to true, while fps = null leaves
         * outputFps as it was and sets the flag to false.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                outputFps = fps ?: defaults.outputFps,
                outputFpsUserEdited = fps != null,
                resizeKeepRatio = keepRatio,
                resizeAspectRatioUserEdited = aspectRatioUserEdited,
                imageSizeIntent = size,
            )
    }

    @Serializable
    @SerialName("canvas_size")
    data class CanvasSize(
        val size: GifImageSizeIntent,
        val keepRatio: Boolean,
    ) : GifRememberedParameters {
        /**
         * Unlike Resize, this leaves outputFps and resizeAspectRatioUserEdited untouched.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                resizeKeepRatio = keepRatio,
                imageSizeIntent = size,
            )

        companion object {
            // Reads the same two fields that applyTo writes, so fromSession followed by applyTo on
            // that session reproduces them.
            fun fromSession(session: ObbeMexSession): CanvasSize =
                CanvasSize(size = session.imageSizeIntent, keepRatio = session.resizeKeepRatio)
        }
    }

    @Serializable
    @SerialName("speed")
    data class Speed(
        val percent: Int,
    ) : GifRememberedParameters {
        /**
         * percent is stored as given, with no range check here.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                speedPercent = percent,
            )
    }

    @Serializable
    @SerialName("frame_duration")
    data class FrameDuration(
        val ms: Int,
    ) : GifRememberedParameters {
        /**
         * The raw ms is kept as the duration intent, while the frame duration goes through
         * ObbeMexSupportKt.alignToStep with preciseTiming, so the two fields can hold different
         * values.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                imageDurationIntentMs = ms,
                imageFrameDurationMs = ObbeMexSupportKt.alignToStep(ms, preciseTiming),
            )
    }

    @Serializable
    @SerialName("repeat_video")
    data class RepeatVideo(
        val count: Int,
        val minimumDurationMs: Long? = null,
    ) : GifRememberedParameters {
        /**
         * minimumDurationMs is written even when it is null, so applying RepeatVideo with its
         * default clears any minimum the session already had.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                repeatCount = count,
                repeatMinimumDurationMs = minimumDurationMs,
            )
    }

    @Serializable
    @SerialName("gif_output")
    data class GifOutput(
        val widthPx: Int,
        val fps: Int,
    ) : GifRememberedParameters {
        /**
         * Sets width and fps directly and, unlike Resize, leaves outputFpsUserEdited as it was.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                outputWidthPx = widthPx,
                outputFps = fps,
            )
    }

    @Serializable
    @SerialName("collage_output")
    data class CollageOutput(
        val output: GifSameFrameOutput,
    ) : GifRememberedParameters {
        /**
         * When the session has no sameFrameProject, the ?. call yields null and the field stays
         * null, so this parameter has no effect without an existing project.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                sameFrameProject =
                    defaults.sameFrameProject?.copy(
                        output = output,
                    ),
            )
    }

    @Serializable
    @SerialName("extraction")
    data class Extraction(
        val fps: Int?,
    ) : GifRememberedParameters {
        /**
         * A null fps means extract all frames and keeps the existing extractFrameFps. For example,
         * fps = 12 sets extractAllFrames to false and extractFrameFps to 12.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                extractAllFrames = fps == null,
                extractFrameFps = fps ?: defaults.extractFrameFps,
            )
    }

    @Serializable
    @SerialName("images")
    data class Images(
        val durationMs: Int,
        val backgroundRgb: Int?,
        val keepRatio: Boolean,
        val size: GifImageSizeIntent,
    ) : GifRememberedParameters {
        /**
         * Splits the stored image settings into FrameDuration, a StillFrames CanvasBackground and
         * CanvasSize, so each field is written by the leaf variant that already handles it.
         */
        override fun asList(): List<GifRememberedParameters> =
            listOf(
                FrameDuration(ms = durationMs),
                CanvasBackground(GifTimelineKind.StillFrames, backgroundRgb),
                CanvasSize(size = size, keepRatio = keepRatio),
            )

        /**
         * Because preciseTiming is passed on with the expanded list, the step alignment in
         * FrameDuration also applies here.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession = ObbeMexHelpers.applyParameters(asList(), defaults, preciseTiming)
    }

    @Serializable
    @SerialName("canvas_background")
    data class CanvasBackground(
        val kind: GifTimelineKind,
        val rgb: Int?,
    ) : GifRememberedParameters {
        /**
         * The same rgb goes to a different session field depending on kind, and a null rgb is
         * written as null. The when has no else branch, so it must name every GifTimelineKind.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            when (kind) {
                // Still-image timelines keep the colour in imageBackgroundColorRgb.
                GifTimelineKind.StillFrames ->
                    defaults.copy(
                        imageBackgroundColorRgb = rgb,
                    )

                // Source timelines keep it in canvasBackgroundColorRgb instead.
                GifTimelineKind.SourceTimelines ->
                    defaults.copy(
                        canvasBackgroundColorRgb = rgb,
                    )
            }
    }

    @Serializable
    @SerialName("text_style")
    data class TextStyle(
        val weight: GifTextFontWeight,
        val sizePx: Int,
        val textRgb: Int,
        val textAlpha: Int,
        val strokeWidthPx: Int,
        val strokeRgb: Int,
        val strokeAlpha: Int,
        val backgroundRgb: Int,
        val backgroundAlpha: Int,
    ) : GifRememberedParameters {
        /**
         * Writes one style onto every overlay and keeps each overlay's content and other fields.
         * Each result then passes through TextOverlayMeasureKt.sanitizeOverlay, so the stored
         * values may end up adjusted rather than exactly as given. An empty overlay list stays
         * empty.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                textOverlays =
                    (defaults.textOverlays as List<GifTextOverlay>).map { overlay ->
                        overlay
                            .copy(
                                fontWeight = weight,
                                fontSizePx = sizePx,
                                textColorRgb = textRgb,
                                textAlphaPercent = textAlpha,
                                strokeWidthPx = strokeWidthPx,
                                strokeColorRgb = strokeRgb,
                                strokeAlphaPercent = strokeAlpha,
                                backgroundColorRgb = backgroundRgb,
                                backgroundAlphaPercent = backgroundAlpha,
                            ).let(TextOverlayMeasureKt::sanitizeOverlay)
                    },
            )

        companion object {
            fun fromSession(session: ObbeMexSession): TextStyle? {
                // Prefers the selected overlay when its content is not blank, and otherwise takes
                // the last overlay with non-blank content. It returns null when neither exists,
                // for example when the list is empty or every overlay is blank.
                val source = ObbeMexSupportKt.findSelectedOverlay(session)?.takeIf { it.content.isNotBlank() }
                    ?: (session.textOverlays as List<GifTextOverlay>).lastOrNull { it.content.isNotBlank() }
                    ?: return null
                // Captures the nine fields that applyTo writes back, so a round trip restores this
                // style onto every overlay.
                return TextStyle(
                    weight = source.fontWeight,
                    sizePx = source.fontSizePx,
                    textRgb = source.textColorRgb,
                    textAlpha = source.textAlphaPercent,
                    strokeWidthPx = source.strokeWidthPx,
                    strokeRgb = source.strokeColorRgb,
                    strokeAlpha = source.strokeAlphaPercent,
                    backgroundRgb = source.backgroundColorRgb,
                    backgroundAlpha = source.backgroundAlphaPercent,
                )
            }
        }
    }

    @Serializable
    @SerialName("circle")
    data class Circle(
        val radiusPercent: Int,
        val shape: GifGenType,
        val template: GifShapeTemplate = GifShapeTemplate.Circle,
    ) : GifRememberedParameters {
        /**
         * template has a default of GifShapeTemplate.Circle, so stored data without a template
         * field decodes with Circle.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                circleRadiusPercent = radiusPercent,
                circleGenType = shape,
                shapeTemplate = template,
            )
    }

    @Serializable
    @SerialName("color_shift")
    data class ColorShift(
        val red: Int,
        val green: Int,
        val blue: Int,
        val saturation: Int,
        val contrast: Int,
        val brightness: Int,
    ) : GifRememberedParameters {
        /**
         * All six values are copied as given, with no clamping in this method.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                colorRedChannelValue = red,
                colorGreenChannelValue = green,
                colorBlueChannelValue = blue,
                colorSaturationPercent = saturation,
                colorContrastPercent = contrast,
                colorBrightnessPercent = brightness,
            )
    }

    @Serializable
    @SerialName("loop")
    data class Loop(
        val mode: LoopMode,
        val count: Int,
    ) : GifRememberedParameters {
        /**
         * count is stored as its decimal string, so 3 becomes "3". The third argument is always
         * true here.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                gifLoop =
                    GifLoopSettings(
                        mode,
                        count.toString(),
                        true,
                    ),
            )
    }

    @Serializable
    @SerialName("compression")
    data class Compression(
        val preset: SizePreset,
        val customBytes: Long?,
    ) : GifRememberedParameters {
        /**
         * For any preset other than Custom, customBytes is ignored. With Custom, 10_000_000
         * becomes 5_242_880 and 100_000 becomes 262_144; a null customBytes falls back to
         * preset.targetBytes and goes through the same clamp.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession =
            defaults.copy(
                compressPreset = preset,
                compressTargetBytes = if (preset == SizePreset.Custom) {
                    // Custom target size is clamped to 256 KiB .. 5 MiB.
                    (customBytes ?: preset.targetBytes).coerceIn(262_144L, 5_242_880L)
                } else {
                    preset.targetBytes
                },
            )
    }

    @Serializable
    @SerialName("parts")
    data class Parts(
        val values: List<GifRememberedParameters>,
    ) : GifRememberedParameters {
        /**
         * Returns the nested list as it is; nested Parts or Images entries are not flattened here.
         */
        override fun asList(): List<GifRememberedParameters> = values

        /**
         * An empty values list is passed on unchanged to ObbeMexHelpers.applyParameters.
         */
        override fun applyTo(
            defaults: ObbeMexSession,
            preciseTiming: Boolean,
        ): ObbeMexSession = ObbeMexHelpers.applyParameters(asList(), defaults, preciseTiming)
    }
}
