// Stand-in for the Pangle/CSJ ad SDK's ComplianceInfo (com.bytedance.sdk.openadsdk): the advertised app's
// details that a loaded ad carries.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface ComplianceInfo {
    String getAppName();

    String getDeveloperName();

    String getPrivacyUrl();

    String getAppVersion();

    Map<String, String> getPermissionsMap();
}
