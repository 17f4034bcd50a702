/*
 * Connects a SortFragment4 to an inflated layout: the four category layouts, the list and the card
 * image. Each layout gets a debounced listener that passes the tapped view to the fragment's
 * click(). unbind() nulls the six fragment fields, then removes the four listeners through the
 * views kept in this object.
 */
package com.example.zhou.garbageclassification.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhou.garbageclassification.R;

public class SortFragment4_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as cleared, which makes a second unbind() throw.
   */
  private SortFragment4 target;

  /**
   * Held here so unbind() can remove the listeners after it has already nulled the fragment's
   * layout fields.
   */
  private View sjlView;
  private View khsljView;
  private View yhljView;
  private View gljView;

  @UiThread
  public SortFragment4_ViewBinding(final SortFragment4 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, naming the field and method, so a layout
    // without any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.sort_sjl, "field 'll_slj' and method 'click'");
    target.ll_slj = Utils.castView(view, R.id.sort_sjl, "field 'll_slj'", LinearLayout.class);
    sjlView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's re-enable has
    // run, so a quick double tap calls click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_khslj, "field 'll_khslj' and method 'click'");
    target.ll_khslj = Utils.castView(view, R.id.sort_khslj, "field 'll_khslj'", LinearLayout.class);
    khsljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_yhlj, "field 'll_yhlj' and method 'click'");
    target.ll_yhlj = Utils.castView(view, R.id.sort_yhlj, "field 'll_yhlj'", LinearLayout.class);
    yhljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_glj, "field 'll_glj' and method 'click'");
    target.ll_glj = Utils.castView(view, R.id.sort_glj, "field 'll_glj'", LinearLayout.class);
    gljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    // click() and the fetch callback set this image's background, so the layout must contain
    // iv_sort_card.
    target.sort_card = Utils.findRequiredViewAsType(source, R.id.iv_sort_card, "field 'sort_card'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_slj = null;
    target.ll_khslj = null;
    target.ll_yhlj = null;
    target.ll_glj = null;
    target.rv_sort = null;
    target.sort_card = null;

    sjlView.setOnClickListener(null);
    sjlView = null;
    khsljView.setOnClickListener(null);
    khsljView = null;
    yhljView.setOnClickListener(null);
    yhljView = null;
    gljView.setOnClickListener(null);
    gljView = null;
  }
}
