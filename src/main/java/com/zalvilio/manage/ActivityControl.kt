package com.zalvilio.manage

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.calvemex.libbase.base.BaseApplication
import java.lang.ref.WeakReference

/**
 * Keeps the stack of live activities (through Application.ActivityLifecycleCallbacks) so that an
 * ad SDK's full-screen activity shown over the app can be closed: [finishTopAdActivity].
 *
 * It registers itself with the application on first use; the application may call [init] at
 * start-up so activities created before that first use are known too.
 */
class ActivityControl private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Activities of these packages are the app's own; any other activity on top is taken to be
         * an ad SDK's.
         */
        private val OWN_PACKAGES = arrayOf(
            "com.zalvilio.", "com.selravia.", "com.calvemex.", "com.welmelin.", "com.mu.",
            "com.valnovia.", "com.journeyapps.", "androidx."
        )

        @Volatile
        private var instance: ActivityControl? = null

        @JvmStatic
        fun getInstance(): ActivityControl {
            return instance ?: synchronized(this) {
                instance ?: ActivityControl().also {
                    instance = it
                    it.init(BaseApplication.instance)
                }
            }
        }
    }

    private var registered = false
    private val activities = ArrayList<WeakReference<Activity>>()

    fun init(application: Application) {
        synchronized(this) {
            if (registered) return
            registered = true
        }
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The most recently created activity that is still alive, or null.
     */
    fun topActivity(): Activity? = synchronized(activities) {
        activities.removeAll { it.get() == null }
        activities.lastOrNull()?.get()
    }

    /**
     * Finishes the top activity if it is not one of the app's own (an ad shown over the app).
     * Returns true when an activity was finished.
     */
    fun finishTopAdActivity(): Boolean {
        val top = topActivity() ?: return false
        val name = top.javaClass.name
        if (OWN_PACKAGES.any { name.startsWith(it) }) return false
        if (!top.isFinishing) top.finish()
        return true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(WeakReference(activity)) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
