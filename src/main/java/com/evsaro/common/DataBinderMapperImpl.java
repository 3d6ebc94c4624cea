/*
 * Maps this module's five data-binding layouts to their generated binding classes and back.
 * getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, and then constructs the matching
 * binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. A binding is only built when the view's tag equals the key registered for
 * its layout, so the tag strings in both places must stay identical.
 */
package com.evsaro.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.common.databinding.ActivityActionBarRootBindingImpl;
import com.evsaro.common.databinding.ActivityBaseContentViewBindingImpl;
import com.evsaro.common.databinding.ActivityWebviewBindingImpl;
import com.evsaro.common.databinding.FragmentWebviewBindingImpl;
import com.evsaro.common.databinding.LayoutCenterToolbarBindingImpl;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats any value not above zero as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACTIONBARROOT = 1;

  private static final int LAYOUT_ACTIVITYBASECONTENTVIEW = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 4;

  private static final int LAYOUT_LAYOUTCENTERTOOLBAR = 5;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; sized for the five entries
   * put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sousou.night.reader.R.layout.activity_action_bar_root, LAYOUT_ACTIVITYACTIONBARROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sousou.night.reader.R.layout.activity_base_content_view, LAYOUT_ACTIVITYBASECONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sousou.night.reader.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sousou.night.reader.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sousou.night.reader.R.layout.layout_center_toolbar, LAYOUT_LAYOUTCENTERTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_webview yields 3, so the LAYOUT_ACTIVITYWEBVIEW case runs. An
    // unregistered id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout registered here whose root view has no tag is rejected before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIONBARROOT: {
          if ("layout/activity_action_bar_root_0".equals(tag)) {
            return new ActivityActionBarRootBindingImpl(component, view);
          }
          // A known layout with a different tag is an error rather than a null result, and the
          // message shows the tag that was received.
          throw new IllegalArgumentException("The tag for activity_action_bar_root is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASECONTENTVIEW: {
          if ("layout/activity_base_content_view_0".equals(tag)) {
            return new ActivityBaseContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCENTERTOOLBAR: {
          if ("layout/layout_center_toolbar_0".equals(tag)) {
            return new LayoutCenterToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_center_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. Otherwise only the first view's tag is
   * checked: a known layout without one throws, and every path that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys are the exact tag strings checked in getDataBinder. A null or unregistered tag yields 0
    // rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the base-adapters mapper and then a second
    // library's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id. A new layout needs an
   * entry in both tables and a case in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_action_bar_root_0", com.sousou.night.reader.R.layout.activity_action_bar_root);
      sKeys.put("layout/activity_base_content_view_0", com.sousou.night.reader.R.layout.activity_base_content_view);
      sKeys.put("layout/activity_webview_0", com.sousou.night.reader.R.layout.activity_webview);
      sKeys.put("layout/fragment_webview_0", com.sousou.night.reader.R.layout.fragment_webview);
      sKeys.put("layout/layout_center_toolbar_0", com.sousou.night.reader.R.layout.layout_center_toolbar);
    }
  }
}
