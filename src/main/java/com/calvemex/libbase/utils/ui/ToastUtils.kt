/*
 * Shows short and long toasts from text or string resources through the Application stored by
 * init. The plain, long and formatted variants silently do nothing until init has run. toastDark
 * instead inflates a custom layout, puts the text into its message TextView and throws if init was
 * never called.
 */
package com.calvemex.libbase.utils.ui

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.calvemex.libbase.R

object ToastUtils {

    /**
     * Null until init is called, and every toast method reads it.
     */
    var application: Application? = null
    fun init(application: Application) {
        this.application = application
    }

    fun toast(text: String) {
        application?.let {
            Toast
                .makeText(it, text, Toast.LENGTH_SHORT)
                .apply {
                    show()
                }
        }
    }

    fun toast(@StringRes res: Int) {
        application?.let {
            Toast
                .makeText(it, res, Toast.LENGTH_SHORT)
                .apply {
                    show()
                }
        }
    }

    /**
     * Shows a short resource toast in the same way as toast(res).
     */
    fun toastOneTime(@StringRes res: Int) {
        application?.let {
            Toast
                .makeText(it, res, Toast.LENGTH_SHORT)
                .apply {
                    show()
                }
        }
    }

    fun toastDark(text:String){
        // application!! throws NullPointerException if init has not run.
        var view = LayoutInflater.from(application!!).inflate(R.layout.taost_layout, null)
        val tvMessage = view.findViewById(R.id.message) as TextView
        tvMessage.text =text
        val toast = Toast(application)
        // The inflated view replaces the toast's default layout.
        toast.view = view
        toast.show()
    }

    fun toastDark(@StringRes res:Int){
        var view = LayoutInflater.from(application!!).inflate(R.layout.taost_layout, null)
        val tvMessage = view.findViewById(R.id.message) as TextView
        tvMessage.text =application?.getString(res) ?: ""
        val toast = Toast(application)
        toast.view = view
        toast.show()
    }

    /**
     * Formats the resource with the arguments, e.g. "%1$d items" with 3 gives "3 items", then
     * forwards the result to toast(String). A null or empty result shows nothing.
     */
    fun toast(resId: Int, vararg formatArgs: Any) {
        var string = application?.getString(resId, *formatArgs)
        if (string.isNullOrEmpty().not()) toast(string!!)
    }


    /**
     * Same as the short resource toast but uses LENGTH_LONG.
     */
    fun longToast(@StringRes res: Int) {
        application?.let {
            Toast
                .makeText(it, res, Toast.LENGTH_LONG)
                .apply {
                    show()
                }
        }
    }

    fun longToast(text: String) {
        application?.let {
            Toast
                .makeText(it, text, Toast.LENGTH_LONG)
                .apply {
                    show()
                }
        }
    }
}
