/*
 * Builds a transcode plan from an animation request, then checks an encoder's output against that
 * plan. transcode validates frame count, dimensions, delays and play count. It then looks up the
 * target's AnimationEncodingPolicy and converts each source delay into that policy's ticks.
 * validateOutput compares the written container, size, frame count, play count and per-frame
 * timing against the resulting AnimationTranscodePlan. Both methods catch every Throwable inside
 * their try block and return it as a Kotlin failure value instead of throwing.
 */
package app.image;

import app.media.FrameDelay;

import com.drarinex.fire.media.MediaAnimationFormat;
import com.drarinex.fire.media.MediaFileUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class AnimationTranscodeKt {
    /**
     * When bit 1 of mask is set, the policy argument is replaced with
     * AnimationEncodingPolicies.Companion.getDefault(). The marker is not read.
     */
    public static /* synthetic */ Object transcode$default(AnimationTranscodeRequest animationTranscodeRequest, AnimationEncodingPolicies animationEncodingPolicies, int mask, Object marker) {
        if ((mask & 1) != 0) {
            animationEncodingPolicies = AnimationEncodingPolicies.Companion.getDefault();
        }
        return transcode(animationTranscodeRequest, animationEncodingPolicies);
    }

    /**
     * The checks run in a fixed order and the first failure wins. A request with too few frames
     * and also a zero width is reported as StaticInput. The null checks sit outside the try, so a
     * null argument throws directly instead of becoming a failure value.
     */
    public static final Object transcode(AnimationTranscodeRequest animationTranscodeRequest, AnimationEncodingPolicies animationEncodingPolicies) {
        Object result;
        Intrinsics.checkNotNullParameter(animationTranscodeRequest, "<this>");
        Intrinsics.checkNotNullParameter(animationEncodingPolicies, "registry");
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // This rejects a minimum below 1 as well as too few durations. With minimumFrameCount
            // 2 and one duration, the request fails with StaticInput.
            if (animationTranscodeRequest.getMinimumFrameCount() < 1 || animationTranscodeRequest.getFrameDurations().size() < animationTranscodeRequest.getMinimumFrameCount()) {
                // fail always throws, so the throw after each call is never reached.
                fail(ErrorKind.StaticInput, "The operation requires more frames");
                throw new KotlinNothingValueException();
            }
            // A frame without any delay leaves the timeline ambiguous.
            boolean hasZeroDelay = false;
            for (FrameDelay frameDelay : animationTranscodeRequest.getFrameDurations()) {
                if (frameDelay.getNumerator() == 0L) {
                    hasZeroDelay = true;
                    break;
                }
            }
            // A non-positive width or height is reported under the same InvalidTiming kind as a
            // zero-numerator delay.
            if (animationTranscodeRequest.getWidth() <= 0 || animationTranscodeRequest.getHeight() <= 0 || hasZeroDelay) {
                fail(ErrorKind.InvalidTiming, "The source has no unambiguous animation timeline");
                throw new KotlinNothingValueException();
            }
            if (animationTranscodeRequest.getTotalPlays() < 0) {
                fail(ErrorKind.InvalidLoop, "Invalid animation play count");
                throw new KotlinNothingValueException();
            }
            AnimationEncodingPolicy policy = animationEncodingPolicies.getPolicy(animationTranscodeRequest.getTarget());
            if (policy == null) {
                fail(ErrorKind.UnsupportedInput, "No target encoding strategy");
                throw new KotlinNothingValueException();
            }
            long ticksPerSecond = policy.getTicksPerSecond();
            long maximumDelayTicks = policy.getMaximumDelayTicks();
            // Delays are re-expressed in the policy's ticks. Any tick count above
            // maximumDelayTicks aborts the whole transcode with UnrepresentableTiming rather than
            // being clamped.
            Iterable<Long> delayTicks = MediaFileUtils.toTicks(animationTranscodeRequest.getFrameDurations(), ticksPerSecond);
            Collection outputDurations = new ArrayList(CollectionsKt.collectionSizeOrDefault(delayTicks, 10));
            for (Number number : delayTicks) {
                long longValue = number.longValue();
                if (longValue > maximumDelayTicks) {
                    fail(ErrorKind.UnrepresentableTiming, "Target frame delay is out of range");
                    throw new KotlinNothingValueException();
                }
                // A converted delay of 0 ticks or less is raised to 1, giving FrameDelay(1,
                // ticksPerSecond). Every output delay uses ticksPerSecond as its denominator.
                outputDurations.add(new FrameDelay(RangesKt.coerceAtLeast(longValue, 1L), ticksPerSecond));
            }
            // Mask 447 sets every copy$default bit except 64. The stored request therefore keeps
            // all fields except frameDurations, which becomes toList of the source durations.
            result = F4.n_2.b(new AnimationTranscodePlan(AnimationTranscodeRequest.copy$default(animationTranscodeRequest, null, null, null, null, 0, 0, CollectionsKt.toList(animationTranscodeRequest.getFrameDurations()), 0, 0, 447, null), CollectionsKt.toList(outputDurations), policy));
        } catch (Throwable throwable) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = F4.n_2.b(ResultKt.createFailure(throwable));
        }
        return result;
    }

    public static final Void fail(ErrorKind errorKind, String message) {
        throw new StillImageRequestException(errorKind, message);
    }

    // Greatest common divisor, used to compare delays as reduced fractions.
    public static final long gcd(long first, long second) {
        // Euclid's algorithm. For gcd(10, 4) the pairs go 10,4 then 4,2 then 2,0, and it returns
        // 2. gcd(x, 0) returns x, and gcd(0, 0) returns 0.
        long remainder = second;
        long divisor = first;
        while (remainder != 0) {
            long previous = divisor;
            divisor = remainder;
            remainder = previous % remainder;
        }
        return divisor;
    }

    /**
     * Each mismatch goes through require, which throws InvalidOutput; the catch turns that into a
     * failure value. Success yields Unit.
     */
    public static final Object validateOutput(AnimationTranscodePlan animationTranscodePlan, String outputFormat, int width, int height, List<FrameDelay> durations, int playCount) {
        Object result;
        Intrinsics.checkNotNullParameter(animationTranscodePlan, "$this$validateOutput");
        Intrinsics.checkNotNullParameter(durations, "durations");
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            require(outputFormat != null && MediaAnimationFormat.isSame(outputFormat, animationTranscodePlan.getRequest().getTarget()), "Output container differs from target");
            require(width == animationTranscodePlan.getRequest().getWidth() && height == animationTranscodePlan.getRequest().getHeight(), "Output dimensions changed");
            require(durations.size() == animationTranscodePlan.getFrameCount() && durations.size() >= animationTranscodePlan.getRequest().getMinimumFrameCount(), "Animation frame sequence changed");
            require(playCount == animationTranscodePlan.getPlayCount(), "Animation play count changed");
            boolean timingMatches = true;
            // zip stops at the shorter list, but the size check above has already made both lists
            // the same length.
            List<Pair<FrameDelay, FrameDelay>> pairs = CollectionsKt.zip(durations, animationTranscodePlan.getOutputDurations());
            for (Pair<FrameDelay, FrameDelay> pair : pairs) {
                FrameDelay actual = pair.component1();
                FrameDelay expected = pair.component2();
                // When the policy reports rational timing, each pair is compared in seconds
                // against a tolerance. Otherwise the reduced fractions must match exactly. The
                // first mismatch ends the loop.
                if (animationTranscodePlan.getEncoding().isRationalTiming()) {
                    // Approximate encodings only need to stay within a small tolerance.
                    double tolerance = Math.max(0.001, expected.getSeconds() / 65535.0);
                    // For an expected 0.1 s delay the tolerance is max(0.001, about 0.0000015),
                    // which is 0.001; for 100 s it is about 0.0015. An actual numerator of zero or
                    // less always fails.
                    if (actual.getNumerator() > 0L && Math.abs(actual.getSeconds() - expected.getSeconds()) <= tolerance) {
                        continue;
                    }
                    timingMatches = false;
                    break;
                }
                long actualGcd = gcd(actual.getNumerator(), actual.getDenominator());
                long expectedGcd = gcd(expected.getNumerator(), expected.getDenominator());
                // Actual 2/100 and expected 1/50 both reduce to 1/50 and match. Actual 3/100
                // against expected 1/30 does not match.
                if (actual.getNumerator() / actualGcd == expected.getNumerator() / expectedGcd && actual.getDenominator() / actualGcd == expected.getDenominator() / expectedGcd) {
                    continue;
                }
                timingMatches = false;
                break;
            }
            require(timingMatches, "Animation frame timing or final delay changed");
            result = F4.n_2.b(Unit.INSTANCE);
        } catch (Throwable throwable) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = F4.n_2.b(ResultKt.createFailure(throwable));
        }
        return result;
    }

    /**
     * Throws StillImageRequestException with ErrorKind.InvalidOutput when condition is false, and
     * does nothing otherwise.
     */
    public static final void require(boolean condition, String message) {
        if (!condition) {
            throw new StillImageRequestException(ErrorKind.InvalidOutput, message);
        }
    }
}
