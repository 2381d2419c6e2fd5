package com.calvemex.libbase.base.net

/**
 * Reply of the ad-status call: the usual envelope whose data is the list of ad positions with
 * their display rules, stored as they come (BindUserUtils.updateAdStatus).
 */
data class AdHttpResult(
    var code: Int = 0,
    var msg: String? = null,
    var data: List<AdConfigDTO>? = null
)
