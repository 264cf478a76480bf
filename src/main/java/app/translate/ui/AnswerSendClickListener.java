/*
 * Forwards a send click from the answer panel. It wraps the current text of the panel's answer
 * field in a LocalAnswerBean with the fixed value 2 and hands it to the panel's answer callback
 * when one is set. It then records the click with SensorsData.
 */
package app.translate.ui;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.LocalAnswerBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class AnswerSendClickListener implements View.OnClickListener {
    public final AnswerPanel outer;

    public AnswerSendClickListener(AnswerPanel answerPanel) {
        this.outer = answerPanel;
    }

    @Override
    public final void onClick(View view) {
        Function1 answerListener = this.outer.answerListener;
        if (answerListener != null) {
            answerListener.invoke(new LocalAnswerBean(this.outer.binding.etAnswer.getText().toString(), 2));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
