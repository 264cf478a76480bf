/*
 * Lays out a language list made of group headers, language items and a footer node. One provider
 * is registered for each item type, and the language given to the constructor is passed to the
 * language providers. getItemType assigns each language a type from its place in the list. List
 * edges and group boundaries get their own types, so the first, last and only items of a group can
 * be drawn differently.
 */
package app.translate.ui;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hd.trans.db.bean.FootNode;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageGroup;

import app.language.provider.EmptyNodeProvider;
import app.language.provider.LanguageCompactProvider;
import app.language.provider.LanguageGroupProvider;
import app.language.provider.LanguageItemProvider;
import app.language.provider.LanguageListProvider;
import app.language.provider.LanguageSelectableProvider;

import java.util.List;

public class TranslateNodeAdapter extends BaseNodeAdapter {

    public HuDunLanguage language;

    public TranslateNodeAdapter(HuDunLanguage language) {
        addFullSpanNodeProvider(new LanguageGroupProvider());
        addNodeProvider(new LanguageItemProvider(language));
        addNodeProvider(new LanguageListProvider(language));
        addNodeProvider(new LanguageSelectableProvider(language));
        addNodeProvider(new LanguageCompactProvider(language));
        addFooterNodeProvider(new EmptyNodeProvider());
    }


    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {

        BaseNode node = data.get(position);
        if (node instanceof LanguageGroup) {
            return 0;
        } else if (node instanceof HuDunLanguage) {


            // Neighbours are null beyond either end of the list.
            BaseNode preNode = position > 0 ? data.get(position - 1) : null;
            BaseNode headerNode = position + 1 < data.size() ? data.get(position + 1) : null;

            // List edges are decided before group boundaries: index 0 is always 4 and the last
            // index is always 5, even when a group sits next to them.
            if (position == 0) {
                return 4;
            }

            if (position == data.size() - 1) {
                return 5;
            }

            // first, last and only language of a group get their own item types
            if (preNode instanceof LanguageGroup) {
                // Example with [Group, A, B, Group, C]: A follows a group, so it is 4; B precedes
                // a group, so it is 5; C is last, so it is 5. A language between two groups gets
                // 6.
                if (headerNode instanceof LanguageGroup) {
                    return 6;
                }
                return 4;
            } else if (headerNode instanceof LanguageGroup) {
                return 5;
            }

            return 1;
        } else if (node instanceof FootNode) {
            return 3;
        }else {
            return -1;
        }
    }
}
