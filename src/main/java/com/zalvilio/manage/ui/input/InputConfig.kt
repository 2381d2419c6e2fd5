/*
 * Holds the options for one input request, plus the request codes and Intent extra keys that
 * InputActivityResultContract and InputActivity share.
 */
package com.zalvilio.manage.ui.input

class InputConfig {
    var requestCode: Int = 0
    var title: String? = null
    var value: String? = null
    var exrta_type: Int? = null
    var editTextHit: String? = null
    var limit: Int? = null
    var isphone: Boolean = false
    var isnumber: Boolean = false

    companion object {
        val NICKREQUEST = 0
        val PHONEREQUEST = 1
        /**
         * Only this code makes InputActivityResultContract launch BindRelationShopActivity instead
         * of InputActivity.
         */
        val SHIPREQUEST = 2
        val BINDCODE_REQUEST = 3
        var EXTRA_REQUEST = "EXTRA_REQUEST"
        var EXTRA_TITLE = "extra_title"
        var EXTRA_VALUE = "extra_value"
        var EXTRA_TYPE = "extra_type"
        var EXTRA_EDITTEXTHIT = "extra_edittexthit"
        var EXTRA_LIMIT = "extra_limit"
        var EXTRA_ISPHONE = "extra_isphone"
        var EXTRA_ISNUMBER = "extra_isnumber"
        var EXTRA_RESULT = "extra_result"
    }
}
