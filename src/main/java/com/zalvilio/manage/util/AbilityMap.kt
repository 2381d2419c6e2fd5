/*
 * Holds the fixed layout of the home screen menus. getMenus builds two groups of labelled entries
 * with icons, and menuIndexMap turns an ability key into the group and entry position of that
 * key's entry in the list. The two must stay in step, because each MenuIndex only has meaning
 * against the order in which getMenus adds groups and entries. getTopMenu and getHealthMenu return
 * new default menu objects.
 */
package com.zalvilio.manage.util

import com.zalvilio.manage.entity.HealthMenu
import com.zalvilio.manage.entity.HomeChildMenu
import com.zalvilio.manage.entity.HomeMenu
import com.zalvilio.manage.entity.TopMenu
import com.selravia.yinling.R

object AbilityMap {


    /**
     * ability key -> position of its entry in the menu groups
     */
    val menuIndexMap = mapOf(

        "intercept" to MenuIndex(0, 0),
        "space_clearing" to MenuIndex(0, 1),
        "fence" to MenuIndex(0, 2),
        "address_book" to MenuIndex(0, 3),
        "sms" to MenuIndex(0, 4),
        "call_logs" to MenuIndex(0, 5),
        "guardian" to MenuIndex(0, 6),
        "affection_number" to MenuIndex(0, 7),
        "sos" to MenuIndex(0, 8),
        "private_physician" to MenuIndex(0, 9),

        "shutdown" to MenuIndex(1, 0),
        "alarm" to MenuIndex(1, 1),
        "close_open" to MenuIndex(1, 2),
        "remote_desktop" to MenuIndex(1, 3)
    )

    /**
     * parent indexes the list returned by getMenus and child indexes that group's entries; for
     * example "sms" maps to (0, 4), the fifth entry of the first group, whose icon is
     * menu_watch_sms.
     */
    data class MenuIndex(val parent: Int, val child: Int)

    /**
     * home menu groups and their entries
     */
    fun getMenus(): ArrayList<HomeMenu> {
        // A new list is built on every call, so a caller can change it without affecting later
        // callers.
        val homeMenus = arrayListOf<HomeMenu>()
        homeMenus.add(
            HomeMenu(
                "安全守护",
                arrayListOf(
                    HomeChildMenu(
                       "骚扰拦截", R.drawable.menu_intercept
                    ),
                    HomeChildMenu(
                       "空间清理", R.drawable.menu_space_clearing
                    ),
                    HomeChildMenu(
                       "电子围栏", R.drawable.menu_fence
                    ),
                    HomeChildMenu(
                       "通讯录", R.drawable.menu_address_book
                    ),
                    HomeChildMenu(
                      "设备短信", R.drawable.menu_watch_sms
                    ),
                    HomeChildMenu(
                       "通话记录", R.drawable.menu_call_logs
                    ),
                    HomeChildMenu(
                        "监护人", R.drawable.menu_guardian
                    ),
                    HomeChildMenu(
                       "亲情号码", R.drawable.menu_affection_number
                    ),
                    HomeChildMenu(
                       "SOS设置", R.drawable.menu_sos
                    ),
                    HomeChildMenu(
                        "私人医生", R.drawable.menu_private_physician
                    )
                )
            )
        )

        // This group is added second, so it is parent 1; its four entries are child 0 to 3 for
        // shutdown, alarm, close_open and remote_desktop.
        homeMenus.add(
            HomeMenu(
                 "设备控制",
                arrayListOf(
                    HomeChildMenu(
                       "远程关机",
                        R.drawable.menu_watch_remote_shutdown
                    ),
                    HomeChildMenu(
                        "闹钟", R.drawable.menu_watch_alarm
                    ),
                    HomeChildMenu(
                        "定时开关机", R.drawable.menu_close_open
                    ),
                    HomeChildMenu(
                        "远程桌面",
                        R.drawable.menu_alipay
                    )
                )
            )
        )

        return homeMenus
    }

    /**
     * Returns a new TopMenu on each call, with all three constructor arguments false.
     */
    fun getTopMenu(): TopMenu {
        return TopMenu(
            false,false,false
        )
    }

    /**
     * Returns a new HealthMenu on each call, with all three arguments false.
     */
    fun getHealthMenu(): HealthMenu {
        return HealthMenu(
            false,false,false
        )
    }

}
