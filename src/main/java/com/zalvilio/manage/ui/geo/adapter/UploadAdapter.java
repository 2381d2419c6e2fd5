/*
 * Shows a list of strings as single-choice rows: each row puts its string in a text view and
 * checks its box only when the row index matches the stored selected position. Tapping a row calls
 * setPosition, which stores the index and redraws every row, so the previous choice becomes
 * unchecked and the new one checked. Items arrive through ListAdapter and are diffed by string
 * equality.
 */
package com.zalvilio.manage.ui.geo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public class UploadAdapter extends ListAdapter<String, UploadAdapter.UploadVh> {
    /**
     * Index of the selected row. It starts at 0, so the first row shows as checked before any tap.
     * Because it is an index and not an item, it is not adjusted when the list changes.
     */
    private int UploadPosition;

    public void setPosition(int position){
        UploadPosition=position;
        // A full refresh is used because both the old and the new selected row need rebinding.
        notifyDataSetChanged();
    }

    public int getPosition(){
        return UploadPosition;
    }
    public  static DiffUtil.ItemCallback<String> diffCallback = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    };

    public UploadAdapter() {
        super(diffCallback);
    }

    @NonNull
    @Override
    public UploadVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload, parent, false);
        return new UploadVh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadVh holder, int position) {
        String item = getItem(position);
        holder.uploadTime.setText(item);
        if (UploadPosition==position){
            holder.uploadIcon.setChecked(true);
        }else {
            holder.uploadIcon.setChecked(false);

        }
        holder.itemView.setOnClickListener(v -> setPosition(position));

    }


    class UploadVh extends RecyclerView.ViewHolder {
        TextView uploadTime;
        CheckBox uploadIcon;


        public UploadVh(@NonNull View itemView) {
            super(itemView);
            uploadTime = itemView.findViewById(R.id.upload_time);
            uploadIcon = itemView.findViewById(R.id.upload_icon);
        }

    }
}
