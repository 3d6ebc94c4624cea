package app.home.square;

import com.evsaro.night.reader.entity.BannerEntity;
import com.evsaro.night.reader.module.home.square.adapter.TitleBannerAdapter;

/**
 * The square banner's tap handler. Nothing in the code says what a tapped banner opens, so a tap
 * does nothing.
 */
public class SquareBannerTapHandler implements TitleBannerAdapter.BannerClickListener {

    public static final SquareBannerTapHandler INSTANCE = new SquareBannerTapHandler();

    @Override
    public void onClick(BannerEntity.BannerInfo item, int position) {
    }
}
