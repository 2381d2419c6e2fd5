/*
 * Shows one text field filled from the launch extras. When the complete button is tapped, it
 * returns the typed text, together with the caller's request code, as an InputResult. initView
 * reads the extras into fields and sets the hint, text, number keyboard and filters. initListener
 * then uses isPhone and toolbarTile to check the text before it sets RESULT_OK and finishes. The
 * complete button is enabled only while the field holds text.
 */
package com.zalvilio.manage.ui.input

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import com.calvemex.libbase.base.BaseActivity
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.FilterUtils
import com.calvemex.libbase.utils.extension.isPhone
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityInputBinding

class InputActivity(private val layoutId: Int = R.layout.activity_input) :
    BaseActivity<ActivityInputBinding>() {

    var requestCode: Int = 0
    var toolbarTile: String? = null
    var value: String? = null
    var editHit: String? = null
    var limit: Int? = null
    var isPhone: Boolean = false
    var isNumber: Boolean = false

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)

        // Missing extras fall back to 0, null, false or -1. So limit is never null here, and -1
        // means no length limit.
        requestCode = intent.getIntExtra(InputConfig.EXTRA_REQUEST, 0)
        toolbarTile = intent.getStringExtra(InputConfig.EXTRA_TITLE)
        value = intent.getStringExtra(InputConfig.EXTRA_VALUE)
        editHit = intent.getStringExtra(InputConfig.EXTRA_EDITTEXTHIT)
        limit = intent.getIntExtra(InputConfig.EXTRA_LIMIT, -1)
        isNumber = intent.getBooleanExtra(InputConfig.EXTRA_ISNUMBER, false)
        isPhone = intent.getBooleanExtra(InputConfig.EXTRA_ISPHONE, false)
        dataBinding.toolbar.setTitle(toolbarTile)
        dataBinding.inputEt.hint = editHit
        dataBinding.inputEt.setText(value)
        limit?.let { if (it > 0) dataBinding.inputEt.setLimitLength(it) }
        if (isNumber) {
            dataBinding.inputEt.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        }
        // The length filter is only added for a positive limit
        dataBinding.inputEt.filters =
            listOfNotNull(FilterUtils.emojiFilter, limit?.takeIf { it > 0 }?.let { InputFilter.LengthFilter(it) })
                .toTypedArray()
    }

    /**
     * Shows a toast only when the phone check fails; the tap handler stops on false.
     */
    private fun validInputValue(input: String): Boolean {

        if (input.isPhone()) {
            return true
        }
        ToastUtils.toast(R.string.input_phone_invalid_1)
        return false
    }

    override fun initListener() {
        super.initListener()
        dataBinding.completeBtn.setTapListener {
            // A null Editable becomes an empty string, so the checks below still run.
            val input = dataBinding.inputEt.text?.toString() ?: ""
            //手机号校验
            if (isPhone && !validInputValue(input)) {
                return@setTapListener
            }
            // The nickname rule is picked by comparing the shown title with the bind_nick string.
            // So a blank entry is rejected only when the caller passed exactly that title.
            if (input.isBlank() && toolbarTile.equals(getString(R.string.bind_nick))) {
                ToastUtils.toast(R.string.input_nick_invalid)
                return@setTapListener
            }
            // The request code is echoed back so the caller can tell which request this answers;
            // extra_type stays null.
            val result = InputResult(requestCode, input)
            val intent = Intent()
            intent.putExtra(InputConfig.EXTRA_RESULT, result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        dataBinding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text disables the button, for example after the field is cleared.
                dataBinding.completeBtn.isEnabled = s?.isNotEmpty() == true
            }

        })
    }

}
