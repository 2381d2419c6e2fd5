package com.calvemex.libbase.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.calvemex.libbase.base.net.NetworkState

/**
 * Bundles what a paged screen needs: the list, load states for initial and later pages, plus
 * refresh and retry callbacks.
 */
data class Listing<T>(

    // the LiveData of paged lists for the UI to observe
    val pagedList: LiveData<PagedList<T>>,
    // represents the network request status to show to the user

    val networkState: LiveData<NetworkState>,
    // status of the initial load
    val initState: LiveData<NetworkState>,
    // refreshes the whole data and fetches it from scratch.
    val refresh: () -> Unit,
    // retries any failed requests.
    val retry: () -> Unit
)
