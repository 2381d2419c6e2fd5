/*
 * Passes the health code list, add, edit and delete calls from the UI to WatchRepo and reports
 * their outcomes through LiveData. Each request gets a ResultProgressObserver built on the shared
 * progress LiveData. The list goes to codeList, and each other action sets its own Boolean result.
 * Add and edit first write a compressed copy of the chosen image into the camera image folder,
 * named from an MD5 of the source path, and upload that copy.
 */
package com.zalvilio.manage.ui.health.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.utils.bitmap.CompressPicture
import com.calvemex.libbase.utils.secret.Md5FileNameGenerator
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.PathUtils
import com.zalvilio.manage.repo.http.WatchRepo
import com.zalvilio.manage.ui.health.enity.HealthCode
import java.io.File
import javax.inject.Inject

class CodeVM @Inject constructor(
    private val repo: WatchRepo
): ViewModel()  {
    fun getRepo() = repo

    /**
     * One LiveData shared by every request here, so overlapping calls report through the same
     * value.
     */
    val progress = MutableLiveData<Boolean>()

    val codeList = MutableLiveData<List<HealthCode>>()

    fun getCodeList(uid: String,friend_id: String) {
        repo.getCodeList(uid, friend_id,object : ResultProgressObserver<List<HealthCode>>(progress){
            override fun onSuccess(result: List<HealthCode>) {
                // Replaces the whole list with the server result instead of merging it.
                codeList.value = result
            }
        })
    }

    //添加二维码
    val addCodeResult = MutableLiveData<Boolean>()

    fun addHealthCode(user_id: String, friend_id: String, name: String, filePath: String) {
        // The name comes from the source path string, so the same path always yields the same file
        // name.
        val md5 = Md5FileNameGenerator().generate(filePath)
        val fileName = "$md5.jpg"
        val path = PathUtils.cameraImagePath + fileName
        CompressPicture.instance()
            .compressWithBounds(path, filePath, 768f, 1280f)
        val file = File(path)
        repo.addHealthCode(user_id,friend_id,name,file,object : ResultProgressObserver<String>(progress){

            override fun onSuccess(result: String) {
                addCodeResult.value = true
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                // Posting false before calling super lets observers see the failure whatever the
                // base handler then does.
                addCodeResult.value = false
                super.onFailure(e, isNetWorkError)
            }
        })
    }

    //修改二维码  filePath为空 代表不修改图片
    val editCodeResult = MutableLiveData<Boolean>()

    fun editHealthCode(user_id: String, friend_id: String,name: String,imgId: String,filePath: String?) {
        var file:File? = null
        // Compression and the file are produced only for a non-blank path; otherwise null is
        // passed on to the repo.
        if(!filePath.isNullOrBlank()) {
            val md5 = Md5FileNameGenerator().generate(filePath)
            val fileName = "$md5.jpg"
            val path = PathUtils.cameraImagePath + fileName
            CompressPicture.instance()
                .compressWithBounds(path, filePath, 768f, 1280f)
            file = File(path)
        }
        repo.editHealthCode(user_id,friend_id,name,imgId,file,object : ResultProgressObserver<String>(progress){

            override fun onSuccess(result: String) {
                editCodeResult.value = true
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                editCodeResult.value = false
                super.onFailure(e, isNetWorkError)
            }
        })
    }

    //删除二维码
    val delCodeResult = MutableLiveData<Boolean>()

    fun delHealthCode(uid: String, friend_id: String, ids: String) {
        repo.delHealthCode(uid, friend_id, ids,object : ResultProgressObserver<String>(progress){

            override fun onSuccess(result: String) {
                delCodeResult.value = true
            }

            // Delete reports false only on an inner code error, not through onFailure as add and
            // edit do, so other failures leave delCodeResult unchanged.
            override fun onInnerCodeError(code: Int, message: String, result: String?) {
                delCodeResult.value = false
                super.onInnerCodeError(code, message, result)
            }
        })
    }
}
