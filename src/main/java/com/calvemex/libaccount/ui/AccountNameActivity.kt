package com.calvemex.libaccount.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libaccount.R
import com.calvemex.libaccount.viewmodel.UserInfoVM
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.FilterUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.SensitiveWord
import com.calvemex.libaccount.databinding.ActivityAccountNameBinding

/**
 * desc : 修改昵称
 */
@Route(path = "/account/AccountNameActivity")
class AccountNameActivity(private val layoutId: Int = R.layout.activity_account_name) :
    BaseVMActivity<ActivityAccountNameBinding, UserInfoVM>() {

    /**
     * Created in initData; the complete button's handler relies on it already being set.
     */
    private var sensitiveWor: SensitiveWord? = null

    override fun getLayoutId() = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[UserInfoVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        MMKVManage.getUsername()?.let {
            if (it.isNotBlank()) {
                // The saved name is only a hint, so the field stays empty and the complete button
                // stays disabled until the user types.
                dataBinding.setNickname.hint = MMKVManage.getUsername()
            }
        }
        dataBinding.complete.isEnabled = false
        // Assigning the array replaces any filters set in the layout. Input is capped at 10
        // characters and also passes through the emoji filter.
        dataBinding.setNickname.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(10), FilterUtils.emojiFilter
        )
    }

    override fun initData() {
        super.initData()
        sensitiveWor = SensitiveWord(this)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.setNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The button is enabled only while the field holds at least one character. It
                // starts disabled, as set in initView.
                if (dataBinding.setNickname.text.toString().isNotEmpty()) {
                    dataBinding.complete.isEnabled = true
                } else {
                    dataBinding.complete.isEnabled = false
                }
            }
        })
        dataBinding.blank.setOnClickListener {
            //隐藏软键盘
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        dataBinding.complete.setTapListener {
            val nickNmae = dataBinding.setNickname.text.toString()
            if (nickNmae.isEmpty()) {
                ToastUtils.toast(R.string.nickname_not_empty);return@setTapListener
            } else {
                // Any difference between the filtered text and the input means a sensitive word
                // was found, and the name is not sent.
                val filterText = sensitiveWor!!.filterInfo(nickNmae)
                if (nickNmae != filterText) {
                    ToastUtils.toast(R.string.nickname_has_sensitive_words);return@setTapListener
                }
            }
            viewModel.changeUserNickName(MMKVManage.uid, nickNmae)
        }
    }

    override fun observerData() {
        super.observerData()

        setupWithProgress(viewModel.progress)

        viewModel.changeNameResult.observe(this) {
            ToastUtils.toast(R.string.update_success)
            // Stores the name the result carries, not the typed text, and then closes the screen.
            MMKVManage.setUsername(it)
            finish()
        }

    }

}
