/*
 * Checks the category page in two variants: SortFragment3 on the second tab, and SortFragment4
 * swapped into the content frame. Each test reads the card image, the list's first row and the
 * four button images. The tests also cover a lost network and taps made before any list has
 * loaded.
 */
package com.example.zhou.garbageclassification.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zhou.garbageclassification.AppHost;
import com.example.zhou.garbageclassification.R;
import com.example.zhou.garbageclassification.ServedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SortFragmentTest extends ServedApp {

    private String image(int id) {
        return AppHost.drawableName((ImageView) activity.findViewById(id));
    }

    /** The card, then the list's first item. */
    private String shown() {
        RecyclerView list = activity.findViewById(R.id.rv_sort);
        // getChildAt(0) is the first laid-out row, so this fails if settle() has not let the
        // RecyclerView lay out a row.
        return image(R.id.iv_sort_card) + " " + ((TextView) list.getChildAt(0)).getText();
    }

    private String buttons() {
        return image(R.id.slj_btn) + " " + image(R.id.khslj_btn) + " " + image(R.id.yhlj_btn) + " " + image(R.id.glj_btn);
    }

    @Test
    public void sortTabShowsWetGarbageThenTheTappedCategory() throws Exception {
        chooseTab(1);
        // Whatever dialog the tab opened must be closed by the time the lists have arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("card_4c 剩饭", shown());
        // The selected button shows its _xz image. Per these strings, the glj button's image does
        // not change between the two states.
        assertEquals("slj_xz lkhslj lyhlj glj", buttons());

        tap(R.id.sort_khslj);
        assertEquals("card_2c 报纸", shown());
        assertEquals("lslj khslj_xz lyhlj glj", buttons());
    }

    @Test
    public void offlineTapShowsAToastAndKeepsTheList() throws Exception {
        chooseTab(1);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the reported network is removed and the server keeps running, so the expected toast
        // must come from the fragment checking connectivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        tap(R.id.sort_yhlj);
        assertEquals("网络请求失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("card_4c 剩饭", shown());
    }

    @Test
    public void tapsBeforeTheListsAreFetchedDoNotCrash() throws Exception {
        // Stopping the server before the tab opens means no list is ever fetched, so the later
        // taps work on empty data.
        server.stop();
        chooseTab(1);
        // The reset drops any toast from the failed first fetch, so the assertion sees only the
        // one caused by the tap.
        ShadowToast.reset();
        tap(R.id.sort_khslj);
        assertEquals("网络请求失败，请检查网络", ShadowToast.getTextOfLatestToast());

        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, SortFragment4.newInstance()).commit();
        AppHost.settle();
        tap(R.id.sort_glj);
        // With no data, SortFragment4 hides the card instead of crashing. INVISIBLE keeps the
        // card's space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_sort_card).getVisibility());
    }

    @Test
    public void sortFragment4ShowsEachCategorysOwnListAndCard() throws Exception {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, SortFragment4.newInstance()).commit();
        AppHost.settle();
        // SortFragment4's card names lack the c suffix that SortFragment3's have.
        assertEquals("card_4 剩饭", shown());

        tap(R.id.sort_khslj);
        assertEquals("card_2 报纸", shown());
        tap(R.id.sort_yhlj);
        assertEquals("card_1 电池", shown());
        tap(R.id.sort_glj);
        assertEquals("card_3 烟头", shown());
        // sort_sjl returns to the first category and restores the opening state.
        tap(R.id.sort_sjl);
        assertEquals("card_4 剩饭", shown());
    }
}
