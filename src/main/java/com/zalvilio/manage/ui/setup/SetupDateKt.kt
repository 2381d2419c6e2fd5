/*
 * Builds the three setup pages once per process and publishes them through companion fields that
 * SetupFragment reads. The first access to instance runs the init block. That block asks RomUtils
 * which ROM is present and lets exactly one init method fill page1 and page2. It then builds
 * page3, which is the same on every device. The vendor methods attach a SetupData.StartcallBack
 * from the top-level vals to the first step of each list, while initother's steps carry none.
 */
package com.zalvilio.manage.ui.setup

import android.util.Log
import com.zalvilio.manage.ui.setup.rom.RomUtils
import com.selravia.yinling.R

class SetupDateKt {


    companion object {
        /**
         * Created on first access under a lock, so the init block and the page assignment run at
         * most once per process, even if two threads touch it at the same time.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SetupDateKt()
        }
        /**
         * These are lateinit, so reading page1, page2 or page3 before instance has been touched
         * throws UninitializedPropertyAccessException. Something must access instance before any
         * SetupFragment runs initView.
         */
        lateinit var page1: SetupPage
        lateinit var page2: SetupPage
        lateinit var page3: SetupPage
    }

    init {
        Log.d("ljt", "SetupDateKt: init")
        // The checks run in this order and the first true one wins, so a ROM matched by two checks
        // gets the earlier branch's pages. When none match, initother supplies generic pages.
        if (RomUtils.checkIsHuaweiRom()) {
            initHuawei()
        } else if (RomUtils.checkIsOppoRom()) {
            initoppo()
        } else if (RomUtils.checkIsVivoRom()) {
            initvivo()
        } else if (RomUtils.checkIsMiuiRom()) {
            initxiaomi()
        } else {
            initother()
        }


        // page3 is built after the vendor branch and does not depend on it. It is the only page
        // here given a third constructor argument, a string resource.
        val setupOperateList3: MutableList<SetupOperate> = ArrayList()
        setupOperateList3.add(SetupOperate(R.string.other_3_1))
        setupOperateList3.add(SetupOperate(R.string.other_3_2))
        setupOperateList3.add(SetupOperate(R.string.other_3_3))
        page3 = SetupPage(setupOperateList3, R.drawable.img_whitelist, R.string.other_3_4)
    }




     /**
      * Each vendor method builds page1 with three steps and page2 with two. Only the first step of
      * each page gets the four-argument form: true, a second string and a callback. Each page also
      * gets a drawable, which SetupFragment maps to an illustration view. These methods are
      * public, so calling one again replaces page1 and page2 for every later reader.
      */
     fun initHuawei() {
        val setupOperateList1: MutableList<SetupOperate> = ArrayList()
        setupOperateList1.add(SetupOperate(R.string.huawei_1_1, true, R.string.huawei_go_1, huawei1))
        setupOperateList1.add(SetupOperate(R.string.huawei_1_2))
        setupOperateList1.add(SetupOperate(R.string.huawei_1_3))
        page1 = SetupPage(setupOperateList1, R.drawable.huawei1)
        val setupOperateList2: MutableList<SetupOperate> = ArrayList()
        setupOperateList2.add(SetupOperate(R.string.huawei_2_1, true, R.string.huawei_go_2, huawei_battery))
        setupOperateList2.add(SetupOperate(R.string.huawei_2_2))
        page2 = SetupPage(setupOperateList2, R.drawable.huawei2)
    }

    fun initoppo() {
        val setupOperateList1: MutableList<SetupOperate> = ArrayList()
        setupOperateList1.add(SetupOperate(R.string.oppo_1_1, true, R.string.oppo_go_1, oppo1))
        setupOperateList1.add(SetupOperate(R.string.oppo_1_2))
        setupOperateList1.add(SetupOperate(R.string.oppo_1_3))
        page1 = SetupPage(setupOperateList1, R.drawable.oppo1)
        val setupOperateList2: MutableList<SetupOperate> = ArrayList()
        setupOperateList2.add(SetupOperate(R.string.oppo_2_1, true, R.string.oppo_go_2, oppo_battery))
        setupOperateList2.add(SetupOperate(R.string.oppo_2_2))
        page2 = SetupPage(setupOperateList2, R.drawable.oppo2)
    }

    fun initvivo() {
        val setupOperateList1: MutableList<SetupOperate> = ArrayList()
        setupOperateList1.add(SetupOperate(R.string.vivo_1_1, true, R.string.vivo_go_1, vivo1))
        setupOperateList1.add(SetupOperate(R.string.vivo_1_2))
        setupOperateList1.add(SetupOperate(R.string.vivo_1_3))
        page1 = SetupPage(setupOperateList1, R.drawable.vivo1)
        val setupOperateList2: MutableList<SetupOperate> = ArrayList()
        setupOperateList2.add(SetupOperate(R.string.vivo_2_1, true, R.string.huawei_go_2, vivo_battery))
        setupOperateList2.add(SetupOperate(R.string.vivo_2_2))
        page2 = SetupPage(setupOperateList2, R.drawable.vivo2)
    }

    fun initxiaomi() {
        val setupOperateList1: MutableList<SetupOperate> = ArrayList()
        setupOperateList1.add(SetupOperate(R.string.xiaomi_1_1, true, R.string.xiaomi_go_1, xiaomi1))
        setupOperateList1.add(SetupOperate(R.string.xiaomi_1_2))
        setupOperateList1.add(SetupOperate(R.string.xiaomi_1_3))
        page1 = SetupPage(setupOperateList1, R.drawable.huawei1)
        val setupOperateList2: MutableList<SetupOperate> = ArrayList()
        setupOperateList2.add(SetupOperate(R.string.xiaomi_2_1, true, R.string.xiaomi_go_2, xiaomi_battery))
        setupOperateList2.add(SetupOperate(R.string.xiaomi_2_2))
        page2 = SetupPage(setupOperateList2, R.drawable.xiaomi2)
    }


    /**
     * This is the generic branch. It builds four and three plain steps with no callbacks and no
     * drawable argument.
     */
    fun initother() {
        val setupOperateList1: MutableList<SetupOperate> = ArrayList()
        setupOperateList1.add(SetupOperate(R.string.other_1_1))
        setupOperateList1.add(SetupOperate(R.string.other_1_2))
        setupOperateList1.add(SetupOperate(R.string.other_1_3))
        setupOperateList1.add(SetupOperate(R.string.other_1_4))
        page1 = SetupPage(setupOperateList1)
        val setupOperateList2: MutableList<SetupOperate> = ArrayList()
        setupOperateList2.add(SetupOperate(R.string.other_2_1))
        setupOperateList2.add(SetupOperate(R.string.other_2_2))
        setupOperateList2.add(SetupOperate(R.string.other_2_3))
        page2 = SetupPage(setupOperateList2)
    }

}
