/*
 * Toggles a stored "close_ad_rec" flag. Both setup hooks load the flag from AppPrefs into
 * adRecClosed and redraw the toggle. A tap flips the field, redraws, saves it back and passes the
 * new value to PersonalAds.setPersonalized.
 */
package com.evsaro.night.reader.module.settings;

import android.os.Bundle;
import android.view.View;

import app.ads.sdk.PersonalAds;
import app.util.AppPrefs;

import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.ActivityPersonalRecommendBinding;
import com.sousou.night.reader.R;

public class PersonalRecommendActivity extends BaseActivity<NoViewModel, ActivityPersonalRecommendBinding> implements View.OnClickListener {

    /**
     * True when the stored "close_ad_rec" flag is set; it alone decides which toggle icon is
     * shown.
     */
    public boolean adRecClosed;

    @Override
    public void initData() {
        adRecClosed = AppPrefs.getInstance().getBoolean("close_ad_rec");
        updateIcon();
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        binding.setClickListener(this);
        setTitle("个性化推荐");

        // Loaded here as well as in initData, so the field and icon match the stored flag
        // whichever hook runs first.
        adRecClosed = AppPrefs.getInstance().getBoolean("close_ad_rec");
        updateIcon();
    }

    /**
     * Closed shows the normal toggle and open shows the red selected one.
     */
    public final void updateIcon() {
        if (adRecClosed) {
            binding.deleteAccountImage.setBackgroundResource(R.mipmap.ic_toggle_normal);
        } else {
            binding.deleteAccountImage.setBackgroundResource(R.mipmap.ic_toggle_red_select);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toggle: {
                // The icon is redrawn before the save, so it reflects the tap even though the
                // write and the SDK call come after.
                adRecClosed = !adRecClosed;
                updateIcon();
                AppPrefs.getInstance().put("close_ad_rec", adRecClosed);
                PersonalAds.setPersonalized(adRecClosed);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_personal_recommend;
    }
}
