/*
 * Wraps the message-centre calls of AccountRepo for the UI. Each method starts one repo request
 * with an observer built on the shared progress LiveData, and only the success callback writes the
 * result LiveData that the screen observes.
 */
package com.calvemex.libaccount.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libaccount.http.AccountRepo
import com.calvemex.libcommon.entity.Message
import com.calvemex.libcommon.http.ResultProgressObserver
import javax.inject.Inject

/**
 * 消息中心
 */
class MessageVM  @Inject constructor(
  val repo: AccountRepo
) : ViewModel() {

  val progress = MutableLiveData<Boolean>()
  /**
   * This is set to true after any successful single delete. The server's Boolean reply is ignored,
   * so observers see true even when it is false or null.
   */
  val deteleResult = MutableLiveData<Boolean>()
  val deteleAllResult = MutableLiveData<Boolean>()
  val messageListMLD = MutableLiveData<List<Message>>()

  fun getAllMessage(user_id: String) {
    repo.getAllMessage(user_id, object : ResultProgressObserver<List<Message>>(progress) {
      override fun onSuccess(result: List<Message>?) {
        // A null list leaves messageListMLD as it was, so the old list stays shown, while an empty
        // list is still published.
        result?.let {
          messageListMLD.value = result
        }
      }
    })
  }

  fun updateReadFlag(user_id: String) {
    repo.updateReadFlag(user_id, object : ResultProgressObserver<Boolean>(progress) {
      override fun onSuccess(result: Boolean?) {

      }
    })
  }

  fun deteleMessage(user_id: String, id: String) {
    repo.deteleMessage(user_id, id, object : ResultProgressObserver<Boolean>(progress) {
      override fun onSuccess(result: Boolean?) {
        deteleResult.value = true
      }
    })
  }

  fun deteleAllMessage(user_id: String) {
    repo.deteleAllMessage(user_id, object : ResultProgressObserver<Boolean>(progress) {
      override fun onSuccess(result: Boolean?) {
        deteleAllResult.value = true
      }
    })
  }
}
