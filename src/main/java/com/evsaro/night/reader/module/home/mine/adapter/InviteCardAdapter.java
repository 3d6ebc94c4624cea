/*
 * Pages through invite cards, one per cover image in the invite data. Each card shows that cover,
 * the inviter's name and texts, and a QR code for the invite link. Pages are created on demand and
 * removed when the pager lets them go, and the page view itself serves as the key.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evsaro.night.reader.entity.InviteFriendEntity;
import com.evsaro.night.reader.module.home.mine.InviteFriendActivity;
import com.sousou.night.reader.R;

import image.ImageLoader;

import qrcode.QrCodeUtils;

public class InviteCardAdapter extends PagerAdapter {

    public Context context;
    public InviteFriendEntity.InviteFriend inviteFriend;

    public InviteCardAdapter(InviteFriendActivity activity, InviteFriendEntity.InviteFriend inviteFriend) {
        context = activity;
        this.inviteFriend = inviteFriend;
    }


    @Override
    public int getCount() {
        // A missing cover list gives zero pages instead of a null error.
        return inviteFriend.getCover() == null ? 0 : inviteFriend.getCover().size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without a parent so that it can be added to the container by hand
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_card, null);
        ImageView ivCover = view.findViewById(R.id.iv_cover);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvDescription = view.findViewById(R.id.tv_description);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);

        ImageLoader.loadImage(context, (String) inviteFriend.getCover().get(position), ivCover);
        tvName.setText(inviteFriend.getUser_name());
        tvDescription.setText(inviteFriend.getDescription());
        tvContent.setText(inviteFriend.getTxt_desc());
        // Each time a page is created, the logo is decoded and the QR bitmap is encoded again,
        // from the same link for every page.
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        Bitmap bitmap = QrCodeUtils.encodeQrCode(inviteFriend.getLink(), 600, logo, 0.25f);
        ivQrCode.setImageBitmap(bitmap);
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }


}
