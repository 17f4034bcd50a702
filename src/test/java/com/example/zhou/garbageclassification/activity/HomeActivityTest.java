/*
 * Checks HomeActivity's tab bar: its three labels and icons at start, and that each tab swaps the
 * page in the content frame and moves the focused icon. tabs() renders the bar as "label icon"
 * pairs joined by "|", and page() reads which fragment currently holds the frame.
 */
package com.example.zhou.garbageclassification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zhou.garbageclassification.AppHost;
import com.example.zhou.garbageclassification.R;
import com.example.zhou.garbageclassification.ServedApp;
import com.example.zhou.garbageclassification.fragment.CurrentFragment;
import com.example.zhou.garbageclassification.fragment.SearchFragment;
import com.example.zhou.garbageclassification.fragment.SortFragment3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ServedApp {

    /** Each tab's word and the icon it shows. */
    private String tabs() {
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < activity.tabBarView.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) activity.tabBarView.getChildAt(i);
            // Assumes every tab item has its icon ImageView at child 0 and its label TextView at
            // child 1. The separator follows only the first two items, which ties the expected
            // strings to exactly three tabs.
            tabs.append(((TextView) item.getChildAt(1)).getText()).append(' ')
                    .append(AppHost.drawableName((ImageView) item.getChildAt(0))).append(i < 2 ? "|" : "");
        }
        return tabs.toString();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void startsWithTheTabBarAndTheSearchPage() {
        // In the expected strings, the selected tab's icon is the name ending in f, here the first
        // tab's.
        assertEquals("搜索 searchf|分类 sort|通用 curr", tabs());
        assertTrue(page() instanceof SearchFragment);
        assertEquals("欢迎进入", ((TextView) activity.findViewById(R.id.txt_sh_sort)).getText().toString());
    }

    @Test
    public void eachTabShowsItsPageAndMovesTheFocusIcon() throws Exception {
        View firstSearchPage = activity.findViewById(R.id.txt_sh_sort);

        chooseTab(1);
        assertTrue(page() instanceof SortFragment3);
        assertEquals("搜索 search|分类 sortf|通用 curr", tabs());
        chooseTab(2);
        assertTrue(page() instanceof CurrentFragment);
        assertEquals("搜索 search|分类 sort|通用 currf", tabs());
        chooseTab(0);
        assertTrue(page() instanceof SearchFragment);
        assertEquals("搜索 searchf|分类 sort|通用 curr", tabs());
        // A different search view after returning to tab 0 shows that the page was built again
        // rather than reused.
        assertNotSame(firstSearchPage, activity.findViewById(R.id.txt_sh_sort));
    }
}
