/*
 * Shows a step-count leaderboard: `initData` asks `WalkVM` for rankings of `MMKVManage.bind_id`,
 * and the `walkRankMLD` observer splits each `RankInfo` into a podium of up to three entries and a
 * list of the entries after them. The list is padded to seven rows for `RankAdapter`, and the
 * user's own `userRanking` fills the `rankSelf` row. `adapter` is created in `initView`, so that
 * must run before the first ranking arrives.
 */
package com.zalvilio.manage.ui.health

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.ui.health.adapter.RankAdapter
import com.zalvilio.manage.ui.health.enity.RankInfo
import com.zalvilio.manage.ui.health.enity.RankItem
import com.zalvilio.manage.ui.health.vm.WalkVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityWalkRankBinding

@Route(path = "/app/WalkRankActivity")
class WalkRankActivity(private val layoutId: Int = R.layout.activity_walk_rank) :
    BaseVMActivity<ActivityWalkRankBinding, WalkVM>() {

    /**
     * Set in `initView`. Reading it earlier, as `updateListShow` does, throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var adapter: RankAdapter

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        // Uses the factory from the base class, so the view model outlives configuration changes
        // of this activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WalkVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)

        adapter = RankAdapter()
        dataBinding.rankLayout.adapter = adapter
    }

    override fun initData() {
        super.initData()
        viewModel.getWalkRanking(MMKVManage.bind_id)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)

        // Example: 10 rankings give winners at indices 0 to 2 and a list of indices 3 to 9. Two
        // rankings give both as winners and a null list. Null or empty rankings give null for
        // both.
        viewModel.walkRankMLD.observe(this) { info: RankInfo ->
            val rankItems = info.rankings
            // 处理胜利者列表
            val winners: MutableList<RankItem>? =
                if (!rankItems.isNullOrEmpty() && rankItems.size > 3) {
                    // `subList` returns a view backed by `rankItems`, not a copy.
                    rankItems.subList(0, 3)
                } else if (!rankItems.isNullOrEmpty()) {
                    rankItems
                } else null

            val list: MutableList<RankItem>? =
                if (!rankItems.isNullOrEmpty() && rankItems.size > 3) {
                    rankItems.subList(3, rankItems.size)
                } else null
            updateWinnerShow(winners)
            updateListShow(list,info.userRanking)
        }
    }

    private fun updateListShow(list: MutableList<RankItem>?,myRank:RankItem) {
        val rankList = mutableListOf<RankItem>()
        // Always builds exactly seven rows, for ranks 4 to 10. List entries beyond the seventh are
        // dropped. Missing ones become placeholders carrying i + 4 and the no-data text. Example:
        // a list of 2 gives two real rows, then placeholders with 6 to 10.
        for (i in 0 ..< 7) {
            if (list.isNullOrEmpty() || list.size < i + 1)
                rankList.add(
                    RankItem(
                        MMKVManage.bind_id,
                        (i + 4),
                        "",
                        "",
                        getString(com.calvemex.widget.R.string.xm_no_data),
                        (i + 4),
                        ""
                    )
                )
            else
                rankList.add(list[i])
        }
        adapter.submitList(rankList)

        dataBinding.rankSelf.rankIcon.loadUrl(
            myRank.avatar,
            getDrawable(R.drawable.icon_rank_default),
            getDrawable(R.drawable.icon_rank_default),
           true
        )
        // A sort of 0 is treated as unranked and shows the no-rank string instead of a number.
        dataBinding.rankSelf.rankId.text =
            if (myRank.sort==0) getString(R.string.no_rank) else myRank.sort.toString()
        dataBinding.rankSelf.rankName.text = myRank.nickname
        // The step count is shown with the 步 suffix.
        dataBinding.rankSelf.rankStep.text = "${myRank.data}步"
    }

    private fun updateWinnerShow(items: MutableList<RankItem>?) {
        // With no winners the podium views are not touched at all.
        if (items.isNullOrEmpty())
            return

        for (i in 0..2) {
            val logo = when (i) {
                0 -> dataBinding.rankFirstLogo
                1 -> dataBinding.rankSecondLogo
                else -> dataBinding.rankThirdLogo
            }

            val nick = when (i) {
                0 -> dataBinding.rankFirstNick
                1 -> dataBinding.rankSecondNick
                else -> dataBinding.rankThirdNick
            }

            val step = when (i) {
                0 -> dataBinding.rankFirstStep
                1 -> dataBinding.rankSecondStep
                else -> dataBinding.rankThirdStep
            }

            // Only first place gets its own fallback image; second and third share one.
            val defaultLogo = if (i == 0) {
                getDrawable(R.drawable.icon_first_default)
            } else {
                getDrawable(R.drawable.icon_second_default)
            }

            // With fewer than three winners, the later slots are skipped and keep whatever they
            // showed before.
            if (items.size <= i || items[i] == null)
                continue
            logo.loadUrl(
                items[i].avatar,
                defaultLogo,
                defaultLogo,
               true
            )

            // A null or blank nickname is replaced by the shared no-data string.
            nick.text = if (!items[i].nickname.isNullOrBlank()) {
                items[i].nickname
            } else {
                getString(com.calvemex.widget.R.string.xm_no_data)
            }
            step.text = items[i].data.toString()
        }
    }

}
