/*
 * Shows period menus as cards, each with its own nested course list run by a SubjectItemAdapter.
 * On every bind, the listener and editStyle set here are passed to the nested adapter. The card's
 * add button inserts a blank course into menu.childMenus and then rebinds all cards.
 */
package com.zalvilio.manage.ui.curriculum.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libbase.utils.ui.ToastUtils
import com.zalvilio.manage.entity.Courses
import com.zalvilio.manage.entity.SubjectMenu
import com.selravia.yinling.R

class SubjectAdapter constructor(context: Context) : RecyclerView.Adapter<SubjectHolder>() {
    private var mContext: Context = context
    val subjectList = arrayListOf<SubjectMenu>()
    var listener: ((Courses) -> Unit)? = null
    /**
     * Changing edit mode rebinds every card, so nested adapters, add buttons and empty labels
     * follow the new value.
     */
    var editStyle: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.item_subject_module, parent, false)
        return SubjectHolder(item)
    }

    override fun onBindViewHolder(holder: SubjectHolder, position: Int) {
        val menu = subjectList[position]
        holder.title.text = menu.title

        // A new nested adapter is made on each bind; the course data itself lives in
        // menu.childMenus.
        val adapter = SubjectItemAdapter(mContext)
        holder.recycler.adapter = adapter
        adapter.listener = listener
        adapter.editStyle = editStyle
        adapter.setCheckList(menu.childMenus)

        // The empty label shows only outside edit mode when the period has no courses.
        if (menu.childMenus?.isNotEmpty() == true) {
            holder.recycler.visibility = View.VISIBLE
            holder.empty.visibility = View.GONE
        } else {
            holder.recycler.visibility = View.GONE
            if (editStyle) {
                holder.empty.visibility = View.GONE
            } else {
                holder.empty.visibility = View.VISIBLE
            }
        }

        if (editStyle) {
            holder.add.visibility = View.VISIBLE
        } else {
            holder.add.visibility = View.GONE
        }

        holder.add.setOnClickListener {
            if (menu.childMenus?.isNotEmpty() == true) {
                // Caps each period at five courses; a sixth tap only shows a toast.
                if (menu.childMenus!!.size >= 5) {
                    ToastUtils.toast("各时段最多添加5节课")
                    return@setOnClickListener
                }
            }

            // 查找最小的不重复课程索引
            val index = when (menu.menuType) {
                0 -> 1
                1 -> 6
                else -> 11
            }

            // 列表不为空时轮询查找
            if (menu.childMenus?.isNotEmpty() == true) {
                // Takes the first number in base..base+5 that no child uses and inserts it at list
                // position i. For example, base 6 with indexes 6, 7 and 9 inserts Courses(8) at
                // position 2.
                for (i in 0 until 6) {
                    var isNew = false
                    for (item in menu.childMenus!!) {
                        // 存在重复的索引
                        if (item.index == i + index) {
                            isNew = true
                        }
                    }
                    // 索引未被占用，插入新课程
                    if (!isNew) {
                        menu.childMenus!!.add(i, Courses(i + index, "", ""))
                        notifyDataSetChanged()
                        break
                    }
                }
            } else {
                // An empty list just gets the base number.
                menu.childMenus!!.add(Courses(index, "", ""))
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return subjectList.size
    }

    fun setSubjectList(list: List<SubjectMenu>) {
        subjectList.clear()
        subjectList.addAll(list)
        notifyDataSetChanged()
    }
}
