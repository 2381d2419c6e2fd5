/*
 * Shows the relation names in a four-column grid, with a free-text field for the last (custom)
 * entry, and returns the choice to the caller as an activity result. initView reads the request
 * code, prefilled text, length limit and relation type from intent extras. initListener wires the
 * grid, the text field and the complete button. Grid position and relation type are converted back
 * and forth with modular arithmetic. The complete button packs the text, type and request code
 * into an InputResult before finishing.
 */
package com.zalvilio.manage.ui.input

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calvemex.libbase.base.BaseActivity
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.FilterUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libbase.utils.ui.getDp
import com.zalvilio.manage.ui.adapter.RelationAdapter
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityBindRelationshopBinding

class BindRelationShopActivity(private val layoutId: Int = R.layout.activity_bind_relationshop) :
    BaseActivity<ActivityBindRelationshopBinding>() {
    override fun getLayoutId() = layoutId


    /**
     * The order of this array defines the type numbering used on entry and on return, and its last
     * element is the custom slot.
     */
    val relations by lazy { resources.getStringArray(R.array.relations) }

    val adapter by lazy { RelationAdapter(relations) }

    val spanCount = 4

    var requestCode = InputConfig.SHIPREQUEST

    var value: String? = null

    var limit = 5

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        // The request code is sent back in the result so the caller can tell which input it asked
        // for. It stays SHIPREQUEST when the extra is missing.
        requestCode = intent.getIntExtra(InputConfig.EXTRA_REQUEST, requestCode)
        value = intent.getStringExtra(InputConfig.EXTRA_VALUE)
        limit = intent.getIntExtra(InputConfig.EXTRA_LIMIT, 5)
        val type = intent.getIntExtra(InputConfig.EXTRA_TYPE, 1)
        // Relation types start at 1; type 0 selects the last (custom) entry
        adapter.selectPosition = (type + relations.size - 1) % relations.size
        // With six relations, type 1 maps to (1+5)%6 = 0 and type 0 maps to 5, the custom slot.
        // Only a custom type prefills and shows the text field.
        if (adapter.selectPosition == relations.size - 1) {
            dataBinding.customShip.setText(value)
            dataBinding.customShip.visibility = View.VISIBLE
        } else {
            dataBinding.customShip.visibility = View.GONE
        }
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                getDp(14),
                getDp(14),
                spanCount
            )
        )
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, spanCount)
        // As in InputConfig, a non-positive limit means no length cap.
        dataBinding.customShip.filters =
            listOfNotNull(
                limit.takeIf { it > 0 }?.let { InputFilter.LengthFilter(it) },
                FilterUtils.emojiFilter
            ).toTypedArray()
    }

    /**
     * Disables the complete button only when the custom slot is chosen and its text is empty or
     * whitespace. Any preset position enables it.
     */
    private fun checkBtnStatus(position: Int) {
        if (position == relations.size - 1) {
            if (dataBinding.customShip.text.isNullOrBlank()) {
                dataBinding.complete.isEnabled = false
                return
            }
        }
        dataBinding.complete.isEnabled = true
    }

    override fun initListener() {
        super.initListener()
        // The callback receives the clicked position. The custom field is shown only for the last
        // position, and then the button state is rechecked.
        adapter.clickListener = {
            if (it == relations.size - 1) {
                dataBinding.customShip.visibility = View.VISIBLE
            } else {
                dataBinding.customShip.visibility = View.GONE
            }
            checkBtnStatus(it)
        }

        dataBinding.complete.setTapListener {
            val relationship = if (adapter.selectPosition == relations.size - 1) {
                dataBinding.customShip.text.toString()
            } else {
                relations[adapter.selectPosition]
            }
            // Stops with a toast when the custom field is empty, and sends no result.
            if (relationship.isEmpty()) {
                ToastUtils.toast(getString(R.string.empty_ship_tip))
                return@setTapListener
            }
            // This is the inverse of the mapping in initView. With six relations, position 0 gives
            // type 1 and the custom position 5 gives 6%6 = 0.
            val type = (adapter.selectPosition + 1) % relations.size
            val inputResult = InputResult(requestCode, relationship, type)
            val intent = Intent()
            intent.putExtra(InputConfig.EXTRA_RESULT, inputResult)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        dataBinding.customShip.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sets the button from the field's text alone, without looking at the selected
                // position.
                dataBinding.complete.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

}
