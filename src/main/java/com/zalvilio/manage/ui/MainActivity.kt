package com.zalvilio.manage.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.permissionx.guolindev.PermissionX
import com.selravia.push.CoreService
import com.selravia.push.ui.fragment.ChatFragment
import com.zalvilio.manage.ui.fragment.HomeFragment2
import com.zalvilio.manage.ui.fragment.LocationFragment
import com.zalvilio.manage.ui.fragment.MineFragment
import com.zalvilio.manage.ui.geo.vm.HomeVM
import com.zalvilio.manage.ui.vm.MainVM
import com.zalvilio.manage.ui.vm.MineViewModel
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityMainBinding

/**
 * The main shell: five tabs over one container whose pages are fragments kept alive and
 * shown/hidden — home (HomeFragment2), map (LocationFragment with a LocationChildFragment per
 * watch), conversations and contacts (both the chat page ChatFragment, on its SessionFragment or
 * FriendFragment tab) and mine (MineFragment). The home and map tabs share this activity's HomeVM.
 * Extra "extra_main_page" (0..4, see the PAGE_ constants) picks the tab, also when the screen is
 * opened again. The push service (CoreService) is started here once the phone-state permission it
 * needs is granted.
 */
@Route(path = "/app/MainActivity")
class MainActivity(private val layoutId: Int = R.layout.activity_main) :
    BaseVMActivity<ActivityMainBinding, MainVM>() {

    companion object {
        const val EXTRA_MAIN_PAGE = "extra_main_page"
        const val PAGE_HOME = 0
        const val PAGE_LOCATION = 1
        const val PAGE_SESSION = 2
        const val PAGE_FRIEND = 3
        const val PAGE_MINE = 4
        private const val PAGE_COUNT = 5
        private const val EXIT_INTERVAL = 2000L
    }

    private var currentPage = -1
    private var lastBackTime = 0L

    /**
     * The chat page's tab to show once its view exists (it is created after being added).
     */
    private var pendingChatTab: Int? = null

    private val chatViewCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f is ChatFragment) {
                pendingChatTab?.let { f.showTab(it) }
                pendingChatTab = null
            }
        }
    }

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[MainVM::class.java]
        // Created here so the home and map tabs find one shared instance.
        ViewModelProvider(this, viewModelFactory)[HomeVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        supportFragmentManager.registerFragmentLifecycleCallbacks(chatViewCallback, false)
        dataBinding.tvUnread.visibility = View.GONE
        val restored = savedPage()
        showPage(if (restored >= 0) restored else intent.getIntExtra(EXTRA_MAIN_PAGE, PAGE_HOME))
    }

    private fun savedPage(): Int {
        // After a re-creation the fragments are restored by the FragmentManager; the tab comes
        // back with them (the chat page counts as its conversations tab).
        for (page in 0 until PAGE_COUNT) {
            val fragment = supportFragmentManager.findFragmentByTag(tag(page))
            if (fragment != null && !fragment.isHidden) return page
        }
        return -1
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        setIntent(intent)
        if (intent.hasExtra(EXTRA_MAIN_PAGE)) {
            showPage(intent.getIntExtra(EXTRA_MAIN_PAGE, PAGE_HOME))
        }
    }

    override fun initData() {
        super.initData()
        startPushService()
    }

    override fun observerData() {
        super.observerData()
        ViewModelProvider(this, viewModelFactory)[MineViewModel::class.java]
            .chatUnreadCount().observe(this) { count ->
                if (count != null && count > 0) {
                    dataBinding.tvUnread.visibility = View.VISIBLE
                    dataBinding.tvUnread.text = if (count > 99) "99+" else count.toString()
                } else {
                    dataBinding.tvUnread.visibility = View.GONE
                }
            }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.rbHome.setOnClickListener { showPage(PAGE_HOME) }
        dataBinding.rbLocation.setOnClickListener { showPage(PAGE_LOCATION) }
        dataBinding.rbSession.setOnClickListener { showPage(PAGE_SESSION) }
        dataBinding.rbFriend.setOnClickListener { showPage(PAGE_FRIEND) }
        dataBinding.rbMine.setOnClickListener { showPage(PAGE_MINE) }
    }

    /**
     * The conversations and contacts tabs share one chat page, so they share its tag.
     */
    private fun tag(page: Int) = if (page == PAGE_FRIEND) "main_page_$PAGE_SESSION" else "main_page_$page"

    private fun newPage(page: Int): Fragment = when (page) {
        PAGE_LOCATION -> LocationFragment()
        PAGE_SESSION, PAGE_FRIEND -> ChatFragment()
        PAGE_MINE -> MineFragment()
        else -> HomeFragment2()
    }

    /**
     * Shows tab [page] (out-of-range values show home), creating its fragment on first use.
     */
    fun showPage(page: Int) {
        val target = if (page in 0 until PAGE_COUNT) page else PAGE_HOME
        checkTab(target)
        if (target == currentPage) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        for (other in 0 until PAGE_COUNT) {
            if (tag(other) == tag(target)) continue
            manager.findFragmentByTag(tag(other))?.let { transaction.hide(it) }
        }
        val existing = manager.findFragmentByTag(tag(target))
        if (existing == null) {
            transaction.add(dataBinding.flContainer.id, newPage(target), tag(target))
        } else {
            transaction.show(existing)
        }
        transaction.commitAllowingStateLoss()
        currentPage = target
        if (target == PAGE_SESSION || target == PAGE_FRIEND) {
            val tab = if (target == PAGE_FRIEND) ChatFragment.TAB_FRIEND else ChatFragment.TAB_SESSION
            val chat = existing as? ChatFragment
            if (chat?.view != null) chat.showTab(tab) else pendingChatTab = tab
        }
    }

    private fun checkTab(page: Int) {
        dataBinding.rbHome.isChecked = page == PAGE_HOME
        dataBinding.rbLocation.isChecked = page == PAGE_LOCATION
        dataBinding.rbSession.isChecked = page == PAGE_SESSION
        dataBinding.rbFriend.isChecked = page == PAGE_FRIEND
        dataBinding.rbMine.isChecked = page == PAGE_MINE
    }

    /**
     * CoreService keeps the push connection and watches phone calls, which needs READ_PHONE_STATE.
     */
    private fun startPushService() {
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            startService(Intent(this, CoreService::class.java))
            return
        }
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_PHONE_STATE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    startService(Intent(this, CoreService::class.java))
                }
            }
    }

    /**
     * Back on a tab other than home goes to home; on home, a second press within 2 s leaves the
     * app.
     */
    override fun onBackPressed() {
        if (currentPage != PAGE_HOME) {
            showPage(PAGE_HOME)
            return
        }
        val now = System.currentTimeMillis()
        if (now - lastBackTime > EXIT_INTERVAL) {
            lastBackTime = now
            ToastUtils.toast("再按一次退出")
            return
        }
        super.onBackPressed()
    }
}
