package app.banner.lib.holder;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for the banner library's page-holder factory (a library not on Maven Central): called members only. */
public interface BannerHolderCreator<T> {
    void onBind(Context context, BannerViewHolder holder, int position, T data);

    BannerViewHolder onCreateHolder(Context context, ViewGroup parent, int position, int viewType);

    int getViewType(int position);
}
