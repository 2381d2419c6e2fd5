/*
 * Edits one health code for the bound watch: a new one when no code comes in the extra, else the
 * given one. A picked picture is kept in imagePath and shown at once. save checks the name and,
 * for a new code, the picture, then calls addHealthCode or editHealthCode; delete asks first and
 * calls delHealthCode. Every call sends the user's uid and the watch's bind_id, and any of the
 * three results being true shows a toast and closes the screen.
 */
package com.zalvilio.manage.ui.health

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.repo.UploadManage
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.ui.health.enity.HealthCode
import com.zalvilio.manage.ui.health.vm.CodeVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityHealthEditBinding

/**
 * Add a health code (a named picture) for the current watch, or edit/delete the one passed as
 * the Parcelable extra "extra_code". A new code needs a name and a picture; an edit may keep the
 * old picture.
 */
@Route(path = "/health/HealthEditActivity")
class HealthEditActivity(private val layoutId: Int = R.layout.activity_health_edit) :
    BaseVMActivity<ActivityHealthEditBinding, CodeVM>() {

    companion object {
        const val EXTRA_CODE = "extra_code"
        const val MAX_NAME = 10
    }

    /**
     * Null means a new code is being added; this also decides the title, the delete button and
     * save's path.
     */
    private var code: HealthCode? = null

    /**
     * The newly picked picture, or null while the old one is kept.
     */
    private var imagePath: String? = null
    private val uploadManage = UploadManage()

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[CodeVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        code = intent.getParcelableExtra(EXTRA_CODE)
        uploadManage.createHost(this)
        // An empty path is ignored, so the picture shown before stays in place and imagePath keeps
        // its last value.
        uploadManage.setOnSelectedFile { path ->
            if (path.isNullOrEmpty()) return@setOnSelectedFile
            imagePath = path
            dataBinding.ivCode.loadUrl(path)
        }
        val edit = code
        val drawable = ContextCompat.getDrawable(this, R.drawable.add_img)
        if (edit != null) {
            dataBinding.toolbar.title = "编辑健康码"
            dataBinding.etName.setText(edit.name)
            // Shows the stored picture, with the add_img drawable as placeholder and fallback.
            dataBinding.ivCode.loadUrl(edit.imgUrl, drawable, drawable, false)
            dataBinding.btnDelete.visibility = View.VISIBLE
        } else {
            dataBinding.toolbar.title = "添加健康码"
            dataBinding.ivCode.setImageDrawable(drawable)
            dataBinding.btnDelete.visibility = View.GONE
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // Only true closes the screen; both saves share one message.
        viewModel.addCodeResult.observe(this) { if (it == true) done(R.string.save_success) }
        viewModel.editCodeResult.observe(this) { if (it == true) done(R.string.save_success) }
        viewModel.delCodeResult.observe(this) { if (it == true) done(R.string.delete_success) }
    }

    private fun done(message: Int) {
        ToastUtils.toast(message)
        finish()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.ivCode.setOnClickListener { uploadManage.selectPicFromLocal() }
        dataBinding.btnSave.setOnClickListener { save() }
        dataBinding.btnDelete.setOnClickListener {
            // The delete button is hidden for a new code, and this guard also stops the click
            // then.
            val edit = code ?: return@setOnClickListener
            val dialog = CommonTwoSelectionDialog(this)
            dialog.setTitle("删除健康码")
            dialog.setContentText("确定删除“${edit.name}”吗？")
            dialog.setSureTitle(getString(com.lxj.xpopup.R.string.ok))
            dialog.setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
            dialog.setClickListener {
                viewModel.delHealthCode(MMKVManage.uid, MMKVManage.bind_id, edit.imgId)
            }
            XPopup.Builder(this).asCustom(dialog).show()
        }
    }

    private fun save() {
        val name = dataBinding.etName.text?.toString()?.trim() ?: ""
        // The name is trimmed first. Example: "  abc  " becomes "abc" and passes, while an empty
        // name or one of 11 characters shows the toast.
        if (name.isEmpty() || name.length > MAX_NAME) {
            ToastUtils.toast(R.string.limit_name_10)
            return
        }
        val edit = code
        if (edit == null) {
            val path = imagePath
            // A new code cannot be saved without a picture.
            if (path == null) {
                ToastUtils.toast("请选择健康码图片")
                return
            }
            viewModel.addHealthCode(MMKVManage.uid, MMKVManage.bind_id, name, path)
        } else {
            // imagePath is null when no new picture was picked, and the edit then sends null for
            // it.
            viewModel.editHealthCode(MMKVManage.uid, MMKVManage.bind_id, name, edit.imgId, imagePath)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picture-picking results handled by uploadManage are not passed on to the superclass.
        if (uploadManage.dispatchOnActivityResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }
}
