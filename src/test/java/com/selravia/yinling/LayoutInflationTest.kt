package com.selravia.yinling

import android.app.Application
import android.util.SparseIntArray
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issues 9 and 10: every layout of the data-binding mappers and every plain layout the code inflates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    private val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.create().get()
    private val parent = FrameLayout(activity)
    private val failures = mutableListOf<String>()

    private fun attempt(name: String, block: () -> String?) {
        try {
            block()?.let { failures += "$name: $it" }
        } catch (e: Throwable) {
            var cause: Throwable = e
            while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
            failures += "$name: $e" + if (cause !== e) " <- $cause" else ""
        }
    }

    private fun mapperLayouts(mapper: Class<*>): List<Int> {
        val lookup = mapper.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        return (0 until lookup.size()).map { lookup.keyAt(it) }
    }

    @Test
    fun everyMapperLayoutInflatesIntoItsBinding() {
        val app = mapperLayouts(com.selravia.yinling.DataBinderMapperImpl::class.java)
        val account = mapperLayouts(com.calvemex.libaccount.DataBinderMapperImpl::class.java)
        assertEquals(137, app.size)
        for ((ids, pkg) in listOf(app to "com.selravia.yinling", account to "com.calvemex.libaccount")) {
            for (id in ids) {
                val name = activity.resources.getResourceEntryName(id)
                val expected = "$pkg.databinding." +
                    name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
                attempt(name) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
                    if (Class.forName(expected).isInstance(binding)) null
                    else "got ${binding?.javaClass?.name}, want $expected"
                }
            }
        }
        assertTrue(failures.joinToString("\n", "${failures.size} layouts fail:\n"), failures.isEmpty())
    }

    @Test
    fun plainLayoutsInflate() {
        // GAPS.md section 4's plain layouts (activity_notice is libaccount's binding layout, checked above)
        val plain = listOf(
            R.layout.dialog_guardian_bottom, R.layout.dialog_picture_bottom, R.layout.header_watch_friend_item,
            R.layout.item_call_log, R.layout.item_chat_receiver, R.layout.item_chat_send, R.layout.item_contact,
            R.layout.item_contact_header, R.layout.item_device_info, R.layout.item_device_sms,
            R.layout.item_face_view, R.layout.item_friend, R.layout.item_friend_add, R.layout.item_friend_header,
            R.layout.item_intercept_log, R.layout.item_menu_child, R.layout.item_migration_part,
            R.layout.item_migration_phone, R.layout.item_notify, R.layout.item_relation_child,
            R.layout.item_select_repeat, R.layout.item_supervision, R.layout.item_temp_help, R.layout.item_upload,
            R.layout.item_wallet_record, R.layout.lay_passager, R.layout.layout_faceview,
            R.layout.layout_for_custom_marker_view, R.layout.layout_header_item, R.layout.layout_tab_top,
            R.layout.marker_location_self, R.layout.marker_location_watch, R.layout.tab_text_layout,
            R.layout.video_button, R.layout.xpopup_bind_request, R.layout.xpopup_map_choose_view,
            R.layout.xpopup_video_call_view,
        )
        for (id in plain) {
            attempt(activity.resources.getResourceEntryName(id)) {
                activity.layoutInflater.inflate(id, parent, false)
                null
            }
        }
        assertTrue(failures.joinToString("\n", "${failures.size} layouts fail:\n"), failures.isEmpty())
    }
}
