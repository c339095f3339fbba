// Stand-in for the ad SDK's traffic-segment user info (ad service).
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
    public String channel;
}
