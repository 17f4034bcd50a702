/*
 * Connects a SortFragment3 to the views of an inflated layout. The constructor looks up the four
 * category layouts by id, stores each in the fragment's field and keeps its own reference to it.
 * It gives each layout a debounced listener that forwards the tapped view to the fragment's
 * click(), then sets rv_sort. unbind() reverses this: it nulls the fragment's five fields first,
 * then uses the references held here to remove the listeners.
 */
package com.example.zhou.garbageclassification.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhou.garbageclassification.R;

/**
 * Binds SortFragment3's four category layouts and its list to views of the given layout, and
 * routes taps on the layouts to click(). unbind() may run only once per instance.
 */
public class SortFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a null value is what marks the bindings as
   * cleared.
   */
  private SortFragment3 target;

  /**
   * Held apart from the fragment's fields because unbind() nulls those before it removes the
   * listeners from these views.
   */
  private View sjlView;
  private View khsljView;
  private View yhljView;
  private View gljView;

  @UiThread
  public SortFragment2_ViewBinding(final SortFragment3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, naming the field and method in
    // the message, so binding fails at once instead of on a later tap.
    view = Utils.findRequiredView(source, R.id.sort_sjl, "field 'll_slj' and method 'click'");
    target.ll_slj = Utils.castView(view, R.id.sort_sjl, "field 'll_slj'", LinearLayout.class);
    sjlView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's re-enable has
    // run, so a fast double tap calls click() once.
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
