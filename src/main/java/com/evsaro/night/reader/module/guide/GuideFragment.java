/*
 * Renders one intro page whose look depends on its "pos" argument: 0 shows the first background,
 * any other value the second background plus a clickable enter view.
 */
package com.evsaro.night.reader.module.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.FragmentAppGuideBinding;
import com.sousou.night.reader.R;

import app.observer.PlayDetailCloseClickListener;

public class GuideFragment extends BaseFragment<NoViewModel, FragmentAppGuideBinding>
    implements View.OnClickListener {

  public static final int DEFAULT_POS = 0;

  public boolean hasResumed;

  @Override
  public int getContentLayout() {
    return R.layout.fragment_app_guide;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    setToolbarVisible(false);
    // Arguments must be set before display, as GuideActivity does; a missing "pos" key reads as 0.
    if (getArguments().getInt("pos") == DEFAULT_POS) {
      binding.ivBg.setBackgroundResource(R.mipmap.bg_guide1);
    } else {
      binding.ivBg.setBackgroundResource(R.mipmap.bg_guide2);
      binding.viewEnter.setVisibility(View.VISIBLE);
      binding.viewEnter.setOnClickListener(new PlayDetailCloseClickListener(this));
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    if (!hasResumed) {
      // Set on the first onResume and never cleared afterwards.
      hasResumed = true;
    }
  }

  @Override
  public void onClick(View v) {
  }
}
