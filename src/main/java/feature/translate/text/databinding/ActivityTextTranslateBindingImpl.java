/*
 * Builds the text translation binding from the inflated root. A 39-entry id list maps each id to
 * the slot of its own index, mapBindings fills that many slots, and the base class casts slots 1
 * to 32 into fields. The array is also kept here, so setClickProxy can reach slots 33 to 38
 * (iv_back to iv_translate_setting), which have no fields, and attach each listed view's click to
 * a proxy method.
 */
package feature.translate.text.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hd.trans.R;

import feature.translate.text.ui.handler.TextTranslateClickProxy;

/**
 * Maps activity_text_translate's views by id (their order is the constructor's) and hands each
 * button's click to the click proxy, as the layout's bindings do.
 */
public class ActivityTextTranslateBindingImpl extends ActivityTextTranslateBinding {
    /**
     * The index of each id is its slot, e.g. btn_translate at 3 and iv_back at 33; the ids after
     * voice_translate are used only for clicks.
     */
    private static final int[] IDS = {0, R.id.banner, R.id.banner_ad_view, R.id.btn_translate, R.id.et_content,
            R.id.history_layout, R.id.iv_close_banner, R.id.iv_collect, R.id.iv_exchange, R.id.iv_normal,
            R.id.iv_share, R.id.lav_vip_icon, R.id.ll_after_title, R.id.ll_vip_entry, R.id.ly_translate_and_record,
            R.id.ly_translate_op, R.id.ly_translated, R.id.pb_loading, R.id.rv_history, R.id.translate_container,
            R.id.tv_countdown_hour, R.id.tv_countdown_millis, R.id.tv_countdown_minute, R.id.tv_countdown_second,
            R.id.tv_history_more, R.id.tv_language_from, R.id.tv_language_to, R.id.tv_result_language,
            R.id.tv_translate, R.id.tv_translate_result, R.id.view_trans_line, R.id.voice_origin,
            R.id.voice_translate, R.id.iv_back, R.id.iv_clear, R.id.iv_copy, R.id.iv_fullscreen,
            R.id.iv_origin_setting, R.id.iv_translate_setting};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    /**
     * Kept because six of the clicked views exist only in this array.
     */
    private final Object[] views;

    public ActivityTextTranslateBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, IDS.length, null, VIEWS));
    }

    private ActivityTextTranslateBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, views);
        this.views = views;
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Looks the view up by slot, so index must be the position of the wanted id in IDS.
     */
    private void onClick(int index, View.OnClickListener listener) {
        ((View) views[index]).setOnClickListener(listener);
    }

    @Override
    public void setClickProxy(TextTranslateClickProxy proxy) {
        mClickProxy = proxy;
        // Each lambda captures proxy. By slot, btn_translate calls startTranslate, iv_collect
        // toggleFavorite, iv_exchange resetPlayButton, iv_share hideProgress, tv_language_from
        // stopPlayback and tv_language_to onTranslateDone.
        onClick(3, v -> proxy.startTranslate());
        onClick(7, v -> proxy.toggleFavorite());
        onClick(8, v -> proxy.resetPlayButton());
        onClick(10, v -> proxy.hideProgress());
        onClick(25, v -> proxy.stopPlayback());
        onClick(26, v -> proxy.onTranslateDone());
        // Slots past 32 have no field: iv_back calls onPlayStart, iv_clear refreshHistory, iv_copy
        // onRecordClicked and iv_fullscreen onResultReady, and the two setting icons open the
        // original and translated voice settings.
        onClick(33, v -> proxy.onPlayStart());
        onClick(34, v -> proxy.refreshHistory());
        onClick(35, v -> proxy.onRecordClicked());
        onClick(36, v -> proxy.onResultReady());
        onClick(37, v -> proxy.openOriginalVoiceSettings());
        onClick(38, v -> proxy.openTranslatedVoiceSettings());
    }

    /**
     * Nothing is bound through expressions, so these hooks are empty and setVariable reports every
     * variable id as unhandled.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
