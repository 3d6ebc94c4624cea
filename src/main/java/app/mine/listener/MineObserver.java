/*
 * Pushes observed data into MineFragment, picked by type. A user info object fills the profile
 * texts, the avatar, the expandable entry list and the sign state. Rolling notice lists become
 * highlighted lines for the two notice flippers. Type 0 also stores the object in
 * fragment.userInfo, which the entry checks below read back, and it rebuilds fragment.expandList
 * before handing it to expandAdapter. A null value for any type changes nothing.
 */
package app.mine.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.evsaro.night.reader.entity.ExpandBean;
import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;
import image.ImageLoader;
import util.ClickableSpanBuilder;

/**
 * Type 0 renders the user info. Type 1 builds lines for rollNoticeFlipper, and every other type builds
 * lines for rollNoticeExtraFlipper.
 */
public final class MineObserver implements Observer {
    // 0: user info, 1 and otherwise: rolling notices for the two notice views
    public final int type;
    public final MineFragment fragment;

    public MineObserver(MineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type){
            case 0:
                UserInfoEntity.UserInfo entity = (UserInfoEntity.UserInfo) value;
                if (entity != null) {
                    // Stored before the try block, so it is kept even if rendering below throws.
                    // The mall and app checks read it back through fragment.userInfo.
                    fragment.userInfo = entity;
                    // Any exception during rendering is caught and printed. The steps after the
                    // failing call, such as the expand list or the sign state, are then skipped
                    // for this update.
                    try {
                        fragment.titleView.setText(entity.getUser_name());
                        fragment.binding.tvLevel.setText(fragment.getString(R.string.text_level2, entity.getLevel()));
                        fragment.binding.tvMonthlyTicket.setText(entity.getMonthly_ticket());
                        fragment.binding.tvFollowCount.setText(String.valueOf(entity.getCount_follow()));
                        fragment.binding.tvIntegral.setText(String.valueOf(entity.getIntegral()));
                        fragment.binding.tvSignCount.setText(String.valueOf(entity.getCount_sign()));
                        fragment.binding.tvYmScore.setText(entity.getYm_score());
                        fragment.binding.tvAppCode.setText(fragment.getString(R.string.text_mine_app_code, entity.getYeting_id()));
                        fragment.binding.tvInviteUserCount.setText(fragment.getString(R.string.text_mine_invite_user_count, entity.getCount_help()));
                        ImageLoader.loadImage(fragment.getActivity(), entity.getUser_avatar(), fragment.binding.ivAvatar);
                        // Cleared first so repeated updates do not stack entries. The first two
                        // entries are always added, so the list ends up with two to four items.
                        fragment.expandList.clear();
                        fragment.expandList.add(new ExpandBean(fragment.getString(R.string.text_mine_invite_friend),fragment.getString(R.string.text_mine_invite_friend_desc),R.mipmap.ic_mine_invite_friend,1));
                        fragment.expandList.add(new ExpandBean(fragment.getString(R.string.text_task_center),fragment.getString(R.string.text_mine_task_center_desc),R.mipmap.ic_mine_task_center,2));
                        // The point mall entry appears only when mall_type is not 0.
                        if (fragment.userInfo.getMall_type() != 0) {
                            fragment.expandList.add(new ExpandBean(fragment.getString(R.string.text_mine_point_mall),fragment.getString(R.string.text_mine_point_mall_desc),R.mipmap.ic_mine_point_mall,3));
                        }
                        // The other app entry needs both a non-zero app_spread_type and a
                        // non-empty package name.
                        if (fragment.userInfo.getApp_spread_type() != 0 && !TextUtils.isEmpty(fragment.userInfo.getPackage_name()))
                            fragment.expandList.add(new ExpandBean(fragment.userInfo.getApp_name(),fragment.userInfo.getApp_desc(),R.mipmap.ic_mine_other_app,4));
                        // The toggle and its divider show only when at least one optional entry
                        // was added. For example, 2 entries hide them, while 3 or 4 entries show
                        // them.
                        if (fragment.expandList.size() < 3) {
                            fragment.binding.expandToggle.setVisibility(View.GONE);
                            fragment.binding.expandToggleDivider.setVisibility(View.GONE);
                        } else {
                            fragment.binding.expandToggle.setVisibility(View.VISIBLE);
                            fragment.binding.expandToggleDivider.setVisibility(View.VISIBLE);
                        }
                        fragment.expandAdapter.setList(fragment.expandList);
                        List<Integer> signTimes = entity.getSign_times();
                        // No remaining signs or a null sign_times list always gives setSigned(false).
                        if (entity.getSurplus_sign() > 0 && signTimes != null) {
                            // listen_time from AppPrefs is compared with the threshold picked from
                            // sign_times.
                            int listenTime = AppPrefs.getInstance().getInt("listen_time");
                            // The threshold is the entry that sits surplus_sign places from the
                            // end of sign_times. With sign_times [10, 20, 30], a surplus_sign of 1
                            // gives 30 and a surplus_sign of 3 gives 10. When surplus_sign exceeds
                            // the list size, setSigned is not called and the adapter keeps its
                            // earlier state.
                            if (entity.getSurplus_sign() <= signTimes.size()) {
                                if (listenTime >= signTimes.get(signTimes.size() - entity.getSurplus_sign())) {
                                    fragment.expandAdapter.setSigned(true);
                                } else {
                                    fragment.expandAdapter.setSigned(false);
                                }
                            }
                        } else {
                            fragment.expandAdapter.setSigned(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                List<RollTaskNoticeEntity.RollNotice> noticeList = (List<RollTaskNoticeEntity.RollNotice>) value;
                if (noticeList != null) {
                    // Each notice becomes one span-styled line, and the flipper receives the whole
                    // list in a single setItems call.
                    List spannableDataList = new ArrayList<>();
                    for (int i = 0; i < noticeList.size(); i++) {
                        String head = noticeList.get(i).getUser_name() + noticeList.get(i).getName() + "获得";
                        String text = head + noticeList.get(i).getIntegral() + "积分";
                        // The coloured range covers exactly the integral text. If the user name
                        // and name together are 5 characters, head adds 2 more for a length of 7,
                        // and an integral of "80" then spans characters 7 to 9.
                        spannableDataList.add(ClickableSpanBuilder.build(text, ContextCompat.getColor(fragment.getActivity(), R.color.c_C8161B_a60), head.length(), head.length() + noticeList.get(i).getIntegral().length()));
                    }
                    fragment.binding.rollNoticeFlipper.setItems(spannableDataList);
                }
                break;
            default:
                List<RollTaskNoticeEntity.RollNotice> taskList = (List<RollTaskNoticeEntity.RollNotice>) value;
                // Same layout as the notice lines, but fed to rollNoticeExtraFlipper. A null list is ignored.
                if (taskList != null) {
                    List spannableDataList = new ArrayList<>();
                    for (int i = 0; i < taskList.size(); i++) {
                        String head = taskList.get(i).getUser_name() + taskList.get(i).getName() + "获得";
                        String text = head + taskList.get(i).getIntegral() + "积分";
                        spannableDataList.add(ClickableSpanBuilder.build(text, ContextCompat.getColor(fragment.getActivity(), R.color.c_C8161B_a60), head.length(), head.length() + taskList.get(i).getIntegral().length()));
                    }
                    fragment.binding.rollNoticeExtraFlipper.setItems(spannableDataList);
                }
                break;
        }
    }
}
