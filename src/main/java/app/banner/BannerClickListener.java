/*
 * Routes a tap on a banner item by a type fixed at construction. Types 0 and 1 take the first or
 * second entry of a paired-banner entity and pass it, with the position, to the title adapter's
 * click listener. Type 2 and any other value hand the adapter, item, position and view to
 * BannerAdapter.b. The general-adapter constructor always sets type 2, while the title-adapter
 * constructor takes the type from its caller.
 */
package app.banner;

import android.view.View;

import com.evsaro.night.reader.entity.BannerCustomEntity;
import com.evsaro.night.reader.entity.BannerEntity;
import com.evsaro.night.reader.module.home.square.adapter.TitleBannerAdapter;
import com.youth.banner.adapter.BannerAdapter;

import java.util.Objects;

//banner的点击监听
public final class BannerClickListener implements View.OnClickListener {

    /**
     * 0 selects the first half of a paired banner, 1 the second, and anything else goes to the
     * default branch.
     */
    public final int type;

    public final Object adapter;

    public final Object item;
    public final int position;

    /**
     * The type is fixed at 2 here, so taps from this constructor always reach BannerAdapter.b.
     */
    public BannerClickListener(BannerAdapter adapter, Object item, int position) {
        this.type = 2;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    public BannerClickListener(TitleBannerAdapter adapter, BannerCustomEntity item,
        int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {//双banner的情况下第一个
                TitleBannerAdapter titleAdapter = (TitleBannerAdapter) adapter;
                BannerCustomEntity entity = (BannerCustomEntity) item;
                // A null adapter throws NullPointerException here, before its listener field is
                // read.
                Objects.requireNonNull(titleAdapter);
                // A paired banner whose first half is null ignores the tap.
                if (entity.getData1() != null) {
                    // The listener must be a SquareBannerTapHandler, or the cast on the next call
                    // throws ClassCastException.
                    TitleBannerAdapter.OnBannerClickListener listener = titleAdapter.onBannerClickListener;
                    BannerEntity.BannerInfo data1 = entity.getData1();
                    ((app.home.square.SquareBannerTapHandler) listener).a(data1, position);
                }
                break;
            }
            case 1: {//双banner的情况下第二个
                TitleBannerAdapter titleAdapter = (TitleBannerAdapter) adapter;
                BannerCustomEntity entity = (BannerCustomEntity) item;
                Objects.requireNonNull(titleAdapter);
                // A missing second half ignores the tap, just as case 0 does for the first.
                if (entity.getData2() != null) {
                    TitleBannerAdapter.OnBannerClickListener listener = titleAdapter.onBannerClickListener;
                    BannerEntity.BannerInfo data2 = entity.getData2();
                    ((app.home.square.SquareBannerTapHandler) listener).a(data2, position);
                }
                break;
            }
            // Case 2 has no body of its own and shares the default branch.
            case 2:
            default://其他的banner的情况
                BannerAdapter.b((BannerAdapter) adapter, item, position, v);
        }
    }
}
