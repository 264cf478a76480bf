/*
 * A pull-down refresh header whose only content is a centred hint text filling its width.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.hd.trans.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** Pull-down header of the voice record lists: pulling it asks to clear the records. */
public class VoiceRecordHeader extends SimpleComponent implements RefreshHeader {
    public VoiceRecordHeader(Context context) {
        // Built without attributes, so the header takes the component's defaults.
        super(context, null, 0);
        TextView text = new TextView(context);
        text.setText(R.string.voice_pull_to_clear);
        text.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, 24 above and 24 below the text.
        text.setPadding(0, 24, 0, 24);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
