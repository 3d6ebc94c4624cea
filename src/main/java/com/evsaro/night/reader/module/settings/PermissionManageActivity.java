/*
 * Lists the runtime permissions the app may ask for, each marked granted or not. It also offers a
 * clipboard-reading switch that is stored in preferences rather than granted by the system.
 * onResume builds the adapter, its settings click handler and the clipboard header on the first
 * run; on later resumes it rebuilds the list so changes made in system settings show up. Tapping
 * any list row opens the app's system details page, and tapping the header toggle flips the
 * "clip_board_p_deny" preference, where true means reading is turned off.
 */
package com.evsaro.night.reader.module.settings;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.databinding.ActivityPermissionManageBinding;
import com.evsaro.night.reader.databinding.LayoutClipBoardPermissionBinding;
import com.evsaro.night.reader.entity.PermissionManageBean;
import com.evsaro.night.reader.module.settings.adapter.PermissionManageAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;
import app.util.PermissionUtils;
import toast.ToastUtil;

@Route(path = "/mine/permission/manage")
public class PermissionManageActivity extends BaseActivity<NoViewModel, ActivityPermissionManageBinding> implements View.OnClickListener {
    private PermissionManageAdapter adapter;
    /**
     * buildPermissionList reuses this field, clearing and refilling the same instance on each
     * call.
     */
    private List<PermissionManageBean> permissionList = new ArrayList<>();
    private LayoutClipBoardPermissionBinding clipBoardBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_permission_manage;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.mine_permission_manage));
        binding.setClick(this);
        binding.rvPermission.setLayoutManager(new LinearLayoutManager(this));
        binding.tvDesc.setText("为了向您提供更好的用户体验，" + getString(R.string.app_name) + "在特定场景可能需要向您申请以下系统权限");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_toggle) {
            // clipBoard is the new deny value, the stored flag inverted. With the flag false,
            // clipBoard becomes true, the toggle shows the normal icon and true is saved.
            boolean clipBoard = !AppPrefs.getInstance().getBoolean("clip_board_p_deny");
            if (clipBoard) {
                clipBoardBinding.ivToggle.setBackgroundResource(R.mipmap.ic_toggle_normal);
            } else {
                clipBoardBinding.ivToggle.setBackgroundResource(R.mipmap.ic_toggle_red_select);
            }
            AppPrefs.getInstance().put("clip_board_p_deny", clipBoard);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume only. Everything created here, including the header binding,
        // must exist before updateClipBoardView runs below.
        if (adapter == null) {
            adapter = new PermissionManageAdapter(buildPermissionList());
            binding.rvPermission.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // A "package" URI holding this app's package name makes the settings page
                        // open on this app's details.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ToastUtil.show("跳转异常,请联系客服");
                    }
                }
            });
            // Inflated with no parent and added as a header once, so repeated resumes do not stack
            // headers. setClick routes the header's toggle tap to onClick.
            if (clipBoardBinding == null) {
                clipBoardBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_clip_board_permission, null, false);
                adapter.addHeaderView(clipBoardBinding.getRoot());
                clipBoardBinding.setClick(this);
            }
        } else {
            // Rechecks each permission on return, for example after the user changed it in system
            // settings, and hands the refilled list to the adapter.
            adapter.setList(buildPermissionList());
        }
        updateClipBoardView();
    }

    private List<PermissionManageBean> buildPermissionList() {
        permissionList.clear();
        permissionList.add(new PermissionManageBean("允许访问相册/存储权限", "您分享照片、保存照片、修改头像时，需要您授权", !PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        permissionList.add(new PermissionManageBean("允许访问相机权限", "您扫描、拍摄、录视频、修改头像时，需要您授权", !PermissionUtils.isPermissionDenied(this, Manifest.permission.CAMERA)));
        // Calendar counts as granted only when neither the read nor the write permission is
        // denied.
        permissionList.add(new PermissionManageBean("允许访问日历权限", "您开启入睡提醒时，需要您授权", !PermissionUtils.isPermissionDenied(this, Manifest.permission.READ_CALENDAR) && !PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_CALENDAR)));
        return permissionList;
    }

    private void updateClipBoardView() {
        clipBoardBinding.tvTitle.setText("剪切板读取权限");
        clipBoardBinding.tvDesc.setText("关闭后，将无法自动识别您复制的口令以展示相应内容");
        // Uses the same mapping as onClick: a stored true shows the normal icon, and false shows
        // the red selected icon.
        if (AppPrefs.getInstance().getBoolean("clip_board_p_deny")) {
            clipBoardBinding.ivToggle.setBackgroundResource(R.mipmap.ic_toggle_normal);
        } else {
            clipBoardBinding.ivToggle.setBackgroundResource(R.mipmap.ic_toggle_red_select);
        }
    }
}
