/*
 * Gson form of the asset ad_config.json: {"ids":{"videos":[…],"chapins":[…]}}, the reward-video and
 * interstitial unit ids.
 */
package com.pritelor.ad.mds.ben

class AdIds(val ids: Ids) {
    class Ids(val videos: List<String>, val chapins: List<String>)
}
