// Stand-in for the Pangle/GroMore SDK's MediationBaseManager (com.bytedance.sdk.openadsdk.mediation.manager).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
