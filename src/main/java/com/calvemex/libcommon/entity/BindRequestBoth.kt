/*
 * Holds two separate lists of BindRequest values, alreadyResolveRequests and unResolveRequests.
 */
package com.calvemex.libcommon.entity

data class BindRequestBoth(
    val alreadyResolveRequests: List<BindRequest>,
    val unResolveRequests: List<BindRequest>
)
