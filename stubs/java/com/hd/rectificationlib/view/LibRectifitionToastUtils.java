/* Stand-in for the maker's rectification module's toast helper: a short Toast. */
package com.hd.rectificationlib.view;

import android.content.Context;
import android.widget.Toast;

public class LibRectifitionToastUtils {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
