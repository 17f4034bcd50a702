/*
 * Looks up HomeActivity's tab bar and content frame in the window's view tree, stores them in the
 * activity's fields, and clears those fields on unbind(). Either lookup throws if its view is
 * missing or has the wrong type, so the activity's layout must already be set when this is
 * constructed.
 */
package com.example.zhou.garbageclassification.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zhou.garbageclassification.R;
import com.kongzue.tabbar.TabBarView;

/**
 * Binds HomeActivity's tab bar and content frame. unbind() may run only once.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searching from the decor view covers the whole window, so this works only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.tabBarView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'tabBarView'", TabBarView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // unbind() nulls target below, so a second call fails here and never touches fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBarView = null;
    target.frameLayout = null;
  }
}
