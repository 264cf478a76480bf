/*
 * Renders a group heading row by writing the group's name into its text view. Clicks on a heading
 * do nothing here.
 */
package app.language.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.LanguageGroup;

/**
 * 语言分组节点
 */
public class LanguageGroupProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 0 links group nodes to this provider, so it must differ from the types of the child
        // providers registered on the same adapter.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_language_group;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        BaseNode baseNode = data;
        // The cast is unchecked: a node of another class bound to this type throws
        // ClassCastException.
        LanguageGroup entity = (LanguageGroup) baseNode;
        if (entity != null) {
            helper.setText(R.id.language_name, entity.getName());
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNode baseNode = data;
    }
}
