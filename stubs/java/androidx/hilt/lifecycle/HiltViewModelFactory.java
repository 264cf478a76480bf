/*
 * Stand-in for androidx.hilt.lifecycle.HiltViewModelFactory of androidx.hilt:hilt-lifecycle-viewmodel
 * 1.0.0-alpha03, which Maven Central does not serve; only the members the project calls.
 */
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Serves the view models found in the map (keyed by canonical class name) through their assisted
 * factories; every other class goes to the delegate SavedStateViewModelFactory.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final SavedStateViewModelFactory delegateFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
            SavedStateViewModelFactory delegateFactory,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        super(owner, defaultArgs);
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> factoryProvider =
                viewModelFactories.get(modelClass.getCanonicalName());
        if (factoryProvider == null) {
            return delegateFactory.create(modelClass);
        }
        return (T) factoryProvider.get().create(handle);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!viewModelFactories.containsKey(modelClass.getCanonicalName())) {
            return delegateFactory.create(modelClass);
        }
        return super.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!viewModelFactories.containsKey(modelClass.getCanonicalName())) {
            return delegateFactory.create(modelClass, extras);
        }
        return super.create(modelClass, extras);
    }
}
