/*
 * Inflates the AI chat answer row and keeps its root, loading view, message field and answer text.
 * All are looked up by id once during inflate and exposed as fields.
 */
package app.base.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldabex.tibetanlanguage.R;

/** View binding of item_ai_chat, the AI chat's answer row (AiChatViewHolder). */
public final class ItemAiChatBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final EditText messageText;
    @NonNull
    public final TextView tvAnswer;

    private ItemAiChatBinding(@NonNull View rootView, @NonNull View loadingView, @NonNull EditText messageText,
            @NonNull TextView tvAnswer) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.messageText = messageText;
        this.tvAnswer = tvAnswer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached so that the row's own root comes back. It is added to parent
        // by hand only when attachToParent is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_ai_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The findViewById results go into @NonNull fields unchecked, so item_ai_chat must contain
        // loading_view, message_text and tv_answer.
        return new ItemAiChatBinding(root, root.findViewById(R.id.loading_view), root.findViewById(R.id.message_text),
                root.findViewById(R.id.tv_answer));
    }
}
