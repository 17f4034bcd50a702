/*
 * Connects the five RelativeLayout row fields of a CurrentFragment to views found under a source
 * root, and releases them again. The constructor looks up each id, casts the view and stores it in
 * the target's field. unbind clears those fields and its own target reference, so it can succeed
 * only once.
 */
package com.example.zhou.garbageclassification.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhou.garbageclassification.R;

public class CurrentFragment_ViewBinding implements Unbinder {
  private CurrentFragment target;

  @UiThread
  public CurrentFragment_ViewBinding(CurrentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a RelativeLayout, and
    // it uses the quoted field description in the error message.
    target.view_restore = Utils.findRequiredViewAsType(source, R.id.view_restore, "field 'view_restore'", RelativeLayout.class);
    target.view_share = Utils.findRequiredViewAsType(source, R.id.view_share, "field 'view_share'", RelativeLayout.class);
    target.view_about = Utils.findRequiredViewAsType(source, R.id.view_about, "field 'view_about'", RelativeLayout.class);
    target.view_feedback = Utils.findRequiredViewAsType(source, R.id.view_feedback, "field 'view_feedback'", RelativeLayout.class);
    target.view_privacy = Utils.findRequiredViewAsType(source, R.id.view_privacy, "field 'view_privacy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentFragment target = this.target;
    // A second unbind finds target already null and throws. The reference is cleared before the
    // fields so that the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_restore = null;
    target.view_share = null;
    target.view_about = null;
    target.view_feedback = null;
    target.view_privacy = null;
  }
}
