/*
 * Shows seven weekday rows, Monday to Sunday, each with a check box, and records the picked days
 * in two forms. selectList holds day numbers 1 to 7, which is the row position plus one. dateList
 * holds the same days as single digits in ascending order, for example "135". Binding a row
 * re-checks it when its day is in selectList. Tapping a row toggles the box and updates both forms
 * together.
 */
package com.zalvilio.manage.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectRepeatDateAdapter extends RecyclerView.Adapter<SelectRepeatDateAdapter.SelectRepeatDateAdapterVH> {
    private Context mContext;
    public ArrayList<Integer> selectList = new ArrayList<>();//存储用户选中的值
    /**
     * Every day number is one digit, so each character of this string is one day and can be parsed
     * on its own.
     */
    public String dateList = "";

    private List<String> list = Arrays.asList("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日");

    public SelectRepeatDateAdapter(Context context) {
        mContext = context;
    }

    @Override
    public SelectRepeatDateAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_repeat, parent, false);
        return new SelectRepeatDateAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(final SelectRepeatDateAdapterVH holder, final int position) {
        holder.textView.setText(list.get(position));
        //判断是要点击过的Item再重绘制
        if (!selectList.isEmpty() && selectList.contains(position + 1)) {
            holder.checkDate.setChecked(true);
            // Rows are rebound on scroll, and without this guard each bind would add the digit
            // again.
            if (!dateList.contains(Integer.toString(position + 1))) {
                //非空时按顺序插入
                StringBuffer buffer = new StringBuffer(dateList);
                if (!dateList.isEmpty()) {
                    // Finds the first digit larger than the new day and inserts before it, or
                    // appends after the last digit. Example: with dateList "135" and day 4,
                    // neither 1 nor 3 is larger but 5 is, so the digit goes in at index 2, giving
                    // "1345".
                    for (int i = 0; i < dateList.length(); i++) {
                        int value = Integer.parseInt(Character.valueOf(dateList.charAt(i)).toString());
                        if (value > (position + 1)) {
                            buffer.insert(i, Integer.toString(position + 1));
                            break;
                        } else {
                            if (i + 1 == dateList.length()) {
                                buffer.insert(i + 1, Integer.toString(position + 1));
                                break;
                            }
                        }
                    }
                    dateList = buffer.toString();
                } else {
                    dateList += String.valueOf(position + 1);
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking deletes the day's digit from dateList and removes the day from
                // selectList. Integer.valueOf makes remove drop that value rather than the element
                // at that index.
                if (holder.checkDate.isChecked()) {
                    int newPos = position + 1;
                    String newpos = Integer.toString(newPos);
                    dateList = dateList.replace(newpos, "");
                    holder.checkDate.setChecked(false);
                    selectList.remove(Integer.valueOf(position + 1));
                } else {
                    selectList.add(position + 1);
                    // Same ordered insert as in binding. With dateList "12" and day 5, no digit is
                    // larger, so the last pass inserts at index 2, giving "125".
                    StringBuffer buffer = new StringBuffer(dateList);
                    if (!dateList.isEmpty()) {
                        for (int i = 0; i < dateList.length(); i++) {
                            int value = Integer.parseInt(Character.valueOf(dateList.charAt(i)).toString());
                            if (value > (position + 1)) {
                                buffer.insert(i, Integer.toString(position + 1));
                                break;
                            } else {
                                if (i + 1 == dateList.length()) {
                                    buffer.insert(i + 1, Integer.toString(position + 1));
                                    break;
                                }
                            }
                        }
                        dateList = buffer.toString();
                    } else {
                        dateList += String.valueOf(position + 1);
                    }
                    holder.checkDate.setChecked(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, so later taps show through it.
     */
    public List<Integer> getSelectList() {
        return selectList;
    }

    //重置：将list置空
    public void resetSelectList() {
        // Swaps in a new list instead of clearing the old one, so a list obtained earlier from
        // getSelectList keeps its entries. dateList is not touched.
        selectList = new ArrayList<>();
    }

    public class SelectRepeatDateAdapterVH extends RecyclerView.ViewHolder {
        TextView textView;
        CheckBox checkDate;

        public SelectRepeatDateAdapterVH(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt_title);
            checkDate = itemView.findViewById(R.id.check_date);
        }
    }
}
