/*
 * Supplies an endlessly scrolling strip of photo cards, each with a cover image loaded through
 * ImageLoader and a name. It reports Integer.MAX_VALUE items for any non-null list and maps each
 * position back onto the real list with a modulo, so the cards repeat in order. View lookups are
 * done once per holder in MyViewHolder and reused on every bind.
 */
package com.evsaro.night.reader.module.home.subscribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.entity.DramaPhotoEntity;

import java.util.List;

import image.ImageLoader;

public class AdScrollAdapter extends RecyclerView.Adapter<AdScrollAdapter.MyViewHolder> {
    private List<DramaPhotoEntity.DramaPhotoList> photoList;
    private Context context;

    public AdScrollAdapter(Context context, @Nullable List<DramaPhotoEntity.DramaPhotoList> photoList) {
        this.photoList = photoList;
        this.context = context;
    }





    @Override
    public int getItemCount() {
        // A null list gives zero rows. An empty but non-null list still gives Integer.MAX_VALUE,
        // which onBindViewHolder absorbs.
        int count = Integer.MAX_VALUE;
        if (photoList == null) {
            count = 0;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull AdScrollAdapter.MyViewHolder holder, int position) {
        // When there is nothing to show, the recycled views are left as they were, and the modulo
        // below is kept from dividing by zero.
        if (photoList == null || photoList.size() <= 0) {
            return;
        }
        // With 4 photos, position 10 binds photo 2.
        DramaPhotoEntity.DramaPhotoList photo = photoList.get(position % photoList.size());
        ImageLoader.load(context, photo.getImage(), holder.getCoverView());
        holder.getNameView().setText(photo.getName());
    }

    @NonNull
    @Override
    public AdScrollAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ad_scroll, parent, false);
        return new AdScrollAdapter.MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ShapeableImageView coverView;

        private TextView nameView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public ShapeableImageView getCoverView() {
            return coverView;
        }

        public TextView getNameView() {
            return nameView;
        }
    }
}
