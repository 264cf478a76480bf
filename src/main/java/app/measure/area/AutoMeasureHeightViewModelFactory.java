package app.measure.area;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.api.OcrRepository;
import assisted.lifecycle.factory.ViewModelFactory;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureHeightViewModel;
import javax.inject.Provider;

public final class AutoMeasureHeightViewModelFactory implements ViewModelFactory {

    public final Provider<OcrRepository> provider;

    public AutoMeasureHeightViewModelFactory(Provider<OcrRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return new AutoMeasureHeightViewModel(provider.get());
    }

}
