package com.calvemex.adlibrary.entity

/**
 * One of the app's own ad images, as the ad server lists them for a placement: the picture
 * ([imageUrl], a full URL or a path on the ad server) and the page a tap opens ([linkUrl]).
 */
data class AdImage(
    var id: String? = null,
    var imageUrl: String = "",
    var linkUrl: String? = null
)
