// Stand-in for the ad SDK's mediation settings (ad service): the stand-in needs none of them.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
    public static class Builder {
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) { return this; }
        public MediationConfig build() { return new MediationConfig(); }
    }
}
