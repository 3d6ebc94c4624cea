/*
 * Feeds a marquee-style RecyclerView of reward notices that seems to scroll without end. The item
 * count is reported as Integer.MAX_VALUE, and each bound position is wrapped onto the real list
 * with a modulo. Each row shows one sentence built from the notice's user name, name and integral,
 * and the integral part is colored through SpanUtils. The list is held by reference in a public
 * field, so replacing its contents changes what later binds show.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.night.reader.R;
import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.utils.SpanUtils;

import java.util.List;

public class BindNoticeAdapter extends RecyclerView.Adapter<BindNoticeAdapter.MyViewHolder> {
    public List<RollTaskNoticeEntity.RollNotice> noticeList;
    private Context context;

    public BindNoticeAdapter(Context context, List<RollTaskNoticeEntity.RollNotice> noticeList) {
        this.noticeList = noticeList;
        this.context = context;
    }



    @Override
    public int getItemCount() {
        // Any non-null list reports Integer.MAX_VALUE rows, even an empty one; only a null list
        // reports none.
        int count = Integer.MAX_VALUE;
        if (noticeList == null) {
            count = 0;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull BindNoticeAdapter.MyViewHolder holder, int position) {
        // Handles the empty case that the count does not catch, since the modulo below would
        // otherwise divide by zero.
        if (noticeList == null || noticeList.size() <= 0) {
            return;
        }
        // Wraps the position onto the list: with 3 notices, position 7 shows notice 1.
        RollTaskNoticeEntity.RollNotice notice = noticeList.get(position % noticeList.size());
        String content = notice.getUser_name() + notice.getName() + "获得";
        // The span starts where the prefix ends and runs for the integral's length. With an
        // 8-character prefix and integral "50", it colors characters 8 to 10 and leaves the
        // trailing text uncolored.
        holder.getContentView().setText(SpanUtils.colorSpan(content + notice.getIntegral() + "积分", ContextCompat.getColor(context, R.color.c_C8161B_a60), content.length(), content.length() + notice.getIntegral().length()));
    }

    @NonNull
    @Override
    public BindNoticeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mine_notice_marquee_message, parent, false);
        return new BindNoticeAdapter.MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ShapeableImageView avatarView;

        private TextView contentView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public TextView getContentView() {
            return contentView;
        }

    }
}
