/*
 * Watches the lifecycle of the whole process (registered by MyApplication with
 * ProcessLifecycleOwner). The first start is the cold start; each later start means the app came
 * back to the foreground, and opens the hot-start splash ad, HotKaipingActivity.
 */
package com.drarorix.trans_project.common

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drarorix.trans_project.activity.HotKaipingActivity
import com.velladex.zeoy2.BaseApplication

object AppLifecycleTracker : LifecycleEventObserver {
    private var started = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_START) return
        if (started) {
            val app = BaseApplication.getInstance()
            app.startActivity(Intent(app, HotKaipingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        started = true
    }
}
