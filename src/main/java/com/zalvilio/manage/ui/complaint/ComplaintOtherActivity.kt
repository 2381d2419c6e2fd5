/*
 * Collects a free-text report against a friend, with optional pictures, and sends it as the
 * "other" complaint type. The images list backs the PassengerAdapter grid. It holds the picked
 * file paths plus one trailing ADD_MARK cell that opens the picker; the cell is kept while fewer
 * than MAX_IMAGES pictures are picked. Submitting with no pictures sends the report at once.
 * Otherwise ComplaintVM.uploadFiles runs first, and the filesMLD result, joined with commas,
 * becomes the report's image content. A true complaintMLD shows a toast and closes the screen.
 */
package com.zalvilio.manage.ui.complaint

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.repo.UploadManage
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.ComplaintEntity
import com.zalvilio.manage.ui.complaint.adapter.PassengerAdapter
import com.zalvilio.manage.ui.complaint.vm.ComplaintVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityComplaintOtherBinding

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
    /**
     * Assigned only in initView after the target check, which is why initListener returns early
     * when the target is missing.
     */
    private lateinit var adapter: PassengerAdapter
    /**
     * createHost must run before picking, and onActivityResult forwards results to it so the
     * picked path reaches setOnSelectedFile.
     */
    private val uploadManage = UploadManage()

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
        uploadManage.createHost(this)
        uploadManage.setOnSelectedFile { path ->
            if (path.isNullOrEmpty()) return@setOnSelectedFile
            // Worked case: [a, ADD_MARK] plus path b becomes [a, b, ADD_MARK]. [a, b, ADD_MARK]
            // plus c becomes [a, b, c], so the add cell disappears at three pictures.
            images.remove(ADD_MARK)
            images.add(path)
            if (images.size < MAX_IMAGES) images.add(ADD_MARK)
            adapter.notifyDataSetChanged()
        }
        images.add(ADD_MARK)
        adapter = PassengerAdapter(this, images)
        // Three columns, so the picked pictures and the add cell always fit on one row.
        dataBinding.rvImages.layoutManager = GridLayoutManager(this, MAX_IMAGES)
        dataBinding.rvImages.adapter = adapter
        dataBinding.tvCount.text = "0/$MAX_LENGTH"
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // Fires after uploadFiles. The URLs are joined in the order received, e.g. [u1, u2]
        // becomes "u1,u2".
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
                // Only the add cell opens the picker; tapping a picture's main area does nothing.
                if (povision in images.indices && images[povision] == ADD_MARK) {
                    uploadManage.selectPicFromLocal()
                }
            }

            override fun onSmallClick(povision: Int) {
                if (povision in images.indices && images[povision] != ADD_MARK) {
                    // Removing from a full list brings the add cell back at the end, e.g. [a, b,
                    // c] minus b gives [a, c, ADD_MARK].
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
                // Text over the limit is cut back to MAX_LENGTH. That delete triggers
                // afterTextChanged again with the shortened text, which then updates the counter,
                // so this pass returns without writing a stale count.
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
            // The add cell is filtered out so that only real file paths are uploaded.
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
        // The description is read again at send time, so text edited while the upload was running
        // is what gets sent.
        val content = dataBinding.etContent.text?.toString()?.trim() ?: ""
        viewModel.complaintFriend(
            ComplaintEntity(uid, MMKVManage.uid, ComplaintActivity.TYPE_OTHER, content, imageContent)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // UploadManage consumes its own picker results; any other result goes to the base class.
        if (uploadManage.dispatchOnActivityResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }
}
