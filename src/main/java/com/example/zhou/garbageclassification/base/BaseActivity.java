package com.example.zhou.garbageclassification.base;

import android.support.v7.app.AppCompatActivity;

/**
 * 所有Activity的父类
 */
public class BaseActivity extends AppCompatActivity {
}
