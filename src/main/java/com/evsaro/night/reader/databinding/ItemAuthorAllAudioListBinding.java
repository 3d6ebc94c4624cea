/*
 * Base binding for a list item with a cover image and six text views. It forwards only the
 * component, root and field count to ViewDataBinding and exposes no view fields.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAuthorAllAudioListBinding extends ViewDataBinding {

    /**
     * The views are supplied in the Impl's slot order: bindings[1], [4], [5], [6], [7], [2], [3].
     */
    public ItemAuthorAllAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivCover, TextView tvAuthor, TextView tvContent, TextView tvHeat, TextView tvMsg, TextView tvName, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
