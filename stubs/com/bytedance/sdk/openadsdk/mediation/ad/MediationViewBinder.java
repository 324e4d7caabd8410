// Stand-in for the Pangle/GroMore SDK's MediationViewBinder (com.bytedance.sdk.openadsdk.mediation.ad): which views
// of an app-drawn layout show which parts of an ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * This stub drops every id it is given, whereas the SDK's binder keeps the layout and view ids.
 */
public class MediationViewBinder {
    private MediationViewBinder() {
    }

    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder sourceId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder logoLayoutId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder();
        }
    }
}
