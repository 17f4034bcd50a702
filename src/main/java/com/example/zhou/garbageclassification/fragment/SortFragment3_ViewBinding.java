/*
 * Connects a SortFragment3 to an inflated layout: the four category layouts, the list, the card
 * image and the four button images. Each category layout gets a debounced listener that passes the
 * tapped view to the fragment's click(), which relies on the card and button fields set here.
 * unbind() nulls all ten fragment fields, then removes the four listeners through the views kept
 * in this object.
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

public class SortFragment3_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind(). A second unbind() finds it null and throws
   * IllegalStateException.
   */
  private SortFragment3 target;

  /**
   * Kept here because unbind() clears the fragment's fields before it detaches the listeners from
   * these views.
   */
  private View sjlView;
  private View khsljView;
  private View yhljView;
  private View gljView;

  @UiThread
  public SortFragment3_ViewBinding(final SortFragment3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method, so a
    // layout lacking any category id fails at bind time.
    view = Utils.findRequiredView(source, R.id.sort_sjl, "field 'll_slj' and method 'click'");
    target.ll_slj = Utils.castView(view, R.id.sort_sjl, "field 'll_slj'", LinearLayout.class);
    sjlView = view;
    // The debouncing listener drops a tap that comes before the last tap's re-enable has run, so a
    // double tap reaches click() once.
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
    // click() and the fragment's fetch callback write to these five image views, so each must
    // exist in the layout or binding throws here.
    target.sort_card = Utils.findRequiredViewAsType(source, R.id.iv_sort_card, "field 'sort_card'", ImageView.class);
    target.btnSlj = Utils.findRequiredViewAsType(source, R.id.slj_btn, "field 'btnSlj'", ImageView.class);
    target.btnKhs = Utils.findRequiredViewAsType(source, R.id.khslj_btn, "field 'btnKhs'", ImageView.class);
    target.btnYh = Utils.findRequiredViewAsType(source, R.id.yhlj_btn, "field 'btnYh'", ImageView.class);
    target.btnGlj = Utils.findRequiredViewAsType(source, R.id.glj_btn, "field 'btnGlj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_slj = null;
    target.ll_khslj = null;
    target.ll_yhlj = null;
    target.ll_glj = null;
    target.rv_sort = null;
    target.sort_card = null;
    target.btnSlj = null;
    target.btnKhs = null;
    target.btnYh = null;
    target.btnGlj = null;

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
