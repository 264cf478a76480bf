package app.banner.lib.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the banner library's page holder (a library not on Maven Central): a page inflated from a layout, its views looked up by id. */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    public static BannerViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        return new BannerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }
}
