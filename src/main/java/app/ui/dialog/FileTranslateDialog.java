/*
 * Dialog fragment that shows a recognised text and its translation with their language names. Each
 * button goes to a listener from the builder, which receives the dialog and the record given at
 * construction. The builder object itself becomes the callbacks field, and onCreateView reads its
 * fields when it builds the view. The language labels instead call back into the hosting activity
 * through showLanguageDialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.HuDunLanguage;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;

/**
 * The photo translation's text sheet: the recognised original and its translation, with edit,
 * copy, share, play and language actions handed to the callbacks the builder gives.
 */
public class FileTranslateDialog extends DialogFragment {

    /** One action of the sheet, told the dialog and the record on show. */
    public interface OnFileActionListener {
        /**
         * The dialog passed in is getDialog() at the time of the click, and the record is the one
         * given to the constructor.
         */
        void onFileAction(Dialog dialog, FileTranslateRecord record);
    }

    /** The sheet's texts, languages and callbacks. */
    public static class DialogBuilder extends DialogCallbacks {
        public DialogBuilder setTitleText(String text) { titleText = text; return this; }
        public DialogBuilder setConfirmText(String text) { confirmText = text; return this; }
        public DialogBuilder setSourceLanguage(HuDunLanguage language) { sourceLanguage = language; return this; }
        public DialogBuilder setTargetLanguage(HuDunLanguage language) { targetLanguage = language; return this; }
        public DialogBuilder setConfirmCallback(OnFileActionListener listener) { confirmCallback = listener; return this; }
        public DialogBuilder setDismissCallback(OnFileActionListener listener) { dismissCallback = listener; return this; }
        public DialogBuilder setCancelCallback(OnFileActionListener listener) { cancelCallback = listener; return this; }
        /**
         * The setter names here and below do not match their fields: this one fills clickCallback,
         * and setCloseCallback fills selectCallback, which onCreateView binds to the play view.
         */
        public DialogBuilder setDialogHolder(OnFileActionListener listener) { clickCallback = listener; return this; }
        public DialogBuilder setPickCallback(OnFileActionListener listener) { pickCallback = listener; return this; }
        public DialogBuilder setCloseCallback(OnFileActionListener listener) { selectCallback = listener; return this; }
        public DialogBuilder setItemCallback(OnFileActionListener listener) { itemCallback = listener; return this; }
    }

    /**
     * The builder the dialog was made with, or null after the no-argument constructor;
     * onCreateView checks for null before reading any of its fields.
     */
    public final DialogCallbacks callbacks;
    public final FileTranslateRecord selectedItem;
    /**
     * Set in onCreateView, so these are null until the view exists.
     */
    public TextView tvOrigin;
    public TextView tvResult;

    public FileTranslateDialog(DialogBuilder builder, PictureTransResultActivity activity, FileTranslateRecord record) {
        // The builder is held by reference, so setters called after construction but before the
        // view is created still take effect.
        this.callbacks = builder;
        this.selectedItem = record;
    }

    /** The system's form, for a sheet it rebuilds (rotation): without its builder the sheet closes. */
    public FileTranslateDialog() {
        this(null, null, null);
    }

    /** Opens the language picker of the page under the sheet, for the source or the target. */
    public static void showLanguageDialog(FileTranslateDialog dialog, Boolean isFrom) {
        // A detached dialog has a null activity, which also fails this test, so the click then
        // does nothing.
        if (dialog.getActivity() instanceof PictureTransResultActivity) {
            ((PictureTransResultActivity) dialog.getActivity()).showLanguageDialog(isFrom);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null gives the fragment no view, so none of the lookups below run.
        if (callbacks == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_file_translate, container, false);
        tvOrigin = view.findViewById(R.id.et_origin);
        tvResult = view.findViewById(R.id.et_result);
        tvOrigin.setText(callbacks.titleText);
        tvResult.setText(callbacks.confirmText);
        TextView from = view.findViewById(R.id.tv_language_from);
        TextView to = view.findViewById(R.id.tv_language_to);
        // A null language leaves the label with the layout's text.
        if (callbacks.sourceLanguage != null) from.setText(callbacks.sourceLanguage.getName());
        if (callbacks.targetLanguage != null) to.setText(callbacks.targetLanguage.getName());
        // TRUE asks the page for the source-language picker.
        from.setOnClickListener(v -> showLanguageDialog(this, Boolean.TRUE));
        to.setOnClickListener(new DismissClickListener(this));
        view.findViewById(R.id.iv_close).setOnClickListener(new ItemClickListener(this));
        view.findViewById(R.id.tv_done).setOnClickListener(new ConfirmClickListener3(this));
        // The listener set with setDismissCallback handles editing the original, and the one set
        // with setCancelCallback handles editing the result.
        bind(view, R.id.tv_edit_origin, callbacks.dismissCallback);
        bind(view, R.id.tv_edit_result, callbacks.cancelCallback);
        view.findViewById(R.id.tv_share).setOnClickListener(new OuterActionClickListener(this));
        bind(view, R.id.tv_copy, callbacks.pickCallback);
        bind(view, R.id.voice_play_view, callbacks.selectCallback);
        return view;
    }

    /**
     * A missing listener makes the click do nothing. The listener is captured when the view is
     * bound, so replacing it on the builder later does not affect this view.
     */
    private void bind(View root, int id, OnFileActionListener listener) {
        root.findViewById(id).setOnClickListener(v -> {
            if (listener != null) listener.onFileAction(getDialog(), selectedItem);
        });
    }
}
