/*
 * Puts SearchFragment's views into its fields from a given root view and sends clicks on two of
 * them to click(View). The clicked view is passed along, so click() can branch on its id. The two
 * clickable views are also kept here because unbind() must remove their listeners as well as null
 * the fragment's fields. Construct this after the fragment's layout is inflated, and call unbind()
 * once when that view goes away.
 */
package com.example.zhou.garbageclassification.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhou.garbageclassification.R;

/**
 * Binds SearchFragment's input, search button, result lines and four category images, and routes
 * taps on the search button and the hint line to click(). unbind() may run only once.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View searchView;
  private View netView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.et_text = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'et_text'", EditText.class);
    // findRequiredView and castView are called separately, not as one lookup, because the raw View
    // is also needed to attach the listener and to keep for unbind().
    view = Utils.findRequiredView(source, R.id.txt_search, "field 'tv_search_start' and method 'click'");
    target.tv_search_start = Utils.castView(view, R.id.txt_search, "field 'tv_search_start'", TextView.class);
    searchView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after
    // the first click, so a fast double tap calls click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_search_sort = Utils.findRequiredViewAsType(source, R.id.txt_sh_sort, "field 'tv_search_sort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_sh_net, "field 'tv_search_net' and method 'click'");
    target.tv_search_net = Utils.castView(view, R.id.txt_sh_net, "field 'tv_search_net'", TextView.class);
    netView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.img_GanRubbish = Utils.findRequiredViewAsType(source, R.id.iv_glj, "field 'img_GanRubbish'", ImageView.class);
    target.img_ShiRubbish = Utils.findRequiredViewAsType(source, R.id.iv_slj, "field 'img_ShiRubbish'", ImageView.class);
    target.img_KeHuiShouRubbish = Utils.findRequiredViewAsType(source, R.id.iv_khslj, "field 'img_KeHuiShouRubbish'", ImageView.class);
    target.img_YouHaiRubbish = Utils.findRequiredViewAsType(source, R.id.iv_yhlj, "field 'img_YouHaiRubbish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Nulling target first makes a second call throw here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_text = null;
    target.tv_search_start = null;
    target.tv_search_sort = null;
    target.tv_search_net = null;
    target.img_GanRubbish = null;
    target.img_ShiRubbish = null;
    target.img_KeHuiShouRubbish = null;
    target.img_YouHaiRubbish = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable.
    searchView.setOnClickListener(null);
    searchView = null;
    netView.setOnClickListener(null);
    netView = null;
  }
}
