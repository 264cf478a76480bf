/*
 * Binds each share option to an item_share_result row, setting its icon and name; ShareDialog
 * creates it with the builder's list and handles the item clicks.
 */
package com.hd.trans.framework.languages;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;

import java.util.List;

/** The ways to share shown by ShareDialog. */
public class ShareResultAdapter extends BaseQuickAdapter<ShareItemBean, BaseViewHolder> {
    public ShareResultAdapter(List<ShareItemBean> items) {
        super(R.layout.item_share_result, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareItemBean item) {
        // getIcon must be a drawable resource id, since it goes straight to setImageResource.
        holder.setImageResource(R.id.iv_icon, item.getIcon());
        holder.setText(R.id.tv_name, item.getName());
    }
}
