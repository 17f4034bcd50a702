/*
 * Stand-in for Kongzue TabBar's Tab, which no registry here serves: a tab's word, its icon and
 * the icon it shows while chosen.
 */
package com.kongzue.tabbar;

import android.content.Context;

public class Tab {

    final String name;
    final int icon;
    int focusIcon;

    public Tab(Context context, String name, int icon) {
        this.name = name;
        this.icon = icon;
        this.focusIcon = icon;
    }

    public Tab setFocusIcon(Context context, int focusIcon) {
        this.focusIcon = focusIcon;
        return this;
    }
}
