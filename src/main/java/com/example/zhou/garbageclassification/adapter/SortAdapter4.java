/*
 * Passes all three arguments straight to SortAdapter3 and overrides nothing, so its rows inflate
 * and bind exactly as they do there.
 */
package com.example.zhou.garbageclassification.adapter;

import android.content.Context;

import java.util.List;

/**
 * SortFragment4 的列表适配器，与 SortAdapter3 相同
 */
public class SortAdapter4 extends SortAdapter3 {

    public SortAdapter4(Context context, int layoutId, List<String> data) {
        super(context, layoutId, data);
    }
}
