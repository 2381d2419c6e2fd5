package com.zalvilio.manage.ui.health

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvilio.manage.ui.health.enity.TempHelpMenu
import com.selravia.yinling.R

/**
 * Help of the temperature screen: the bands that TempActivity colours the status by.
 */
@Route(path = "/app/TempHelpActivity")
class TempHelpActivity : HealthHelpActivity(
    "体温说明",
    listOf(
        TempHelpMenu("正常", "36.0~37.2℃", "体温正常", R.color.color_help_normal),
        TempHelpMenu("低热", "37.3~38.0℃", "注意休息，多喝水", R.color.color_help_yellow),
        TempHelpMenu("中热", "38.1~39.0℃", "及时物理降温", R.color.color_help_orange),
        TempHelpMenu("高热", "39.1~41.0℃", "请及时就医", R.color.color_heart_cart),
        TempHelpMenu("超高热", "41.0℃以上", "请立即就医", R.color.color_warn_red)
    )
)
