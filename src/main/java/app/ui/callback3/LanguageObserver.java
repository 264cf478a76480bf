/*
 * Reacts to a language emitted to the owning SimulTransFragment. It shows a start-talking prompt
 * in both text views, in English when the view model's current source language is named 英语 and in
 * Chinese otherwise. It then shows the new language's name as the recognition status.
 */
package app.ui.callback3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageObserver implements Observer {
    public final SimulTransFragment owner;

    @Override
    public final void onChanged(Object language) {
        SimulTransFragment it = this.owner;
        HuDunLanguage huDunLanguage = (HuDunLanguage) language;
        Intrinsics.checkNotNullParameter(it, "this$0");
        // A null emission leaves every view unchanged.
        if (huDunLanguage != null) {
            SimultaneousModel viewModel = it.viewModel;
            // Stays null when the view model, its source-language data or that data's value is
            // missing, which selects the Chinese prompt.
            String currentName = null;
            if (viewModel != null) {
                LiveData languageData = viewModel.getSourceLanguage();
                if (languageData != null) {
                    HuDunLanguage current = (HuDunLanguage) languageData.getValue();
                    if (current != null) {
                        currentName = current.getName();
                    }
                }
            }
            if (Intrinsics.areEqual("英语", currentName)) {
                it.binding.tvTrans.setText("Please start talking");
                it.binding.tvSyn.setText("Please start talking");
            } else {
                it.binding.tvTrans.setText("请开始说话吧");
                it.binding.tvSyn.setText("请开始说话吧");
            }
            it.binding.tvAsrStatus.setText(huDunLanguage.getName());
        }
    }

    public LanguageObserver(SimulTransFragment simulTransFragment) {
        this.owner = simulTransFragment;
    }
}
