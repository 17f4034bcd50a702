/*
 * Gives every fragment a fixed setup order: inflate the subclass's layout, bind its annotated
 * views, run initView(), then initData(). The bindings are released when the view is destroyed.
 */
package com.example.zhou.garbageclassification.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有Fragment的父类：加载布局，绑定控件，然后依次调用 initView() 和 initData()
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResID(), container, false);
        // Binding has to come before initView() and initData() so that the bound fields are
        // already set when those methods run.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Each onCreateView makes a new Unbinder, and calling unbind()
        // twice on the same one throws, so this runs once per created view.
        unbinder.unbind();
    }

    /**
     * 布局id
     */
    public abstract int getLayoutResID();

    /**
     * 初始化控件，子类重写时先调用 super.initView()
     */
    protected void initView() {
    }

    /**
     * 加载数据
     */
    protected abstract void initData();
}
