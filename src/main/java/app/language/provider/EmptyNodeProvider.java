/*
 * Renders a fixed empty-state row. It binds no data from its node and does nothing on click, so
 * only its layout matters.
 */
package app.language.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;

/**
 * 空数据
 */
public class EmptyNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 3 must match the type the adapter reports for empty-state nodes, or this
        // layout is never chosen.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_language_empty;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        BaseNode baseNode = data;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNode baseNode = data;
    }
}
