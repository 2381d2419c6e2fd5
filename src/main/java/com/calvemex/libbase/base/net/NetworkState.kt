package com.calvemex.libbase.base.net

/**
 * Load state of a paged list (see paging.Listing): running, loaded, or failed with a message.
 */
data class NetworkState private constructor(
    val status: Status,
    val msg: String? = null
) {
    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    companion object {
        @JvmField
        val LOADED = NetworkState(Status.SUCCESS)

        @JvmField
        val LOADING = NetworkState(Status.RUNNING)

        @JvmStatic
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
