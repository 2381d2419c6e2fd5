package com.calvemex.libcommon.repo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.calvemex.libcommon.dialog.ExplainRequestReasonDialog
import com.calvemex.libcommon.utils.PathUtils
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.io.FileOutputStream

/**
 * Picks a picture for an upload, for the host activity set with [createHost]: a photo from the
 * camera ([selectPicFromCamera], after asking for the camera permission) or an image from the
 * gallery ([selectPicFromLocal]). The host hands its activity results to [dispatchOnActivityResult];
 * the picked picture's file path (a copy in PathUtils.cameraImagePath) then goes to the
 * [setOnSelectedFile] listener, or null when the pick was cancelled.
 * The camera writes through the FileProvider "<package>.fileprovider" (res/xml/upload_file_paths).
 */
class UploadManage {

    private var host: FragmentActivity? = null
    private var cameraFile: File? = null
    private var cameraUri: Uri? = null
    private var onSelectedFile: ((String?) -> Unit)? = null
    private var onPermissionDialogDismiss: ((Boolean) -> Unit)? = null
    private val explainDialog by lazy { ExplainRequestReasonDialog() }

    fun createHost(activity: FragmentActivity) {
        host = activity
    }

    /** Receives the picked picture's path, or null when nothing was picked. */
    fun setOnSelectedFile(listener: (String?) -> Unit) {
        onSelectedFile = listener
    }

    /** Told after the camera permission request whether it was granted. */
    fun setOnPermissionDialogDismiss(listener: (Boolean) -> Unit) {
        onPermissionDialogDismiss = listener
    }

    /** The content Uri the last camera photo is written to. */
    fun getCameraUri(): Uri? = cameraUri

    fun selectPicFromCamera() {
        val activity = host ?: return
        explainDialog.setExplain(CAMERA_EXPLAIN_TITLE, CAMERA_EXPLAIN_CONTENT)
        if (!PermissionX.isGranted(activity, Manifest.permission.CAMERA)) {
            explainDialog.show(activity.supportFragmentManager, EXPLAIN_TAG)
        }
        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                explainDialog.customDismiss()
                onPermissionDialogDismiss?.invoke(allGranted)
                if (allGranted) startCamera(activity)
            }
    }

    fun selectPicFromLocal() {
        val activity = host ?: return
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
        )
        activity.startActivityForResult(intent, REQUEST_CODE_LOCAL)
    }

    /**
     * Handles the results of the pickers started here; returns false for any other request so
     * the host handles it.
     */
    fun dispatchOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                val file = cameraFile
                onSelectedFile?.invoke(
                    if (resultCode == Activity.RESULT_OK && file != null && file.length() > 0) file.absolutePath else null
                )
                return true
            }
            REQUEST_CODE_LOCAL -> {
                val uri = data?.data
                onSelectedFile?.invoke(
                    if (resultCode == Activity.RESULT_OK && uri != null) copyToFile(uri) else null
                )
                return true
            }
        }
        return false
    }

    private fun startCamera(activity: FragmentActivity) {
        ensureDirs(activity)
        val file = File(PathUtils.cameraImagePath, "IMG_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        cameraFile = file
        cameraUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /** Copies the picked image into the camera folder; null when it cannot be read. */
    private fun copyToFile(uri: Uri): String? {
        val activity = host ?: return null
        ensureDirs(activity)
        val file = File(PathUtils.cameraImagePath, "PICK_${System.currentTimeMillis()}.jpg")
        return try {
            activity.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    private fun ensureDirs(activity: Activity) {
        if (!PathUtils.getInstance().isIsinit) {
            PathUtils.getInstance().initDirs(activity)
        }
    }

    companion object {
        /** Request codes of the two pickers (hosts that handle the results themselves use them). */
        const val REQUEST_CODE_LOCAL = 1001
        const val REQUEST_CODE_CAMERA = 1002
        private const val EXPLAIN_TAG = "upload_permission"
        private const val CAMERA_EXPLAIN_TITLE = "相机权限使用说明："
        private const val CAMERA_EXPLAIN_CONTENT = "用于拍摄并上传照片"
    }
}
