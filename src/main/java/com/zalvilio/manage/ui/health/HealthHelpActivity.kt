/*
 * Shows a fixed help page: the toolbar carries the given title and closes the page, and the list
 * shows one row per band through TempAdapter. Subclasses such as HeartHelpActivity and
 * TempHelpActivity supply only the title and the bands.
 */
package com.zalvilio.manage.ui.health

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libbase.widget.XmToolbar
import com.zalvilio.manage.ui.health.adapter.TempAdapter
import com.zalvilio.manage.ui.health.enity.TempHelpMenu
import com.selravia.yinling.R

/**
 * Help of a health screen: under [helpTitle], the [bands] that the screen colours its status by.
 */
abstract class HealthHelpActivity(private val helpTitle: String, private val bands: List<TempHelpMenu>) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_help)
        WindowUtils.setLightStatusBar(window)
        findViewById<XmToolbar>(R.id.toolbar).apply {
            title = helpTitle
            setNavigationOnClickListener { finish() }
        }
        findViewById<RecyclerView>(R.id.help_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter gets its own mutable copy of the bands.
            adapter = TempAdapter(bands.toMutableList())
        }
    }
}
