/*
 * Binds the item card layout without data binding. inflate builds the view tree, finds each
 * required child by id and hands them to the constructor, whose fields then give callers direct
 * typed access. A failed lookup stops the chain at the first missing view and throws, so no
 * partial binding is ever returned. getRoot exposes the inflated ConstraintLayout so callers can
 * place the card in a list or container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldabex.tibetanlanguage.R;

public final class ItemCardBinding3 implements ViewBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout topCard;
    @NonNull
    public final RelativeLayout bottomCard;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RelativeLayout middleCard;

    public ItemCardBinding3(@NonNull ConstraintLayout rootLayout, RelativeLayout topCard, RelativeLayout middleCard,RelativeLayout bottomCard,
            TextView nameText, TextView audioButton, TextView repeatButton, TextView copyButton, TextView valueText, TextView detailText, TextView footerText) {
        this.rootLayout = rootLayout;
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.nameText = nameText;
        this.valueText= valueText;
        this.detailText =detailText;
        this.footerText= footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout that inflate cast from the inflated root, so the
        // layout's top element must be a ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static ItemCardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the card root itself is returned; parent is still
        // used to build layout parameters, and attaching happens separately below.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        int index = 0;
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaving this block early means a required view is missing; index holds its id.
        missingId: {
            // Lookups run in a fixed order and the first null ends the block, so only the earliest
            // missing view is reported; with both detailText and footerText absent, index ends as
            // R.id.detailText.
            RelativeLayout topCard = (RelativeLayout) root.findViewById(R.id.topCard);
            if (topCard == null) {
                index = R.id.topCard;
                break missingId;
            }
            RelativeLayout middleCard = (RelativeLayout) root.findViewById(R.id.middleCard);
            if (middleCard == null) {
                index = R.id.middleCard;
                break missingId;
            }
            RelativeLayout bottomCard = (RelativeLayout) root.findViewById(R.id.bottomCard);
            if (bottomCard == null) {
                index = R.id.bottomCard;
                break missingId;
            }
            TextView nameText = (TextView) root.findViewById(R.id.nameText);
            if (nameText == null) {
                index = R.id.nameText;
                break missingId;
            }
            TextView audioButtonText = (TextView) root.findViewById(R.id.audioButtonText);
            if (audioButtonText == null) {
                index = R.id.audioButtonText;
                break missingId;
            }
            TextView RepeatSwitch = (TextView) root.findViewById(R.id.RepeatSwitch);
            if (RepeatSwitch == null) {
                index = R.id.RepeatSwitch;
                break missingId;
            }
            TextView copyButtonText = (TextView) root.findViewById(R.id.copyButtonText);
            if (copyButtonText == null) {
                index = R.id.copyButtonText;
                break missingId;
            }
            TextView valueText = (TextView) root.findViewById(R.id.valueText);
            if (valueText == null) {
                index = R.id.valueText;
                break missingId;
            }
            TextView detailText = (TextView) root.findViewById(R.id.detailText);
            if (detailText == null) {
                index = R.id.detailText;
                break missingId;
            }
            TextView footerText = (TextView) root.findViewById(R.id.footerText);
            if (footerText == null) {
                index = R.id.footerText;
                break missingId;
            }
            // Reached only when all ten lookups succeed; the cast of root fails unless the
            // layout's top element is a ConstraintLayout.
            return new ItemCardBinding3((ConstraintLayout) root, topCard, middleCard, bottomCard,  nameText,
                    audioButtonText, RepeatSwitch, copyButtonText, valueText, detailText, footerText);
        }
        // index is always set just before a break, so it names a real id; getResourceName turns it
        // into package:id/name form, so a missing footerText yields a message ending in
        // id/footerText.
        String missingId = root.getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
