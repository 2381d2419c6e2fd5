/*
 * Fills an about screen with the app version, the app name and the stored AID, then wires three
 * taps. The agreement and Privacy rows both open UserDirectionsActivity and differ only in the
 * "type" extra, 1 or 2, and tapping the AID copies it to the clipboard. Views are found lazily on
 * first use, so initView must run after the layout is inflated.
 */
package com.calvemex.libaccount.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.calvemex.libaccount.R
import com.calvemex.libbase.base.BaseActivity
import com.calvemex.libbase.utils.system.SystemUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.utils.MMKVManage

class AboutActivity(private val layoutId: Int =  R.layout.about_activity) : BaseActivity<ViewDataBinding>() {
    /**
     * The layout comes from the constructor parameter, which defaults to about_activity.
     */
    override fun getLayoutId() = layoutId


    val version_tx by lazy { findViewById<TextView>(R.id.version_tx) }
    val app_name by lazy { findViewById<TextView>(R.id.app_name) }
    val agreement by lazy { findViewById<LinearLayout>(R.id.agreement) }
    val Privacy by lazy { findViewById<LinearLayout>(R.id.Privacy) }
    val aid by lazy { findViewById<TextView>(R.id.aid) }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        version_tx.text = SystemUtils.getVersion(this)
        app_name.text = SystemUtils.getAppName(this)
        // The AID is read once here and is not refreshed while the screen stays open.
        aid.text = MMKVManage.AID
    }

    override fun initListener() {
        super.initListener()
        agreement.setOnClickListener {
            var intent = Intent(this, UserDirectionsActivity::class.java);
            // The agreement row sends type 1.
            intent.putExtra("type",1);
            startActivity(intent);
        }
        Privacy.setOnClickListener {
            var intent = Intent(this, UserDirectionsActivity::class.java);
            // The Privacy row sends type 2.
            intent.putExtra("type",2);
            startActivity(intent);
        }
        aid.setOnClickListener {
            val cmb: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // This copies the text the view currently shows, which is the AID set in initView.
            cmb.primaryClip = ClipData.newPlainText("text", aid.text)
            ToastUtils.toast("复制成功")
        }
    }
}
