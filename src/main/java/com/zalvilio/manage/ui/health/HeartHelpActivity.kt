package com.zalvilio.manage.ui.health

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libbase.widget.XmToolbar
import com.zalvilio.manage.ui.health.adapter.TempAdapter
import com.zalvilio.manage.ui.health.enity.TempHelpMenu
import com.selravia.yinling.R

/**
 * Help of the heart-rate screen: the bands that HeartActivity colours the status by.
 */
@Route(path = "/app/HeartHelpActivity")
class HeartHelpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_help)
        WindowUtils.setLightStatusBar(window)
        findViewById<XmToolbar>(R.id.toolbar).apply {
            title = "心率说明"
            setNavigationOnClickListener { finish() }
        }
        findViewById<RecyclerView>(R.id.help_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TempAdapter(
                mutableListOf(
                    TempHelpMenu("正常", "60~100次/分", "心率正常", R.color.color_help_normal),
                    TempHelpMenu("偏快", "101~160次/分", "注意休息", R.color.color_help_yellow),
                    TempHelpMenu("过快", "161~220次/分", "请及时就医", R.color.color_warn_red)
                )
            )
        }
    }
}
