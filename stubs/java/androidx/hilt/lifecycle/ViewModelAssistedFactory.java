/*
 * Stand-in for androidx.hilt.lifecycle.ViewModelAssistedFactory of androidx.hilt:hilt-lifecycle-viewmodel
 * 1.0.0-alpha03, which Maven Central does not serve; only the member the project calls.
 */
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Creates one view model with the SavedStateHandle of its owner. */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
