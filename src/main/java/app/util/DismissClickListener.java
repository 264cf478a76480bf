package app.util;

import android.view.View;

/** The close button of the language picker: dismisses it. */
public final class DismissClickListener implements View.OnClickListener {
    public final LanguageSelectDialog dialog;

    public DismissClickListener(LanguageSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
