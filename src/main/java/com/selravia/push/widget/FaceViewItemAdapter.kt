/*
 * Binds one page of faces using three parallel lists from FaceViewUtil, all indexed by adapter
 * position: the image resources, the name string resources and the face codes. The item count
 * comes from the image list, so the other two lists must be at least that long.
 */
package com.selravia.push.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selravia.push.utils.FaceViewUtil
import com.selravia.yinling.R

class FaceViewItemAdapter(val page: Int) : RecyclerView.Adapter<FaceViewItemVH>() {
    val imgIdList = FaceViewUtil.getPageImgList(page)
    val strIdList = FaceViewUtil.getPageStrList(page)
    val faceCodeList =  FaceViewUtil.getPageFaceCodeList(page)
    var listener: ((String) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaceViewItemVH {
        return FaceViewItemVH(LayoutInflater.from(parent.context).inflate(R.layout.item_face_view, parent, false))
    }

    override fun onBindViewHolder(holder: FaceViewItemVH, position: Int) {
        holder.faceImg.setImageResource(imgIdList[position])
        holder.faceName.setText(strIdList[position])
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, and a click sends the matching face code to
            // listener when one is set.
            listener?.invoke(faceCodeList[position])
        }
    }

    override fun getItemCount(): Int =imgIdList.size
}
