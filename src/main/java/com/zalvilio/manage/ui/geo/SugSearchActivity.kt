/*
 * Lets the user search addresses by keyword and returns the one picked. Each text change either
 * clears the list or sends a suggestion request limited to the city from the "sugCity" extra.
 * Results reach sugListener, registered in initView, which fills SugSearchAdapter. A tap sets
 * RESULT_OK with the suggestion as extra "sugAddress" and finishes, and the search object is
 * destroyed in onDestroy.
 */
package com.zalvilio.manage.ui.geo

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseCommonActivity
import com.zalvilio.manage.ui.geo.adapter.SugSearchAdapter
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySugSearchBinding

/**
 * Address search for a fence: suggestions for the typed keyword within the city given as
 * "sugCity"; the chosen one goes back to the caller as the Parcelable "sugAddress".
 */
@Route(path = "/app/SugSearchActivity")
class SugSearchActivity(private val layoutId: Int = R.layout.activity_sug_search) :
    BaseCommonActivity<ActivitySugSearchBinding>() {
    val adapter = SugSearchAdapter()
    private val suggestionSearch = SuggestionSearch.newInstance()
    private var city: String? = null

    val sugListener = OnGetSuggestionResultListener { result ->
        // Suggestions without a position cannot be placed on the map.
        adapter.submitList(result?.allSuggestions?.filter { it.pt != null })
    }

    override fun getLayoutId() = layoutId

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        // A missing city is sent as an empty string in each request.
        city = intent.getStringExtra("sugCity")
        dataBinding.sugSearchList.layoutManager = LinearLayoutManager(this)
        dataBinding.sugSearchList.adapter = adapter
        suggestionSearch.setOnGetSuggestionResultListener(sugListener)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.sugSearch.doAfterTextChanged {
            val keyword = it?.toString()?.trim()
            // A keyword of only spaces trims to empty and clears the list instead of sending a
            // request.
            if (keyword.isNullOrEmpty()) {
                adapter.submitList(null)
            } else {
                suggestionSearch.requestSuggest(
                    SuggestionSearchOption().city(city ?: "").keyword(keyword)
                )
            }
        }
        // Emptying the text fires the watcher above, which clears the list.
        dataBinding.sugSearchClear.setOnClickListener { dataBinding.sugSearch.setText("") }
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        dataBinding.sugSearchCancel.setOnClickListener { finish() }
        adapter.clickListener = {
            setResult(RESULT_OK, Intent().putExtra("sugAddress", it))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        suggestionSearch.destroy()
    }
}
