/*
 * Shows and edits the profile of one bound user, whose id arrives through the router extra, and
 * lets the viewer unbind it. Every edit follows the same path: a click opens a slider, a text
 * input screen or a popup, the chosen value is written into the cached tempBindInfo, and that
 * whole entity is passed to a view-model method. Rows are repainted only by setAdminView, which
 * runs when bindUserMLD emits. All edits except the relation need the cached entity to be an admin
 * one, which checkStatus checks. Avatar changes go through UploadManage, which depends on
 * onActivityResult forwarding results to it.
 */
package com.zalvilio.manage.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.calvemex.libaccount.views.ChooseGenderBottomPopup
import com.calvemex.libaccount.views.ChooseHeaderPopupView
import com.calvemex.libaccount.views.SimpleOnSelectListener
import com.calvemex.libaccount.views.SlideDialogUtils
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.dialog.CommonDialogView
import com.calvemex.libcommon.dialog.OkDialogView
import com.calvemex.libcommon.repo.UploadManage
import com.calvemex.libcommon.utils.PathUtils
import com.calvemex.libcommon.utils.loadUrl
import com.calvemex.libcommon.utils.rxbus.UnBindDeviceSuccess
import com.zalvilio.manage.ui.input.InputActivityResultContract
import com.zalvilio.manage.ui.input.InputConfig
import com.zalvilio.manage.ui.input.InputResult
import com.zalvilio.manage.ui.vm.BabyInformationVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityBabeInformationBinding

@Route(path = "/bind/BabyInformationActivity")
class BabyInformationActivity(private val layoutId: Int=R.layout.activity_babe_information)
    : BaseVMActivity<ActivityBabeInformationBinding, BabyInformationVM>()
    ,ARouterInjectable
    ,View.OnClickListener
{
    override fun getLayoutId() = layoutId


    // ARouter fills this from the "extra_uid" extra, and @JvmField exposes it as a plain field the
    // injector can set. initView closes the screen if it is still null.
    @JvmField
    @Autowired(name = "extra_uid")
    var uid:String?=null;

    // Usable only after createHost in onInject binds it to this activity. It starts camera or
    // gallery picking and reports the picked file through setOnSelectedFile.
    private var uploadManage : UploadManage = UploadManage()

    override fun onInject() {
        super.onInject()
        // Builds the view model from the injected factory. setUid and every observer below use it,
        // so it has to be set before they run.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BabyInformationVM::class.java)
        uploadManage.createHost(this)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        // Registration happens during setup because the activity result API rejects registering
        // once the activity has reached STARTED. Returned results go to callback below.
        inputLaunch= registerForActivityResult(InputActivityResultContract(),callback)

        // Copying to a local lets the null check smart-cast. A missing uid closes the screen
        // without calling setUid.
        val bindUid=uid
        if(bindUid==null){
            finish()
            return
        }
        viewModel.setUid(bindUid)
    }

    override fun initData() {
        super.initData()
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // Each emission replaces the cached entity and repaints. Edit handlers change this same
        // object in place, so a row shows an edit only after the next emission runs setAdminView.
        viewModel.bindUserMLD.observe(this){
            tempBindInfo=it
            setAdminView()
        }
        viewModel.userDetailMLD.observe(this){
        }
        // This is the answer to getGuardianList, which only the admin branch of the unbind button
        // calls. True shows a dialog with no unbind action attached. False asks for confirmation
        // and then unbinds.
        viewModel.deleteTipMLD.observe(this){
            val bindInfo=tempBindInfo
            val delete=it
            if(delete){
                OkDialogView.show(this,getString(R.string.unbind_watch),getString(R.string.give_up),getString(R.string.unbind_manage))
            }else{
                CommonDialogView.showAlter(this,getString(R.string.unbind_watch),getString(R.string.unbind_confirm_net),getString(R.string.give_up),getString(R.string.still_unbind)){
                    viewModel.unbind(bindInfo)
                }
            }
        }
        // After a successful unbind, UnBindDeviceSuccess is posted on RxBus for other listeners,
        // then this screen closes.
        viewModel.unbindMLD.observe(this){
            RxBus.get().post(UnBindDeviceSuccess())
            finish()
        }
        viewModel.bindEmojiFailedMLD.observe(this){
            ToastUtils.toast(getString(R.string.bind_emjio_failed))
        }
        // Second half of the avatar flow: the value produced by uploadAvatar arrives here and is
        // applied to the cached entity through changeUserAvatar.
        viewModel.avatarMLD.observe(this){
            viewModel.changeUserAvatar(tempBindInfo,it)
        }

    }

    override fun initListener() {
        super.initListener()
        dataBinding.bindPhoto.setOnClickListener(this)
        dataBinding.bindNick.setOnClickListener(this)
        dataBinding.bindPhone.setOnClickListener(this)
        dataBinding.bindShip.setOnClickListener(this)
        dataBinding.bindQrCode.setOnClickListener(this)
        dataBinding.bindSex.setOnClickListener(this)
        dataBinding.bindAge.setOnClickListener(this)
        dataBinding.bindWeight.setOnClickListener(this)
        dataBinding.bindHeight.setOnClickListener(this)
        // Runs once UploadManage has a picked file. A null or empty path is ignored; otherwise the
        // single path is wrapped in a list for upload, and the result comes back through
        // avatarMLD.
        uploadManage.setOnSelectedFile {
            if(!it.isNullOrEmpty()){
                viewModel.uploadAvatar(listOf(it))
            }
        }

        // Does nothing until the entity has loaded. Admins go through getGuardianList and its
        // deleteTipMLD answer. Other users get the confirm dialog directly, with the same text and
        // action as the false branch of that observer.
        dataBinding.unbind.setOnClickListener {
            if(!::tempBindInfo.isInitialized){
                return@setOnClickListener
            }
            val bindInfo=tempBindInfo
            if(bindInfo.isAdmin){
                viewModel.getGuardianList()
            }else{
                CommonDialogView.showAlter(this,getString(R.string.unbind_watch),getString(R.string.unbind_confirm_net),getString(R.string.give_up),getString(R.string.still_unbind)){
                    viewModel.unbind(bindInfo)
                }
            }
        }
    }

    // Set only by the bindUserMLD observer. Click handlers do nothing until the first emission; an
    // input result that arrives before it throws UninitializedPropertyAccessException.
    lateinit var tempBindInfo: BindUserEntity

    // Repaints every row from tempBindInfo, so it may only run after that property is set, which
    // the bindUserMLD observer ensures. The edit arrow appears only for admins, matching
    // checkStatus. The relation, IMEI and uid rows get no arrow.
    private fun setAdminView()
    {
        tempBindInfo.apply {
            // The same default drawable serves as both the placeholder and the error image.
            dataBinding.bindPhoto.getSubImageView().loadUrl(avatar,getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),force = true)

            dataBinding.bindPhoto.showArrow(isAdmin)

            dataBinding.bindNick.setSubTitle(name)
            dataBinding.bindNick.showArrow(isAdmin)

            dataBinding.bindPhone.setSubTitle(phone)
            dataBinding.bindPhone.showArrow(isAdmin)

            dataBinding.bindShip.setSubTitle(relationName?:"")

            dataBinding.bindSex.showArrow(isAdmin)

            // 0 shows woman and 1 shows man. Any other value shows not_set in the grey used for
            // unset rows.
            if(sex==0){
                dataBinding.bindSex.setSubTitle(getString(R.string.gender_woman),Color.parseColor("#333333"))
            }else if(sex == 1){
                dataBinding.bindSex.setSubTitle(getString(R.string.gender_man),Color.parseColor("#333333"))
            }else{
                dataBinding.bindSex.setSubTitle(getString(R.string.not_set),Color.parseColor("#999999"))
            }

            dataBinding.bindHeight.showArrow(isAdmin)
            // Zero and null both count as not set. Height 0 shows not_set in grey, while height
            // 165 shows "165" in dark text. Weight and age below follow the same rule.
            if(height==0|| height==null){
                dataBinding.bindHeight.setSubTitle(getString(R.string.not_set),Color.parseColor("#999999"))
            }else{
                dataBinding.bindHeight.setSubTitle(height.toString(),Color.parseColor("#333333"))
            }

            dataBinding.bindWeight.showArrow(isAdmin)
            if(weight==0|| weight==null){
                dataBinding.bindWeight.setSubTitle(getString(R.string.not_set),Color.parseColor("#999999"))
            }else{
                dataBinding.bindWeight.setSubTitle(weight.toString(),Color.parseColor("#333333"))
            }

            dataBinding.bindAge.showArrow(isAdmin)
            if(age==0|| age==null){
                dataBinding.bindAge.setSubTitle(getString(R.string.not_set),Color.parseColor("#999999"))
            }else{
                dataBinding.bindAge.setSubTitle(age.toString(),Color.parseColor("#333333"))
            }

            dataBinding.bindWatchImei.setSubTitle(imei?:"")
            dataBinding.bindWatchUid.setSubTitle(userId)

        }



    }


    // Each editing branch first calls checkStatus. QR code navigation has no check, and the
    // relation row only waits for the entity to load.
    override fun onClick(v: View) {
        when(v.id){
            R.id.bind_age ->{
                if(!checkStatus()){
                    return
                }
                // The slider starts at the current age, or at 30 when unset. Picked text that is
                // not an integer is dropped; otherwise the age is stored and the whole entity is
                // sent with changeBindData. Height (default 100) and weight (default 30) work the
                // same way.
                SlideDialogUtils.showAgeDialog(this,tempBindInfo.age?:30, object : SimpleOnSelectListener(){
                    override fun onAgree(txt: String?) {
                        super.onAgree(txt)
                        txt?.toIntOrNull()?.let {
                            tempBindInfo.age=it
                            viewModel.changeBindData(tempBindInfo)
                        }
                    }
                })
            }
            R.id.bind_height ->{
                if(!checkStatus()){
                    return
                }
                SlideDialogUtils.showHeightDialog(this,tempBindInfo.height?:100, object : SimpleOnSelectListener(){
                    override fun onAgree(txt: String?) {
                        super.onAgree(txt)
                        txt?.toIntOrNull()?.let {
                            tempBindInfo.height=it
                            viewModel.changeBindData(tempBindInfo)
                        }
                    }
                })
            }
            R.id.bind_nick ->{
                if(!checkStatus()){
                    return
                }
                // The safe call skips the launch if initView never registered the launcher. The
                // returned text is handled in callback under NICKREQUEST. The phone entry below
                // uses limit 11 with both the number and phone flags set.
                inputLaunch?.launch(InputConfig().apply {
                    requestCode=InputConfig.NICKREQUEST
                    title=getString(R.string.bind_nick)
                    value=tempBindInfo.name
                    editTextHit = "请输入老人姓名"
                    limit=10
                    isnumber=false
                    isphone=false
                })
            }
            R.id.bind_phone ->{
                if(!checkStatus()){
                    return
                }
                inputLaunch?.launch(InputConfig().apply {
                    requestCode=InputConfig.PHONEREQUEST
                    title=getString(R.string.bind_phone)
                    value=tempBindInfo.phone
                    editTextHit = "请输入老人手机号"
                    limit=11
                    isnumber=true
                    isphone=true
                })
            }
            R.id.bind_photo ->{
                if(!checkStatus()){
                    return
                }
                // Option 0 prepares the directories and opens the camera, option 1 opens the
                // gallery, and any other value does nothing. The picked file reaches the
                // setOnSelectedFile handler set in initListener.
                XPopup.Builder(this).asCustom(
                    ChooseHeaderPopupView(this) {
                        when(it){
                            0 -> {
                                PathUtils.getInstance().initDirs(this)
                                uploadManage.selectPicFromCamera()
                            }
                            1 -> uploadManage.selectPicFromLocal()
                        }
                    }
                ).show()
            }
            R.id.bind_qr_code ->{
                ARouter.getInstance().build("/app/WatchQrCodeActivity").navigation()
            }
            R.id.bind_sex ->{
                if(!checkStatus()){
                    return
                }
                XPopup.Builder(this).
                asCustom(ChooseGenderBottomPopup(this
                ) {
                    // Maps the popup choice to the stored code. Choice 1 stores 0, which
                    // setAdminView shows as woman; any other choice stores 1, shown as man.
                    tempBindInfo.sex=if(it == 1) 0 else 1
                    viewModel.changeBindData(tempBindInfo)
                }).show()
            }
            R.id.bind_ship ->{
                // Only needs the entity to be loaded, not admin rights. The current relation type
                // goes out in exrta_type, and the result's extra_type becomes the new
                // relationType.
                if(!::tempBindInfo.isInitialized){
                    return
                }
                inputLaunch?.launch(InputConfig().apply {
                    requestCode=InputConfig.SHIPREQUEST
                    value=tempBindInfo.relationName
                    exrta_type=tempBindInfo.relationType
                    limit=10
                })
            }
            R.id.bind_weight ->{
                if(!checkStatus()){
                    return
                }
                SlideDialogUtils.showWeightDialog(this,tempBindInfo.weight?:30, object : SimpleOnSelectListener(){
                    override fun onAgree(txt: String?) {
                        super.onAgree(txt)
                        txt?.toIntOrNull()?.let {
                            tempBindInfo.weight=it
                            viewModel.changeBindData(tempBindInfo)
                        }
                    }
                })
            }
        }
    }


    // Null until initView registers it. Click handlers launch it with an InputConfig, and callback
    // matches that config's requestCode constant against the result's code.
    var inputLaunch: ActivityResultLauncher<InputConfig?>?=null
    // Writes the returned text into the cached entity before the matching view-model call. Null
    // text becomes an empty string, and a null relation type becomes 0. A null result changes
    // nothing.
    private val callback=object : ActivityResultCallback<InputResult?> {
        override fun onActivityResult(result: InputResult?) {
            result?.apply {
                when(code){
                    InputConfig.NICKREQUEST->{
                        tempBindInfo.name=this.result?:""
                        viewModel.changeUserNickname(tempBindInfo)
                    }
                    InputConfig.PHONEREQUEST->{
                        tempBindInfo.phone=this.result?:""
                        viewModel.changeUserPhone(tempBindInfo)
                    }
                    InputConfig.SHIPREQUEST->{
                        tempBindInfo.relationName=this.result?:""
                        tempBindInfo.relationType=this.extra_type?:0
                        viewModel.changeUserRelation(tempBindInfo)
                    }
                }
            }
        }
    }
    /**
     * 如果不是管理者
     * 不允许编辑操作内容
     */
    private fun checkStatus():Boolean{
        // Returns false without a message before the first emission, so early clicks are silent. A
        // loaded non-admin entity gets the permission toast.
        if(!::tempBindInfo.isInitialized){
            return false
        }
        if(!tempBindInfo.isAdmin){
            ToastUtils.toast(R.string.need_manage_permission)
        }
        return tempBindInfo.isAdmin
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // UploadManage handles the results of the camera and gallery requests it started. When it
        // consumes one, the base class is skipped.
        if (uploadManage.dispatchOnActivityResult(requestCode,resultCode,data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
