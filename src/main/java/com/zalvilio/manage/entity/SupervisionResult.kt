/*
 * Gson fills appSupervision from the JSON field "list", alongside total.
 */
package com.zalvilio.manage.entity

import com.google.gson.annotations.SerializedName

data class SupervisionResult(
    @SerializedName(value = "list") var appSupervision: List<AppSupervision>,
    var total: Int
) {

}
