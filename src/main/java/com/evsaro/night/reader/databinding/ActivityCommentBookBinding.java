/*
 * Base binding for the book comment form, holding the rating bar and the content text field as
 * final fields; it declares no bindable variables or setters.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommentBookBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  public ActivityCommentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.ratingBar = ratingBar;
  }
}
