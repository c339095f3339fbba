// Stand-in for the ad SDK's start-up settings (ad service): the stand-in needs none of them.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder useMediation(boolean use) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder setMediationConfig(MediationConfig config) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
