package app.measure.area;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import assisted.lifecycle.factory.ViewModelFactory;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureHeightViewModel;
import provider.lazy.LazyProvider;

public final class AutoMeasureHeightViewModelFactory implements ViewModelFactory {

    public final LazyProvider<OcrRepository> provider;

    public AutoMeasureHeightViewModelFactory(LazyProvider<OcrRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return new AutoMeasureHeightViewModel(provider.get());
    }

}
