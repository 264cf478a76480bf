package app.di;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.module.AppModule;
import app.network.api.AiChatApi;
import app.network.api.FileApi;
import app.network.api.OcrRepository;
import app.network.api.UserApi;
import app.ui.callback3.ViewModuleFactory;
import app.ui.callback3.QuickTransformViewModelFactory;
import app.ui.callback3.AutoSpecialViewModelFactory;
import app.cashier.animation.CashierViewModelFactory;
import app.camera.preview.CreateQRCodeViewModelFactory;
import app.ui.callback3.CreateSignViewModelFactory;
import app.ui.callback3.CropOneViewModelFactory;
import app.ui.callback3.CropTicketViewModelFactory;
import app.ui.callback3.CropTranViewModelFactory;
import app.ui.callback3.HistoryViewModelFactory;
import app.idphoto.spec.IdPhotoPreviewViewModelFactory;
import app.ui.callback3.ImageViewModelFactory;
import app.ui.callback3.ListBindingBase;
import app.ui.callback3.ListViewModelFactory;
import app.ui.callback3.MultiplePreviewViewModelFactory;
import app.ui.callback3.NumberOcrViewModelFactory;
import app.ui.callback3.OfficePreviewViewModelFactory;
import app.ui.callback3.PagesViewModelFactory;
import app.ui.callback3.Pdf2HtmlPreviewViewModelFactory;
import app.ui.callback3.Pdf2ImagePreviewViewModelFactory;
import app.ui.callback3.PhotoTransResultViewModelFactory;
import app.home.adapter.RecordFavoritesModelFactory;
import app.ocr.viewmodel.RecordViewModelFactory;
import app.ui.callback3.ScanViewModelFactory;
import app.idphoto.spec.SearchSpecViewModelFactory;
import app.ui.callback3.ShareViewModelFactory;
import app.ui.callback3.TicketViewModelFactory;
import app.ui.callback3.CropMoreViewModelFactory;
import app.ui.callback3.PdfTransformResultFactory;
import app.ui.callback3.home.UserViewModelFactory;
import app.ui.callback3.TextTranViewModelFactory;
import app.ui.callback3.CropImageViewModelFactory;
import app.ocr.viewmodel.A4ViewModelFactory;
import app.ui.callback3.CheckTextViewModelFactory;
import app.ui.callback3.SearchPdfViewModelFactory;
import app.ui.callback2.SplashViewModelFactory;
import app.measure.area.AutoMeasureViewModelFactory;
import app.ocr.viewmodel.Home2ViewModelFactory;
import app.idphoto.spec.MakeIdPhotoViewModelFactory;
import app.ui.viewmodel.SpecInfoProvider;
import app.ui.callback3.TranslationViewModelFactory;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

/**
 * Dagger 根组件实现，继承 AppBase
 */
public final class AppComponent extends AppBase {
    /**
     * Provider fields carry no initializer, so they start as null. Volatile makes a provider
     * stored by one thread visible to any other thread that reads it afterwards.
     */
    public volatile Provider<AiChatApi> activityHolderProvider;
    public volatile Provider<UserApi> userApiProvider;
    public volatile Provider<FileApi> fileApiProvider;
    public volatile Provider<OcrRepository> fragmentInjectorProvider;
    // 以下字段为延迟创建的单例实例，首次使用前为 MemoizedSentinel
    public volatile Object activityScope = new MemoizedSentinel();
    /**
     * This field and the ones around it are typed Object so the same slot can hold either the
     * MemoizedSentinel placeholder or the instance once it is created. Volatile lets a reader that
     * skips the lock still see a fully published instance.
     */
    public volatile Object sharedInstance = new MemoizedSentinel();
    public volatile Object lazyInstance3 = new MemoizedSentinel();
    public volatile Object activityLock = new MemoizedSentinel();
    public volatile Object sessionLock = new MemoizedSentinel();
    public volatile Object cachedInstance = new MemoizedSentinel();
    public volatile Object memoizedInstance = new MemoizedSentinel();
    public volatile Object singletonInstance = new MemoizedSentinel();
    public volatile Object lazySingleton = new MemoizedSentinel();
    public volatile Object retainedInstance = new MemoizedSentinel();
    public volatile Object globalInstance = new MemoizedSentinel();
    public volatile Object cachedValue = new MemoizedSentinel();
    public volatile Object memoizedValue = new MemoizedSentinel();
    public volatile Object sharedValue = new MemoizedSentinel();
    /**
     * Final with no initializer, so every constructor must assign it exactly once; it can never be
     * swapped for another module later.
     */
    public final AppModule appComponent;

    /** 组件构建器实现 */
    public final class ComponentBuilder implements ActivityRetainedComponentBuilder {
        /**
         * Inner, not static, so each builder is tied to the AppComponent instance that created it.
         */
        public ComponentBuilder() {
        }
    }

    /** ActivityRetained 级别组件 */
    public final class ActivityComponent extends ActivitySubcomponentBase {

        /** Activity Holder - 存储 Activity 引用 */
        public final class ActivityHolder implements ActivityComponentBuilder {
            /**
             * Stays null until a caller assigns it; the holder does no null check of its own.
             */
            public Activity activity;

            public ActivityHolder() {
            }
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A fresh holder on every call means an activity set on one builder is never carried
            // over into the next.
            return new ActivityHolder();
        }

        /** Activity 级别组件，持有各工厂的 Provider */
        public final class FactoryScope extends ChatBase {

            /** Fragment Holder - 存储 Fragment 引用 */
            public final class FragmentHolder implements FragmentComponentBuilder {
                /**
                 * Stays null until a caller assigns it, in the same way as the activity field of
                 * ActivityHolder.
                 */
                public Fragment fragment;

                public FragmentHolder() {
                }
            }
            /**
             * Every provider field in this scope starts out null and is volatile for the same
             * visibility reason as the providers in AppComponent. Because FactoryScope is an inner
             * class, each instance belongs to one ActivityComponent.
             */
            public volatile Provider<TicketViewModelFactory> ticketViewModelFactoryProvider;
            public volatile Provider<CreateSignViewModelFactory> createSignViewModelFactoryProvider;
            public volatile Provider<OfficePreviewViewModelFactory> officePreviewViewModelFactoryProvider;
            public volatile Provider<TranslationViewModelFactory> translationViewModelFactoryProvider;
            public volatile Provider<ListBindingBase> listBindingBaseProvider;
            public volatile Provider<SplashViewModelFactory> splashViewModelFactoryProvider;
            /**
             * Despite its name, this field holds the UserViewModelFactory provider, so look it up
             * by type, not by name.
             */
            public volatile Provider<UserViewModelFactory> cropProvider;
            public volatile Provider<A4ViewModelFactory> a4ViewModelFactoryProvider;
            public volatile Provider<SearchSpecViewModelFactory> searchSpecViewModelFactoryProvider;
            /**
             * This field holds the QuickTransformViewModelFactory provider, not a provider related
             * to its name.
             */
            public volatile Provider<QuickTransformViewModelFactory> loginProvider;
            public volatile Provider<Pdf2HtmlPreviewViewModelFactory> pdf2HtmlPreviewViewModelFactoryProvider;
            public volatile Provider<ViewModuleFactory> viewModuleFactoryProvider;
            public volatile Provider<CropOneViewModelFactory> cropOneViewModelFactoryProvider;
            public volatile Provider<Pdf2ImagePreviewViewModelFactory> pdf2ImagePreviewViewModelFactoryProvider;
            public volatile Provider<ListViewModelFactory> listViewModelFactoryProvider;
            public volatile Provider<CropTicketViewModelFactory> cropTicketViewModelFactoryProvider;
            public volatile Provider<RecordViewModelFactory> recordViewModelFactoryProvider;
            public volatile Provider<CheckTextViewModelFactory> checkTextViewModelFactoryProvider;
            public volatile Provider<RecordFavoritesModelFactory> recordFavoritesModelFactoryProvider;
            public volatile Provider<CropTranViewModelFactory> cropTranViewModelFactoryProvider;
            public volatile Provider<MultiplePreviewViewModelFactory> multiplePreviewViewModelFactoryProvider;
            public volatile Provider<SpecInfoProvider> specInfoProviderProvider;
            public volatile Provider<PhotoTransResultViewModelFactory> photoTransResultViewModelFactoryProvider;
            public volatile Provider<CreateQRCodeViewModelFactory> createQRCodeViewModelFactoryProvider;
            public volatile Provider<CropImageViewModelFactory> cropImageViewModelFactoryProvider;
            public volatile Provider<SearchPdfViewModelFactory> searchPdfViewModelFactoryProvider;
            public volatile Provider<MakeIdPhotoViewModelFactory> makeIdPhotoViewModelFactoryProvider;
            public volatile Provider<ImageViewModelFactory> imageViewModelFactoryProvider;
            public volatile Provider<ShareViewModelFactory> shareViewModelFactoryProvider;
            public volatile Provider<NumberOcrViewModelFactory> numberOcrViewModelFactoryProvider;
            public volatile Provider<Home2ViewModelFactory> home2ViewModelFactoryProvider;
            public volatile Provider<TextTranViewModelFactory> textTranViewModelFactoryProvider;
            public volatile Provider<CashierViewModelFactory> cashierViewModelFactoryProvider;
            public volatile Provider<AutoSpecialViewModelFactory> autoSpecialViewModelFactoryProvider;
            public volatile Provider<ScanViewModelFactory> scanViewModelFactoryProvider;
            public volatile Provider<PdfTransformResultFactory> pdfTransformResultFactoryProvider;
            public volatile Provider<IdPhotoPreviewViewModelFactory> idPhotoPreviewViewModelFactoryProvider;
            /**
             * This field holds the AutoMeasureViewModelFactory provider, not a provider related to
             * its name.
             */
            public volatile Provider<AutoMeasureViewModelFactory> ocrProvider;
            public volatile Provider<PagesViewModelFactory> pagesViewModelFactoryProvider;
            public volatile Provider<HistoryViewModelFactory> historyViewModelFactoryProvider;
            public volatile Provider<CropMoreViewModelFactory> cropMoreViewModelFactoryProvider;
        }
    }
}
