/*
 * Observer for an AuthorHomeActivity. Mode 0 receives the author profile and builds the page; any
 * other mode receives an Integer follow result and restyles the attention button. Mode 0 stores
 * the profile in activity.authorInfo, fills in name, fan and work counts, follow state and avatar,
 * then builds a WorkAdapter of popular works with section titles. Recent releases go into a nested
 * RecentBookAdapter list, which is attached as that adapter's footer. Both modes set
 * activity.following, and the button's drawable and text are chosen from it.
 */
package app.trends;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.night.reader.databinding.ActivityAuthorHomeBinding;
import com.evsaro.night.reader.entity.TrendsAuthorHomeEntity;
import com.evsaro.night.reader.module.home.trends.AuthorHomeActivity;
import com.evsaro.night.reader.module.home.trends.adapter.RecentBookAdapter;
import com.evsaro.night.reader.module.home.trends.adapter.WorkAdapter;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import loadcallback.ErrorCallback;
import image.ImageLoader;
import toast.ToastUtil;

public final class AuthorHomeDataObserver implements Observer{

    public final int mode;

    public AuthorHomeDataObserver(AuthorHomeActivity authorHomeActivity,
            int i) {
        this.mode = i;
        this.activity=authorHomeActivity;
    }
    public final AuthorHomeActivity activity;
    @Override
    public final void onChanged(Object object) {
        switch (mode) {
            case 0:

            TrendsAuthorHomeEntity.AuthorInfo it = (TrendsAuthorHomeEntity.AuthorInfo) object;
                // A null profile shows the error page and builds nothing.
                if (it == null) {
                    activity.loadService.showCallback(ErrorCallback.class);
                } else {
                    activity.authorInfo = it;
                    activity.loadService.showSuccess();

                    ((ActivityAuthorHomeBinding) activity.binding).tvAuthorName.setText(it.getAuthor_name());

                    String attention = activity.getString(R.string.text_fans, it.getAuthor_fans());
                    SpannableString spannableString = new SpannableString(attention);
                    // Bolds indices 3 up to 3 plus the count's length, so it lines up with the
                    // number only when the formatted text has three characters before it. For
                    // example, fans "128" bolds 3..5. setSpan throws if the formatted string is
                    // shorter than that end.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + it.getAuthor_fans().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ActivityAuthorHomeBinding) activity.binding).tvFans.setText(spannableString);

                    String work = activity.getString(R.string.text_work, it.getWorks());
                    SpannableString spannableString2 = new SpannableString(work);
                    // Same bolding scheme for the works count in the text_work string.
                    spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + it.getWorks().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ActivityAuthorHomeBinding) activity.binding).tvWorks.setText(spannableString2);

                    // Only the string "1" counts as following; any other value, including null,
                    // shows the not-followed style.
                    activity.following = "1".equals(it.getIs_care());
                    ((ActivityAuthorHomeBinding) activity.binding).tvAttention.setBackgroundResource(activity.following ? R.drawable.shape_corner15_primary_btn : R.drawable.shape_corner15_529bf1);
                    ((ActivityAuthorHomeBinding) activity.binding).tvAttention.setText(activity.getString(activity.following ? R.string.text_concerned_about : R.string.text_add_concerned_about));

                    ImageLoader.loadImage(activity, it.getAuthor_avatar(), ((ActivityAuthorHomeBinding) activity.binding).ivAvatar);


                    WorkAdapter workAdapter = new WorkAdapter(it.getPopular());
                    workAdapter.setOnItemClickListener(new app.callback.SharedListTapHandler(it));
                    workAdapter.authorName=(it.getAuthor_name());
                    // A non-empty popular list gets its own title. With neither popular nor recent
                    // items, the adapter is set to an empty list and the empty layout is shown.
                    // getLatelys() must not be null.
                    if (it.getPopular() != null && it.getPopular().size() != 0) {
                        activity.addWorkTitle(workAdapter, true, "最受欢迎");
                    } else if (it.getLatelys().size() == 0) {
                        workAdapter.setList(new ArrayList<>());
                        if (activity.headerView == null) {
                            // The empty layout is inflated once and cached in activity.headerView
                            // for later profile updates.
                            activity.headerView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_custom, null);
                        }
                        workAdapter.setEmptyView(activity.headerView);
                    }

                    if (it.getLatelys().size() > 0) {
                        // The flag passed is true only when no popular section comes before this
                        // title.
                        activity.addWorkTitle(workAdapter, it.getPopular() == null || it.getPopular().size() == 0, "最近发布");
                        List<TrendsAuthorHomeEntity.Lately> latelys = it.getLatelys();
                        String author_name = it.getAuthor_name();

                        // Recent releases use a separate RecyclerView from recentBookBinding,
                        // which is added as a footer below the popular works.
                        activity.recentBookBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        RecentBookAdapter recentBookAdapter = new RecentBookAdapter(latelys, author_name);
                        activity.recentBookBinding.recyclerView.setAdapter(recentBookAdapter);
                        recentBookAdapter.setOnItemClickListener(new RecentBookClickListener(activity,recentBookAdapter));
                        workAdapter.addFooterView(activity.recentBookBinding.getRoot());
                    }
                    ((ActivityAuthorHomeBinding) activity.binding).recyclerView.setAdapter(workAdapter);

                    return;
                }

                return;

            default:
                // 1 marks followed and 2 unfollowed, using the same drawables and strings as mode
                // 0; other values are ignored.
                Integer it2 = (Integer) object;

                if (it2.intValue() == 1) {
                    activity.following = true;
                    ToastUtil.show("关注成功");
                    ((ActivityAuthorHomeBinding) activity.binding).tvAttention.setBackgroundResource(R.drawable.shape_corner15_primary_btn);
                    ((ActivityAuthorHomeBinding) activity.binding).tvAttention.setText(activity.getString(R.string.text_concerned_about));
                    return;
                } else if (it2.intValue() == 2) {
                    activity.following = false;
                    ToastUtil.show("取关成功");
                    ((ActivityAuthorHomeBinding) activity.binding).tvAttention.setBackgroundResource(R.drawable.shape_corner15_529bf1);
                    ((ActivityAuthorHomeBinding) activity.binding).tvAttention.setText(activity.getString(R.string.text_add_concerned_about));
                    return;
                } else {
                    return;
                }


        }
    }
}
