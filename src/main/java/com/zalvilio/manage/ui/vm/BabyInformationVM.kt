/*
 * Loads a bound user's record from local storage, exposes it as LiveData and sends edits of that
 * record (bind data, nickname, phone, relation, avatar) to WatchRepo. When an edit succeeds, the
 * callback updates bindUserMLD, the stored record through bindUserUtils and the current bind in
 * MMKVManage. On an error or failure, each edit calls setUid to reload the stored record so the
 * screen falls back to it. setUid must already have found a record before an edit's error path
 * runs, because those paths read uid with !!. Avatar changes take two steps: uploadAvatar
 * compresses and uploads the images, and changeUserAvatar then sends the returned path.
 */
package com.zalvilio.manage.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvemex.libbase.utils.bitmap.CompressPicture
import com.calvemex.libbase.utils.secret.Md5FileNameGenerator
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.db.entity.BindUser
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.db.entity.UserDetail
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.zalvilio.manage.entity.AvatarEntity
import com.zalvilio.manage.entity.NewGuardianReceiver
import com.zalvilio.manage.repo.http.WatchRepo
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class BabyInformationVM @Inject constructor(
    val repo: WatchRepo,
    var bindUserUtils: BindUserUtils
) : ViewModel() {

    /**
     * Set only after setUid finds a stored record. The error handlers below reuse it to reload the
     * record.
     */
    private var uid: String? = null
    /**
     * Passed to every ResultProgressObserver, so all progress-tracked requests share this one
     * LiveData.
     */
    val progress = MutableLiveData<Boolean>()
    val bindUserMLD = MutableLiveData<BindUserEntity>()
    /**
     * Set to true when changeBindData or changeUserAvatar gets inner code 111.
     */
    val bindEmojiFailedMLD = MutableLiveData<Boolean>()
    val avatarMLD = MutableLiveData<String>()
    /**
     * True only when the device has more than one guardian.
     */
    val deleteTipMLD = MutableLiveData<Boolean>()
    val unbindMLD = MutableLiveData<Boolean>()
    val userDetailMLD = MutableLiveData<UserDetail>()

    /**
     * The lookup runs in a viewModelScope coroutine, so uid and bindUserMLD change after this call
     * returns. If no record matches, both keep their old values.
     */
    fun setUid(muid: String) {
        viewModelScope.launch {
            val bindUser = bindUserUtils.getBindUser(MMKVManage.uid, muid)
            if (bindUser != null) {
                uid = muid
                bindUserMLD.value = bindUser
            }
        }
    }

    /**
     * On success, the stored record, the current bind and the LiveData are all set to the
     * submitted entity.
     */
    fun changeBindData(bindUserEnity: BindUserEntity) {
        repo.changeBindData(
            MMKVManage.uid, bindUserEnity,
            object :
                ResultProgressObserver<Boolean>(progress) {
                override fun onSuccess(result: Boolean?) {
                    bindUserUtils.updateBindUser(bindUserEnity)
                    MMKVManage.setCurrentBind(bindUserEnity)
                    bindUserMLD.value = bindUserEnity
                }

                // Code 111 raises bindEmojiFailedMLD instead of the default handling. Any other
                // code goes to super. In both cases the stored record is reloaded.
                override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                    if (code == 111) {
                        bindEmojiFailedMLD.value = true
                    } else {
                        super.onInnerCodeError(code, message, result)
                    }
                    setUid(uid!!)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    super.onFailure(e, isNetWorkError)
                    setUid(uid!!)
                }


            })
    }

    fun getGuardianList() {
        repo.getDeviceGuardian(MMKVManage.uid, MMKVManage.bind_id, object :
            CommonObserver<List<NewGuardianReceiver>>() {
            override fun onSuccess(result: List<NewGuardianReceiver>?) {
                // For example, a list of 2 gives true. Null, an empty list or a single guardian
                // gives false. The null check also lets result.size compile.
                deleteTipMLD.value = !result.isNullOrEmpty() && result.size > 1
            }
        })
    }

    /**
     * Unbinds using the entity's userId.
     */
    fun unbind(bindInfo: BindUserEntity) = unbindWatch(bindInfo.userId)

    /**
     * The parameter hides the uid field, so the cleanup on success removes the unbound user's
     * record, not the loaded one.
     */
    fun unbindWatch(uid: String) {
        repo.unbindWatch(uid, MMKVManage.uid, object :
            ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                bindUserUtils.cleanBindUserById(uid)
                MMKVManage.clearCurrentBind()
                unbindMLD.value = true
            }

        })
    }

    fun changeUserNickname(bindUserEnity: BindUserEntity) {
        // Only the nickname is sent, along with the account uid and the target userId.
        val user = BindUser(MMKVManage.uid, bindUserEnity.userId, bindUserEnity.name)
        repo.changeUserNickname(user, object :
            ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                bindUserMLD.value = bindUserEnity
                bindUserUtils.updateBindUser(bindUserEnity)
                MMKVManage.setCurrentBind(bindUserEnity)
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {

                // Only code 555 shows its message. No inner code reaches super's handling here.
                // The record is reloaded every time.
                if (code == 555) {
                    ToastUtils.toast(message)
                }
                setUid(uid!!)
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                setUid(uid!!)
            }

        })
    }

    fun changeUserPhone(bindUserEnity: BindUserEntity) {
        val user = BindUser(MMKVManage.uid, bindUserEnity.userId, phone = bindUserEnity.phone)
        repo.changeUserPhone(user, object :
            ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                bindUserMLD.value = bindUserEnity
                bindUserUtils.updateBindUser(bindUserEnity)
                MMKVManage.setCurrentBind(bindUserEnity)
            }

            // All inner codes are silently ignored apart from the reload.
            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
                setUid(uid!!)
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                setUid(uid!!)
            }
        })
    }

    fun changeUserRelation(bindUserEnity: BindUserEntity) {
        // relationType is sent as a string index, together with the relation name.
        val user = BindUser(
            MMKVManage.uid, bindUserEnity.userId,
            relationIndex = bindUserEnity.relationType.toString(),
            relation = bindUserEnity.relationName
        )
        repo.changeUserRelation(user, object :
            ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                bindUserMLD.value = bindUserEnity
                bindUserUtils.updateBindUser(bindUserEnity)
                MMKVManage.setCurrentBind(bindUserEnity)
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {

                setUid(uid!!)
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                setUid(uid!!)
            }
        })
    }

    fun changeUserAvatar(bindUserEnity: BindUserEntity, path: String) {
        // The request is built from the account uid, the stored bind_id and the uploaded path.
        val entity = AvatarEntity(MMKVManage.uid, MMKVManage.bind_id, path)
        repo.changeUserAvatar(entity, object : ResultProgressObserver<Boolean>(progress) {
            override fun onSuccess(result: Boolean?) {
                // The caller's entity gets the new avatar only after the server accepts it.
                bindUserEnity.avatar = path
                bindUserMLD.value = bindUserEnity
                bindUserUtils.updateBindUser(bindUserEnity)
                MMKVManage.setCurrentBind(bindUserEnity)
            }

            override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {

                if (code == 111) {
                    bindEmojiFailedMLD.value = true
                } else {
                    super.onInnerCodeError(code, message, result)
                }
                setUid(uid!!)
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                super.onFailure(e, isNetWorkError)
                setUid(uid!!)
            }
        })
    }

    /**
     * This runs on the calling thread and compresses each image before anything is uploaded.
     */
    fun uploadAvatar(files: List<String>) {
        val list = mutableListOf<File>()
        for (file in files) {
            //生成不重复名字文件,传入文件名规则
            val fileName = Md5FileNameGenerator().generate(file) + ".jpg"
            val filePath = PathUtils.cameraImagePath + fileName
            // Compresses within bounds of 360 by 640.
            CompressPicture.instance()
                .compressWithBounds(filePath, file, 360f, 640f)
            val cFile = File(filePath)
            list.add(cFile)
        }
        repo.uploadFiles(MMKVManage.uid, list, "avatar",
            object : ResultProgressObserver<List<String>>(progress) {
                override fun onSuccess(result: List<String>?) {
                    result?.let {
                        // Only the first returned URL is published, and that is what
                        // changeUserAvatar later receives as the path.
                        avatarMLD.value = it[0]
                    }
                }
            })

    }

    fun getUserDetail(userId: String) {
        repo.getUserDetail(MMKVManage.uid, userId, object : CommonObserver<UserDetail?>() {
            override fun onSuccess(result: UserDetail?) {
                // A null result is also posted.
                userDetailMLD.value = result
            }

        })
    }

    /**
     * The outcome of the download is not observed here.
     */
    fun downloadFiles(url: String) {
        repo.downloadFiles(url)
    }
}
