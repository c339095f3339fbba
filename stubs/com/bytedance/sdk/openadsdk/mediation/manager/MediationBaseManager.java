// Stand-in for the ad SDK's per-ad mediation data (ad service): ready from load until shown or destroyed.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;
    private boolean ready = true;

    public MediationBaseManager(String codeId) {
        showEcpm = new MediationAdEcpmInfo(codeId);
    }

    public boolean isReady() {
        return ready;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        ready = false;
    }
}
