/*
 * Shows a list of Worker items in the item_worker layout. Each row gets the worker's head image,
 * loaded by Glide into iv_head, and the worker's name in tv_name.
 */
package app.translate.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldabex.tibetanlanguage.utils.Worker;
import com.hd.rectificationlib.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;

public class WorkerAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {
    public WorkerAdapter(List<Worker> data) {
        super(R.layout.item_worker, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, Worker worker) {
        Worker item = worker;
        // A null item returns early, so a recycled holder keeps the previous worker's image and
        // name.
        if (item ==null){
            return;
        }
        // Glide loads the head resource asynchronously, so the image can appear after the name
        // text is already set.
        Glide.with(baseViewHolder.itemView.getContext()).load(item.getHeadRes()).into((ImageView) baseViewHolder.getView(R.id.iv_head));
        baseViewHolder.setText(R.id.tv_name, item.getName());

    }
}
