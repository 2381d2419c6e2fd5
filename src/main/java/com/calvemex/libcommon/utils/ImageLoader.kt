package com.calvemex.libcommon.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image at [url] into this view with Glide; [placeholderDrawable] shows while loading,
 * [errorDrawable] when [url] is empty or fails. [force] crops it to a circle (avatars).
 */
fun ImageView.loadUrl(
    url: String?,
    errorDrawable: Drawable? = null,
    placeholderDrawable: Drawable? = null,
    force: Boolean = false
) {
    loadUrl(this, url, errorDrawable, placeholderDrawable, force)
}

/**
 * Loads the image at [url] into [view] with Glide; [placeholderDrawable] shows while loading,
 * [errorDrawable] when [url] is empty or fails; [isCircle] crops it to a circle.
 */
@JvmName("loadUrlInto")
fun loadUrl(
    view: ImageView,
    url: String?,
    errorDrawable: Drawable?,
    placeholderDrawable: Drawable?,
    isCircle: Boolean = false
) {
    var request: RequestBuilder<Drawable> = Glide.with(view)
        .load(if (url.isNullOrEmpty()) null else url)
        .placeholder(placeholderDrawable)
        .error(errorDrawable)
        .fallback(errorDrawable)
    if (isCircle) request = request.circleCrop()
    request.into(view)
}

/**
 * Loads the avatar at [url], cropped to a circle, into [view] even when the view is not on screen
 * (a map marker's view): [callback] runs each time the view's image changes (placeholder, then
 * the image or [errorDrawable]), so the caller can redraw the marker. [wipeData] bypasses Glide's
 * caches, so a changed avatar at the same address is fetched again.
 */
fun loadLocationUrl(
    view: ImageView,
    url: String?,
    errorDrawable: Drawable?,
    callback: () -> Unit,
    wipeData: Boolean = false
) {
    val params = view.layoutParams
    val width = if (params != null && params.width > 0) params.width else Target.SIZE_ORIGINAL
    val height = if (params != null && params.height > 0) params.height else Target.SIZE_ORIGINAL
    var request: RequestBuilder<Drawable> = Glide.with(view.context)
        .load(if (url.isNullOrEmpty()) null else url)
        .placeholder(errorDrawable)
        .error(errorDrawable)
        .fallback(errorDrawable)
        .circleCrop()
    if (wipeData) {
        request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    request.into(object : CustomTarget<Drawable>(width, height) {
        override fun onLoadStarted(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
            callback()
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setImageDrawable(resource)
            callback()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setImageDrawable(errorDrawable)
            callback()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }
    })
}
