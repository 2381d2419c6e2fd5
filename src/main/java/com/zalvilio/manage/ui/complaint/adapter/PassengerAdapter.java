/*
 * Shows images in a RecyclerView, one row per string in the caller's list, each row with a big and
 * a small ImageView. An entry equal to "hehe" renders as an add-image tile, and an entry whose
 * path contains "storage" is decoded from a local file into the big image. Taps on either image
 * report the row position to the listener set through setOnItemClickLitener.
 */
package com.zalvilio.manage.ui.complaint.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Kept by reference, not copied, so changes the caller makes appear once the adapter is
     * notified; getItemCount returns its size.
     */
    private final ArrayList<String> imageUrls;
    private OnItemClickLitener listener;
    /**
     * Hold the most recently created view and holder; each onCreateViewHolder call overwrites
     * them.
     */
    private View view;
    private ViewHolder viewHolder;

    public PassengerAdapter(Context context, ArrayList<String> imageUrls) {
        this.mContext = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.lay_passager, null);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For the "hehe" entry, clearing the drawable removes any bitmap left from a recycled
        // holder before the add_img background shows, and the small image is hidden so it takes no
        // taps.
        if (imageUrls.get(position).equals("hehe")) {
            holder.imageViewBig.setImageDrawable(null);
            holder.imageViewBig.setBackgroundResource(R.drawable.add_img);
            holder.imageViewSmall.setVisibility(View.GONE);
        } else {
            holder.imageViewSmall.setVisibility(View.VISIBLE);
            // Only paths containing "storage" are loaded; the bitmap is decoded synchronously
            // during binding, via the content resolver and a file Uri.
            if (imageUrls.get(position).contains("storage")) {
                try {
                    File file = new File(imageUrls.get(position));
                    Bitmap mBitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(file));
                    BitmapDrawable mBitmapDrawable = new BitmapDrawable(mBitmap);
                    holder.imageViewBig.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.imageViewBig.setImageBitmap(mBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    holder.imageViewBig.setImageDrawable(null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewBig, imageViewSmall;

        public ViewHolder(View itemView) {
            super(itemView);
            imageViewBig = itemView.findViewById(R.id.imageViewBig);
            imageViewSmall = itemView.findViewById(R.id.imageViewSmall);
            imageViewBig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onBigClick(getPosition());
                }
            });
            // Both handlers call the listener directly, so setOnItemClickLitener must be called
            // before any tap.
            imageViewSmall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSmallClick(getPosition());
                }
            });
        }
    }

    public interface OnItemClickLitener {
        void onBigClick(int povision);

        void onSmallClick(int povision);
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.listener = listener;
    }
}
