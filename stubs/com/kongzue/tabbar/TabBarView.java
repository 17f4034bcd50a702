/*
 * Stand-in for Kongzue TabBar's TabBarView: a row of tabs, each its icon over its word; the
 * chosen tab shows its focus icon, and a tap chooses that tab and tells the listener.
 */
package com.kongzue.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.tabbar.interfaces.OnTabChangeListener;

import java.util.List;

public class TabBarView extends LinearLayout {

    private List<Tab> tabs;
    private OnTabChangeListener listener;

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabBarView setTab(List<Tab> tabs) {
        this.tabs = tabs;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 8, 0, 8);
            item.addView(new ImageView(getContext()));
            TextView name = new TextView(getContext());
            name.setText(tabs.get(i).name);
            name.setGravity(Gravity.CENTER);
            item.addView(name);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setNormalFocusIndex(index);
                    if (listener != null) {
                        listener.onTabChanged(v, index);
                    }
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return setNormalFocusIndex(0);
    }

    public TabBarView setNormalFocusIndex(int focusIndex) {
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            Tab tab = tabs.get(i);
            ((ImageView) item.getChildAt(0)).setImageResource(i == focusIndex ? tab.focusIcon : tab.icon);
            ((TextView) item.getChildAt(1)).setTextColor(i == focusIndex ? 0xFF2E7D32 : Color.GRAY);
        }
        return this;
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }
}
