/*
 * Drives contact management for the bound device: each operation calls the repo with an observer
 * tied to progressStatus and, on success, publishes to its own LiveData. Edit, add and delete each
 * start a follow-up sync, so one successful edit emits editResult true, then after that sync
 * manualSync false and syncResult true. A sync started through syncContacts sets manualSync true
 * instead, letting observers tell the two apart. Avatars are compressed locally before upload, and
 * the first returned URL is published.
 */
package com.zalvilio.manage.ui.contacts.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calvemex.libbase.utils.bitmap.CompressPicture
import com.calvemex.libbase.utils.secret.Md5FileNameGenerator
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.zalvilio.manage.entity.UserContacts
import com.zalvilio.manage.entity.WatchOnlineEntity
import com.zalvilio.manage.repo.http.WatchRepo

import java.io.File

import javax.inject.Inject

class ContactOperatorVM @Inject constructor(
    val repo: WatchRepo,
    var bindUserUtils: BindUserUtils
) : ViewModel() {

    val progressStatus = MutableLiveData<Boolean>()//显示加载显示
    val contacts = MutableLiveData<List<UserContacts>>()//联系人列表
    val avatarMLD = MutableLiveData<String>() //上传头像播报
    val manualSync = MutableLiveData<Boolean>() //手动操作播报
    var isOnline = MutableLiveData(false) //在线状态
    val syncResult = MutableLiveData<Boolean>() //手动同步结果
    val getResult = MutableLiveData<Boolean>() //获取联系人结果
    val delResult = MutableLiveData<Boolean>() //删除结果
    val editResult = MutableLiveData<Boolean>() //编辑联系人结果
    val addResult = MutableLiveData<Boolean>() //添加联系人结果

    /**
     * Online state is refreshed before cb runs, so the callback can read isOnline; a null result
     * sets it to null, and cb is invoked only from the success path.
     */
    fun getWatchOnline(cb: () -> Unit) {
        repo.getUserElectric(MMKVManage.bind_id,
            object : ResultProgressObserver<WatchOnlineEntity>(progressStatus) {
                override fun onSuccess(result: WatchOnlineEntity?) {
                    isOnline.value = result?.isOnline
                    cb()
                }
            })
    }

    fun syncContacts() {
        runSync(true)
    }

    /**
     * Shared by manual and follow-up syncs; manual only changes the value reported in manualSync.
     */
    private fun runSync(manual: Boolean) {
        repo.syncContacts(
            MMKVManage.bind_id,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean?) {
                    // manualSync true marks a sync started directly through syncContacts; the
                    // follow-up sync after edit, add and delete reports false.
                    manualSync.value = manual
                    syncResult.value = true
                }
            })
    }

    fun getContactsList() {
        repo.getContactsList(MMKVManage.bind_id,
            object : ResultProgressObserver<List<UserContacts>>(progressStatus) {
                // contacts is set before getResult, so an observer of getResult already sees the
                // new list.
                override fun onSuccess(result: List<UserContacts>?) {
                    contacts.value = result
                    getResult.value = true
                }
            })
    }

    /*
     * 注释：编辑联系人，成功后重新同步联系人
     */
    fun editContacts(
        contactId: String,
        phone: String,
        avatar: String?,
        name: String,
        cornet: String?,
        type: String,
    ) {
        repo.editContacts(MMKVManage.bind_id,contactId,phone,avatar,name,cornet,type,null,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean?) {
                    // Set before the follow-up sync, whose success sets it false again.
                    manualSync.value = false
                    editResult.value = true
                    runSync(false)
                }
            })
    }
    /*
     * 注释：添加联系人，成功后重新同步联系人
     */
    fun addContacts(
        phone: String,
        avatar: String?,
        name: String,
        cornet: String?,
        type: String,
    ) {
        repo.addContacts(MMKVManage.bind_id,phone,avatar,name,cornet,type,null,
            object : ResultProgressObserver<String>(progressStatus) {
                override fun onSuccess(result: String?) {
                    manualSync.value = false
                    addResult.value = true
                    runSync(false)
                }
            })
    }

    fun delContacts(contactId: String) {
        repo.delContacts(MMKVManage.bind_id, contactId,
            object : ResultProgressObserver<Boolean>(progressStatus) {
                override fun onSuccess(result: Boolean?) {
                    manualSync.value = false
                    delResult.value = true
                    runSync(false)
                }
            })
    }

    /**
     * Compression runs on the calling thread before the upload starts; each source path maps to a
     * file named by Md5FileNameGenerator from that path plus .jpg under the camera image path,
     * compressed with bounds 360 and 640, so the same source path reuses and overwrites one file.
     */
    fun uploadAvatar(files: List<String>) {
        val images = arrayListOf<File>()
        files.forEach {
            val md5Name = Md5FileNameGenerator().generate(it) + ".jpg"
            val imgPath = PathUtils.cameraImagePath + md5Name
            CompressPicture.instance().compressWithBounds(imgPath,it,360.0f,640.0f)
            images.add(File(imgPath))
        }
        // Uploads under the user id, not the bound device id used by the other calls.
        repo.uploadFiles(MMKVManage.uid, images, "avatar",
            object : ResultProgressObserver<List<String>>(progressStatus) {
                override fun onSuccess(result: List<String>?) {
                    result?.let {
                        // Only the first URL is published: picking two images uploads both but
                        // exposes one, and the result must hold at least one entry.
                        avatarMLD.value = it[0]
                    }
                }
            })
    }

}
