package com.zalvilio.manage.ui.curriculum.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvilio.manage.entity.Courses
import com.selravia.yinling.R

/**
 * The courses of one period of the timetable (a nested list of SubjectAdapter).
 *
 * In edit mode the course name is editable in place (written straight into the Courses object of
 * the list) and each row has a delete button; otherwise the row is read-only and a tap hands the
 * course to [listener].
 */
class SubjectItemAdapter(private val mContext: Context) : RecyclerView.Adapter<ItemHolder>() {

    private val courses = ArrayList<Courses>()
    private var source: ArrayList<Courses>? = null
    var listener: ((Courses) -> Unit)? = null
    var editStyle: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Shows [list]. The list itself is kept, so deletions in edit mode remove the course from it.
     */
    fun setCheckList(list: ArrayList<Courses>?) {
        source = list
        courses.clear()
        list?.let { courses.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_subject, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount(): Int = courses.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val course = courses[position]
        holder.index.text = course.index.toString()

        // The watcher of an earlier bind is dropped first, so it cannot write into this course.
        (holder.name.tag as? TextWatcher)?.let { holder.name.removeTextChangedListener(it) }
        holder.name.setText(course.name)
        holder.name.isEnabled = editStyle
        holder.name.isFocusable = editStyle
        holder.name.isFocusableInTouchMode = editStyle

        if (editStyle) {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    course.name = s?.toString() ?: ""
                }
            }
            holder.name.addTextChangedListener(watcher)
            holder.name.tag = watcher
            holder.del.visibility = View.VISIBLE
            holder.btnSpread.visibility = View.GONE
            holder.del.setOnClickListener {
                val at = holder.adapterPosition
                if (at == RecyclerView.NO_POSITION) return@setOnClickListener
                val removed = courses.removeAt(at)
                source?.remove(removed)
                notifyItemRemoved(at)
            }
            holder.itemView.setOnClickListener(null)
        } else {
            holder.name.tag = null
            holder.del.visibility = View.GONE
            holder.btnSpread.visibility = View.VISIBLE
            holder.del.setOnClickListener(null)
            holder.itemView.setOnClickListener { listener?.invoke(course) }
        }
    }
}
