// Stand-in for the Pangle/GroMore SDK's MediationAdEcpmInfo (com.bytedance.sdk.openadsdk.mediation.manager): the
// price details of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
