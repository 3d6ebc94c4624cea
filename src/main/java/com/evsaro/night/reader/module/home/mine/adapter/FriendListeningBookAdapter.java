/*
 * Fills each row of a friends' listening list with the book cover image and nothing else. The
 * load-more module lets the list page in more entries.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.FriendListeningEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class FriendListeningBookAdapter extends BaseQuickAdapter<FriendListeningEntity.FriendListening, BaseViewHolder> implements LoadMoreModule {

    public FriendListeningBookAdapter(@Nullable List<FriendListeningEntity.FriendListening> list) {
        super(R.layout.item_friend_listening, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendListeningEntity.FriendListening item) {
        FriendListeningEntity.FriendListening friendListening = (FriendListeningEntity.FriendListening) item;
        // Only the cover is bound. Any other view in the item layout keeps whatever the layout
        // itself defines.
        ImageLoader.loadImage(getContext(),
                friendListening.getImage(), helper.getView(R.id.iv_book_cover));
    }

}
