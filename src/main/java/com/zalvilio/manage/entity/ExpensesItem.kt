/*
 * One expense record whose fields, including credit_amount and created, are all nullable strings
 * defaulting to null.
 */
package com.zalvilio.manage.entity

data class ExpensesItem(

    var id: String? = null,
    var site_code: String? = null,
    var user_id: String? = null,
    var detail: String? = null,
    var credit_amount: String? = null,
    var created: String? = null
)
