/*
 * Holds the video-to-GIF bounds and turns raw or plan-derived output parameters into
 * GifOutputSettings. Both factory methods return a Kotlin Result-style value instead of throwing.
 * Each rule breach raises IllegalArgumentException, which the catch turns into a failure through
 * ResultKt.createFailure. createRequestFromPlan first unpacks the plan's nullable fields, then
 * leaves every range check to createRequest.
 */
package app.gif.editor;

import F4.n_2;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

/** 视频转 GIF 的 fps、宽度范围与输出参数校验。 */
public final class VideoToGifLimits {
    public static final VideoToGifLimits INSTANCE = new VideoToGifLimits();
  /**
   * Inclusive bounds: fps 1 to 30, and width 160 to 4000 pixels.
   */
  public static final IntRange fpsRange = new IntRange(1, 30);
  public static final int paletteBits;
  public static final IntRange widthRange = new IntRange(160, 4000);

  static {
        paletteBits = 8;
    }

  /**
   * Upper end of the inclusive width range, which is 4000.
   */
  public final int getMaxWidth() {
        return widthRange.getLast();
    }

  public final IntRange getWidthRange() {
        return widthRange;
    }

  /** 校验 fps、宽、高与循环参数，返回封装 [GifOutputSettings] 或失败的 Result 值。 */
  public final Object createRequest(int fps, int width, int height, int loopArgument) {
        Object result;
        IntProgression range = fpsRange;
        IntProgression range2 = widthRange;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // Checks run in the order fps, width, height, loop argument, so only the first breach
            // is reported. For example, fps 0 with width 100 fails with the message about fps
            // being outside 1..30.
            if (fps <= range.getLast() && fps >= range.getFirst()) {
                if (width <= range2.getLast() && width >= range2.getFirst()) {
                    // Height must lie in 1..65535, the limit of GIF's 16-bit dimension fields;
                    // 65536 itself is rejected.
                    if (1 > height || height >= 65536) {
                        throw new IllegalArgumentException(
                                ("video-to-GIF height is outside GIF format bounds: " + height).toString());
                    } else if (loopArgument < -1) {
                        throw new IllegalArgumentException(
                                ("video-to-GIF loop argument must be at least -1: " + loopArgument).toString());
                    } else {
                        // Reached only when all four values pass, for example fps 15, width 480,
                        // height 270 and loop 0.
                        result = n_2.b(new GifOutputSettings(fps, width, height, loopArgument));
                    }
                } else {
                    throw new IllegalArgumentException(
                            ("video-to-GIF width must be in " + range2.getFirst() + ".." + range2.getLast() + ": " + width).toString());
                }
            } else {
                throw new IllegalArgumentException(
                        ("video-to-GIF fps must be in " + range.getFirst() + ".." + range.getLast() + ": " + fps).toString());
            }
        } catch (Throwable th) {
            // Catching Throwable means any exception inside the block becomes a failure result,
            // not just the rule breaches.
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = n_2.b(ResultKt.createFailure(th));
        }
        return result;
    }

  /** 从已解析的输出计划取出 fps、宽、高与循环参数，再经 [createRequest] 校验。 */
  public final Object createRequestFromPlan(
            @NotNull GifResolvedOutputPlan gifResolvedOutputPlan) {
        Object result;
        Intrinsics.checkNotNullParameter(gifResolvedOutputPlan, "plan");
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Number fps = gifResolvedOutputPlan.getFps();
            // Each missing plan value is reported with its own message before any range check
            // runs.
            if (fps == null) {
                throw new IllegalArgumentException("resolved video-to-GIF fps is unavailable");
            }
            int fpsValue = fps.intValue();
            Number widthPx = gifResolvedOutputPlan.getWidthPx();
            if (widthPx == null) {
                throw new IllegalArgumentException("resolved video-to-GIF width is unavailable");
            }
            int widthValue = widthPx.intValue();
            Number heightPx = gifResolvedOutputPlan.getHeightPx();
            if (heightPx == null) {
                throw new IllegalArgumentException("resolved video-to-GIF height is unavailable");
            }
            int heightValue = heightPx.intValue();
            Number gifLoopArgument = gifResolvedOutputPlan.getGifLoopArgument();
            if (gifLoopArgument == null) {
                throw new IllegalArgumentException("resolved video-to-GIF loop argument is unavailable");
            }
            Object request = createRequest(fpsValue, widthValue, heightValue, gifLoopArgument.intValue());
            // A failure from createRequest is rethrown here and caught below, so the returned
            // failure carries the original exception and message.
            ResultKt.throwOnFailure(request);
            result = n_2.b((GifOutputSettings) request);
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            result = n_2.b(ResultKt.createFailure(th));
        }
        return result;
    }
}
