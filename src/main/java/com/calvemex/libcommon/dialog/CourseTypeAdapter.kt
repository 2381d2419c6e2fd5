/*
 * A RecyclerView ListAdapter that shows each string of its list in one TextView inflated from
 * item_course_type. Tapping a row calls clickListener with that row's string. Rows are compared by
 * string equality when a new list is submitted.
 */
package com.calvemex.libcommon.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.R

class CourseTypeAdapter : ListAdapter<String, CourseTypeAdapter.CourseTypeVH> {
    constructor() : super(diff)
    constructor(context: Context) : this() {
        mContext = context
    }

    var mContext: Context? = null

    override fun onBindViewHolder(holder: CourseTypeVH, position: Int) {
        val item = getItem(position)
        holder.courseName.text = item
        // The listener is read at click time, so a clickListener set after binding still takes
        // effect.
        holder.courseName.setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseTypeVH {
        return CourseTypeVH.create(parent)
    }

    var clickListener: ((String) -> Unit)? = null


    companion object {
        /**
         * Both checks use plain equality. Because of this, an edited string counts as one removal
         * plus one insertion rather than a change in place.
         */
        val diff = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return (oldItem == newItem)
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    class CourseTypeVH(view: View) : RecyclerView.ViewHolder(view) {
        val courseName: TextView

        companion object {
            fun create(parent: ViewGroup): CourseTypeVH {
                // attachToRoot is false because RecyclerView attaches holder views to the parent
                // itself.
                return CourseTypeVH(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_course_type,
                            parent,
                            false
                        )
                )
            }
        }

        init {
            // The item_course_type layout must contain course_name, or this assignment fails when
            // the holder is built.
            courseName = view.findViewById(R.id.course_name)
        }
    }
}
