/*
 * Lets the user pick a relationship from a four-column grid or type a custom one, then enter a
 * guardian ID. It sends a bind request through ChooseRelationshipVM together with the bind id held
 * by MMKVManage. The grid click and the text watchers on both fields all call checkBtnVisible, so
 * the complete button follows one set of rules. observerData closes the screen once addResult
 * reports true.
 */
package com.zalvilio.manage.ui.input

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.FilterUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libbase.utils.ui.getDp
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.adapter.RelationAdapter
import com.zalvilio.manage.ui.input.vm.ChooseRelationshipVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityChooseRelationshipBinding

@Route(path = "/bind/ChooseRelationShipActivity")
class ChooseRelationshipActivity(private val layoutId: Int = R.layout.activity_choose_relationship) :
    BaseVMActivity<ActivityChooseRelationshipBinding, ChooseRelationshipVM>() {
    override fun getLayoutId() = layoutId


    private val relations by lazy { resources.getStringArray(R.array.relations) }

    val adapter by lazy { RelationAdapter(relations) }

    override fun onInject() {
        super.onInject()
        // The complete handler and observerData both use this instance, so it has to be assigned
        // before they run.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChooseRelationshipVM::class.java)
    }

    private val spanCount = 4

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        // The custom-relationship row starts hidden and is shown only after the last grid entry is
        // clicked.
        dataBinding.llRelationship.visibility = View.GONE
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                getDp(14),
                getDp(14),
                spanCount
            )
        )
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, spanCount)
        // Unlike BindRelationShopActivity, the custom text here is always capped at 5 characters.
        // Emoji are filtered out as well.
        dataBinding.etCustomShip.filters =
            arrayOf(
                InputFilter.LengthFilter(5),
                FilterUtils.emojiFilter
            )
    }

    override fun initListener() {
        super.initListener()
        // Tapping the blank area dismisses the keyboard.
        dataBinding.blank.setOnClickListener { hideSoftInput() }
        // Hides the keyboard on every grid click and toggles the custom row for the last position.
        // It then rechecks the button using the adapter's current selection rather than the
        // clicked position.
        adapter.clickListener = {
            hideSoftInput()
            if (it == relations.size - 1) {
                dataBinding.llRelationship.visibility = View.VISIBLE
            } else {
                dataBinding.llRelationship.visibility = View.GONE
            }
            checkBtnVisible(
                adapter.selectPosition,
                dataBinding.etCustomShip,
                dataBinding.etGuardianId
            )
        }

        dataBinding.complete.setTapListener {
            // The guardian ID is sent as typed, without trimming.
            val guardianId = dataBinding.etGuardianId.text.toString()
            val relationship = if (adapter.selectPosition == relations.size - 1) {
                dataBinding.etCustomShip.text.toString()
            } else {
                relations[adapter.selectPosition]
            }
            // Stops with a toast on empty custom text, and no request is sent.
            if (relationship.isEmpty()) {
                ToastUtils.toast(getString(R.string.empty_ship_tip))
                return@setTapListener
            }
            val bindId = MMKVManage.bind_id
            // Uses the same position-to-type mapping as BindRelationShopActivity. With six
            // relations, position 0 sends type 1 and the last position sends 0.
            val type = (adapter.selectPosition + 1) % relations.size
            // The outcome is handled through addResult in observerData, not here.
            viewModel.addGuardianBind(guardianId, bindId, type, relationship)
        }

        dataBinding.etCustomShip.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkBtnVisible(
                    adapter.selectPosition,
                    dataBinding.etCustomShip,
                    dataBinding.etGuardianId
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        dataBinding.etGuardianId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkBtnVisible(
                    adapter.selectPosition,
                    dataBinding.etCustomShip,
                    dataBinding.etGuardianId
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The guardian ID is checked first, and a blank ID disables the button whatever is selected.
     * Otherwise the custom position also needs non-blank text, while any preset enables it. For
     * example, ID "12" with the custom slot and empty text leaves the button disabled.
     */
    private fun checkBtnVisible(
        position: Int,
        relationshipText: EditText,
        guardianIdText: EditText
    ) {
        if (guardianIdText.text.isNullOrBlank()) {
            dataBinding.complete.isEnabled = false
        } else if (position == relations.size - 1) {
            dataBinding.complete.isEnabled = !relationshipText.text.isNullOrBlank()
        } else {
            dataBinding.complete.isEnabled = true
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.addResult.observe(this) {
            // A false result leaves the screen open with the entered values, so the user can
            // submit again.
            if (it) {
                ToastUtils.toast(getString(R.string.bind_success))
                finish()
            }
        }
    }

    private fun hideSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of whichever view has focus, so it covers either text field.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}
