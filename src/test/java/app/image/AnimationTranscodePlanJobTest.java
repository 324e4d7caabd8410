package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.media.FrameDelay;
import java.util.List;
import org.junit.Test;

/** Planning an animation transcode converts each frame delay to the target format's ticks. */
public class AnimationTranscodePlanJobTest {
    private static Object plan(String target, List<FrameDelay> delays) {
        AnimationTranscodeRequest request = new AnimationTranscodeRequest("/in.png", "/out", "APNG", target, 8, 8, delays, 0, 1);
        return AnimationTranscodeKt.transcode(request, AnimationEncodingPolicies.DEFAULT);
    }

    @Test
    public void apngDelaysBecomeGifHundredths() {
        Object result = plan("gif", List.of(new FrameDelay(40, 1000), new FrameDelay(1, 30)));
        AnimationTranscodePlan plan = (AnimationTranscodePlan) result;
        // 40 ms is 4 hundredths; 1/30 s rounds to 3.
        assertEquals(List.of(new FrameDelay(4, 100), new FrameDelay(3, 100)), plan.getOutputDurations());
        assertEquals(2, plan.getFrameCount());
    }

    @Test
    public void delayBeyondTheGifRangeFailsThePlan() {
        // 700 s is 70,000 hundredths, past GIF's 16-bit delay field.
        Object result = plan("GIF", List.of(new FrameDelay(700, 1), new FrameDelay(1, 10)));
        assertTrue(result instanceof kotlin.Result.Failure);
        assertEquals("Target frame delay is out of range", ((kotlin.Result.Failure) result).exception.getMessage());
    }
}
