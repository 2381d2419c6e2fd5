/*
 * Backs the profile screen. Each method sends one AccountRepo request and, on success, writes the
 * matching LiveData, and most requests share the progress LiveData through their observers. Some
 * results go to MMKVManage instead, such as the guardian count. uploadAvatar compresses images
 * locally before uploading them.
 */
package com.calvemex.libaccount.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libaccount.http.AccountApi
import com.calvemex.libaccount.http.AccountRepo
import com.calvemex.libbase.utils.bitmap.CompressPicture
import com.calvemex.libbase.utils.secret.Md5FileNameGenerator
import com.calvemex.libcommon.entity.CloseAccountResp
import com.calvemex.libcommon.entity.RestPoint
import com.calvemex.libcommon.entity.UserInfo
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import java.io.File
import javax.inject.Inject

class UserInfoVM  @Inject constructor(
  val repo: AccountRepo
) : ViewModel() {
  val progress = MutableLiveData<Boolean>()
  val updateUserResult = MutableLiveData<UserInfo>()
  val updateIconResult = MutableLiveData<String>()
  val changeNameResult = MutableLiveData<String>()
  val signOutResult = MutableLiveData<Boolean>()
  val logOffResult = MutableLiveData<Boolean>()
  var logOffResp = MutableLiveData<CloseAccountResp>()
  val avatarMLD = MutableLiveData<String>()
  val restPoint = MutableLiveData(0)
  /**
   * This is the server code logout treats as a completed sign-out.
   */
  val TOKEN_EXPIRE = 1002000006

  fun postUserInfo(user: UserInfo) {
    // Only the nickname is sent, and it must be non-null because !! throws otherwise. On success
    // the user object passed in is echoed back unchanged.
    repo.updateUserInfo(user.nickname!!, object : ResultProgressObserver<String>(progress) {
      override fun onSuccess(result: String?) {
        updateUserResult.value = user
      }

      override fun onInnerCodeError(code: Int, message: String, result: String?) {
        when (code) {
          // Codes 4003 and 4004 are swallowed, with no default error handling and no LiveData
          // update.
          4003, 4004 -> {
          }
          else -> super.onInnerCodeError(code, message, result)
        }
      }
    })
  }

  fun uploadUserLogo(user_id: String, filePath: String) {
    repo.changeUserAvatar(user_id, filePath, object : ResultProgressObserver<Boolean>(progress) {
      override fun onSuccess(result: Boolean?) {
        updateIconResult.value = filePath
      }
    })
  }

  fun uploadAvatar(files: List<String>) {
    val fileList = ArrayList<File>()
    // Each picture is compressed into PathUtils.cameraImagePath with bounds 360 and 640. Its name
    // is generated from the source path, with ".jpg" appended.
    files.forEach { filePath ->
      val fileName = Md5FileNameGenerator().generate(filePath) + ".jpg"
      val newPath = "${PathUtils.cameraImagePath}${fileName}"
      CompressPicture.instance()
          .compressWithBounds(
              newPath,
              filePath,
              360f,
              640f
          )
      fileList.add(File(newPath))
    }
    // All compressed files go up in one request tagged "avatar", and only the first returned
    // string reaches avatarMLD.
    repo.uploadFiles(
        MMKVManage.uid,
        fileList,
        "avatar",
        object : ResultProgressObserver<List<String>>(progress) {
          override fun onSuccess(result: List<String>?) {
            result?.let {
              avatarMLD.value = result[0]
            }
          }
        })

  }


  fun changeUserNickName(userId: String, nickname: String) {
    repo.changeUserNickname(userId, nickname, object : ResultProgressObserver<Boolean>(progress) {
      override fun onSuccess(result: Boolean?) {
        changeNameResult.value = nickname
      }
    })
  }

  fun logout() {
    repo.logout(object : ResultProgressObserver<Boolean>(progress) {
      override fun onSuccess(result: Boolean?) {
        signOutResult.value = true
      }

      override fun onInnerCodeError(code: Int, message: String, result: Boolean?) {
        super.onInnerCodeError(code, message, result)
        // This runs after the default error handling, so an expired token still sets signOutResult
        // to true.
        if (code == TOKEN_EXPIRE) signOutResult.value = true
      }
    })
  }

  fun closeAccount() {
    repo.closeAccount(object : ResultProgressObserver<CloseAccountResp?>(progress) {
      override fun onSuccess(result: CloseAccountResp?) {
        logOffResp.value = result
        // A null reply throws here through !!. logOffResp gets the full response, while
        // logOffResult gets only its isClose flag.
        logOffResult.value = result!!.isClose
      }
    })
  }

  fun getGuardianList() {
    // Nothing is requested while bind_id is empty. CommonObserver ties this call to no progress
    // LiveData, and only the list size is kept, in MMKVManage.guardianCount.
    if (MMKVManage.bind_id.isNotEmpty()) repo.getGuardianList(MMKVManage.uid, MMKVManage.bind_id, object : CommonObserver<List<AccountApi.GuardianReceiver>>() {
      override fun onSuccess(result: List<AccountApi.GuardianReceiver>?) {
        result?.let {
          MMKVManage.guardianCount = it.size
        }
      }
    })
  }

  fun getPoint() {
    repo.getRestPoint(2, MMKVManage.uid, object : ResultProgressObserver<RestPoint?>(progress) {
      override fun onSuccess(result: RestPoint?) {
        result?.let { restPoint.value = it.point }
      }
    })
  }
}
