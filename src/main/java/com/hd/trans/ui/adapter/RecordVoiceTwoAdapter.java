/*
 * Binds translation records to two row layouts and turns row clicks into calls on an
 * ItemActionListener. The constructor registers layout 0 (left) and layout 1 (right) plus the
 * clickable child views, and routes each child click by view id. Two shared indices drive
 * rebinding: menuPosition marks the one row whose menu is open, and autoPlayPosition marks a row
 * whose voice should start on its next bind. convert reads both while binding, and remove shifts
 * them so they keep pointing at the same records.
 */
package com.hd.trans.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.ui.activity.RecordItemListener;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.hd.trans.widgets.VoicePlayView;

import java.util.List;

public class RecordVoiceTwoAdapter extends BaseMultiItemQuickAdapter<TranslateRecord, BaseViewHolder> {

    /**
     * Index of the row whose ly_menu is visible, or -1 when none; only one menu is open at a time,
     * because opening one re-binds the previous row closed.
     */
    public int menuPosition = -1;

    /**
     * Row to auto-play when it is next bound; it is set from outside and cleared by convert as
     * soon as it fires.
     */
    public int autoPlayPosition = -1;

    /**
     * Receives every row action; while it is null, clicks do nothing, menu toggles included.
     */
    public ItemActionListener listener;

    public RecordVoiceTwoAdapter(List<TranslateRecord> dataList) {
        super(dataList);
        addItemType(0, R.layout.item_result_left_layout);
        addItemType(1, R.layout.item_result_right_layout);

        // Only these child ids reach the click listener below; a view not listed here never
        // triggers a callback.
        addChildClickViewIds(R.id.view_voice, R.id.talk_layout, R.id.tool, R.id.menu_editor, R.id.menu_copy,
                R.id.menu_full_screen, R.id.menu_collect, R.id.menu_share, R.id.menu_delete);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps on the same view within XClickUtil.INTERVAL_MILLIS are dropped
                // before any dispatch.
                if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
                    return;
                }
                Log.w("position", position + "---");
                int viewId = view.getId();
                if (viewId == R.id.view_voice) {
                    if (listener != null) {
                        listener.playVoice(view, position);
                    }
                } else if (viewId == R.id.menu_editor) {
                    if (listener != null) {
                        listener.onEdit(view, position);
                    }
                } else if (viewId == R.id.menu_copy) {
                    if (listener != null) {
                        listener.onCopy(view, position);
                    }
                } else if (viewId == R.id.menu_full_screen) {
                    if (listener != null) {
                        listener.fullScreenItem(view, position);
                    }
                } else if (viewId == R.id.menu_collect) {
                    if (listener != null) {
                        listener.onCollect(view, position);
                    }
                } else if (viewId == R.id.menu_share) {
                    if (listener != null) {
                        listener.shareItem(view, position);
                    }
                } else if (viewId == R.id.menu_delete) {
                    if (listener != null) {
                        listener.deleteItem(view, position);
                    }
                } else if (viewId == R.id.talk_layout) {
                    if (listener != null) {
                        // 切换该条目菜单的显示状态
                        if (menuPosition != position) {
                            int lastPosition = menuPosition;
                            menuPosition = position;
                            notifyItemChanged(lastPosition);
                            notifyItemChanged(menuPosition);
                        } else {
                            menuPosition = -1;
                            notifyItemChanged(position);
                        }

                    }
                } else if (viewId == R.id.tool) {
                        // With no translation yet, the tool view asks for one; once a translation
                        // exists, it toggles the menu the same way talk_layout does.
                        if (TextUtils.isEmpty(getData().get(position).getContentTranslate())) {
                            if (listener != null) {
                                listener.translateItem(view, position);
                            }
                        } else {
                            if (listener != null) {
                                if (menuPosition != position) {
                                    int lastPosition = menuPosition;
                                    menuPosition = position;
                                    notifyItemChanged(lastPosition);
                                    notifyItemChanged(menuPosition);
                                } else {
                                    menuPosition = -1;
                                    notifyItemChanged(position);
                                }
                            }
                        }
                }
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, TranslateRecord item) {
        if (item == null) {
            return;
        }
        int holderPosition = helper.getLayoutPosition();
        // Header rows are subtracted so pos is a data index, which is what menuPosition and
        // autoPlayPosition hold.
        int pos = holderPosition - getHeaderLayoutCount();
        // Cleared first so a recycled view never keeps the previous record's text; for example, a
        // state-1 record shows an empty text_2.
        helper.setText(R.id.text_1, "");
        helper.setText(R.id.text_2, "");
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 0: {
                ((VoicePlayView) helper.getView(R.id.view_voice)).setIsNormal(false, false);
                break;
            }
            case 1: {
                ((VoicePlayView) helper.getView(R.id.view_voice)).setIsNormal(false, true);
                break;
            }
            default: {
            }
        }


        helper.setText(R.id.text_1, item.getContentOrig());

        // State 0 shows the translation with its voice control, and state 1 hides the voice
        // control; any other state changes neither.
        switch (item.getTranslateState()) {
            case 0: {
                helper.setText(R.id.text_2, item.getContentTranslate());
                helper.setGone(R.id.view_voice, false);
                break;
            }
            case 1: {
                helper.setGone(R.id.view_voice, true);
                break;
            }

            default: {
            }
        }

        // Fires once: the index is reset before the callback, so a later bind of the same row does
        // not replay.
        if(autoPlayPosition==pos){
            autoPlayPosition=-1;
            listener.autoPlayVoice(helper.getView(R.id.view_voice));
        }
        if(menuPosition==pos){
            helper.setGone(R.id.ly_menu,false);
        }
        else{
            helper.setGone(R.id.ly_menu,true);
        }
        ImageTextView menuCollect=helper.getView(R.id.menu_collect);

        // Index 1 of getCompoundDrawables is the top drawable; its level selects the icon, 2 for a
        // collected record and 1 otherwise.
        Drawable drawable = menuCollect.getCompoundDrawables()[1];
        if(item.getIsCollected()){
            drawable.setLevel(2);
        }
        else{
            drawable.setLevel(1);
        }
        // Setting it back redraws the new level; only the top slot is filled and the other three
        // become null.
        menuCollect.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        if(menuPosition==position){
            menuPosition=-1;
        }
        else if(menuPosition>position){
            menuPosition--;
        }
        if(autoPlayPosition==position){
            autoPlayPosition=-1;
        }
        else if(autoPlayPosition>position){
            autoPlayPosition--;
        }
    }

    /** The actions of a record row: play, the menu's edit / copy / full screen / favourite / share / delete, translate again, and the auto play of a new translation. */
    public interface ItemActionListener {
        void playVoice(View view, int position);

        void onEdit(View view, int position);

        void onCopy(View view, int position);

        void fullScreenItem(View view, int position);

        void onCollect(View view, int position);

        void shareItem(View view, int position);

        void deleteItem(View view, int position);

        void translateItem(View view, int position);

        void autoPlayVoice(View view);
    }
}
