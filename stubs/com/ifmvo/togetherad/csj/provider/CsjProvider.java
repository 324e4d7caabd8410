// Stand-in for TogetherAd's CsjProvider (com.ifmvo.togetherad.csj.provider): the Pangle/CSJ provider's settings.
package com.ifmvo.togetherad.csj.provider;

public class CsjProvider {
    public static final class Native {
        public static final Native INSTANCE = new Native();

        private int nativeAdType;

        private Native() {
        }

        public void setNativeAdType(int type) {
            nativeAdType = type;
        }
    }
}
