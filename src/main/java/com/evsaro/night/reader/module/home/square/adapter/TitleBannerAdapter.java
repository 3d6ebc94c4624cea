/*
 * Feeds a banner carousel in which each page shows two images, one from each half of a
 * BannerCustomEntity. Pages are inflated from a shared layout and then bound with the images of
 * both halves. Each image is wired so that a tap reports that half's banner info and the page
 * position to clickListener. The listener is read at bind time, so it must be set before pages are
 * bound for their images to respond.
 */
package com.evsaro.night.reader.module.home.square.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.night.reader.entity.BannerCustomEntity;
import com.evsaro.night.reader.entity.BannerEntity;
import com.sousou.night.reader.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import image.ImageLoader;

public class TitleBannerAdapter extends BannerAdapter<BannerCustomEntity, TitleBannerAdapter.BannerViewHolder> {

    /**
     * Used for image loading; view inflation uses the parent's context instead.
     */
    public Context context;

    public BannerClickListener clickListener;

    public TitleBannerAdapter(Context context, List<BannerCustomEntity> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item, parent, false);
        return new BannerViewHolder(itemView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerCustomEntity data, int position, int size) {
        // A null first half is skipped, so image1 keeps whatever a previous bind put there.
        if (data.getData1() != null) {
            ImageLoader.loadImage(context, data.getData1().getImage(), holder.image1);
        }
        if (data.getData2() != null) {
            ImageLoader.loadImage(context, data.getData2().getImage(), holder.image2);
        } else {
            // Clearing image2 keeps a recycled page from showing the previous page's second image
            // when this page has only one half.
            holder.image2.setImageDrawable(null);
        }
        if (clickListener != null) {
            holder.image1.setOnClickListener(v -> clickListener.onClick(data.getData1(), position));
            // A null second half still gets a listener, so onClick can receive a null item.
            holder.image2.setOnClickListener(v -> clickListener.onClick(data.getData2(), position));
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ShapeableImageView image1, image2;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image);
            image2 = itemView.findViewById(R.id.image2);
        }
    }

    /**
     * Called for a tap on either image, with the page index that onBindView received.
     */
    public interface BannerClickListener {
        void onClick(BannerEntity.BannerInfo item, int position);
    }
}
