package com.zalvilio.manage.ui.wallet

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 积分兑换页: the parent's points and the records of points spent (deducted).
 */
@Route(path = "/app/IntegralTransferActivity")
class IntegralTransferActivity : IntegralRecordActivity() {

    override fun loadRecords() {
        viewModel.getResumeList()
    }
}
