/*
 * Shows bind requests as RecyclerView rows, each row binding the phone number, remark, formatted
 * creation time and device name of one BindRequest. The numeric status picks the handle button's
 * label and background. Only status-0 rows are tappable, and a tap passes the row's current item
 * to clickListener. The delete icon works on every row and passes only the adapter position to
 * deteleListener. Items are supplied through ListAdapter's submitList, so the list diffing is done
 * by SimpleItemCallBack.
 */
package com.zalvilio.manage.ui.setting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.extension.getString
import com.calvemex.libbase.widget.adapter.SimpleItemCallBack
import com.calvemex.libcommon.entity.BindRequest
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ItemBindRequestBinding

class BindRequestAdapter : ListAdapter<BindRequest, BindRequestAdapter.ViewHolder>(SimpleItemCallBack()) {

    class ViewHolder(val binding: ItemBindRequestBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Called with the tapped row's item, and only for rows whose status is 0; while it is null,
     * taps do nothing.
     */
    var clickListener: ((BindRequest) -> Unit)? = null

    /**
     * Receives a position rather than an item, so the receiver has to resolve it against the list
     * the adapter currently holds.
     */
    var deteleListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val bind = ItemBindRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            nameTv.text = "${item.phone} ${item.from_user_remark}"
            val createTime = DateUtils.getNewFormatDateString(
                item.create_time.toLong(),
                DateUtils.YYYY_MM_DD_HH_MM_DOT_FORMAT
            )
            timeTv.text = createTime
            deviceTv.text = holder.getString(R.string.bind_request_device, item.name)
            // Status values other than 0, 1 and 2 leave the button's text and background as the
            // recycled view last had them.
            if (item.status.toInt() == 0){
                handleBtn.text = holder.itemView.context.getString(R.string.bind_request_deal)
                handleBtn.background = holder.itemView.context.getDrawable(R.drawable.shape_corners_red_bg)
            } else if (item.status.toInt() == 1){
                handleBtn.text = holder.itemView.context.getString(R.string.bind_request_agreed)
                handleBtn.background = holder.itemView.context.getDrawable(R.drawable.shape_corners_bg)
            } else if (item.status.toInt() == 2){
                handleBtn.text = holder.itemView.context.getString(R.string.bind_request_disagreed)
                handleBtn.background = holder.itemView.context.getDrawable(R.drawable.shape_corners_deep_gary_bg)
            }
            // The else branch clears both listeners because holders are reused: without it, a row
            // that is no longer status 0 could keep a listener set while it showed a status-0
            // request.
            if (item.status.toInt() == 0){
                requestView.setOnClickListener {
                    // The item is looked up at click time through adapterPosition, so it matches
                    // the row's current place in the list; a row being removed has none.
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) clickListener?.invoke(getItem(pos))
                }
                handleBtn.setOnClickListener {
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) clickListener?.invoke(getItem(pos))
                }
            } else {
                requestView.setOnClickListener(null)
                handleBtn.setOnClickListener(null)
            }
            // Set for every status with the same NO_POSITION guard, so a row that is already being
            // removed cannot fire a delete.
            requestDelete.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    deteleListener?.invoke(pos)
                }
            }
        }
    }


}
