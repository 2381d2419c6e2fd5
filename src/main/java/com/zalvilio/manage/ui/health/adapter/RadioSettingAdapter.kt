/*
 * Binds `RadioSettingItem` labels to radio rows. `SingleChooseAdapter` supplies the `isChoose`
 * flag for each row, and a tap hands the row position to `changeChoose` so the base class can
 * update the selection.
 */
package com.zalvilio.manage.ui.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.widget.adapter.SimpleItemCallBack
import com.calvemex.libbase.widget.adapter.SingleChooseAdapter
import com.selravia.yinling.databinding.ItemRadioSettingBinding

class RadioSettingAdapter : SingleChooseAdapter<RadioSettingItem, RadioSettingAdapter.ViewHolder>(SimpleItemCallBack()) {
    override fun onBindChooseViewHolder(holder: ViewHolder, position: Int, isChoose: Boolean) {
        val item = getItem(position)
        holder.binding.label.text = item.label
        holder.binding.radio.isChecked = isChoose
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured from `position`, so it stays
            // correct after the list shifts.
            changeChoose(holder.adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRadioSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val binding: ItemRadioSettingBinding) : RecyclerView.ViewHolder(binding.root)
}
