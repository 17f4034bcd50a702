/*
 * Makes the status bar transparent and lets the activity's layout draw under it, with an option to
 * switch the status-bar icons to dark.
 */
package com.example.zhou.garbageclassification.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 沉浸式状态栏：状态栏透明，内容延伸到状态栏下（布局用 fitsSystemWindows 留出位置）
     *
     * @param darkFont true 时状态栏文字和图标为深色
     */
    public static void setImmersiveStatusBar(Activity activity, boolean darkFont) {
        // setStatusBarColor exists only from Lollipop (API 21) onward, so older devices are left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark icons need API 23. On API 21 and 22 the flag is left out and the icons stay light,
        // whatever darkFont says.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
