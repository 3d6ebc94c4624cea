/*
 * Holds the cover, name, description and author views of one banner page. It looks each up by id
 * once, in the constructor, so binding needs no further lookups. If the inflated layout lacks one
 * of these ids, that field stays null.
 */
package com.evsaro.night.reader.module.home.subscribe.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sousou.night.reader.R;

public class SubscribeBookHolder extends RecyclerView.ViewHolder {

    public ShapeableImageView coverImage;
    public TextView nameText;
    public TextView descText;
    public TextView authorText;

    public SubscribeBookHolder(@NonNull View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.book_cover_iv);
        nameText = itemView.findViewById(R.id.book_name_tv);
        descText = itemView.findViewById(R.id.book_desc_tv);
        authorText = itemView.findViewById(R.id.author_name_tv);
    }
}
