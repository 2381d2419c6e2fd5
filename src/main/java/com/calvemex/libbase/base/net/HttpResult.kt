package com.calvemex.libbase.base.net

/**
 * The backend's reply envelope: {"code": 0, "msg": "...", "data": ...}. code 0 is success; data
 * is what the call returns (RetrofitFactory decrypts it in place before the callers see it).
 */
data class HttpResult<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null
)
