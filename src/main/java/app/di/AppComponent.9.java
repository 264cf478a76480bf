/*
 * Builds and hands out the app's dependency objects. AppComponent keeps process-wide state in two
 * kinds of fields. Its provider fields start null and are filled on first demand. Its Object slots
 * start as a MemoizedSentinel. Nested inside it, ActivityComponent.FactoryScope.ProviderSwitch
 * maps an integer id to one target type. Its get method collects the Provider objects that type's
 * constructor takes, from static helpers on AppComponent, from AppComponent's provider fields or
 * from the scope's scopedProvider, and then constructs a new instance. Constructors receive
 * providers, not built dependencies. Ids 0 through 70 each have a case, and any other id ends in
 * an AssertionError.
 */
package app.di;

import javax.inject.Provider;
import android.content.Context;
import app.network.api.AiChatApi;
import app.network.api.CloudControlApi;
import app.ocr.main.data.api.RemoteApi;
import app.settings.ChatMessageDao;
import app.settings.OcrRecordDao;
import app.ocr.main.ui.common.DialogViewModelFactory;
import app.ui.callback3.PuzzleViewModelFactory;
import app.ocr.main.ui.home.AiProviderConfigDao;
import app.settings.AppPreferences;
import app.ui.callback3.Pdf2HtmlPreviewViewModelFactory;
import app.camera.preview.CreateQRCodeViewModelFactory;
import app.ocr.viewmodel.A4ViewModelFactory;
import app.ocr.main.ui.pdf.AbstractImageFrameBinding;
import app.ocr.viewmodel.BaseSignViewModelFactory;
import app.ocr.main.ui.pdf.CashierOrderViewModelFactory;
import app.ui.callback3.Pdf2ImagePreviewViewModelFactory;
import app.ui.callback3.PdfDecryptionViewModelFactory;
import app.ocr.main.ui.pdf.RecordPreviewViewModelFactory;
import app.ui.callback3.ShareViewModelFactory;
import app.ocr.main.ui.pdf.TagEditViewModelFactory;
import app.ui.callback3.TestViewModelFactory;
import app.ocr.main.ui.pdf.TestVmPreviewFactory;
import app.ocr.main.ui.tools.ActivityViewModelFactory;
import app.ui.callback2.AiChatViewModelFactory;
import app.ocr.viewmodel.BasePdfEditViewModelFactory;
import app.ocr.main.ui.tools.CashierPayViewModelFactory;
import app.ocr.main.ui.tools.CashierReportFormViewModelFactory;
import app.ocr.main.ui.tools.CashierReportViewModelFactory;
import app.ui.callback3.CheckTextViewModelFactory;
import app.ui.callback3.CreateSignViewModelFactory;
import app.ui.callback3.CropTicketViewModelFactory;
import app.ocr.main.ui.tools.ExtraItemFactory;
import app.ocr.main.ui.tools.HistoryViewModelFactory;
import app.ocr.viewmodel.Home2ViewModelFactory;
import app.ocr.main.ui.tools.ImageConvertSingleViewModelFactory;
import app.ui.callback3.ImageConvertViewModelFactory;
import app.ui.callback3.ImgCropViewModelFactory;
import app.ocr.main.ui.tools.LoginFormViewModelFactory;
import app.ocr.main.ui.tools.MineAccountViewModelFactory;
import app.ocr.main.ui.tools.MineCenterViewModelFactory;
import app.ocr.main.ui.tools.MineSettingsViewModelFactory;
import app.ocr.main.ui.tools.MineViewModelFactory;
import app.ocr.main.ui.tools.ModelViewModelFactory;
import app.ocr.main.ui.tools.OCRResultPreviewViewModelFactory;
import app.ui.callback3.OCRResultViewModelFactory;
import app.ui.callback3.OfficePreviewViewModelFactory;
import app.ocr.main.ui.tools.PagesEditViewModelFactory;
import app.ocr.main.ui.tools.PagesViewModelFactory;
import app.ui.callback3.PdfTransformResultFactory;
import app.ui.callback3.PhotoTranViewModelFactory;
import app.ocr.main.ui.tools.QuickTransformViewModelFactory;
import app.ocr.main.ui.tools.RecordCloudViewModelFactory;
import app.ocr.main.ui.tools.RecordHistoryViewModelFactory;
import app.ocr.main.ui.tools.RecordListViewModelFactory;
import app.ui.callback3.SearchPdfViewModelFactory;
import app.ocr.main.ui.tools.SignViewModelFactory;
import app.ui.callback3.SingleImageConvertFactory;
import app.ui.callback2.SplashViewModelFactory;
import app.ocr.viewmodel.TestVmFactory;
import app.ui.callback3.TranslationViewModelFactory;
import app.ocr.main.ui.tools.UserInfoViewModelFactory;
import app.ocr.main.ui.tools.UserViewModelFactory;
import app.ocr.main.ui.tools.chat.PdfAdapter;
import app.ocr.main.ui.tools.convert.ExtraFactory;
import app.ocr.main.ui.tools.convert.ExtraPresenterFactory;
import app.ui.callback3.TicketViewModelFactory;
import app.idphoto.spec.IdPhotoPreviewViewModelFactory;
import app.ui.callback2.MainViewModelFactory;
import app.ui.callback3.PdfOcrViewModelFactory;
import app.ocr.main.ui.tools.idphoto.TagEditPreviewViewModelFactory;
import app.ocr.main.ui.tools.measure.ModelListViewModelFactory;
import app.ocr.viewmodel.LoginViewModelFactory;
import app.ocr.main.ui.tools.scan.RecordViewModelFactory;
import app.cashier.animation.CashierViewModelFactory;
import app.ocr.main.ui.tools.user.ImageFrameViewModelFactory;
import app.ocr.main.ui.tools.user.RecordDetailViewModelFactory;
import dagger.internal.MemoizedSentinel;
import com.google.gson.Gson;

/**
 * Owns the state shared by every activity scope created inside it: the volatile provider fields
 * and the memoized slots below. Nested scopes reach this instance either directly as
 * AppComponent.this or through getActivityComponent().getAppComponent(). ProviderSwitch uses both
 * routes, and the static helpers take the component as an argument, so either route can feed them.
 */
public final class AppComponent extends AppBase {
  /**
   * Provider fields start null. Where ProviderSwitch needs one, it reads the field, builds a
   * SwitchingProvider if the field is null and stores it, so later reads reuse the stored
   * provider. The fields are volatile so that a reference stored by one thread is visible to other
   * threads without a lock.
   */
  public volatile Provider<RemoteApi> remoteApiProvider;
  /**
   * Set by case 1 of ProviderSwitch to a SwitchingProvider built with id 1 when it is found null.
   */
  public volatile Provider<AiChatApi> aiChatApiProvider;
  /**
   * Set by case 30 to a SwitchingProvider built with id 8 when it is found null.
   */
  public volatile Provider<Context> contextProvider;
  /**
   * Set by case 23 to a SwitchingProvider built with id 7 when it is found null.
   */
  public volatile Provider<CloudControlApi> cloudControlApiProvider;
  /**
   * Set by case 61 to a SwitchingProvider built with id 10; that case reaches this component as
   * AppComponent.this.
   */
  public volatile Provider<OcrRecordDao> ocrRecordDaoProvider;
  /**
   * Set by case 48 to a SwitchingProvider built with id 9 when it is found null.
   */
  public volatile Provider<Gson> gsonProvider;
  /**
   * Set by case 1 to a SwitchingProvider built with id 2, right after the chat API provider is
   * handled.
   */
  public volatile Provider<ChatMessageDao> chatMessageDaoProvider;

  // Memoized instances; each holds a sentinel until it is first created.
  public volatile Object cloudControl = new MemoizedSentinel();
  /**
   * The slots are typed Object so one field can hold either the MemoizedSentinel placeholder or
   * the built value. Code reading a slot has to tell the two apart before casting, since casting
   * the sentinel to the real type would throw ClassCastException.
   */
  public volatile Object activityTracker = new MemoizedSentinel();
  public volatile Object ocrFileService = new MemoizedSentinel();
  public volatile Object ocrService = new MemoizedSentinel();
  public volatile Object settings = new MemoizedSentinel();
  public volatile Object config = new MemoizedSentinel();
  public volatile Object userRepository = new MemoizedSentinel();
  public volatile Object database = new MemoizedSentinel();
  public volatile Object rcUser = new MemoizedSentinel();
  public volatile Object preferences = new MemoizedSentinel();

  /**
   * An inner, non-static class, so every ActivityComponent is bound to one AppComponent instance;
   * that binding is what lets code nested inside it write AppComponent.this.
   */
  public final class ActivityComponent extends ActivitySubcomponentBase {

    /**
     * Also an inner class, one level deeper, so code inside it can name its own instance as
     * FactoryScope.this as well as the enclosing components. The scopedProvider that cases 6, 22
     * and 48 read is taken from this scope object, not from AppComponent.
     */
    public final class FactoryScope extends FactoryScopeBase {
      /**
       * Per-scope provider slots, volatile for the same visibility reason as the provider fields
       * on AppComponent.
       */
      public volatile Provider<RecordViewModelFactory> recordViewModelFactoryProvider;
      public volatile Provider<ExtraFactory> extraFactoryProvider;
      public volatile Provider<OCRResultPreviewViewModelFactory> ocrResultPreviewProvider;
      public volatile Provider<TestVmFactory> testVmProvider;
      public volatile Provider<ImgCropViewModelFactory> imgCropProvider;
      public volatile Provider<TagEditViewModelFactory> tagEditProvider;
      public volatile Provider<CashierReportViewModelFactory> cashierReportProvider;
      public volatile Provider<RecordDetailViewModelFactory> recordDetailProvider;

      // Builds the object for the given id, creating shared providers on first use.
      public final class ProviderSwitch<T> implements Provider<T> {

        /**
         * Maps the id to one target type and returns a freshly constructed instance on every call.
         * The switch keeps no cache of its own, so two calls with the same id give two distinct
         * objects. The (T) casts are unchecked because T is erased, so an id that names a type
         * other than T does not fail here; it fails where the caller uses the result as its
         * expected type.
         */
        @Override
        public T get() {
          // Ids 0 to 70 each have exactly one case and every case returns, so no case falls
          // through into the next; any other id reaches the default and throws.
          switch (id) {
            case 0:
              {
                // The helper is given the component explicitly, and AppComponent.this is the app
                // component enclosing this scope. The local is a raw Provider, so it compiles
                // against any constructor's type argument; a provider passed into the wrong
                // parameter is therefore not caught at compile time.
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new A4ViewModelFactory(userRepository);
              }
            case 1:
              {
                FactoryScope scope = FactoryScope.this;
                // Reaches the app component through the activity component and fills its chat API
                // provider field on first use. The first call finds null, builds
                // SwitchingProvider(1) and stores it; a second call finds the stored provider and
                // passes that same object on.
                AppComponent app = scope.getActivityComponent().getAppComponent();
                Provider aiChatApi = app.aiChatApiProvider;
                if (aiChatApi == null) {
                  aiChatApi = app.new SwitchingProvider<>(1);
                  app.aiChatApiProvider = aiChatApi;
                }
                // The component is fetched a second time for the dao field, and the same steps run
                // against the object this getter returns: read the field, create the provider if
                // it is null, then store it.
                AppComponent daoApp = scope.getActivityComponent().getAppComponent();
                Provider chatMessageDao = daoApp.chatMessageDaoProvider;
                if (chatMessageDao == null) {
                  chatMessageDao = daoApp.new SwitchingProvider<>(2);
                  daoApp.chatMessageDaoProvider = chatMessageDao;
                }
                // A new AppPreferences is built on each call, although after the first call the
                // two providers handed to it are the stored ones.
                return (T) new AppPreferences(aiChatApi, chatMessageDao);
              }
            case 2:
              {
                // One-argument cases like this one reach the app component as AppComponent.this,
                // while the two-, three- and four-argument cases go through the scope's getters.
                // Each route passes a component to the static helper.
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new LoginViewModelFactory(userRepository);
              }
            case 3:
              {
                // Takes the repository provider alone, like most other single-dependency cases.
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new RecordViewModelFactory(userRepository);
              }
            case 4:
              {
                FactoryScope scope = FactoryScope.this;
                // Repository provider first, preferences provider second, which is the order used
                // by most two-argument cases here. Each helper call fetches the app component
                // again through the scope's getters.
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new AbstractImageFrameBinding(userRepository, preferences);
              }
            case 5:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new BaseSignViewModelFactory(userRepository);
              }
            case 6:
              {
                FactoryScope scope = FactoryScope.this;
                // The first argument comes from this scope object, while the OCR service and
                // settings providers come from the app component. A factory built here therefore
                // mixes scope-level and app-level dependencies, in that order.
                Provider scoped = scope.scopedProvider;
                Provider ocrService = AppComponent.ocrServiceProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider settings = AppComponent.settingsProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new CashierViewModelFactory(scoped, ocrService, settings);
              }
            case 7:
              // Needs no dependencies, so nothing is looked up before construction; cases 64 and
              // 70 are the other cases of this kind.
              return (T) new CreateQRCodeViewModelFactory();
            case 8:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new ActivityViewModelFactory(userRepository);
              }
            case 9:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new BasePdfEditViewModelFactory(userRepository, preferences);
              }
            case 10:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new Home2ViewModelFactory(userRepository, preferences);
              }
            case 11:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new CashierReportViewModelFactory(userRepository);
              }
            case 12:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new OCRResultViewModelFactory(userRepository, preferences);
              }
            case 13:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new ExtraFactory(userRepository);
              }
            case 14:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new ExtraPresenterFactory(userRepository, preferences);
              }
            case 15:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new TagEditViewModelFactory(userRepository);
              }
            case 16:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new TestViewModelFactory(userRepository);
              }
            case 17:
              {
                // Only the config provider is passed; config also leads the argument list in cases
                // 24 and 60.
                Provider config = AppComponent.configProvider(AppComponent.this);
                return (T) new IdPhotoPreviewViewModelFactory(config);
              }
            case 18:
              {
                // Preferences alone feed this factory, as in cases 20, 59 and 63. Each call passes
                // on whatever provider the helper returns, not a built preferences object.
                Provider preferences = AppComponent.preferencesProvider(AppComponent.this);
                return (T) new UserViewModelFactory(preferences);
              }
            case 19:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new ModelListViewModelFactory(userRepository, preferences);
              }
            case 20:
              {
                Provider preferences = AppComponent.preferencesProvider(AppComponent.this);
                return (T) new ImgCropViewModelFactory(preferences);
              }
            case 21:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new ExtraItemFactory(userRepository);
              }
            case 22:
              {
                FactoryScope scope = FactoryScope.this;
                // Same three dependency sources in the same order as case 6: scopedProvider from
                // this scope, then the OCR service, then settings.
                Provider scoped = scope.scopedProvider;
                Provider ocrService = AppComponent.ocrServiceProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider settings = AppComponent.settingsProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new Pdf2ImagePreviewViewModelFactory(scoped, ocrService, settings);
              }
            case 23:
              {
                FactoryScope scope = FactoryScope.this;
                // The OCR service comes from a helper and the cloud control API from a stored
                // field. On the first call the field is null, so SwitchingProvider(7) is built and
                // stored; any later call that finds the field set skips the build.
                Provider ocrService = AppComponent.ocrServiceProvider(scope.getActivityComponent()
                    .getAppComponent());
                AppComponent app = scope.getActivityComponent().getAppComponent();
                Provider cloudControlApi = app.cloudControlApiProvider;
                if (cloudControlApi == null) {
                  cloudControlApi = app.new SwitchingProvider<>(7);
                  app.cloudControlApiProvider = cloudControlApi;
                }
                return (T) new Pdf2HtmlPreviewViewModelFactory(ocrService, cloudControlApi);
              }
            case 24:
              {
                FactoryScope scope = FactoryScope.this;
                // Config comes before the repository here, the reverse of the repository-first
                // order in most two-argument cases. Keep it matched to the constructor, since the
                // raw providers would not flag a swap.
                Provider config = AppComponent.configProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new TagEditPreviewViewModelFactory(config, userRepository);
              }
            case 25:
              {
                FactoryScope scope = FactoryScope.this;
                // Settings comes before the OCR service here, while cases 6, 22 and 48 pass the
                // OCR service first; each order has to match its own constructor.
                Provider settings = AppComponent.settingsProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider ocrService = AppComponent.ocrServiceProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new RecordDetailViewModelFactory(settings, ocrService);
              }
            case 26:
              {
                // Only the OCR service provider is needed, fetched through AppComponent.this like
                // the other one-argument cases.
                Provider ocrService = AppComponent.ocrServiceProvider(AppComponent.this);
                return (T) new PdfDecryptionViewModelFactory(ocrService);
              }
            case 27:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new MineViewModelFactory(userRepository, preferences);
              }
            case 28:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new TranslationViewModelFactory(userRepository, preferences);
              }
            case 29:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new SignViewModelFactory(userRepository, preferences);
              }
            case 30:
              {
                FactoryScope scope = FactoryScope.this;
                AppComponent app = scope.getActivityComponent().getAppComponent();
                // The context provider field is filled on first use with SwitchingProvider(8). It
                // is then passed as the first of three arguments, ahead of the repository and
                // preferences providers.
                Provider context = app.contextProvider;
                if (context == null) {
                  context = app.new SwitchingProvider<>(8);
                  app.contextProvider = context;
                }
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new OCRResultPreviewViewModelFactory(context, userRepository, preferences);
              }
            case 31:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new PagesViewModelFactory(userRepository, preferences);
              }
            case 32:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new TestVmFactory(userRepository);
              }
            case 33:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new RecordListViewModelFactory(userRepository);
              }
            case 34:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new MineSettingsViewModelFactory(userRepository);
              }
            case 35:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new LoginFormViewModelFactory(userRepository, preferences);
              }
            case 36:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new CashierReportFormViewModelFactory(userRepository, preferences);
              }
            case 37:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new SplashViewModelFactory(userRepository);
              }
            case 38:
              {
                // Cases 38 to 44 repeat the same repository-then-preferences lookup through the
                // scope and differ only in the class constructed.
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new QuickTransformViewModelFactory(userRepository, preferences);
              }
            case 39:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new CropTicketViewModelFactory(userRepository, preferences);
              }
            case 40:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new TicketViewModelFactory(userRepository, preferences);
              }
            case 41:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new PuzzleViewModelFactory(userRepository, preferences);
              }
            case 42:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new SearchPdfViewModelFactory(userRepository, preferences);
              }
            case 43:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new CheckTextViewModelFactory(userRepository, preferences);
              }
            case 44:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new CreateSignViewModelFactory(userRepository, preferences);
              }
            case 45:
              {
                // Cases 45 to 47 each take only the repository provider, fetched via
                // AppComponent.this.
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new UserInfoViewModelFactory(userRepository);
              }
            case 46:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new MineCenterViewModelFactory(userRepository);
              }
            case 47:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new RecordHistoryViewModelFactory(userRepository);
              }
            case 48:
              {
                FactoryScope scope = FactoryScope.this;
                // Four dependencies go in a fixed order: the scope's own provider, the Gson
                // provider stored on the app component, then the OCR service and settings from
                // helpers. The Gson field is filled with SwitchingProvider(9) the first time it is
                // found null.
                Provider scoped = scope.scopedProvider;
                AppComponent app = scope.getActivityComponent().getAppComponent();
                Provider gson = app.gsonProvider;
                if (gson == null) {
                  gson = app.new SwitchingProvider<>(9);
                  app.gsonProvider = gson;
                }
                Provider ocrService = AppComponent.ocrServiceProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider settings = AppComponent.settingsProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new ShareViewModelFactory(scoped, gson, ocrService, settings);
              }
            case 49:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new CashierOrderViewModelFactory(userRepository, preferences);
              }
            case 50:
              {
                // Cases 50 through 54 each pass only the repository provider, fetched with
                // AppComponent.this.
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new ModelViewModelFactory(userRepository);
              }
            case 51:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new MineAccountViewModelFactory(userRepository);
              }
            case 52:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new HistoryViewModelFactory(userRepository);
              }
            case 53:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new ImageFrameViewModelFactory(userRepository);
              }
            case 54:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new RecordPreviewViewModelFactory(userRepository);
              }
            case 55:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new PhotoTranViewModelFactory(userRepository, preferences);
              }
            case 56:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new OfficePreviewViewModelFactory(userRepository, preferences);
              }
            case 57:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new MainViewModelFactory(userRepository);
              }
            case 58:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new PdfTransformResultFactory(userRepository, preferences);
              }
            case 59:
              {
                Provider preferences = AppComponent.preferencesProvider(AppComponent.this);
                return (T) new AiChatViewModelFactory(preferences);
              }
            case 60:
              {
                FactoryScope scope = FactoryScope.this;
                // Config first and repository second, matching case 24 rather than the
                // repository-first order.
                Provider config = AppComponent.configProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new PdfOcrViewModelFactory(config, userRepository);
              }
            case 61:
              {
                // Reaches the app component as AppComponent.this rather than through the scope
                // getters used by cases 1, 23, 30 and 48. It still follows the same steps, here
                // for the OCR record dao provider with id 10: read the field, build the provider
                // if it is null, then store it.
                AppComponent app = AppComponent.this;
                Provider ocrRecordDao = app.ocrRecordDaoProvider;
                if (ocrRecordDao == null) {
                  ocrRecordDao = app.new SwitchingProvider<>(10);
                  app.ocrRecordDaoProvider = ocrRecordDao;
                }
                return (T) new AiProviderConfigDao(ocrRecordDao);
              }
            case 62:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                // Takes the repository provider the same way the one-argument view model factories
                // do.
                return (T) new PdfAdapter(userRepository);
              }
            case 63:
              {
                Provider preferences = AppComponent.preferencesProvider(AppComponent.this);
                return (T) new CashierPayViewModelFactory(preferences);
              }
            case 64:
              // No constructor arguments, so nothing is fetched.
              return (T) new TestVmPreviewFactory();
            case 65:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new ImageConvertViewModelFactory(userRepository, preferences);
              }
            case 66:
              {
                Provider userRepository = AppComponent.userRepositoryProvider(AppComponent.this);
                return (T) new RecordCloudViewModelFactory(userRepository);
              }
            case 67:
              {
                // Cases 65, 67, 68 and 69 share the repository-then-preferences lookup, while case
                // 66 between them takes the repository alone.
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new SingleImageConvertFactory(userRepository, preferences);
              }
            case 68:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new ImageConvertSingleViewModelFactory(userRepository, preferences);
              }
            case 69:
              {
                FactoryScope scope = FactoryScope.this;
                Provider userRepository = AppComponent.userRepositoryProvider(scope.getActivityComponent()
                    .getAppComponent());
                Provider preferences = AppComponent.preferencesProvider(scope.getActivityComponent()
                    .getAppComponent());
                return (T) new PagesEditViewModelFactory(userRepository, preferences);
              }
            case 70:
              // Highest handled id. Adding a target means adding a new case label, because any id
              // without one reaches the default.
              return (T) new DialogViewModelFactory();
            default:
              // AssertionError(Object) turns the id into its detail message, so an unhandled id
              // such as 71 throws with message 71. AssertionError is an Error, not an Exception,
              // so catch (Exception e) around get does not catch it.
              throw new AssertionError(id);
          }
        }
      }
    }
  }
}
