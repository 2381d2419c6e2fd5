package com.zalvilio.manage.ui.complaint

import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.ComplaintEntity
import com.zalvilio.manage.ui.complaint.adapter.PassengerAdapter
import com.zalvilio.manage.ui.complaint.vm.ComplaintVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityComplaintOtherBinding
import java.io.File

/**
 * Report a friend (extra "to_uid") for another reason: a description (required, at most
 * [MAX_LENGTH] characters) and up to [MAX_IMAGES] pictures. Pictures are compressed and uploaded
 * first; their URLs go with the report.
 */
class ComplaintOtherActivity(private val layoutId: Int = R.layout.activity_complaint_other) :
    BaseVMActivity<ActivityComplaintOtherBinding, ComplaintVM>() {

    companion object {
        const val MAX_IMAGES = 3
        const val MAX_LENGTH = 200

        /**
         * PassengerAdapter's marker of the "add a picture" cell.
         */
        const val ADD_MARK = "hehe"
    }

    private var toUid: String? = null
    private val images = ArrayList<String>()
    private lateinit var adapter: PassengerAdapter
    private var pickImage: ActivityResultLauncher<String>? = null

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[ComplaintVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        toUid = intent.getStringExtra(ComplaintActivity.EXTRA_TO_UID)
        if (toUid.isNullOrBlank()) {
            finish()
            return
        }
        pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { addImage(it) }
        }
        images.add(ADD_MARK)
        adapter = PassengerAdapter(this, images)
        dataBinding.rvImages.layoutManager = GridLayoutManager(this, MAX_IMAGES)
        dataBinding.rvImages.adapter = adapter
        dataBinding.tvCount.text = "0/$MAX_LENGTH"
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.filesMLD.observe(this) { urls ->
            submit(urls.joinToString(","))
        }
        viewModel.complaintMLD.observe(this) {
            if (it == true) {
                ToastUtils.toast("投诉已提交")
                finish()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        if (toUid.isNullOrBlank()) return
        adapter.setOnItemClickLitener(object : PassengerAdapter.OnItemClickLitener {
            override fun onBigClick(povision: Int) {
                if (povision in images.indices && images[povision] == ADD_MARK) {
                    pickImage?.launch("image/*")
                }
            }

            override fun onSmallClick(povision: Int) {
                if (povision in images.indices && images[povision] != ADD_MARK) {
                    images.removeAt(povision)
                    if (!images.contains(ADD_MARK)) images.add(ADD_MARK)
                    adapter.notifyDataSetChanged()
                }
            }
        })
        dataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                if (length > MAX_LENGTH) {
                    s?.delete(MAX_LENGTH, length)
                    return
                }
                dataBinding.tvCount.text = "$length/$MAX_LENGTH"
            }
        })
        dataBinding.btnSubmit.setOnClickListener {
            val content = dataBinding.etContent.text?.toString()?.trim() ?: ""
            if (content.isEmpty()) {
                ToastUtils.toast("请填写投诉内容")
                return@setOnClickListener
            }
            val picked = images.filter { it != ADD_MARK }
            if (picked.isEmpty()) {
                submit("")
            } else {
                viewModel.uploadFiles(picked)
            }
        }
    }

    private fun submit(imageContent: String) {
        val uid = toUid ?: return
        val content = dataBinding.etContent.text?.toString()?.trim() ?: ""
        viewModel.complaintFriend(
            ComplaintEntity(uid, MMKVManage.uid, ComplaintActivity.TYPE_OTHER, content, imageContent)
        )
    }

    /**
     * Copies the picked picture into the app's picture folder (the adapter previews files by path).
     */
    private fun addImage(uri: Uri) {
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: cacheDir
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "complaint_${System.currentTimeMillis()}.jpg")
        try {
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return
        } catch (e: Exception) {
            ToastUtils.toast("图片读取失败")
            return
        }
        images.remove(ADD_MARK)
        images.add(file.absolutePath)
        if (images.size < MAX_IMAGES) images.add(ADD_MARK)
        adapter.notifyDataSetChanged()
    }
}
