/*
 * Shows Worker entries as rows, each with the worker's head image loaded by Glide and the worker's
 * name. A null item is skipped, so its recycled row keeps the previous content.
 */
package com.hd.trans.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.framework.dialog.Worker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecordMenuAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {

    public RecordMenuAdapter(@Nullable List<Worker> data) {
        super(R.layout.item_record_menu, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Worker item) {
        if (item != null) {
            Glide.with(helper.itemView.getContext()).load(item.head).into((ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.name, item.name);
        }
    }
}
