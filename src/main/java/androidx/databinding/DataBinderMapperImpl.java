package androidx.databinding;

import android.view.View;

/**
 * Maps each data-binding layout to its binding class, as data binding's compiler does for an app.
 * There is no binding compiler here: each layout with a hand-written *BindingImpl is listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == com.hd.trans.R.layout.layout_voice_play_view) {
            return new com.hd.trans.databinding.LayoutVoicePlayViewBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
