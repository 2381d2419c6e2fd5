/*
 * Lets the user write feedback text and send it through FeedBackVM together with a category label.
 * The two category buttons switch the shared `feedtype` string and show or hide the matching icon,
 * and the submit handler reads `feedtype` when it builds the `FeedBack`. The observer on
 * `updateResult` shows the outcome, and it closes the screen only when the result is success.
 */
package com.calvemex.libaccount.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivityFeedbackBinding
import com.calvemex.libaccount.viewmodel.FeedBackVM
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.entity.FeedBack

class FeedBackActivity constructor(private val layoutId: Int = R.layout.activity_feedback) :
    BaseVMActivity<ActivityFeedbackBinding, FeedBackVM>() {

    /**
     * Holds the localized label string itself, not a key. It stays empty until initView sets the
     * problem-feedback default, so a submit always sends whichever label was chosen last.
     */
    var feedtype = ""

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, viewModelFactory).get(FeedBackVM::class.java))
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        feedtype = resources.getString(R.string.problem_feedback)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // On true the screen closes. On false it stays open, so the typed text remains for another
        // try.
        viewModel.updateResult.observe(this) {
            if (it) {
                ToastUtils.toast(R.string.feed_success)
                finish()
            } else {
                ToastUtils.toast(R.string.feed_error)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.complete.setOnClickListener {
            // Blank text is rejected as well as empty text, so input of only spaces such as "   "
            // shows the empty-feedback toast and nothing is sent.
            if (dataBinding.feedcontent.text.isNullOrBlank()) {
                ToastUtils.toast(R.string.feed_empty)
                return@setOnClickListener
            }
            viewModel.feedBack(
                FeedBack(
                    feedtype,
                    dataBinding.feedcontent.text.toString()
                )
            )
        }
        // The two click handlers work as a single choice, and each one makes exactly one of the
        // two icons visible.
        dataBinding.feedback.setOnClickListener {
            feedtype = resources.getString(R.string.problem_feedback)
            dataBinding.feedbackIcon.visibility = View.VISIBLE
            dataBinding.suggestIcon.visibility = View.GONE
        }
        dataBinding.suggest.setOnClickListener {
            feedtype = resources.getString(R.string.product_suggestions)
            dataBinding.feedbackIcon.visibility = View.GONE
            dataBinding.suggestIcon.visibility = View.VISIBLE
        }
    }
}
