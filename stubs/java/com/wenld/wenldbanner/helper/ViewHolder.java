// Stands in for WenldBanner (com.github.LidongWen:WenldBanner, not on Maven Central): a page view and its child lookup.
package com.wenld.wenldbanner.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private final View itemView;

    public ViewHolder(Context context, View itemView) {
        this.itemView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId, int viewType) {
        return new ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    public View getConvertView() {
        return itemView;
    }
}
