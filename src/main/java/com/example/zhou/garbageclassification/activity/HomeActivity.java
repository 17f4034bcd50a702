/*
 * Hosts the app's three main screens behind a bottom tab bar and swaps them inside one content
 * container. onCreate inflates the layout, binds the views, sets an immersive status bar and then
 * calls initView. initView builds the tabs in the same order as the TAB_ constants and wires the
 * tab listener to changeFragment. changeFragment maps a tab index to one of three fragment
 * instances, and showFragment puts that instance into fl_content. onResume and onPause pass the
 * lifecycle on to the MobclickAgent analytics.
 */
package com.example.zhou.garbageclassification.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zhou.garbageclassification.R;
import com.example.zhou.garbageclassification.base.BaseActivity;
import com.example.zhou.garbageclassification.fragment.CurrentFragment;
import com.example.zhou.garbageclassification.fragment.SearchFragment;
import com.example.zhou.garbageclassification.fragment.SortFragment3;
import com.example.zhou.garbageclassification.util.StatusBarUtils;
import com.kongzue.tabbar.Tab;
import com.kongzue.tabbar.TabBarView;
import com.kongzue.tabbar.interfaces.OnTabChangeListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * home界面
 */
public class HomeActivity extends BaseActivity {

    @BindView(R.id.navigation)
    TabBarView tabBarView; //底部导航栏

    @BindView(R.id.fl_content)
    FrameLayout frameLayout;

    /**
     * These indices must match the order in which tabs are added in initView; for example, the
     * second tab added ("分类") reports index 1, which changeFragment maps to sortFragment3.
     */
    private static final int TAB_SEARCH  = 0; //搜索
    private static final int TAB_SORT = 1; //分类
    private static final int TAB_CURRENT = 2;  //当前

    /**
     * Each fragment is created once with the activity, and the same instance is handed to replace
     * on every tab switch rather than a new one.
     */
    private SearchFragment searchFragment = SearchFragment.newInstance();
    private CurrentFragment currentFragment = CurrentFragment.newInstance();
    private SortFragment3 sortFragment3 = SortFragment3.newInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        //绑定控件
        ButterKnife.bind(this);
        //设置状态栏
        StatusBarUtils.setImmersiveStatusBar(this,true);
        // initView dereferences tabBarView, so it has to run after setContentView and
        // ButterKnife.bind have filled in the bound fields.
        initView();
    }

    private void initView() {
        //构造集合
        List<Tab> list = new ArrayList<>();
        list.add(new Tab(this, "搜索", R.mipmap.search).setFocusIcon(this, R.mipmap.searchf));
        list.add(new Tab(this, "分类", R.mipmap.sort).setFocusIcon(this, R.mipmap.sortf));
        list.add(new Tab(this, "通用", R.mipmap.curr).setFocusIcon(this, R.mipmap.currf));
        tabBarView.setTab(list)
                .setNormalFocusIndex(TAB_SEARCH);
        //设置导航栏监听
        tabBarView.setOnTabChangeListener(new OnTabChangeListener() {
            @Override
            public void onTabChanged(View v, int index) {
                // The index comes from the position of the tapped tab in the list passed to
                // setTab.
                changeFragment(index);
            }
        });
        // Shows the search page at start so the content matches the focus index set above.
        changeFragment(TAB_SEARCH);
    }

    /**
     * 选择Fragment
     */
    private void changeFragment(int index) {
        // An index other than 0, 1 or 2 matches no case, so the fragment already in the container
        // stays shown.
        switch (index) {
            case TAB_SEARCH:
                showFragment(searchFragment);
                break;
            case TAB_SORT:
                showFragment(sortFragment3);
                break;
            case TAB_CURRENT:
                showFragment(currentFragment);
                break;
        }
    }

    /**
     * 显示Fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes whatever fragment currently sits in fl_content and adds the given one.
        // The commit is asynchronous, so the swap runs on a later pass of the main thread.
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    //友盟统计
    @Override
    protected void onResume() {
        super.onResume();
        // Each onResume call to MobclickAgent is paired with the onPause call below, so the
        // analytics see matching start and end events for this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
