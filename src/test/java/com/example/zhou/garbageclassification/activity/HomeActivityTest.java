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
import com.example.zhou.garbageclassification.fragment.CurrentFragment;
import com.example.zhou.garbageclassification.fragment.SearchFragment;
import com.example.zhou.garbageclassification.fragment.SortFragment3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static String tab(HomeActivity activity, int index) {
        ViewGroup item = (ViewGroup) activity.tabBarView.getChildAt(index);
        return ((TextView) item.getChildAt(1)).getText() + " " + AppHost.drawableName((ImageView) item.getChildAt(0));
    }

    @Test
    public void startsWithTheTabBarAndTheSearchPage() throws Exception {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        AppHost.settle();

        assertEquals("搜索 searchf", tab(activity, 0));
        assertEquals("分类 sort", tab(activity, 1));
        assertEquals("通用 curr", tab(activity, 2));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof SearchFragment);
        assertEquals("欢迎进入", ((TextView) activity.findViewById(R.id.txt_sh_sort)).getText().toString());
    }

    private static Fragment choose(HomeActivity activity, int index) throws Exception {
        activity.tabBarView.getChildAt(index).performClick();
        AppHost.settle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void eachTabShowsItsPageAndMovesTheFocusIcon() throws Exception {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        View firstSearchPage = activity.findViewById(R.id.txt_sh_sort);

        assertTrue(choose(activity, 1) instanceof SortFragment3);
        assertEquals("搜索 search|分类 sortf|通用 curr", tab(activity, 0) + "|" + tab(activity, 1) + "|" + tab(activity, 2));
        assertTrue(choose(activity, 2) instanceof CurrentFragment);
        assertEquals("搜索 search|分类 sort|通用 currf", tab(activity, 0) + "|" + tab(activity, 1) + "|" + tab(activity, 2));
        assertTrue(choose(activity, 0) instanceof SearchFragment);
        assertEquals("搜索 searchf|分类 sort|通用 curr", tab(activity, 0) + "|" + tab(activity, 1) + "|" + tab(activity, 2));
        assertNotSame(firstSearchPage, activity.findViewById(R.id.txt_sh_sort));
    }
}
