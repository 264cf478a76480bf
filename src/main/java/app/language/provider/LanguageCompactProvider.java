/*
 * Binds a compact language row and stores a tapped row as the adapter's current language. Two
 * selections meet here. The selectedLanguage passed to the constructor sets the text colour, while
 * the TranslateNodeAdapter's language field controls the check mark and the selected state.
 * onClick writes that adapter field, and convert reads it on the next bind; onClick does not
 * redraw any rows itself.
 */
package app.language.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.translate.ui.TranslateNodeAdapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;

/**
 * 紧凑语言选择项
 */
public class LanguageCompactProvider extends BaseNodeProvider {

    public HuDunLanguage selectedLanguage;

    public LanguageCompactProvider(HuDunLanguage selectedLanguage){
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public int getItemViewType() {
        // Type 6 ties this provider to nodes the adapter reports with that type, so it must be
        // unique among the providers on that adapter.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_compact_language_child;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        BaseNode baseNode = data;
        HuDunLanguage entity = (HuDunLanguage) baseNode;
        // A row whose name equals this literal gets no binding at all. For every other row,
        // selectedLanguage must be non-null, because its name is read directly.
        if (entity != null && !"夏威夷语".equals(entity.getName())) {
            if(!entity.getName().equals(selectedLanguage.getName())){
                ((TextView) helper.getView(R.id.language_name)).setTextColor(Color.parseColor("#222222"));
            }else{
                ((TextView) helper.getView(R.id.language_name)).setTextColor(Color.parseColor("#1675FE"));
            }

            helper.setText(R.id.language_name, entity.getName());
            if(getAdapter() instanceof TranslateNodeAdapter){
                TranslateNodeAdapter adapter = (TranslateNodeAdapter)getAdapter();
                if(adapter.language != null){
                    // Names decide the match, not references, so a different HuDunLanguage object
                    // with the same name still shows as selected.
                    boolean selected = entity.getName().equals(adapter.language.getName());
                    helper.setVisible(R.id.tv_selected, selected);
                    helper.getView(R.id.language_name).setSelected(selected);
                }
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNode baseNode = data;
        HuDunLanguage entity = (HuDunLanguage) baseNode;
        if (entity != null) {
            if(getAdapter() instanceof TranslateNodeAdapter) {
                TranslateNodeAdapter adapter = (TranslateNodeAdapter) getAdapter();
                // onClick checks reference identity only, so tapping the stored object again
                // leaves the field as it is.
                if(adapter.language != entity){
                    adapter.language = entity;
                }
            }
        }
    }
}
