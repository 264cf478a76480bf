/*
 * Provides dependency injection for the app's screens through a chain of nested inner classes. The
 * outer component keeps application-level objects in volatile fields. Below it sit three levels of
 * component: activity-retained, activity and fragment. Each level reaches the one above through
 * the implicit outer-instance reference. The builder for each level is also an inner class, so it
 * can only be created from an instance of the level above, and its build() returns a new component
 * one level down. The fragment level's inject methods copy values from AppComponent's static
 * getters (toast, live user, photo config) into fragment fields. Several inject methods copy
 * nothing.
 */
package app.di;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.base.di.feature.shared.SharedStateHolder;
import app.base.di.feature.screen.detail.DetailPresenter;
import app.base.di.feature.screen.UserFragment;
import app.base.di.feature.screen.ScreenCoordinator;
import app.base.di.feature.screen.ScreenHandler;
import app.base.di.feature.screen.ScreenNavigator;
import app.base.di.feature.screen.PageFragment;
import app.base.di.feature.screen.ScreenTracker;
import com.teldabex.tibetanlanguage.ui.activity.HomeFragment;
import com.teldabex.tibetanlanguage.ui.activity.qrcode.CreateQRCodeFragment;
import com.teldabex.tibetanlanguage.ui.fragment.CropMoreFragment;
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.teldabex.tibetanlanguage.ui.fragment.NumberOcrFragment;
import com.teldabex.tibetanlanguage.ui.fragment.Pdf2HtmlPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.PdfOcrFragment;
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransFragment;
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCopyAndMoveRecordFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCreateSignFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCropImageInnerFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCropTicketFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCCropTranFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCFolderFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCOcResultContinueFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCOcrWordsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCPDFPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCPdfImagePreViewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCPhoneLoginFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCTestOcrFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCV550PuzzleFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCWeChatLoginFragment;
import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment;
import com.teldabex.tibetanlanguage.ui.fragment.ScanFragment2;
import com.teldabex.tibetanlanguage.ui.fragment.SelectTextTranFragment;
import com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertFragment;
import com.teldabex.tibetanlanguage.ui.fragment.TicketCropFragment;
import com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureAreaFragment;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureFragment;
import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.ToolsManagerFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecInfoFragment;
import com.teldabex.tibetanlanguage.ui.fragment.identification.SpecsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.teldabex.tibetanlanguage.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountMaskFragment;
import com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountModelsFragment;

// Application-wide component: holds the lazily created singletons and the
// activity-retained, activity and fragment subcomponents with their builders.
public final class AppComponent extends AppSingletonComponent {
    // Each singleton holds a MemoizedSentinel until it is first created.
    public volatile Object activityScope = new dagger.internal.MemoizedSentinel();
    /**
     * The fields are typed Object so that one reference can hold either the sentinel or the real
     * value. Because they are volatile, a value written on one thread is visible to reads on any
     * other thread.
     */
    public volatile Object fragmentScope = new dagger.internal.MemoizedSentinel();
    public volatile Object application = new dagger.internal.MemoizedSentinel();
    public volatile Object appDataBase = new dagger.internal.MemoizedSentinel();
    public volatile Object cacheScope = new dagger.internal.MemoizedSentinel();
    public volatile Object apiUrls = new dagger.internal.MemoizedSentinel();
    public volatile Object idPhotoServiceHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object recordDao = new dagger.internal.MemoizedSentinel();
    public volatile Object cloudControlServiceInstance = new dagger.internal.MemoizedSentinel();
    public volatile Object cloudControlCache = new dagger.internal.MemoizedSentinel();

    /**
     * This is a non-static inner class, so every instance is bound to one AppComponent and reaches
     * it as AppComponent.this. Nothing here caches an instance: each
     * ActivityRetainedBuilder.build() call produces a separate one.
     */
    public final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {

        /**
         * This is an inner class of the retained component, so an activity component exists only
         * under a retained one and keeps that link for its whole life.
         */
        public final class ActivityComponentImpl extends app.base.di.AppActivityComponent {
            /**
             * These provider fields are volatile and start as null. None of the methods in this
             * class assign them, so they hold null until some other code sets them.
             */
            public volatile javax.inject.Provider<DetailPresenter> detailPresenterProvider;
            public volatile javax.inject.Provider<SharedStateHolder> sharedStateHolderProvider;
            public volatile javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;
            public volatile javax.inject.Provider<app.base.di.feature.shared.SharedLoader> sharedLoaderProvider;
            public volatile javax.inject.Provider<ScreenTracker> screenTrackerProvider;
            public volatile javax.inject.Provider<ScreenCoordinator> screenCoordinatorProvider;
            public volatile javax.inject.Provider<app.base.di.feature.screen.nested.NestedScreenHelper> nestedScreenHelperProvider;
            public volatile javax.inject.Provider<app.base.di.feature.shared.SharedDispatcher> sharedDispatcherProvider;
            public volatile javax.inject.Provider<ScreenHandler> screenHandlerProvider;
            public volatile javax.inject.Provider<app.base.di.feature.common.CommonManager> commonManagerProvider;

            /**
             * This class sits three levels below AppComponent, yet every inject method below goes
             * straight to AppComponent.this and skips the activity and retained levels. It holds
             * no state of its own, so two instances inject identically.
             */
            public final class FragmentComponentImpl extends AppFragmentComponent {

                @Override
                public void injectRCPdfImagePreViewFragment(RCPdfImagePreViewFragment fragment) {
                    // The getters are static and take the component as an argument. This component
                    // is reached here through the inner-class chain rather than through a field.
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectUserFragment(UserFragment fragment) {
                    // Each value comes from its own getter call, made every time a fragment is
                    // injected. Injecting the same fragment twice overwrites both fields with
                    // whatever the getters return then.
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectToolsManagerFragment(ToolsManagerFragment fragment) {
                    // Dependencies are resolved, the fragment keeps no reference to them.
                    AppComponent.getToast(AppComponent.this);
                    AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectQuickTransformResultFragment(QuickTransformResultFragment fragment) {
                    // Only liveUser is assigned here; no toast is provided to this fragment.
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectRCCopyAndMoveRecordFragment(RCCopyAndMoveRecordFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectImageCountMaskFragment(ImageCountMaskFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                    // Two separate getLiveUser calls fill liveUser and currentUser. Whether both
                    // fields end up holding the same object depends on what the getter returns on
                    // repeated calls.
                    fragment.currentUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectHomeFragment(HomeFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectCropMoreFragment(CropMoreFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectMainFunctionFragment(MainFunctionFragment fragment) {
                    // As with the other single-field injections, no other member of the fragment
                    // is touched.
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectRCSetSignFragment(RCSetSignFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectSpecInfoFragment(SpecInfoFragment fragment) {
                    // This is the only inject method here that uses the photo config getter. It
                    // assigns nothing else.
                    fragment.photoConfig = AppComponent.getPhotoConfig(AppComponent.this);
                }

                @Override
                public void injectPdf2HtmlPreviewFragment(Pdf2HtmlPreviewFragment fragment) {
                    // The result is discarded and the fragment is left unchanged. The getter still
                    // runs, so any work it does still happens.
                    AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectUploadDocumentFragment(UploadDocumentFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectRCCropTranFragment(RCCropTranFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectQuickTransformFragment(QuickTransformFragment fragment) {
                    // This method assigns only the live user.
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectCreateQRCodeFragment(CreateQRCodeFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectImageCountModelsFragment(ImageCountModelsFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectNumberOcrFragment(NumberOcrFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectAutoMeasureFragment(AutoMeasureFragment fragment) {
                    // As with the method above, the toast is fetched and thrown away, and no field
                    // of the fragment is set.
                    AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectRCOcResultContinueFragment(RCOcResultContinueFragment fragment) {
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectSingleImageConvertFragment(SingleImageConvertFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                @Override
                public void injectPhraseTransFragment(PhraseTransFragment fragment) {
                    // The phrase fragment receives a toast but not the live user.
                    fragment.toast = AppComponent.getToast(AppComponent.this);
                }

                @Override
                public void injectVoiceTransFragment(VoiceTransFragment fragment) {
                    fragment.liveUser = AppComponent.getLiveUser(AppComponent.this);
                }

                /**
                 * From here to the end of the class every inject method has an empty body. Calling
                 * one leaves the fragment exactly as it was, so these fragments cannot expect any
                 * field to be filled by this component.
                 */
                @Override
                public void injectPdfOcrFragment(PdfOcrFragment fragment) {}

                @Override
                public void injectCashier2Fragment(Cashier2Fragment fragment) {}

                @Override
                public void injectPhotoTransFragment(PhotoTransFragment fragment) {}

                @Override
                public void injectPictureProcessingResultPreviewFragment(PictureProcessingResultPreviewFragment fragment) {}

                @Override
                public void injectScanFragment2(ScanFragment2 fragment) {}

                @Override
                public void injectRCPDFPreviewFragment(RCPDFPreviewFragment fragment) {}

                @Override
                public void injectRCTestOcrFragment(RCTestOcrFragment fragment) {}

                @Override
                public void injectRCCropTicketFragment(RCCropTicketFragment fragment) {}

                @Override
                public void injectEnlargedPhotoSetScaleFragment(EnlargedPhotoSetScaleFragment fragment) {}

                @Override
                public void injectRCV550PuzzleFragment(RCV550PuzzleFragment fragment) {}

                @Override
                public void injectAutoMeasureAreaFragment(AutoMeasureAreaFragment fragment) {}

                @Override
                public void injectRCPhoneLoginFragment(RCPhoneLoginFragment fragment) {}

                @Override
                public void injectEnlargedPhotoPreviewFragment(EnlargedPhotoPreviewFragment fragment) {}

                @Override
                public void injectRCSearchFragment(RCSearchFragment fragment) {}

                /**
                 * PageFragment comes from the base screen package rather than the app's UI
                 * packages, but it is handled the same way and gets nothing.
                 */
                @Override
                public void injectPageFragment(PageFragment fragment) {}

                @Override
                public void injectRCCreateSignFragment(RCCreateSignFragment fragment) {}

                @Override
                public void injectSpecsFragment(SpecsFragment fragment) {}

                @Override
                public void injectScanFragment(ScanFragment fragment) {}

                @Override
                public void injectRCCropImageInnerFragment(RCCropImageInnerFragment fragment) {}

                @Override
                public void injectRCOcrWordsFragment(RCOcrWordsFragment fragment) {}

                @Override
                public void injectTicketCropFragment(TicketCropFragment fragment) {}

                @Override
                public void injectRCFolderFragment(RCFolderFragment fragment) {}

                @Override
                public void injectRCWeChatLoginFragment(RCWeChatLoginFragment fragment) {}

                /**
                 * This is the last inject method. Like those above it, it sets no field.
                 */
                @Override
                public void injectSelectTextTranFragment(SelectTextTranFragment fragment) {}
            }

            /**
             * This is an inner class of ActivityComponentImpl, so a fragment builder can only be
             * made from an activity component. Every component it builds shares that activity
             * component as its outer instance.
             */
            public final class FragmentBuilder
                    implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                public Fragment fragment;

                /**
                 * The tag argument is neither stored nor read. It only has to be supplied in order
                 * to call the constructor.
                 */
                public FragmentBuilder(AppComponent$AccessTag tag) {}

                @Override
                public FragmentBuilder fragment(Fragment fragment) {
                    // Stores the fragment and returns this so the call can be chained before
                    // build(). build() never reads this field, so the built component holds no
                    // link to the fragment.
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    // Each call creates a new component. Calling build() twice yields two distinct
                    // instances that share the same enclosing activity component.
                    return new FragmentComponentImpl();
                }
            }

            /**
             * Returns the enclosing retained component. This is the one-step path upward from an
             * activity component.
             */
            final ActivityRetainedComponentImpl retainedComponent() {
                return ActivityRetainedComponentImpl.this;
            }
        }

        /**
         * This builder is an inner class of the retained component, so building an activity
         * component first requires a retained component instance.
         */
        public final class ActivityBuilder
                implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            /**
             * Holds the activity passed to activity(). build() ignores it, so the resulting
             * component keeps no reference to the activity.
             */
            public Activity activity;

            public ActivityBuilder(AppComponent$AccessTag tag) {}

            @Override
            public ActivityBuilder activity(Activity activity) {
                // Returns this so the setter can be chained with build(). A second call replaces
                // the stored activity.
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                // Each call returns a fresh activity component bound to this builder's retained
                // component. Its provider fields all start as null.
                return new ActivityComponentImpl();
            }
        }

        /**
         * Returns the top-level component that encloses this retained component. Together with
         * retainedComponent() it lets an activity component reach the root in two steps.
         */
        final AppComponent appComponent() {
            return AppComponent.this;
        }
    }

    /**
     * This builder has no setters. build() needs no input and binds each new retained component to
     * the AppComponent the builder was created from.
     */
    public final class ActivityRetainedBuilder
            implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder(AppComponent$AccessTag tag) {}

        @Override
        public ActivityRetainedComponentImpl build() {
            // Calling build() twice yields two separate retained components under the same
            // AppComponent. Each of them then has its own activity and fragment components.
            return new ActivityRetainedComponentImpl();
        }
    }
}
