/*
 * Shows setup steps in a RecyclerView. Each SetupTitleData row becomes an inflated
 * ItemSetupBinding whose title is always set, while its image and button appear only when their
 * resource ids are non-negative. Tapping a visible button runs that row's StartcallBack.
 */
package com.zalvilio.manage.ui.setup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.databinding.ItemSetupBinding;

import java.util.ArrayList;
import java.util.List;

public class SetupAdapter extends RecyclerView.Adapter<SetupAdapter.SetupVH> {
    private List<SetupData.SetupTitleData> items = new ArrayList<>();

    /**
     * Keeps the caller's list reference as it is, and getItemCount and onBindViewHolder read it
     * directly.
     */
    public void setItems(List<SetupData.SetupTitleData> items) {
        this.items = items;
    }

    @Override
    public SetupVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSetupBinding binding = ItemSetupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SetupVH(binding);
    }

    @Override
    public void onBindViewHolder(final SetupVH holder, int position) {
        final SetupData.SetupTitleData data = items.get(position);
        holder.mBinding.setTitle.setText(data.titleId);
        // A negative id, -1 in SetupData, hides the view. For example, a row built with imageId -1
        // and a string id as buttonTitle shows a title and a button but no image. Visibility is
        // set in both branches because holders are reused for different rows.
        if (data.imageId < 0) {
            holder.mBinding.setImg.setVisibility(View.GONE);
        } else {
            holder.mBinding.setImg.setVisibility(View.VISIBLE);
            holder.mBinding.setImg.setImageResource(data.imageId);
        }
        if (data.buttonTitle < 0) {
            holder.mBinding.setBtn.setVisibility(View.GONE);
        } else {
            holder.mBinding.setBtn.setVisibility(View.VISIBLE);
            holder.mBinding.setBtn.setText(data.buttonTitle);
            holder.mBinding.setBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In SetupData every row with a non-negative buttonTitle also has a non-null
                    // callback, so this call has a target for all the rows shown there.
                    data.intent.start();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SetupVH extends RecyclerView.ViewHolder {
        public ItemSetupBinding mBinding;

        public SetupVH(ItemSetupBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
