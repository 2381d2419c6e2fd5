package com.zalvilio.manage.ui.group.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvemex.libbase.utils.bitmap.CompressPicture
import com.calvemex.libbase.utils.secret.Md5FileNameGenerator
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.zalvilio.manage.dbHelp.DBHelp
import com.zalvilio.manage.repo.http.WatchRepo
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each operation calls WatchRepo with a callback that publishes its result into a LiveData field
 * for the screen to observe, while DBHelp keeps the local group data in step.
 */
class GroupDetailVm @Inject constructor(val repo: WatchRepo, val dbHelp: DBHelp):ViewModel(){

    /**
     * When true, member and group queries are sent for MMKVManage.bind_id, and getGroupMembers and
     * getGroup skip the local database. Set it before calling those methods.
     */
    var isWatch:Boolean = false

    val groupMembersMLD = MutableLiveData<ArrayList<GroupMember?>?>()
    /**
     * In watch mode a null server result leaves groupMembersMLD unchanged. The local path always
     * posts a list, which is empty when the database returns null or nothing.
     */
    fun getGroupMembers(groupId:Long){
        if(isWatch){
            repo.getGroupMembers(groupId,MMKVManage.bind_id,object :CommonObserver<List<GroupMember>>(){
                override fun onSuccess(result: List<GroupMember>?) {
                    if (result != null) {
                        groupMembersMLD.value = ArrayList<GroupMember?>(result)
                    }
                }
            })
        }else{
            viewModelScope.launch {
                // The database read runs on the IO dispatcher. The assignment below then runs back
                // on viewModelScope's main dispatcher, where LiveData.value may be set.
                val result = withContext(Dispatchers.IO) {
                    dbHelp.refreshMyGroupMember(groupId)
                }
                val groupMembers = ArrayList<GroupMember?>()
                if(!result.isNullOrEmpty()){ groupMembers.addAll(result) }
                groupMembersMLD.value = groupMembers
            }
        }
    }

    val groupMLD = MutableLiveData<GroupInfo>()
    fun getGroup(groupId:Long){
        // A null id means the group is queried for the signed-in account itself.
        val watchUserId: String? = if(isWatch) MMKVManage.bind_id else null
        repo.queryGroupInfo(groupId, watchUserId,object :CommonObserver<GroupInfo>(){
            override fun onSuccess(result: GroupInfo?) {
                if (result != null) { groupMLD.value = result
                    if(!isWatch){
                        // Only groups of the own account are cached locally, so watched groups
                        // never overwrite local rows.
                        dbHelp.updateGroupInfo(result)
                    }
                }
            }
        })
    }

    /**
     * This one flag is handed to every ResultProgressObserver, so quit, upload, avatar and name
     * requests all drive the same progress indicator.
     */
    val process = MutableLiveData<Boolean>()
    val quitMLD = MutableLiveData<Boolean>()
    fun quitGroup(groupId:Long,watchUserId:String?=null){
        repo.quitGroup(groupId,watchUserId,object :ResultProgressObserver<String>(process){
            override fun onSuccess(result: String?) {
                // The local group row is deleted off the main thread first. The code then switches
                // to Main, because quitMLD.value must be set on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.IO){
                        dbHelp.deleteGroup(groupId)
                    }
                    withContext(Dispatchers.Main){
                        quitMLD.value = true
                    }
                }
            }
        })
    }

    val avatarMLD = MutableLiveData<String>()
    /**
     * Each source image is compressed into a new file under PathUtils.cameraImagePath. The file is
     * named from Md5FileNameGenerator's output for the source path, so the same source path always
     * maps to the same copy.
     */
    fun uploadAvatar(files : List<String>){
        val imgFileList = ArrayList<File>()
        files.forEach {
            val fileName = Md5FileNameGenerator().generate(it)+".jpg"
            val newPath = PathUtils.cameraImagePath + fileName
            // compress into a copy bounded to 360x640 before uploading
            CompressPicture.instance().compressWithBounds(newPath,it,360f,640f)
            imgFileList.add(File(newPath))
        }
        repo.uploadFiles(MMKVManage.uid,imgFileList,"avatar",
            object :ResultProgressObserver<List<String>>(process){
                override fun onSuccess(result: List<String>?) {
                    if (result != null) {
                        // Only the first returned address is published, even when several files
                        // were uploaded.
                        avatarMLD.value = result[0]
                    }
                }
            })
    }

    val updateIconResult = MutableLiveData<String>()
    fun updateGroupAvatar(groupId: Long, avatar:String){
        val watchUserId: String? = if(isWatch) MMKVManage.bind_id else null
        repo.updateGroupAvatar(groupId,avatar,watchUserId,object :ResultProgressObserver<String>(process){
            override fun onSuccess(result: String?) {
                // This publishes the avatar value that was sent, not anything returned by the
                // server.
                updateIconResult.setValue(avatar)
            }
        })
    }
    /**
     * This only writes the local database. The server update is done by updateGroupAvatar, so
     * callers need both.
     */
    fun updateGroupInfo(groupId:Long,avatar:String){
        viewModelScope.launch { dbHelp.updateGroupAvatar(groupId, avatar) }
    }
    fun updateGroupName(groupId:Long,name:String){
        viewModelScope.launch { dbHelp.updateGroupName(groupId, name) }
    }
    val updateNameResult = MutableLiveData<String>()
    /**
     * The parameter order is name then groupId, the reverse of updateGroupName. On success the
     * submitted name is posted.
     */
    fun setGroupName(name:String, groupId: Long){
        val watchUserId: String? = if(isWatch) MMKVManage.bind_id else null
        repo.updateGroupName(groupId,name,watchUserId,object :ResultProgressObserver<String>(process){
            override fun onSuccess(result: String?) {
                updateNameResult.setValue(name)
            }
        })
    }

    fun deleteSession(groupId: Long){
        // This runs on the calling thread, unlike the other DBHelp calls here, which go through
        // coroutines.
        dbHelp.deleteSession(groupId)
    }

}
