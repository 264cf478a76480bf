package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import app.core.di.data.repository.DataRepository;
import app.core.di.data.repository.DataSource;
import app.core.di.ui.ocr.OcrViewModelFactory;
import app.ui.callback3.PdfOcrFragment2;
import app.ui.callback3.SearchPdfViewModelFactory;
import app.ui.callback3.WebTranslateFragment;
import app.measure.area.AutoMeasureViewModelFactory;
import app.ui.callback3.ImageViewModelFactory;
import app.ui.callback3.CropOneViewModelFactory;
import app.core.di.ui.feature.idphoto.IdPhotoSpecViewModelFactory;
import app.core.di.ui.feature.idphoto.IdPhotoViewModelFactory;
import app.idphoto.spec.SetIdPhotoSpecFragment;
import app.core.di.ui.feature.scan.ScanViewModelFactory;
import app.ocr.util.OcrUtilsKt;
import com.teldabex.tibetanlanguage.ui.fragment.CropOneFragment;
import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertFragment;
import com.teldabex.tibetanlanguage.ui.fragment.MultipleImageOcrFragment;
import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.Pdf2ImagePreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultFragment;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultDecryptionFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCPagesFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDF2Fragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDFFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSettingFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCTranslationResultFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RcTicket3000Fragment;
import com.teldabex.tibetanlanguage.ui.fragment.ShareFragment;
import com.teldabex.tibetanlanguage.ui.fragment.TbsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.TranslationResultDialog;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoMaskFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.MakeIdPhotoFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.SearchSpecFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecTabFragment;
import com.teldabex.tibetanlanguage.ui.fragment.pdf.PdfMergeFragment;
import com.teldabex.tibetanlanguage.ui.fragment.pdf.PdfSplitFragment;
import com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.scancount.ModelListFragment;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * This is the application-wide component. Shared objects live in the fields below and are created
 * on first use, with nested classes for activity and fragment scopes. All fields are volatile
 * because injection may run on several threads.
 */
public final class AppComponent extends AppBase {
    public volatile Provider<DataRepository> dataRepositoryProvider;
    public volatile Provider<DataSource> dataSourceProvider;

    // Lazily created singletons; a MemoizedSentinel marks a value that is not created yet.
    public volatile Object sharedInstance = new MemoizedSentinel();
    public volatile Object cachedInstance = new MemoizedSentinel();
    public volatile Object lazyInstance = new MemoizedSentinel();
    public volatile Object scopedInstance = new MemoizedSentinel();
    public volatile Object storedInstance = new MemoizedSentinel();
    public volatile Object singleInstance = new MemoizedSentinel();
    /**
     * This is the only route from the component to the Application instance. The fragment
     * view-model factory depends on it.
     */
    public final ApplicationContextModule componentContext;

    public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder() {}
    }

    public final class ActivityComponent extends ActivitySubcomponentBase {

        /**
         * This holds the activity the next activity scope will be built for. The field starts
         * null.
         */
        public final class ActivityBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityBuilder() {}
        }

        /**
         * This is the activity-level scope. It keeps the activity and the lazily assigned
         * view-model factory providers. The activity is fixed at construction and never changes
         * for the scope's lifetime.
         */
        public final class FactoryScope extends ChatBase {
            /**
             * The providers are volatile so that once one thread assigns a provider, other threads
             * see it rather than a stale null.
             */
            public volatile Provider<AutoMeasureViewModelFactory> autoMeasureViewModelFactoryProvider;
            public volatile Provider<SearchPdfViewModelFactory> searchPdfViewModelFactoryProvider;
            public volatile Provider<CropOneViewModelFactory> cropOneViewModelFactoryProvider;
            public volatile Provider<IdPhotoViewModelFactory> idPhotoViewModelFactoryProvider;
            public volatile Provider<ScanViewModelFactory> scanViewModelFactoryProvider;
            public volatile Provider<IdPhotoSpecViewModelFactory> idPhotoSpecViewModelFactoryProvider;
            public volatile Provider<OcrViewModelFactory> ocrViewModelFactoryProvider;
            public volatile Provider<ImageViewModelFactory> imageViewModelFactoryProvider;
            public final Activity activity;

            /**
             * This holds the fragment the next fragment scope will be built for. The field starts
             * null.
             */
            public final class FragmentBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentBuilder() {}
            }

            /**
             * Each binder is built for a single fragment. Its inject methods fill that fragment's
             * fields from the application-wide getters. Some methods call a getter without storing
             * the result, so the matching fragment field is left as it was.
             */
            public final class FragmentBinder extends BindingClasses {
                public final Fragment fragment;

                public FragmentBinder(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void injectSearchSpec(SearchSpecFragment fragment) {
                    AppComponent.getPhotoConfig(AppComponent.this);
                }

                @Override
                public void injectRCSearchPDF2(RCSearchPDF2Fragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectIdPhotoMask(IdPhotoMaskFragment fragment) {
                    fragment.quickToast = AppComponent.getToast(AppComponent.this);
                    fragment.idPhotoConfig = AppComponent.getPhotoConfig(AppComponent.this);
                }

                @Override
                public void injectTbs(TbsFragment fragment) {
                    AppComponent.getLiveUser(AppComponent.this);
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectSpecTab(SpecTabFragment fragment) {
                    AppComponent.getPhotoConfig(AppComponent.this);
                }

                @Override
                public void injectOcrResultPreview(OCRResultPreViewFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectRCSetting(RCSettingFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectCropOne(CropOneFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectIdPhotoPreview(IdPhotoPreviewFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                    fragment.idPhotoConfig = AppComponent.getPhotoConfig(AppComponent.this);
                    fragment.quickToast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectTextItem(PdfOcrFragment2 fragment) {
                    fragment.toasts = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectQuickTransformResultDecryption(QuickTransformResultDecryptionFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectPdfSplit(PdfSplitFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectFeatureItem(SetIdPhotoSpecFragment fragment) {
                    fragment.idPhotoConfig = AppComponent.getPhotoConfig(AppComponent.this);
                    fragment.quickToast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectHomeTools(HomeToolsFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                    AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectMultipleImageOcr(MultipleImageOcrFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectRCSearchPDF(RCSearchPDFFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectModelList(ModelListFragment fragment) {
                    AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectPdfMerge(PdfMergeFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectRCTranslationResult(RCTranslationResultFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectImageConvert(ImageConvertFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectMakeIdPhoto(MakeIdPhotoFragment fragment) {
                    fragment.idPhotoConfig = AppComponent.getPhotoConfig(AppComponent.this);
                }

                @Override
                public void injectRcTicket3000(RcTicket3000Fragment fragment) {
                    AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectHomeProfile(HomeProfileFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectShare(ShareFragment fragment) {
                    AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectTranslationResultDialog(TranslationResultDialog dialog) {
                    AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectPdf2ImagePreview(Pdf2ImagePreviewFragment fragment) {
                    AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectImageCountPreview(ImageCountPreviewFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                /**
                 * This returns exactly one factory. HiltViewModelFactory serves view models found
                 * in the map and hands every other class to the SavedStateViewModelFactory, so
                 * plain view models still get a SavedStateHandle.
                 */
                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    Fragment fragment = this.fragment;
                    // The Application is obtained from the component's context module. The default
                    // factory needs it to create AndroidViewModel subclasses.
                    Application application = bUmtbYoSrSpE.SHXyeXaYECrEC.rMqUNtTbzNZxLL.fIULDXDhSraeS.rMqUNtTbzNZxLL.cUHeXESAERiILXY(AppComponent.this.componentContext);
                    // The factory map comes from the enclosing activity scope, not from this
                    // fragment.
                    Map map = FactoryScope.this.viewModelFactoryMap();
                    // The fragment's arguments become the default values of each SavedStateHandle.
                    // A fragment with no arguments passes null, which the library accepts as an
                    // empty default.
                    Bundle arguments = fragment.getArguments();
                    SavedStateViewModelFactory factory = new SavedStateViewModelFactory(application, fragment,
                            arguments);
                    return Collections.singleton(new HiltViewModelFactory(fragment,
                            arguments, factory, map));
                }

                @Override
                public void injectQuickTransformFile(QuickTransformFileFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectPhotoTransResult(PhotoTransResultFragment fragment) {
                    AppComponent.getToast(AppComponent.this);
                }

                /**
                 * Every RCPagesFragment injected through this component gets the same list object.
                 * Changes made through one fragment are therefore visible to all the others.
                 */
                @Override
                public void injectRCPages(RCPagesFragment fragment) {
                    AppComponent component = AppComponent.this;
                    Object instance = component.pagesList;
                    // Creates the shared pages list once, guarded by double-checked locking.
                    if (instance instanceof MemoizedSentinel) {
                        // Locking on the sentinel works because every thread that read the
                        // sentinel locks the same object. Once the field holds the real list,
                        // readers skip the lock entirely.
                        synchronized (instance) {
                            // The field is read again under the lock because another thread may
                            // have created the list while this one waited. Without this re-read,
                            // two lists could be built and fragments would end up holding
                            // different ones.
                            Object current = component.pagesList;
                            if (current instanceof MemoizedSentinel) {
                                current = OcrUtilsKt.createPagesList(component.pagesModule);
                                // DoubleCheck.reentrantCheck throws if the field already holds a
                                // different object by now. That can only happen if createPagesList
                                // re-entered this injection path, so a recursive creation fails
                                // loudly instead of silently replacing the list.
                                DoubleCheck.reentrantCheck(component.pagesList, current);
                                component.pagesList = current;
                            }
                            Object previous = instance;
                            // After the lock, instance is the list seen under it, whether this
                            // thread created it or another thread did.
                            instance = current;
                        }
                    }
                    // The cast assumes createPagesList returns an ArrayList. Any other type makes
                    // this line throw ClassCastException.
                    fragment.pagesList = (ArrayList) instance;
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectTranslationTarget(WebTranslateFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectHomeRecord(HomeRecordFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }
            }
        }
    }
}
