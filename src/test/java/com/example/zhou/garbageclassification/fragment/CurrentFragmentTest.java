/*
 * Drives the page on the third tab by tapping each row and checking its effect. The effects are
 * starting an activity, opening a share chooser, showing a titled dialog, and showing a toast when
 * no activity can take the intent. It also checks isMarketInstalled against the package manager,
 * first with no market handler registered and then with one.
 */
package com.example.zhou.garbageclassification.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.example.zhou.garbageclassification.R;
import com.example.zhou.garbageclassification.ServedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CurrentFragmentTest extends ServedApp {

    private Intent started() {
        // Consumes the oldest started intent not yet read, so each tap's intent must be read
        // straight after that tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private String dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Reads the latest AlertDialog, so this fails if none has been shown.
        return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    @Test
    public void eachRowDoesItsJob() throws Exception {
        chooseTab(2);

        tap(R.id.view_restore);
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.example.zhou.garbageclassification", rate.getDataString());

        tap(R.id.view_share);
        Intent chooser = started();
        // The chooser wraps the real send intent in EXTRA_INTENT, so the action and type are
        // checked on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享到", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("搜索 垃圾分类 即可"));

        tap(R.id.view_about);
        assertTrue(dialog().startsWith("关于: 垃圾分类是一款"));
        tap(R.id.view_feedback);
        assertTrue(dialog().startsWith("反馈: 垃圾分类如果") && dialog().endsWith("feedback@mail.example"));

        tap(R.id.view_privacy);
        assertEquals("http://privacy.example/privacy.txt", started().getDataString());

        // checkActivities(true) makes starting an intent that no activity resolves throw. This tap
        // therefore exercises the fallback toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.view_restore);
        assertEquals("暂时无法评价，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void isMarketInstalledAsksThePackageManager() {
        // Robolectric's package manager starts with no activity for the market scheme, so the
        // check is false.
        assertFalse(CurrentFragment.isMarketInstalled(RuntimeEnvironment.getApplication()));

        ComponentName market = new ComponentName("com.market.example", "com.market.example.Details");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        // The filter needs CATEGORY_DEFAULT because implicit intents resolved for activities carry
        // that category.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(market);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(market, filter);
        assertTrue(CurrentFragment.isMarketInstalled(RuntimeEnvironment.getApplication()));
    }
}
