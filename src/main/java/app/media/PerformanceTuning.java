/*
 * Turns a performance profile into a PerformanceConfig by mapping the profile's level to a
 * threshold value.
 */
package app.media;

import performance.PerformanceProfile;
import performance.PerformanceProfiles;

public abstract class PerformanceTuning {
    public static final PerformanceConfig forProfile(PerformanceProfile performanceProfile) {
        int dashIndexThreshold;
        // Low gives 80, Balanced 120 and High 200; any other level throws F4.k_2.
        switch (performanceProfile.getLevel()) {
            case Low:
                dashIndexThreshold = 80;
                break;
            case Balanced:
                dashIndexThreshold = 120;
                break;
            case High:
                dashIndexThreshold = 200;
                break;
            default:
                throw new F4.k_2();
        }
        return new PerformanceConfig(performanceProfile, dashIndexThreshold);
    }

    /**
     * Mask bit 1 replaces the passed profile with PerformanceProfiles.defaultProfile(), so a null
     * profile is accepted in that case.
     */
    public static PerformanceConfig forProfile$default(PerformanceProfile performanceProfile, int mask, Object marker) {
        if ((mask & 1) != 0) {
            performanceProfile = PerformanceProfiles.defaultProfile();
        }
        return forProfile(performanceProfile);
    }
}
