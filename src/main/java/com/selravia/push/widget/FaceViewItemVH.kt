/*
 * Holds the image and name views of one face item, looked up once when the holder is created so
 * that binding does not search the view tree again.
 */
package com.selravia.push.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.yinling.R

class FaceViewItemVH(view: View) : RecyclerView.ViewHolder(view) {
    var faceImg = itemView.findViewById<ImageView>(R.id.face_img)
    var faceName = itemView.findViewById<TextView>(R.id.face_name)
}
