package app.di;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import app.settings.ChatMessageDao;
import app.settings.RecordDao;
import app.network.api.AiChatApi;
import app.network.api.CloudControlApi;
import app.network.api.FileApi;
import app.network.api.OcrRepository;
import app.network.api.OcrService;
import app.network.api.UserApi;
import app.ui.callback3.CropImageViewModelFactory;
import app.ui.callback3.CropTicketViewModelFactory;
import app.measure.area.AutoMeasureHeightViewModelFactory;
import app.measure.area.AutoMeasureViewModelFactory;
import app.core.main.ui.callback.injector.CallbackFactory;
import app.core.main.ui.callback.injector.ServiceFactory;
import app.ocr.viewmodel.BaseSignViewModelFactory;
import app.ocr.viewmodel.Home2ViewModelFactory;
import app.core.main.ui.viewmodel.UserViewModelFactory;
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;
import com.teldabex.tibetanlanguage.ui.activity.MotherActivity;
import com.teldabex.tibetanlanguage.ui.activity.SimulNewActivity;
import com.teldabex.tibetanlanguage.ui.activity.SonActivity;
import com.teldabex.tibetanlanguage.ui.activity.StarterActivity;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateNewActivity;
import com.teldabex.tibetanlanguage.ui.activity.qrcode.ScanQRCodeActivity;
import com.teldabex.tibetanlanguage.ui.activity.receive.BaseReceiveActivity;
import com.teldabex.tibetanlanguage.ui.fragment.RCLoginActivity;
import com.teldabex.tibetanlanguage.ui.fragment.RCMultipleImageOcrActivity;
import com.teldabex.tibetanlanguage.ui.fragment.RCTicketCropActivity;
import com.teldabex.tibetanlanguage.ui.fragment.ShareActivity;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

public final class AppComponent extends AppBase {
  /**
   * Volatile, so a provider stored by one thread is visible to other threads after the write.
   */
  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<OcrService> ocrServiceProvider;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<FileApi> fileApiProvider;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<CloudControlApi> cloudControlApiProvider;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<OcrRepository> ocrRepositoryProvider;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<Context> contextProvider;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<RCLiveUser> currentUser;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<AiChatApi> aiChatApiProvider;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<RecordDao> recordDaoProvider;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<UserApi> userApiProvider;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<Gson> gsonProvider;

  public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<ChatMessageDao> chatMessageDaoProvider;

  /**
   * Each slot starts holding its own new instance rather than null. A null check therefore never
   * tells whether the slot has been filled.
   */
  public volatile Object appDatabase = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object recordDao = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object chatMessageDao = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object okHttpClient = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object retrofit = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object ocrService = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object fileApi = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object cloudControlApi = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object ocrRepository = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object aiChatApi = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object userApi = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object gson = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object currentUserInstance = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  public volatile Object sharedPreferences = new blTmFkuwQlh.AxpNyFatD.sExWNHZuo_2();

  /**
   * This is an inner class, so each instance is tied to the AppComponent that created it and
   * reaches the shared fields through AppComponent.this.
   */
  public final class ActivityComponent extends ActivitySubcomponentBase {

    public final class ActivityHolder
        implements blTmFkuwQlh.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.AxpNyFatD.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq {
      /**
       * Null until some caller sets it. The holder never assigns it itself.
       */
      public Activity activity;

      public ActivityHolder() {
      }
    }

    /**
     * This is an inner class of ActivityComponent. The provider fields below cache per
     * FactoryScope instance, so a new scope starts with every cache null and builds its own
     * providers.
     */
    public final class FactoryScope extends ChatBase {

      public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<AutoMeasureViewModelFactory> ocrProvider;

      public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<CallbackFactory> enlargedPhotoPreviewProvider;

      public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<UserViewModelFactory> cropProvider;

      public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<Home2ViewModelFactory> homeProvider;

      public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<CropTicketViewModelFactory> cropTicketProvider;

      public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<CropImageViewModelFactory> cropImageProvider;

      public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<BaseSignViewModelFactory> measureProvider;

      public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<ServiceFactory> searchProvider;

      public volatile CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<AutoMeasureHeightViewModelFactory> autoMeasureHeightProvider;

      @Override
      public void onBaseReceiveReady(BaseReceiveActivity activity) {
        // The toast comes from the outer AppComponent, not from this scope, and is stored into the
        // activity's quickToast.
        activity.quickToast = AppComponent.getToast(AppComponent.this);
      }

      @Override
      public void onScanQRCodeReady(ScanQRCodeActivity activity) {
        AppComponent.getToast(AppComponent.this);
      }

      @Override
      public void onAiChatReady(AiChatActivity activity) {
        // Read from the outer AppComponent each time an AiChatActivity passes through this hook.
        activity.liveUser = AppComponent.getLiveUser(AppComponent.this);
      }

      @Override
      public blTmFkuwQlh.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.AxpNyFatD.ePXtShAGfiVNpwq.rMqUNtTbzNZxLL dwVCfQmaKTsdNtU() {
        // A new holder is returned on every call, so two fragments never share one.
        return new FragmentHolder();
      }

      public final class FragmentHolder
          implements blTmFkuwQlh.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.AxpNyFatD.ePXtShAGfiVNpwq.rMqUNtTbzNZxLL {
        public Fragment fragment;

        public FragmentHolder() {
        }
      }

      /**
       * Maps each view model class name to a provider of its factory; each provider is
       * created on first use and cached in its field.
       */
      public final Map<String, CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<fIULDXDhSraeS.VToENkOFYrw.ePXtShAGfiVNpwq.AxpNyFatD<? extends ViewModel>>> provideViewModelFactories(
          ) {
        // 71 matches the number of entries put below, one for each provider id from 0 to 70. Keep
        // this count in step when an entry is added or removed.
        blTmFkuwQlh.AxpNyFatD.rMqUNtTbzNZxLL mapBuilder = new blTmFkuwQlh.AxpNyFatD.rMqUNtTbzNZxLL<>(71);
        // Every block below follows the same steps. It reads the cached field once into a local,
        // creates a provider only while the field is still null, and writes it back, so later
        // calls reuse the same provider object. The field names do not always match the view model
        // they serve. For example, cropProvider is served for HomeViewModel and searchProvider for
        // EnlargedViewModel. Go by the id and the key, not the field name.
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedAppComponent = appComponent;
        if (cachedAppComponent == null) {
          cachedAppComponent = new SwitchingProvider<>(0);
          appComponent = cachedAppComponent;
        }
        // Keys are view model class names written with dots. Nested classes are also joined with a
        // dot, not with the '$' that Class.getName returns, so a lookup has to build keys the same
        // way. All keys here are distinct, so no put replaces another. A repeated key would keep
        // only the later provider.
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.A4ViewModel", cachedAppComponent);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq aiChatProvider = this.aiChatProvider;
        if (aiChatProvider == null) {
          aiChatProvider = new SwitchingProvider<>(1);
          this.aiChatProvider = aiChatProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.activity.AiChatViewModel", aiChatProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedAutoMeasureHeightProvider = autoMeasureHeightProvider;
        if (cachedAutoMeasureHeightProvider == null) {
          cachedAutoMeasureHeightProvider = new SwitchingProvider<>(2);
          autoMeasureHeightProvider = cachedAutoMeasureHeightProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureHeightViewModel",
            cachedAutoMeasureHeightProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedOcrProvider = ocrProvider;
        if (cachedOcrProvider == null) {
          cachedOcrProvider = new SwitchingProvider<>(3);
          ocrProvider = cachedOcrProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureViewModel", cachedOcrProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq pdfEditProvider = this.pdfEditProvider;
        if (pdfEditProvider == null) {
          pdfEditProvider = new SwitchingProvider<>(4);
          this.pdfEditProvider = pdfEditProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.BasePdfEditViewModel", pdfEditProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedMeasureProvider = measureProvider;
        if (cachedMeasureProvider == null) {
          cachedMeasureProvider = new SwitchingProvider<>(5);
          measureProvider = cachedMeasureProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.BaseSignViewModel", cachedMeasureProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cashierProvider = this.cashierProvider;
        if (cashierProvider == null) {
          cashierProvider = new SwitchingProvider<>(6);
          this.cashierProvider = cashierProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.cashier.CashierViewModel",
            cashierProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedCreateQRCodeProvider = createQRCodeProvider;
        if (cachedCreateQRCodeProvider == null) {
          cachedCreateQRCodeProvider = new SwitchingProvider<>(7);
          createQRCodeProvider = cachedCreateQRCodeProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.activity.qrcode.CreateQRCodeFragment.CreateQRCodeViewModel",
            cachedCreateQRCodeProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cropImageProvider = this.cropImageProvider;
        if (cropImageProvider == null) {
          cropImageProvider = new SwitchingProvider<>(8);
          this.cropImageProvider = cropImageProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.CropImageViewModel", cropImageProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cropMoreProvider = this.cropMoreProvider;
        if (cropMoreProvider == null) {
          cropMoreProvider = new SwitchingProvider<>(9);
          this.cropMoreProvider = cropMoreProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.CropMoreViewModel", cropMoreProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedCropOneProvider = cropOneProvider;
        if (cachedCropOneProvider == null) {
          cachedCropOneProvider = new SwitchingProvider<>(10);
          cropOneProvider = cachedCropOneProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.CropOneViewModel", cachedCropOneProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cropTicketProvider = this.cropTicketProvider;
        if (cropTicketProvider == null) {
          cropTicketProvider = new SwitchingProvider<>(11);
          this.cropTicketProvider = cropTicketProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.CropTicketViewModel", cropTicketProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedCropTranLock = cropTranLock;
        if (cachedCropTranLock == null) {
          cachedCropTranLock = new SwitchingProvider<>(12);
          cropTranLock = cachedCropTranLock;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.CropTranViewModel", cachedCropTranLock);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedEnlargedPhotoPreviewProvider = enlargedPhotoPreviewProvider;
        if (cachedEnlargedPhotoPreviewProvider == null) {
          cachedEnlargedPhotoPreviewProvider = new SwitchingProvider<>(13);
          enlargedPhotoPreviewProvider = cachedEnlargedPhotoPreviewProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel",
            cachedEnlargedPhotoPreviewProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq searchProvider = this.searchProvider;
        if (searchProvider == null) {
          searchProvider = new SwitchingProvider<>(14);
          this.searchProvider = searchProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoSetScaleFragment.EnlargedViewModel",
            searchProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedHomeProvider = homeProvider;
        if (cachedHomeProvider == null) {
          cachedHomeProvider = new SwitchingProvider<>(15);
          homeProvider = cachedHomeProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.Home2ViewModel", cachedHomeProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedCropProvider = cropProvider;
        if (cachedCropProvider == null) {
          cachedCropProvider = new SwitchingProvider<>(16);
          cropProvider = cachedCropProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.HomeViewModel", cachedCropProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedIdPhotoPreviewProvider = idPhotoPreviewProvider;
        if (cachedIdPhotoPreviewProvider == null) {
          cachedIdPhotoPreviewProvider = new SwitchingProvider<>(17);
          idPhotoPreviewProvider = cachedIdPhotoPreviewProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoPreviewFragment.IdPhotoPreviewViewModel",
            cachedIdPhotoPreviewProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedPreviewProvider = previewProvider;
        if (cachedPreviewProvider == null) {
          cachedPreviewProvider = new SwitchingProvider<>(18);
          previewProvider = cachedPreviewProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.ImageConvertViewModel", cachedPreviewProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq imageCountProvider = this.imageCountProvider;
        if (imageCountProvider == null) {
          imageCountProvider = new SwitchingProvider<>(19);
          this.imageCountProvider = imageCountProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountViewModel",
            imageCountProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedImageProvider = imageProvider;
        if (cachedImageProvider == null) {
          cachedImageProvider = new SwitchingProvider<>(20);
          imageProvider = cachedImageProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.ImageViewModel", cachedImageProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedImgCropProvider = imgCropProvider;
        if (cachedImgCropProvider == null) {
          cachedImgCropProvider = new SwitchingProvider<>(21);
          imgCropProvider = cachedImgCropProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.ImgCropViewModel", cachedImgCropProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq loginViewModelProvider = this.loginViewModelProvider;
        if (loginViewModelProvider == null) {
          loginViewModelProvider = new SwitchingProvider<>(22);
          this.loginViewModelProvider = loginViewModelProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.LoginViewModel", loginViewModelProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq mainProvider = this.mainProvider;
        if (mainProvider == null) {
          mainProvider = new SwitchingProvider<>(23);
          this.mainProvider = mainProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.activity.MainViewModel", mainProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedMakeIdPhotoProvider = makeIdPhotoProvider;
        if (cachedMakeIdPhotoProvider == null) {
          cachedMakeIdPhotoProvider = new SwitchingProvider<>(24);
          makeIdPhotoProvider = cachedMakeIdPhotoProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.identification.MakeIdPhotoFragment.MakeIdPhotoViewModel",
            cachedMakeIdPhotoProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedOcrFileService = ocrFileService;
        if (cachedOcrFileService == null) {
          cachedOcrFileService = new SwitchingProvider<>(25);
          ocrFileService = cachedOcrFileService;
        }
        // Two MineViewModel keys exist, and they differ only by package. This entry and the next
        // one map to different providers (ids 25 and 26).
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.home.MineViewModel", cachedOcrFileService);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq recordProvider = this.recordProvider;
        if (recordProvider == null) {
          recordProvider = new SwitchingProvider<>(26);
          this.recordProvider = recordProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.MineViewModel", recordProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedMultiplePreviewProvider = multiplePreviewProvider;
        if (cachedMultiplePreviewProvider == null) {
          cachedMultiplePreviewProvider = new SwitchingProvider<>(27);
          multiplePreviewProvider = cachedMultiplePreviewProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.MultiplePreviewViewModel", cachedMultiplePreviewProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq numberOcrProvider = this.numberOcrProvider;
        if (numberOcrProvider == null) {
          numberOcrProvider = new SwitchingProvider<>(28);
          this.numberOcrProvider = numberOcrProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.NumberOcrViewModel", numberOcrProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq ocrResultProvider = this.ocrResultProvider;
        if (ocrResultProvider == null) {
          ocrResultProvider = new SwitchingProvider<>(29);
          this.ocrResultProvider = ocrResultProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.OCRResultViewModel", ocrResultProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedOfficePreviewProvider = officePreviewProvider;
        if (cachedOfficePreviewProvider == null) {
          cachedOfficePreviewProvider = new SwitchingProvider<>(30);
          officePreviewProvider = cachedOfficePreviewProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.OfficePreviewViewModel", cachedOfficePreviewProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq pdfPreviewProvider = this.pdfPreviewProvider;
        if (pdfPreviewProvider == null) {
          pdfPreviewProvider = new SwitchingProvider<>(31);
          this.pdfPreviewProvider = pdfPreviewProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.PDFPreviewViewModel", pdfPreviewProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedPagesProvider = pagesProvider;
        if (cachedPagesProvider == null) {
          cachedPagesProvider = new SwitchingProvider<>(32);
          pagesProvider = cachedPagesProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.PagesViewModel", cachedPagesProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedPdf2HtmlPreviewProvider = pdf2HtmlPreviewProvider;
        if (cachedPdf2HtmlPreviewProvider == null) {
          cachedPdf2HtmlPreviewProvider = new SwitchingProvider<>(33);
          pdf2HtmlPreviewProvider = cachedPdf2HtmlPreviewProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.Pdf2HtmlPreviewViewModel", cachedPdf2HtmlPreviewProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedPdf2ImagePreviewProvider = pdf2ImagePreviewProvider;
        if (cachedPdf2ImagePreviewProvider == null) {
          cachedPdf2ImagePreviewProvider = new SwitchingProvider<>(34);
          pdf2ImagePreviewProvider = cachedPdf2ImagePreviewProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.Pdf2ImagePreviewViewModel", cachedPdf2ImagePreviewProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq pdfOcrProvider = this.pdfOcrProvider;
        if (pdfOcrProvider == null) {
          pdfOcrProvider = new SwitchingProvider<>(35);
          this.pdfOcrProvider = pdfOcrProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.PdfOcrViewModel", pdfOcrProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq pdfTransformDecryptionProvider = this.pdfTransformDecryptionProvider;
        if (pdfTransformDecryptionProvider == null) {
          pdfTransformDecryptionProvider = new SwitchingProvider<>(36);
          this.pdfTransformDecryptionProvider = pdfTransformDecryptionProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.PdfTransformResultDecryptionViewModel",
            pdfTransformDecryptionProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedPdfTransformResultProvider = pdfTransformResultProvider;
        if (cachedPdfTransformResultProvider == null) {
          cachedPdfTransformResultProvider = new SwitchingProvider<>(37);
          pdfTransformResultProvider = cachedPdfTransformResultProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.PdfTransformResultViewModel", cachedPdfTransformResultProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq photoTranProvider = this.photoTranProvider;
        if (photoTranProvider == null) {
          photoTranProvider = new SwitchingProvider<>(38);
          this.photoTranProvider = photoTranProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.PhotoTranViewModel", photoTranProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedPhotoTransResultProvider = photoTransResultProvider;
        if (cachedPhotoTransResultProvider == null) {
          cachedPhotoTransResultProvider = new SwitchingProvider<>(39);
          photoTransResultProvider = cachedPhotoTransResultProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultViewModel", cachedPhotoTransResultProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq pictureProcessingProvider = this.pictureProcessingProvider;
        if (pictureProcessingProvider == null) {
          pictureProcessingProvider = new SwitchingProvider<>(40);
          this.pictureProcessingProvider = pictureProcessingProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.picture.PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel",
            pictureProcessingProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedSignProvider = signProvider;
        if (cachedSignProvider == null) {
          cachedSignProvider = new SwitchingProvider<>(41);
          signProvider = cachedSignProvider;
        }
        // Three different QuickTransformViewModel classes are registered. Their keys differ only
        // in the enclosing class name, so that part of the key must not be dropped.
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel",
            cachedSignProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq loginProvider = this.loginProvider;
        if (loginProvider == null) {
          loginProvider = new SwitchingProvider<>(42);
          this.loginProvider = loginProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment.QuickTransformViewModel",
            loginProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedAppProvider = appProvider;
        if (cachedAppProvider == null) {
          cachedAppProvider = new SwitchingProvider<>(43);
          appProvider = cachedAppProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment.QuickTransformViewModel",
            cachedAppProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq checkTextProvider = this.checkTextProvider;
        if (checkTextProvider == null) {
          checkTextProvider = new SwitchingProvider<>(44);
          this.checkTextProvider = checkTextProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.RCCheckTextFragment.CheckTextViewModel",
            checkTextProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedCreateSignProvider = createSignProvider;
        if (cachedCreateSignProvider == null) {
          cachedCreateSignProvider = new SwitchingProvider<>(45);
          createSignProvider = cachedCreateSignProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.RCCreateSignFragment.CreateSignViewModel",
            cachedCreateSignProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq rcCropProvider = this.rcCropProvider;
        if (rcCropProvider == null) {
          rcCropProvider = new SwitchingProvider<>(46);
          this.rcCropProvider = rcCropProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.RCCropFragment.CropViewModel",
            rcCropProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq rcFolderProvider = this.rcFolderProvider;
        if (rcFolderProvider == null) {
          rcFolderProvider = new SwitchingProvider<>(47);
          this.rcFolderProvider = rcFolderProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.RCFolderRecordViewModel", rcFolderProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq rcLoginProvider = this.rcLoginProvider;
        if (rcLoginProvider == null) {
          rcLoginProvider = new SwitchingProvider<>(48);
          this.rcLoginProvider = rcLoginProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.RCLoginPresenter", rcLoginProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq rcPagesProvider = this.rcPagesProvider;
        if (rcPagesProvider == null) {
          rcPagesProvider = new SwitchingProvider<>(49);
          this.rcPagesProvider = rcPagesProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.RCPagesViewModel", rcPagesProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq rcSearchProvider = this.rcSearchProvider;
        if (rcSearchProvider == null) {
          rcSearchProvider = new SwitchingProvider<>(50);
          this.rcSearchProvider = rcSearchProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.RCSearchViewModel", rcSearchProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq maskProvider = this.maskProvider;
        if (maskProvider == null) {
          maskProvider = new SwitchingProvider<>(51);
          this.maskProvider = maskProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment.SetSignViewModel",
            maskProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq toolsProvider = this.toolsProvider;
        if (toolsProvider == null) {
          toolsProvider = new SwitchingProvider<>(52);
          this.toolsProvider = toolsProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.RCV550PuzzleFragment.V550PuzzleViewModel",
            toolsProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedRecordFavoritesProvider = recordFavoritesProvider;
        if (cachedRecordFavoritesProvider == null) {
          cachedRecordFavoritesProvider = new SwitchingProvider<>(53);
          recordFavoritesProvider = cachedRecordFavoritesProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.home.RecordFavoritesModel", cachedRecordFavoritesProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq recordViewModelProvider = this.recordViewModelProvider;
        if (recordViewModelProvider == null) {
          recordViewModelProvider = new SwitchingProvider<>(54);
          this.recordViewModelProvider = recordViewModelProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel", recordViewModelProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedScanProvider = scanProvider;
        if (cachedScanProvider == null) {
          cachedScanProvider = new SwitchingProvider<>(55);
          scanProvider = cachedScanProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.ScanViewModel", cachedScanProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedSearchPdfProvider = searchPdfProvider;
        if (cachedSearchPdfProvider == null) {
          cachedSearchPdfProvider = new SwitchingProvider<>(56);
          searchPdfProvider = cachedSearchPdfProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.SearchPDFViewModel", cachedSearchPdfProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedSearchSpecProvider = searchSpecProvider;
        if (cachedSearchSpecProvider == null) {
          cachedSearchSpecProvider = new SwitchingProvider<>(57);
          searchSpecProvider = cachedSearchSpecProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.identification.SearchSpecViewModel",
            cachedSearchSpecProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedShareProvider = shareProvider;
        if (cachedShareProvider == null) {
          cachedShareProvider = new SwitchingProvider<>(58);
          shareProvider = cachedShareProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.ShareViewModel", cachedShareProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq singleImageConvertProvider = this.singleImageConvertProvider;
        if (singleImageConvertProvider == null) {
          singleImageConvertProvider = new SwitchingProvider<>(59);
          this.singleImageConvertProvider = singleImageConvertProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertViewModel", singleImageConvertProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedSpecsProvider = specsProvider;
        if (cachedSpecsProvider == null) {
          cachedSpecsProvider = new SwitchingProvider<>(60);
          specsProvider = cachedSpecsProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.identification.SpecsViewModel", cachedSpecsProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedSplashProvider = splashProvider;
        if (cachedSplashProvider == null) {
          cachedSplashProvider = new SwitchingProvider<>(61);
          splashProvider = cachedSplashProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.activity.SplashViewModel", cachedSplashProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedSplitProvider = splitProvider;
        if (cachedSplitProvider == null) {
          cachedSplitProvider = new SwitchingProvider<>(62);
          splitProvider = cachedSplitProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.pdf.SplitViewModel", cachedSplitProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq testProvider = this.testProvider;
        if (testProvider == null) {
          testProvider = new SwitchingProvider<>(63);
          this.testProvider = testProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.TestViewModule", testProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedTestVmProvider = testVmProvider;
        if (cachedTestVmProvider == null) {
          cachedTestVmProvider = new SwitchingProvider<>(64);
          testVmProvider = cachedTestVmProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.viewmodel.TestVm", cachedTestVmProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedTextTranProvider = textTranProvider;
        if (cachedTextTranProvider == null) {
          cachedTextTranProvider = new SwitchingProvider<>(65);
          textTranProvider = cachedTextTranProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.TextTranViewModel", cachedTextTranProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedTicketProvider = ticketProvider;
        if (cachedTicketProvider == null) {
          cachedTicketProvider = new SwitchingProvider<>(66);
          ticketProvider = cachedTicketProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.TicketViewModel", cachedTicketProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq transResultProvider = this.transResultProvider;
        if (transResultProvider == null) {
          transResultProvider = new SwitchingProvider<>(67);
          this.transResultProvider = transResultProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.TransResultViewModel", transResultProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedTranslationProvider = translationProvider;
        if (cachedTranslationProvider == null) {
          cachedTranslationProvider = new SwitchingProvider<>(68);
          translationProvider = cachedTranslationProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.TranslationViewModel", cachedTranslationProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq cachedViewModuleProvider = viewModuleProvider;
        if (cachedViewModuleProvider == null) {
          cachedViewModuleProvider = new SwitchingProvider<>(69);
          viewModuleProvider = cachedViewModuleProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.fragment.ViewModule", cachedViewModuleProvider);
        CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq waterSettingProvider = this.waterSettingProvider;
        if (waterSettingProvider == null) {
          waterSettingProvider = new SwitchingProvider<>(70);
          this.waterSettingProvider = waterSettingProvider;
        }
        mapBuilder.ePXtShAGfiVNpwq.put("com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog.WaterSettingViewModel",
            waterSettingProvider);
        // Callers get a read-only view of a map that only this method ever held, so its entries
        // cannot change afterwards. With the 71 puts above, the size is 71 and the map is not
        // empty.
        return mapBuilder.ePXtShAGfiVNpwq.size() != 0 ? Collections.unmodifiableMap(mapBuilder.ePXtShAGfiVNpwq)
            : Collections.emptyMap();
      }

      /**
       * This hook and the ones after it have empty bodies. These activities receive no members
       * from this scope.
       */
      @Override
      public void onSimulNewReady(SimulNewActivity activity) {
      }

      @Override
      public void onSonReady(SonActivity activity) {
      }

      @Override
      public void onHome2Ready(HomeActivity2 activity) {
      }

      @Override
      public void onRCLoginReady(RCLoginActivity activity) {
      }

      @Override
      public void onRCMultipleImageOcrReady(RCMultipleImageOcrActivity activity) {
      }

      @Override
      public void onVoiceTranslateNewReady(VoiceTranslateNewActivity activity) {
      }

      @Override
      public void onShareReady(ShareActivity activity) {
      }

      @Override
      public void onRCTicketCropReady(RCTicketCropActivity activity) {
      }

      @Override
      public void onStarterReady(StarterActivity activity) {
      }

      @Override
      public void onFatherReady(FatherActivity activity) {
      }

      @Override
      public void onMotherReady(MotherActivity activity) {
      }

      /** Provider that decides what to create from its id. */
      public final class SwitchingProvider<T> implements CMSnuDQTkyn.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq<T> {
        /**
         * The id is the only state a SwitchingProvider holds. Two providers built with the same id
         * therefore cannot be told apart, and each id from 0 to 70 above has to stay paired with
         * its key.
         */
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }
      }
    }
  }

  public final class ComponentBuilder
      implements blTmFkuwQlh.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.AxpNyFatD.ePXtShAGfiVNpwq.AxpNyFatD {

    public ComponentBuilder() {
    }
  }
}
