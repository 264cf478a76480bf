/*
 * Assisted factory for TestVm, which takes no injected dependencies.
 */
package app.ocr.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.teldabex.tibetanlanguage.ui.viewmodel.TestVm;

public final class TestVmFactory implements ViewModelAssistedFactory {

    public TestVmFactory() {
    }


    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // The handle is ignored, and each call returns a brand-new TestVm.
        return new TestVm();
    }
}
