/*
 * Offers a bottom sheet with take-photo, album and cancel actions. Callers register both callbacks
 * through setTwoListener. Each action dismisses the sheet first and then invokes its callback,
 * while cancel only dismisses.
 */
package com.zalvilio.manage.dialog

import com.calvemex.libbase.base.BaseBottomSheetDialogFragment
import com.selravia.yinling.R
import com.selravia.yinling.databinding.DialogHeadSelectBinding

/**
 * Description: class HeadSelectDialog :  拍照或者相册选择
 */
class HeadSelectDialog(private val layoutId: Int = R.layout.dialog_head_select) :
    BaseBottomSheetDialogFragment<DialogHeadSelectBinding>() {
    override fun getLayoutId() = layoutId


    private var takePhotoListener:(() ->Unit) ? = null
    private var albumListener :(() ->Unit) ? = null

    override fun initListener() {
        super.initListener()
        dataBinding.cancel.setOnClickListener{
            dismiss()
        }
        dataBinding.album.setOnClickListener{
            dismiss()
            albumListener?.invoke()
        }
        dataBinding.takePhoto.setOnClickListener{
            dismiss()
            takePhotoListener?.invoke()
        }
    }

    /**
     * The first argument becomes the take-photo callback and the second the album callback; each
     * call replaces both.
     */
    fun setTwoListener(listener1:()->Unit ,listener2:()->Unit){
        takePhotoListener = listener1
        albumListener = listener2
    }
}
