/*
 * Builds the "more features" menu list for one watch and opens the screen behind each entry.
 * initView first maps every menu title to its ability key through AbilityMap.menuIndexMap. It then
 * asks HomeVM.buildMenus to keep only the entries that the ability JSON extra switches on, and
 * hands them to HomeMenuAdapter. A tap comes back through the adapter's listener to open, which
 * turns the title back into its key and picks the destination: an Intent, an ARouter path, or, for
 * the fence, a location permission request first. initView must run before initListener, since the
 * adapter is created there.
 */
package com.zalvilio.manage.ui.features

import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.permissionx.guolindev.PermissionX
import com.zalvilio.manage.entity.HomeChildMenu
import com.zalvilio.manage.ui.AlarmClockActivity
import com.zalvilio.manage.ui.adapter.HomeMenuAdapter
import com.zalvilio.manage.ui.contacts.SOSSettingActivity
import com.zalvilio.manage.ui.intercept.InterceptActivity
import com.zalvilio.manage.ui.features.vm.MoreFeaturesVM
import com.zalvilio.manage.ui.geo.vm.HomeVM
import com.zalvilio.manage.ui.user_config.TimingActivity
import com.zalvilio.manage.util.AbilityMap
import com.zalvilio.manage.util.UmUtils
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityMoreFeaturesBinding

/**
 * "More features": the menu groups of AbilityMap that the current watch model allows (its ability
 * JSON comes as extra "extra_ability_json"; without one every entry shows). A tap opens the
 * entry's screen.
 */
@Route(path = "/app/MoreFeaturesActivity")
class MoreFeaturesActivity(private val layoutId: Int = R.layout.activity_more_features) :
    BaseVMActivity<ActivityMoreFeaturesBinding, MoreFeaturesVM>() {

    companion object {
        const val EXTRA_ABILITY_JSON = "extra_ability_json"
    }

    /**
     * Menu title -> ability key (the titles of AbilityMap.getMenus are unique).
     */
    private val keyByTitle = HashMap<String, String>()

    /**
     * Created in initView; reading it before that throws, because it is lateinit.
     */
    private lateinit var adapter: HomeMenuAdapter

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[MoreFeaturesVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        val all = AbilityMap.getMenus()
        // Each key points at a parent group and a child entry; getOrNull skips indexes outside the
        // lists, so such a key gets no title and its menu does nothing on tap.
        AbilityMap.menuIndexMap.forEach { (key, index) ->
            all.getOrNull(index.parent)?.childMenus?.getOrNull(index.child)?.let { keyByTitle[it.title] = key }
        }
        // A missing or blank extra gives null or blank JSON, which buildMenus treats as no config
        // and so shows every entry; groups left with no entries are dropped.
        val menus = HomeVM.buildMenus(intent.getStringExtra(EXTRA_ABILITY_JSON))
        adapter = HomeMenuAdapter(menus)
        dataBinding.menuRecycler.layoutManager = LinearLayoutManager(this)
        dataBinding.menuRecycler.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        adapter.listener = { menu -> open(menu) }
    }

    private fun open(menu: HomeChildMenu) {
        // A title with no key, or a key not listed here, matches no branch, and the tap does
        // nothing.
        when (keyByTitle[menu.title]) {
            "intercept" -> {
                // The branches that call UmUtils.uploadDataPoint do so before navigating, each
                // with its own event name.
                UmUtils.uploadDataPoint(this, "saoraolanjie_click")
                startActivity(Intent(this, InterceptActivity::class.java))
            }
            "space_clearing" -> {
                UmUtils.uploadDataPoint(this, "kongjianqingli_click")
                route("/app/SpaceCleanActivity")
            }
            "fence" -> openFence()
            "address_book" -> {
                UmUtils.uploadDataPoint(this, "tongxunlu_click")
                route("/app/ContactActivity")
            }
            "sms" -> {
                UmUtils.uploadDataPoint(this, "zhongduanduanxin_click")
                route("/app/DeviceSmsActivity")
            }
            "call_logs" -> {
                UmUtils.uploadDataPoint(this, "tonghuajilu_click")
                route("/app/CallLogsActivity")
            }
            "guardian" -> {
                UmUtils.uploadDataPoint(this, "jianhuren_click")
                route("/app/GuardianActivity")
            }
            "affection_number" -> route("/app/RelativesNumberActivity")
            "sos" -> startActivity(Intent(this, SOSSettingActivity::class.java))
            "private_physician" -> route("/app/PrivateDoctorActivity")
            "shutdown" -> route("/app/RemoteShutdownActivity")
            "alarm" -> startActivity(Intent(this, AlarmClockActivity::class.java))
            "close_open" -> startActivity(Intent(this, TimingActivity::class.java))
            "remote_desktop" -> route("/app/AlipayActivity")
        }
    }

    /**
     * Navigates by ARouter path with no extras, so the path must match a registered route.
     */
    private fun route(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * The fence screen works on the phone's location, so it opens only with that permission.
     */
    private fun openFence() {
        // Only when every requested permission is granted does the callback record the event and
        // open the fence screen; a refusal does nothing.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    UmUtils.uploadDataPoint(this, "dianziweilan_click")
                    route("/app/GeofenceActivity")
                }
            }
    }
}
