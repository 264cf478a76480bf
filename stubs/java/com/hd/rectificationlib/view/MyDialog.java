/* Stand-in for the maker's rectification module's dialog: a plain Dialog with the given theme. */
package com.hd.rectificationlib.view;

import android.app.Dialog;
import android.content.Context;

public class MyDialog extends Dialog {
    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
