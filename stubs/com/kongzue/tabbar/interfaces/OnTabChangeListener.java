/*
 * Stand-in for Kongzue TabBar's listener: told the index of the tab that was tapped.
 */
package com.kongzue.tabbar.interfaces;

import android.view.View;

public interface OnTabChangeListener {
    void onTabChanged(View v, int index);
}
