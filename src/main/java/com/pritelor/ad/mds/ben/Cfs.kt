/*
 * Start-up settings of the ad SDK: the debug flag and the GroMore app id.
 */
package com.pritelor.ad.mds.ben

class Cfs(val debug: Boolean, val gromoreppId: String)
