/*
 * Abstract binding for the work list item layout; its constructor accepts a cover image and six
 * text views but passes only the binding component, root and field count upward.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutWorkListBinding extends ViewDataBinding {

  public LayoutWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, TextView tvAuthor, TextView tvContent, TextView tvHeat,
      TextView tvMsg, TextView tvName, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
