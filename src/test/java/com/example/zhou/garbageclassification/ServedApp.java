/*
 * Gives each test a fresh server on a free port and a resumed HomeActivity. It settles after start
 * so that the first page's requests have been answered before the test body runs.
 */
package com.example.zhou.garbageclassification;

import android.view.ViewGroup;

import com.example.zhou.garbageclassification.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import server.GarbageServer;

/**
 * For the tests: the garbage server behind the proxy setting, and HomeActivity started as the app
 * starts it.
 */
public abstract class ServedApp {

    protected GarbageServer server;
    protected HomeActivity activity;

    @Before
    public void startApp() throws Exception {
        server = AppHost.serve(0);
        // The activity starts after serve(), so its first requests already see the proxy setting.
        activity = Robolectric.setupActivity(HomeActivity.class);
        AppHost.settle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Each helper settles after the click, so assertions see the state left by any request the
     * click started.
     */
    protected void tap(int id) throws Exception {
        activity.findViewById(id).performClick();
        AppHost.settle();
    }

    protected void chooseTab(int index) throws Exception {
        ((ViewGroup) activity.findViewById(R.id.navigation)).getChildAt(index).performClick();
        AppHost.settle();
    }
}
