/*
 * Opens the book detail route when a subscribe banner item is tapped. The item's id goes to the
 * route as the string extra bookId, and navigation starts from the activity the fragment is
 * attached to. The click position plays no part.
 */
package subscribe;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.entity.SubscribeRecommendListEntity;
import com.evsaro.night.reader.module.home.subscribe.SubscribeFragment;
import com.youth.banner.listener.OnBannerListener;

/**
 * A tap on a recommended book in the subscribe banner opens its detail page.
 */
public class SubscribeBannerListener implements OnBannerListener<SubscribeRecommendListEntity.SubscribeRecommend> {
    public final SubscribeFragment fragment;

    public SubscribeBannerListener(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(SubscribeRecommendListEntity.SubscribeRecommend recommend, int position) {
        ARouter.getInstance().build("/book/detail").withString("bookId", recommend.getId()).navigation(fragment.getActivity());
    }
}
