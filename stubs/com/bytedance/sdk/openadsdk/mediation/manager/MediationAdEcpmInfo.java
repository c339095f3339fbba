// Stand-in for the ad SDK's price data of an ad (ad service): a stand-in ad has no network, segment or price.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.UUID;

public class MediationAdEcpmInfo {
    private final String requestId = UUID.randomUUID().toString();
    private final String slotId;

    MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getRequestId() { return requestId; }
    public String getSlotId() { return slotId; }
    public String getSdkName() { return ""; }
    public String getSegmentId() { return ""; }
    public String getEcpm() { return "0"; }
}
