/*
 * Shows a list of strings in a RecyclerView, one row per string. Each row is inflated from the
 * given layout, and that layout's root must be a TextView. The list is kept by reference, so the
 * owner must notify the adapter after changing it.
 */
package com.example.zhou.garbageclassification.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 分类列表的适配器：每一项是 layoutId 布局中的一个 TextView
 */
public class SortAdapter3 extends RecyclerView.Adapter<SortAdapter3.ViewHolder> {

    private Context context;
    private int layoutId;
    private List<String> data;

    public SortAdapter3(Context context, int layoutId, List<String> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast throws ClassCastException if the layout's root is anything other than a
        // TextView. attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list throws here, and an empty one shows no rows.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
