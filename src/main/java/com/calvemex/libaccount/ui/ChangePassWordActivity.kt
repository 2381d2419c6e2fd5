/*
 * Lets a user set a new password. An SMS code arrives as an intent extra, the user types a
 * password, and the complete button sends the stored phone, that code and the password to
 * VerificationVM. initListener wires the show/hide toggle, the watcher that enables the button and
 * the submit checks. observerData reacts to the view model's LiveData results: it shows toasts,
 * posts UpdateSuccess on success and closes the screen on either result.
 */
package com.calvemex.libaccount.ui

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivityChangePasswordBinding
import com.calvemex.libaccount.viewmodel.VerificationVM
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.isPassword
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.UpdateSuccess
import androidx.lifecycle.ViewModelProvider

/**
 * The screen is registered under this ARouter path. Because the only constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, which the platform needs to create an
 * activity.
 */
@Route(path = "/account/ChangePassWordActivity")
class ChangePassWordActivity(private val layoutId: Int = R.layout.activity_change_password):
        BaseVMActivity<ActivityChangePasswordBinding, VerificationVM>(), ARouterInjectable {

    /**
     * The Autowired injector sets this from the "extra_sms_code" extra and falls back to an empty
     * string. An empty value makes the complete button show verify_failed instead of calling the
     * view model.
     */
    @JvmField
    var code = ""

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        // initListener and observerData both use viewModel, so it has to be assigned here before
        // they run.
        viewModel = ViewModelProvider(this, getViewModelFactory())[VerificationVM::class.java]
    }

    /**
     * Tracks which transformation is on passWord; false matches the masking that initView applies.
     */
    private var isPassWordVisible: Boolean = false

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.passWord.transformationMethod = PasswordTransformationMethod.getInstance()
        dataBinding.complete.isEnabled = false
    }

    override fun initListener() {
        super.initListener()

        dataBinding.passWordIcon.setOnClickListener {
            if (!isPassWordVisible) {
                isPassWordVisible = true
                dataBinding.passWordIcon.setImageResource(R.drawable.icon_password_visible)
                dataBinding.passWord.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                isPassWordVisible = false
                dataBinding.passWordIcon.setImageResource(R.drawable.icon_password_unvisible)
                dataBinding.passWord.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method can move the cursor, so this puts it back at the
            // end of the text.
            dataBinding.passWord.setSelection(dataBinding.passWord.text.toString().length)
        }

        dataBinding.passWord.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (dataBinding.passWord.text.toString().isNotEmpty()) {
                    dataBinding.complete.isEnabled = true
                } else {
                    dataBinding.complete.isEnabled = false
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })

        dataBinding.blank.setOnClickListener {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus may be null when no view has focus, hence the safe call on the window
            // token.
            manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }

        dataBinding.complete.setTapListener {
            val password = dataBinding.passWord.text.toString()
            // Order matters: the isPassword rule is checked first, then blank input, then the
            // injected code. A missing code is only reported once the password itself is
            // acceptable.
            if (!password.isPassword()) {
                ToastUtils.toast(R.string.password_input_rule)
            } else if (password.isBlank()) {
                // a blank password is silently ignored
            } else if (code.isEmpty()) {
                ToastUtils.toast(R.string.verify_failed)
            } else {
                // Uses the phone stored in MMKVManage, not one typed on this screen, paired with
                // the code taken from the intent.
                viewModel.updatePwdWithToken(MMKVManage.phone, code, password)
            }
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.codeResult.observe(this) { data ->
            if (data) {
                ToastUtils.toast(R.string.sms_code_send_success)
            }
        }

        // Both outcomes close the screen. Only success shows a toast and posts UpdateSuccess on
        // RxBus.
        viewModel.updatePwdResult.observe(this) { data ->
            if (data) {
                ToastUtils.toast(R.string.set_name_success)
                RxBus.get().post(UpdateSuccess())
                finish()
            } else {
                finish()
            }
        }
    }
}
