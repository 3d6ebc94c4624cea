package com.evsaro.night.reader.widget.home_tab.tab_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A tab's icon: a drawable, or an image URL and a selected-state image URL loaded with Glide.
 */
public class MenuImageView extends ImageView {

    public String iconUrl;
    public String selectedIconUrl;

    public MenuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the URL that fits the view's selected state.
     */
    public void loadIcon() {
        Glide.with(this).load(isSelected() ? selectedIconUrl : iconUrl).into(this);
    }
}
