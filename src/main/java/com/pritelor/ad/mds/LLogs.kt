/*
 * Logs through android.util.Log only while isDebug is true; both methods default the tag.
 */
package com.pritelor.ad.mds

import android.util.Log

object LLogs {
    var isDebug = true;

    fun err(tag: String = "qin", msg: String){
        if(!isDebug) return
        Log.e(tag, msg)
    }

    fun info(tag: String = "qin", msg: String){
        if(!isDebug) return
        Log.e(tag, msg)
    }


}
