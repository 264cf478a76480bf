/*
 * Binds chat translation records to two row layouts, type 0 for the query and type 1 for the
 * answer, and routes taps on child views to an OnItemActionListener. The adapter keeps two
 * data-list indexes: selectedPosition, the row whose bottom action bar is shown, and
 * pendingPosition, a row waiting to auto-play its voice. The expand and generate-again buttons
 * change selectedPosition and redraw the affected rows. convert reads both indexes when a row is
 * bound, and remove shifts them so they keep pointing at the same records.
 */
package app.translate.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.BaseViewHolderEx;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.widgets.ImageTextView;

import java.util.List;
import java.util.Objects;

/**
 * 聊天列表的adapter
 */
public class ChatRecordAdapter extends BaseMultiItemQuickAdapter<TranslateRecord, BaseViewHolderEx> {

    /**
     * -1 means no row is expanded; setting a new index replaces the old one, so at most one row
     * shows its bottom bar.
     */
    public int selectedPosition = -1; // 当前展开的位置

    /**
     * convert uses this the first time the row at this index is bound and then resets it to -1.
     * For example, with pendingPosition 3, binding row 3 calls onAutoPlay once, and later binds of
     * row 3 do nothing.
     */
    public int pendingPosition = -1; // 待自动播放的位置
    /**
     * When this is null, every button tap except the debounce check does nothing, and expand
     * toggling does not happen either.
     */
    public OnItemActionListener listener;

    public ChatRecordAdapter(List<TranslateRecord> data) {
        super(null);
        // The item type of each TranslateRecord picks the layout: 0 inflates the query row and 1
        // inflates the answer row.
        addItemType(0, R.layout.item_chat_query_new);
        addItemType(1, R.layout.item_chat_answer_new);
        // Only views with these ids reach the child click listener below, so a new button needs
        // its id both here and in the if-chain.
        addChildClickViewIds(R.id.voice_play_view, R.id.iv_expand, R.id.tv_generate_again, R.id.tv_reply, R.id.tv_copy, R.id.tv_probe, R.id.tv_collect, R.id.tv_share, R.id.tv_copy_query);
        setOnItemChildClickListener((adapter1, view1, position) -> {
            // A second tap on the same view within INTERVAL_MILLIS is dropped before any dispatch
            // or state change.
            if (XClickUtil.isFastDoubleClick(view1, XClickUtil.INTERVAL_MILLIS)) {//快速点击
                return;
            }
            Log.w("position", position + "---");
            int id = view1.getId();
            if (id == R.id.voice_play_view) {
                if (listener != null) {
                    listener.onVoiceClick(view1, position);
                }
            } else if (id == R.id.tv_reply) {
                if (listener != null) {
                    listener.onReplyClick(view1, position);
                }
            } else if (id == R.id.tv_copy) {
                if (listener != null) {
                    listener.onCopyClick(view1, position);
                }
            } else if (id == R.id.tv_probe) {
                if (listener != null) {
                    listener.onProbeClick(view1, position);
                }
            } else if (id == R.id.tv_collect) {
                if (listener != null) {
                    listener.onCollectClick(view1, position);
                }
            } else if (id == R.id.tv_share) {
                if (listener != null) {
                    listener.onShareClick(view1, position);
                }
            } else if (id == R.id.tv_copy_query) {
                if (listener != null) {
                    listener.onCopyQueryClick(view1, position);
                }
            } else if (id == R.id.iv_expand) {
                if (listener != null) {
                    // The tap toggles the row. With selectedPosition 2, tapping row 5 sets it to 5
                    // and redraws rows 2 and 5; tapping row 5 again sets it to -1 and redraws row
                    // 5.
                    int oldPosition = selectedPosition;
                    if (oldPosition != position) {
                        // 展开新项
                        selectedPosition = position;
                        notifyItemChanged(oldPosition);
                        notifyItemChanged(selectedPosition);
                    } else {
                        // 收起当前项
                        selectedPosition = -1;
                        notifyItemChanged(position);
                    }
                }
            } else if (id == R.id.tv_generate_again) {
                //译文为空时交给监听处理，否则展开收起
                if (TextUtils.isEmpty(getData().get(position).getContentTranslate())) {
                    if (listener != null) {
                        listener.onGenerateAgainClick(view1, position);
                    }
                } else {
                    if (listener != null) {
                        int oldPosition = selectedPosition;
                        if (oldPosition != position) {
                            // 展开新项
                            selectedPosition = position;
                            notifyItemChanged(oldPosition);
                            notifyItemChanged(selectedPosition);
                        } else {
                            // 收起当前项
                            selectedPosition = -1;
                            notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void convert(BaseViewHolderEx baseViewHolderEx, TranslateRecord o) {
        TranslateRecord data = o;
        if (data == null) {
            return;
        }
        // The layout position minus the header count gives a data-list index that can be compared
        // with selectedPosition and pendingPosition. With one header, layout position 4 becomes 3.
        int adapterPosition = baseViewHolderEx.getLayoutPositions() - getHeaderLayoutCount();
        // Both texts are cleared first because holders are recycled, and state 1 never sets
        // translation_text. Without this, a row could show the text of a previous record.
        baseViewHolderEx.setText(R.id.original_content_text, "");
        baseViewHolderEx.setText(R.id.translation_text, "");
        switch (baseViewHolderEx.getItemViewTypes()) {
            case 0:
                VoicePlayView voicePlayView = Objects.requireNonNull(baseViewHolderEx.getView(R.id.voice_play_view));
                break;

            case 1:
                VoicePlayView translation_voice = Objects.requireNonNull(baseViewHolderEx.getView(R.id.voice_play_view));
                break;


        }
        baseViewHolderEx.setText(R.id.original_content_text, data.getContentOrig());


        // State 0 shows the translation and the voice button, and state 1 hides the voice button.
        // Any other value leaves the voice button's visibility as the recycled view had it.
        switch (data.getTranslateState()) {
            case 0:
                baseViewHolderEx.setText(R.id.translation_text, data.getContentTranslate());
                baseViewHolderEx.setGone(R.id.voice_play_view, false);
                break;
            case 1:
                baseViewHolderEx.setGone(R.id.voice_play_view, true);
                break;

        }

        // The index is reset before the callback, so a rebind triggered during onAutoPlay cannot
        // play the same row twice.
        if (pendingPosition == adapterPosition) {
            pendingPosition = -1;
            listener.onAutoPlay(baseViewHolderEx.getView(R.id.voice_play_view), adapterPosition);

        }

        if (selectedPosition == adapterPosition) {
            // 展开状态
            baseViewHolderEx.setGone(R.id.item_bottom_layout, false);
        } else {
            // 收起状态
            baseViewHolderEx.setGone(R.id.item_bottom_layout, true);
        }

        ImageTextView tv_collect = baseViewHolderEx.getView(R.id.tv_collect);
        // Index 1 of the compound drawables is the top one; level 2 marks a collected record and
        // level 1 an uncollected one. Setting the drawable again makes the view show the new
        // level.
        Drawable drawable = tv_collect.getCompoundDrawables()[1];
        if (data.getIsCollected()) {
            drawable.setLevel(2);
        } else {
            drawable.setLevel(1);
        }
        tv_collect.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Each click callback gets the tapped child view and the adapter position passed to the child
     * click listener.
     */
    public interface OnItemActionListener {
        void onVoiceClick(View v, int position);

        void onReplyClick(View v, int position);

        void onCopyClick(View v, int position);

        void onCollectClick(View v, int position);

        void onShareClick(View v, int position);

        void onProbeClick(View v, int position);

        void onCopyQueryClick(View v, int position);

        void onGenerateAgainClick(View v, int position);

        /**
         * This is called from convert, not from a tap, with the voice view of the row that matched
         * pendingPosition.
         */
        void onAutoPlay(View v, int position);

    }


    /**
     * After the base removal, both tracked indexes are adjusted. For example, with
     * selectedPosition 5: removing 2 gives 4, removing 5 gives -1, and removing 7 leaves 5.
     */
    @Override
    public void remove(int position) {
        super.remove(position);

        // 如果删除的是待播放项，清除状态
        if (pendingPosition == position) {
            pendingPosition = -1;
        } else if (pendingPosition > position) {
            // 删除项后面的位置需要前移
            pendingPosition--;
        }

        // 同理处理扩展状态的位置
        if (selectedPosition == position) {
            selectedPosition = -1;
        } else if (selectedPosition > position) {
            selectedPosition--;
        }
    }


}
