package app.media;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class LimitResolver {

    public static Integer resolveLimit$default(AnimationRepeatPolicy animationRepeatPolicy, int limit, int mask, Object marker) {
        // Bit 1 means limit was omitted, so it defaults to 1.
        if ((mask & 1) != 0) {
            limit = 1;
        }
        return resolveLimit(animationRepeatPolicy, limit);
    }

    /**
     * Resolves the loop limit of a repeat policy: {@code limit} for Fixed when it is positive,
     * {@code null} for Default, and the policy's own value for Custom.
     */
    public static final Integer resolveLimit(AnimationRepeatPolicy animationRepeatPolicy, int limit) {
        Intrinsics.checkNotNullParameter(animationRepeatPolicy, "<this>");
        if (Intrinsics.areEqual(animationRepeatPolicy, AnimationRepeatPolicy.Fixed.INSTANCE)) {
            // A zero or negative limit gives null, the same as Default.
            if (limit > 0) {
                return Integer.valueOf(limit);
            }
            return null;
        }
        if (Intrinsics.areEqual(animationRepeatPolicy, AnimationRepeatPolicy.Default.INSTANCE)) {
            return null;
        }
        if (animationRepeatPolicy instanceof AnimationRepeatPolicy.Custom) {
            return ((AnimationRepeatPolicy.Custom) animationRepeatPolicy).getValue();
        }
        // Reached only by a policy that is none of Fixed, Default or Custom.
        throw new NoWhenBranchMatchedException();
    }
}
