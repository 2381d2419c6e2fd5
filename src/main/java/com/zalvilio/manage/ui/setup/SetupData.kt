package com.zalvilio.manage.ui.setup

/**
 * The type of the keep-alive guide's step actions (SetupOperate.intent, the openers in
 * SetupDatektKt). The guide's data is SetupDateKt; the Java copy SetupData.java is left out.
 */
class SetupData {
    fun interface StartcallBack {
        fun start()
    }
}
