package com.zalvilio.manage.ui.health

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvilio.manage.ui.health.enity.TempHelpMenu
import com.selravia.yinling.R

/**
 * Help of the heart-rate screen: the bands that HeartActivity colours the status by.
 */
@Route(path = "/app/HeartHelpActivity")
class HeartHelpActivity : HealthHelpActivity(
    "心率说明",
    listOf(
        TempHelpMenu("正常", "60~100次/分", "心率正常", R.color.color_help_normal),
        TempHelpMenu("偏快", "101~160次/分", "注意休息", R.color.color_help_yellow),
        TempHelpMenu("过快", "161~220次/分", "请及时就医", R.color.color_warn_red)
    )
)
