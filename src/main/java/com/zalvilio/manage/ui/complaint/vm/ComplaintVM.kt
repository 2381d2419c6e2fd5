/*
 * Holds the state of the complaint screen. A complaint goes to the repository, and a successful
 * reply sets complaintMLD to true. Picture paths are first shrunk into new JPEG files, then
 * uploaded, and the returned list goes into filesMLD. Both requests give the shared progress
 * LiveData to their observers. uploadFiles must compress before it uploads, because the repository
 * receives the compressed files rather than the originals.
 */
package com.zalvilio.manage.ui.complaint.vm

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.utils.bitmap.CompressPicture
import com.calvemex.libcommon.http.ResultProgressObserver
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.zalvilio.manage.entity.ComplaintEntity
import com.zalvilio.manage.repo.http.WatchRepo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class ComplaintVM @Inject constructor(val repo: WatchRepo) : ViewModel() {
    val progress = MutableLiveData<Boolean>()
    val complaintMLD = MutableLiveData<Boolean>()
    val filesMLD = MutableLiveData<List<String>>()

    fun complaintFriend(entity: ComplaintEntity) {
        repo.complaintFriendWithFile(entity,
            object : ResultProgressObserver<Int>(progress) {
                override fun onSuccess(result: Int?) {
                    complaintMLD.value = true
                }
            })
    }

    /**
     * Paths that are not regular files, or that BitmapFactory cannot decode, are skipped, so the
     * result can be shorter than the input: three paths with one missing give two files.
     */
    fun compressUploadImg(fileNames: List<String>): List<File> {
        val files = ArrayList<File>()
        fileNames.forEachIndexed { index, name ->
            val f = File(name)
            if (f.isFile) {

                val dirFile = File(PathUtils.cameraImagePath)
                if (!dirFile.exists()) {
                    dirFile.mkdir()
                }
                val data = Date(System.currentTimeMillis())
                // The index suffix keeps names apart within one call: within the same second, the
                // path at index 1 gets the fourteen-digit stamp followed by 1.
                val dateStr = SimpleDateFormat("yyyyMMddHHmmss").format(data) + index
                val target = dirFile.path + "/" + dateStr + ".JPEG"
                val bitmap = BitmapFactory.decodeFile(name)
                if (bitmap != null) {
                    // The bounds passed are a third of each side, for example 1000 and 1333 for a
                    // 3000 by 4000 picture, because integer division drops the remainder.
                    CompressPicture.instance().compressWithBounds(
                        target, name,
                        bitmap.width / 3,
                        bitmap.height / 3
                    )
                    files.add(File(target))
                }
            }
        }
        return files
    }

    fun uploadFiles(files: List<String>) {
        val uploadFiles = compressUploadImg(files)
        repo.uploadFiles(MMKVManage.uid, uploadFiles,
            "picture", object : ResultProgressObserver<List<String>>(this.progress) {
                override fun onSuccess(result: List<String>?) {
                    result?.let {
                        filesMLD.value = it
                    }
                }
            })
    }

    fun downloadFiles(url: String) {
        repo.downloadFiles(url = url)
    }

}
