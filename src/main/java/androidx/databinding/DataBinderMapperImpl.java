package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.teldabex.tibetanlanguage.R;

import java.util.HashMap;

/**
 * Maps each data-binding layout to its binding class, as data binding's compiler does for an app.
 * There is no binding compiler here: each layout with a hand-written *BindingImpl is listed in the
 * static block, one line each: add(name, R.layout.name, XBindingImpl::new). The layout's root
 * carries android:tag="layout/name_0", which is how DataBindingUtil.bind finds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
        add("better_dialog_loading", R.layout.better_dialog_loading, app.dialog.binding.LoadingBindingImpl::new);
        add("ui_dialog_confirm2", R.layout.ui_dialog_confirm2, app.ui.binding.ConfirmDialog2BindingImpl::new);
        add("layout_voice_play_view", com.hd.trans.R.layout.layout_voice_play_view, com.hd.trans.databinding.LayoutVoicePlayViewBindingImpl::new);
        add("layout_voice_play", R.layout.layout_voice_play, com.hd.trans.databinding.LayoutVoicePlayViewBindingImpl::new);
        add("permission_popup", R.layout.permission_popup, app.ui.binding.PermissionPopupBindingImpl::new);
        add("home_fragment", R.layout.home_fragment, app.ui.binding.HomeBinding4::new);
        add("phrase_item", R.layout.phrase_item, app.ui.binding.PhraseItemBindingImpl::new);
        add("activity_text_his", R.layout.activity_text_his, app.ui.binding.ActivityTextHisBindingImpl::new);
        add("activity_web_trans", R.layout.activity_web_trans, app.trans.databinding.ActivityWebTransBindingImpl::new);
        add("activity_text_translate", R.layout.activity_text_translate, feature.translate.text.databinding.ActivityTextTranslateBindingImpl::new);
    }

    private static void add(String layoutName, int layoutId, Factory factory) {
        BINDINGS.put(layoutId, factory);
        TAGS.put("layout/" + layoutName + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = BINDINGS.get(layoutId);
        return factory == null ? null : factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
