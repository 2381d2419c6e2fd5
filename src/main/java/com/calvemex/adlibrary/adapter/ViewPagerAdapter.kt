/*
 * Feeds a ViewPager with ad images that repeat in a loop. instantiateItem inflates a page, maps
 * the pager position onto the image list and passes the ImageView to loadImage, which fetches the
 * picture through Glide and sets a click handler that runs imageClickListener and then opens the
 * ad link in a browser. Each page view also serves as the pager's key object.
 */
package com.calvemex.adlibrary.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.calvemex.adlibrary.R
import com.calvemex.adlibrary.entity.AdImage
import com.calvemex.adlibrary.utils.CalculateUtil

class ViewPagerAdapter(private val adImages: List<AdImage>, private val context: Context) :
    PagerAdapter() {
    /**
     * Called on every image click, before the browser is launched.
     */
    var imageClickListener: (() -> Unit)? = null
    /**
     * A fixed page count much larger than the image list lets the user keep swiping while the
     * modulo in instantiateItem cycles the images.
     */
    override fun getCount(): Int {
        return 1000
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With 3 images, position 7 maps to index 1; adImages must not be empty, or the modulo
        // throws.
        val index = position % adImages.size
        val view = View.inflate(context, R.layout.pager_item, null)
        val image_view = view.findViewById<ImageView>(R.id.image_view)
        loadImage(image_view,adImages[index])

        container.addView(view)
        return view
    }

    fun loadImage(image:ImageView,adImage:AdImage){
        val column = GlideUrl(
            CalculateUtil.getDownLoadUrl(adImage.imageUrl), LazyHeaders.Builder()
                .build()
        )
        Glide.with(context).load(column).into(image)
        image.setOnClickListener {
            imageClickListener?.invoke()
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(adImage.linkUrl)
                context.startActivity(intent)
            } catch (e: Exception) {
                Log.d("AdViewPager", "当前手机未安装浏览器")
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
