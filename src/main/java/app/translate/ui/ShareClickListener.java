/*
 * When tapped, wraps the third answer's current text with index 3 in a LocalAnswerBean and passes
 * it to the holder's onAnswerSelected callback. This is the same callback ReplyClickListener uses
 * for the first answer. The click is then reported to analytics.
 */
package app.translate.ui;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.LocalAnswerBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class ShareClickListener implements View.OnClickListener {
    public final AnswerViewHolder holder;

    public ShareClickListener(AnswerViewHolder answerViewHolder) {
        this.holder = answerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AnswerViewHolder answerViewHolder = this.holder;

        Function1 function1 = answerViewHolder.onAnswerSelected;

        if (function1 != null) {
            // The text is read when the tap happens, so it reflects whatever the view shows at
            // that moment.
            function1.invoke(new LocalAnswerBean(answerViewHolder.binding.tvThirdAnswer.getText().toString(), 3));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
