package com.calvemex.libbase.widget.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list in which at most one row is chosen. Subclasses bind each row with its chosen state and
 * call [changeChoose] when a row is tapped; [choosePosition] is the chosen row (-1 for none).
 */
abstract class SingleChooseAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    var choosePosition: Int = RecyclerView.NO_POSITION
        private set

    abstract fun onBindChooseViewHolder(holder: VH, position: Int, isChoose: Boolean)

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindChooseViewHolder(holder, position, position == choosePosition)
    }

    /** Makes [position] the chosen row and redraws the old and the new one. */
    fun changeChoose(position: Int) {
        if (position == choosePosition || position == RecyclerView.NO_POSITION) return
        val old = choosePosition
        choosePosition = position
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        notifyItemChanged(position)
    }
}
