/*
 * Binds one screen layout to a SimulTransFragment and attaches eight click handlers to views in
 * that layout. The constructor finds the views and then calls invalidateAll. setProfileData stores
 * the fragment and marks it dirty. executeBindings then points each cached handler at that
 * fragment and hands it to ViewClickKt.bindClick. Dirty state lives in mDirtyFlags: bit 0x1 means
 * the fragment changed and bit 0x2 means rebind everything, and every access to it is guarded by
 * synchronized(this). Each handler first hides the textName view and then reads or changes the
 * fragment's fields, views and view model.
 */
package app.ui.binding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.teldabex.tibetanlanguage.ui.fragment.StartOrStopCallback;
import com.teldabex.tibetanlanguage.utils.PermissionHelper;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.ToastUtils;

import app.ocr.util.OcrUtilsKt;
import app.ui.view.ViewClickKt;
import app.ui.callback3.AnimationCancelListener2;
import app.ui.callback3.ModelSwapAnimationListener;
import app.ui.callback3.StoragePermissionCallback;
import app.ui.callback3.SimulTransFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public class SimulTransBinding extends ProfileBinding {

  /**
   * Maps layout view ids to slots 9 through 41 of the 42-element array that mapBindings fills.
   * Slots 0 through 8 are not listed here, so mapBindings fills them from the views' binding tags.
   */
  public static final SparseIntArray viewIdToKey = new SparseIntArray();

  /**
   * Cached handler instances that executeBindings creates on first use and reuses afterwards. Each
   * rebind only replaces the fragment held in their value field.
   */
  public SimulTransBinding.ClickListenerImpl mClickListenerImpl;
  public SimulTransBinding.ClickListenerImpl7 mClickListenerImpl7;
  public SimulTransBinding.ClickListenerImpl6 mClickListenerImpl6;
  public SimulTransBinding.ClickListenerImpl5 mClickListenerImpl5;
  public SimulTransBinding.ClickListenerImpl1 mClickListenerImpl1;
  public SimulTransBinding.ClickListenerImpl3 mClickListenerImpl3;
  public SimulTransBinding.ClickListenerImpl2 mClickListenerImpl2;
  public SimulTransBinding.ClickListenerImpl4 mClickListenerImpl4;

  static {
    // Each number is a position in the bindings array, and the private constructor casts that
    // position to a fixed view type. Changing a number without changing the matching cast would
    // pass the wrong view, or fail with a ClassCastException.
    viewIdToKey.put(R.id.bb, 9);
    viewIdToKey.put(R.id.iv_user_head, 10);
    viewIdToKey.put(R.id.sp_summary_bottom, 11);
    viewIdToKey.put(R.id.rl_asr_task, 12);
    viewIdToKey.put(R.id.tv_asr_result1, 13);
    viewIdToKey.put(R.id.iv_title2, 14);
    viewIdToKey.put(R.id.tv_trans, 15);
    viewIdToKey.put(R.id.iv_title3, 16);
    viewIdToKey.put(R.id.iv_translate, 17);
    viewIdToKey.put(R.id.iv_like2, 18);
    viewIdToKey.put(R.id.rl_summary_all, 19);
    viewIdToKey.put(R.id.result, 20);
    viewIdToKey.put(R.id.rl_result_more, 21);
    viewIdToKey.put(R.id.speak_loading, 22);
    viewIdToKey.put(R.id.ll_contents, 23);
    viewIdToKey.put(R.id.tv_title, 24);
    viewIdToKey.put(R.id.tv_asr_result, 25);
    viewIdToKey.put(R.id.tv_action_result_hint, 26);
    viewIdToKey.put(R.id.iv_title, 27);
    viewIdToKey.put(R.id.layout_info, 28);
    viewIdToKey.put(R.id.rl_summary_result, 29);
    viewIdToKey.put(R.id.rl_action, 30);
    viewIdToKey.put(R.id.speaking, 31);
    viewIdToKey.put(R.id.layout_actions, 32);
    viewIdToKey.put(R.id.text_name, 33);
    viewIdToKey.put(R.id.scroll_view_trans, 34);
    viewIdToKey.put(R.id.tv_confidence, 35);
    viewIdToKey.put(R.id.tv_language, 36);
    viewIdToKey.put(R.id.rl_trans_tab, 37);
    viewIdToKey.put(com.hd.trans.R.id.tools, 38);
    viewIdToKey.put(R.id.iv_title4, 39);
    viewIdToKey.put(R.id.chronometer, 40);
    viewIdToKey.put(R.id.img_expand_hint, 41);
  }

  /**
   * Uses 42 as the array size because the highest slot used is 41, from img_expand_hint.
   */
  public SimulTransBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, viewIdToKey));
  }

  /**
   * Passes the found views to ProfileBinding in the order its constructor declares them. The array
   * positions do not follow that order, so the cast list must keep the same order as the
   * superclass parameters.
   */
  private SimulTransBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[33]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (com.teldabex.tibetanlanguage.ui.view.ImageTextView) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[22]
        , (com.airbnb.lottie.LottieAnimationView) bindings[31]
        , (androidx.core.widget.NestedScrollView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[20]
        , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[5]
        , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[4]
        , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[7]
        , (android.widget.Space) bindings[11]
        , (android.widget.Chronometer) bindings[40]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.RelativeLayout) bindings[19]
        , (androidx.core.widget.NestedScrollView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[37]
        , (com.hd.trans.widgets.EllipsizeEndTextView) bindings[15]
        , (android.widget.TextView) bindings[36]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.ImageView) bindings[41]
        );
    // Clears the binding tags on the views that were found by tag, so those tags are not left on
    // the views once this binding owns them.
    this.cv2.setTag(null);
    this.ivTran2.setTag(null);
    this.tvAuthor.setTag(null);
    this.actionsLayout.setTag(null);
    this.llTitle1.setTag(null);
    this.rlTime.setTag(null);
    this.cvSummary2.setTag(null);
    this.ivChatTitle.setTag(null);
    this.result2.setTag(null);
    setRootTag(root);
    // Starts the first bind with only the 0x2 flag set. No fragment has been stored yet at this
    // point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier flags, including the all-ones starting value, with just the 0x2
      // rebind-all bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any dirty bit is still set, which is until executeBindings has copied
      // and cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled, and it is passed on as the fragment. For any other id nothing
    // is stored and false is returned, so the caller knows the variable does not belong to this
    // binding.
    if (2 == variableId) {
      setProfileData((SimulTransFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfileData(SimulTransFragment ProfileData) {
    this.mProfileData = ProfileData;
    synchronized(this) {
      // Marks bit 0x1 under the same lock that executeBindings uses to clear the flags. A change
      // made during a bind therefore stays pending for the next pass and is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered on this binding, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. Any flag set after this point starts a new
      // rebind and is not folded into this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimulTransFragment profileData = mProfileData;
    SimulTransBinding.ClickListenerImpl recordListener = null;
    SimulTransBinding.ClickListenerImpl1 sourceLanguageListener = null;
    SimulTransBinding.ClickListenerImpl2 recordSwitchListener = null;
    SimulTransBinding.ClickListenerImpl3 swapLanguageListener = null;
    SimulTransBinding.ClickListenerImpl4 copyTranslationListener = null;
    SimulTransBinding.ClickListenerImpl5 copySourceListener = null;
    SimulTransBinding.ClickListenerImpl6 targetLanguageListener = null;
    SimulTransBinding.ClickListenerImpl7 rotateListener = null;

    // Handlers are created only when a fragment is present. If the flags are dirty but the
    // fragment is null, all eight locals stay null and null is passed to bindClick for every view.
    if ((dirtyFlags & 0x3L) != 0 && profileData != null) {
      swapLanguageListener = mClickListenerImpl3;
      if (swapLanguageListener == null) {
        swapLanguageListener = new SimulTransBinding.ClickListenerImpl3();
        mClickListenerImpl3 = swapLanguageListener;
      }
      // Reusing the handler and replacing its value means that swapping in a new fragment
      // retargets the existing handler rather than building a new one.
      swapLanguageListener.value = profileData;
      rotateListener = mClickListenerImpl7;
      if (rotateListener == null) {
        rotateListener = new SimulTransBinding.ClickListenerImpl7();
        mClickListenerImpl7 = rotateListener;
      }
      rotateListener.value = profileData;
      copySourceListener = mClickListenerImpl5;
      if (copySourceListener == null) {
        copySourceListener = new SimulTransBinding.ClickListenerImpl5();
        mClickListenerImpl5 = copySourceListener;
      }
      copySourceListener.value = profileData;
      copyTranslationListener = mClickListenerImpl4;
      if (copyTranslationListener == null) {
        copyTranslationListener = new SimulTransBinding.ClickListenerImpl4();
        mClickListenerImpl4 = copyTranslationListener;
      }
      copyTranslationListener.value = profileData;
      targetLanguageListener = mClickListenerImpl6;
      if (targetLanguageListener == null) {
        targetLanguageListener = new SimulTransBinding.ClickListenerImpl6();
        mClickListenerImpl6 = targetLanguageListener;
      }
      targetLanguageListener.value = profileData;
      recordSwitchListener = mClickListenerImpl2;
      if (recordSwitchListener == null) {
        recordSwitchListener = new SimulTransBinding.ClickListenerImpl2();
        mClickListenerImpl2 = recordSwitchListener;
      }
      recordSwitchListener.value = profileData;
      sourceLanguageListener = mClickListenerImpl1;
      if (sourceLanguageListener == null) {
        sourceLanguageListener = new SimulTransBinding.ClickListenerImpl1();
        mClickListenerImpl1 = sourceLanguageListener;
      }
      sourceLanguageListener.value = profileData;
      recordListener = mClickListenerImpl;
      if (recordListener == null) {
        recordListener = new SimulTransBinding.ClickListenerImpl();
        mClickListenerImpl = recordListener;
      }
      recordListener.value = profileData;
    }
    // Either dirty bit re-applies all eight bindings. For example, the first pass after
    // construction has flags 0x2, and 0x2 & 0x3 is not zero, so bindClick runs even though no
    // fragment is set yet.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewClickKt.bindClick(this.cv2, copySourceListener);
        ViewClickKt.bindClick(this.ivTran2, swapLanguageListener);
        ViewClickKt.bindClick(this.tvAuthor, recordSwitchListener);
        ViewClickKt.bindClick(this.actionsLayout, sourceLanguageListener);
        ViewClickKt.bindClick(this.llTitle1, targetLanguageListener);
        ViewClickKt.bindClick(this.cvSummary2, copyTranslationListener);
        ViewClickKt.bindClick(this.ivChatTitle, rotateListener);
        ViewClickKt.bindClick(this.result2, recordListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickListenerImpl implements Function0{
    public SimulTransFragment value;
    @Override
    public Object invoke() {
        SimulTransFragment simulTransFragment = this.value;
        TextView tipsView = simulTransFragment.binding.textName;
        Intrinsics.checkNotNullExpressionValue(tipsView, "mDataBinding.tvTips");
        OcrUtilsKt.setViewVisible(tipsView, false);
        TransInit.getTrackerListener()
                .click("同声传译", simulTransFragment.isRecording ? "暂停" : "录制", "录制");
        String[] permissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
        Limit4UseListenner limitListener = simulTransFragment.limitListener;
        if (limitListener != null) {
           // When a limitListener is set, the whole permission and limit check is handed over to
           // it. StoragePermissionCallback receives the result, and none of the branch below runs.
           limitListener.interceptPermission(simulTransFragment.getBetterActivity(), 1033, permissions, new StoragePermissionCallback(simulTransFragment));
        } else {
           PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
           // Without a limitListener, permissions are checked through PermissionHelper. If they
           // are granted, recording may start; otherwise they are requested and
           // StartOrStopCallback handles the answer.
           if (permissionHelper.hasPermissions(simulTransFragment.getBetterActivity())) {
              // hasTrialQuota is checked first, so isLimit4Use(1033) is called only when there is
              // no trial quota. If both return false, nothing happens on this tap.
              if (simulTransFragment.hasTrialQuota() || simulTransFragment.isLimit4Use(1033)) {
                 simulTransFragment.startRecording();
              }
           } else {
              permissionHelper.requestPermission(simulTransFragment.getBetterActivity(),
                      new StartOrStopCallback(simulTransFragment));
           }
        }

      return null;
    }
  }
  /**
   * Opens the language picker with true. The handler on llTitle1 uses false, so true and false
   * tell the fragment which of the two language views was tapped.
   */
  public static class ClickListenerImpl1 implements Function0{
    public SimulTransFragment value;
    @Override
    public Object invoke() {
        SimulTransFragment simulTransFragment = this.value;
        TextView tipsView = simulTransFragment.binding.textName;
        Intrinsics.checkNotNullExpressionValue(tipsView, "mDataBinding.tvTips");
        OcrUtilsKt.setViewVisible(tipsView, false);
        simulTransFragment.showLanguagePicker(true);
      return null;
    }
  }
  public static class ClickListenerImpl2 implements Function0{
    public SimulTransFragment value;
    @Override
    public Object invoke() {
        SimulTransFragment simulTransFragment = this.value;
        TextView tipsView = simulTransFragment.binding.textName;
        Intrinsics.checkNotNullExpressionValue(tipsView, "mDataBinding.tvTips");
        OcrUtilsKt.setViewVisible(tipsView, false);
        // Ignore clicks that come within 500 ms of the previous one
        if (System.currentTimeMillis() - simulTransFragment.recordedDuration >= 500L) {
           // recordedDuration holds the time of the last accepted tap. For example, if the last
           // accepted tap was at 1000 ms, a tap at 1300 ms is dropped without changing the stored
           // time, and a tap at 1600 ms is accepted.
           simulTransFragment.recordedDuration = System.currentTimeMillis();
           if (simulTransFragment.isRecording) {
              TextView switchView = simulTransFragment.binding.tvAuthor;
              // While recording is in progress, the switch is reset to the state saved in
              // isFirstVisit and is not toggled.
              switchView.setSelected(simulTransFragment.isFirstVisit);
              Toast.makeText(simulTransFragment.getBetterActivity(), "录音中,请结束后再试", Toast.LENGTH_SHORT).show();
           } else {
              TextView switchView = simulTransFragment.binding.tvAuthor;
              switchView.setSelected(!switchView.isSelected());
              // isFirstVisit mirrors the new selected state of tagView.
              simulTransFragment.isFirstVisit = simulTransFragment.binding.tvAuthor.isSelected();
              int iconRes;
              // Chooses the ivLike2 icon and the toast from the selected state after the toggle.
              // Selected means the switch was just turned on.
              if (((ProfileBinding) simulTransFragment.binding).tvAuthor.isSelected()) {
                  iconRes = R.drawable.shape_select_stop_start;
                  Toast.makeText(simulTransFragment.getBetterActivity(), "已打开录音功能", 0).show();
              } else {
                  iconRes = R.drawable.shape_not_stop_start;
                  Toast.makeText(simulTransFragment.getBetterActivity(), "已关闭录音功能", 0).show();
              }

              simulTransFragment.binding.ivLike2.setImageResource(iconRes);
           }
        }

      return null;
    }
  }
  /**
   * Before swapping, reads the source language name through a null-safe chain: view model, then
   * its LiveData, then the value. If any link is null, the name is null, which never equals the
   * literal, so the swap animation runs.
   */
  public static class ClickListenerImpl3 implements Function0{
    public SimulTransFragment value;
    @Override
    public Object invoke() {
        SimulTransFragment simulTransFragment = this.value;
        TextView tipsView = simulTransFragment.binding.textName;
        Intrinsics.checkNotNullExpressionValue(tipsView, "mDataBinding.tvTips");
        OcrUtilsKt.setViewVisible(tipsView, false);
        SimultaneousModel msimulTransModel = simulTransFragment.viewModel;
        LiveData languageData;
        HuDunLanguage language;
        String languageName;
        if (msimulTransModel != null && (languageData = msimulTransModel.getSourceLanguage()) != null
                && (language = (HuDunLanguage) languageData.getValue()) != null) {
           languageName = language.getName();
        } else {
           languageName = null;
        }
        // When the source language has this fixed name, the swap is refused with a string resource
        // message and no animation starts.
        if (Intrinsics.areEqual("自动检测", languageName)) {
           ToastUtils.showNormal(simulTransFragment.getResources().getString(R.string.simul_auto_detect_no_swap));
        } else {
           // Slide the two language views past the swap button into each other's place
           float sourceOffset = (float)(simulTransFragment.binding.actionsLayout.getWidth() + simulTransFragment.binding.ivTran2.getWidth());
           TranslateAnimation sourceAnimation = new TranslateAnimation(0.0F, sourceOffset, 0.0F, 0.0F);
           sourceAnimation.setDuration(600L);
           // setFillAfter keeps each view at its end offset once the 600 ms run finishes, instead
           // of snapping back.
           sourceAnimation.setFillAfter(true);
           simulTransFragment.binding.actionsLayout.startAnimation(sourceAnimation);
           simulTransFragment.binding.actionsLayout.bringToFront();
           float targetOffset = (float)(-simulTransFragment.binding.llTitle1.getWidth() - simulTransFragment.binding.ivTran2.getWidth());
           TranslateAnimation targetAnimation = new TranslateAnimation(0.0F, targetOffset, 0.0F, 0.0F);
           targetAnimation.setDuration(600L);
           targetAnimation.setFillAfter(true);
           simulTransFragment.binding.llTitle1.startAnimation(targetAnimation);
           simulTransFragment.binding.llTitle1.bringToFront();
           // Only the source animation has ModelSwapAnimationListener attached, so any work that
           // should follow the swap depends on that animation's callbacks.
           sourceAnimation.setAnimationListener(new ModelSwapAnimationListener(simulTransFragment));
           targetAnimation.setAnimationListener(new AnimationCancelListener2());
        }

      return null;
    }
  }
  /**
   * Copies the translated text from tvActionResultHint. The && order means isLimit4Use(1034) is
   * called before the text is checked, even when the text is empty.
   */
  public static class ClickListenerImpl4 implements Function0{
    public SimulTransFragment value;
    @Override
    public Object invoke() {
        SimulTransFragment simulTransFragment = this.value;
        TextView tipsView = simulTransFragment.binding.textName;
        Intrinsics.checkNotNullExpressionValue(tipsView, "mDataBinding.tvTips");
        OcrUtilsKt.setViewVisible(tipsView, false);
        if (simulTransFragment.isLimit4Use(1034) && !TextUtils.isEmpty(simulTransFragment.binding.tvActionResultHint.getText())) {
           TransInit.getTrackerListener().click("同声传译", "翻译复制");
           ClipData clipData = ClipData.newPlainText("Label", simulTransFragment.binding.tvActionResultHint.getText());
           ClipboardManager clipboardManager = simulTransFragment.clipboardManager;
           // If the fragment's clipboardManager is null, this throws at this point, before
           // anything is copied or any toast is shown.
           Intrinsics.checkNotNull(clipboardManager);
           clipboardManager.setPrimaryClip(clipData);
           Toast.makeText(simulTransFragment.getBetterActivity(), "文字已复制", Toast.LENGTH_SHORT).show();
           // Only when hasCountQuota is set does a successful copy call updateLimitCount. A copy
           // that was skipped never updates it.
           if (simulTransFragment.hasCountQuota) {
              simulTransFragment.updateLimitCount();
           }
        }

      return null;
    }
  }
  /**
   * Same copy steps as for the translation, but the source is tvConfidence, the limit code is
   * 1035, and the tracker label depends on whether ivTitle is selected.
   */
  public static class ClickListenerImpl5 implements Function0{
    public SimulTransFragment value;
    @Override
    public Object invoke() {
        SimulTransFragment simulTransFragment = this.value;
        TextView tipsView = simulTransFragment.binding.textName;
        Intrinsics.checkNotNullExpressionValue(tipsView, "mDataBinding.tvTips");
        OcrUtilsKt.setViewVisible(tipsView, false);
        if (simulTransFragment.isLimit4Use(1035) && !TextUtils.isEmpty(simulTransFragment.binding.tvConfidence.getText())) {
           String category = "同声传译";
           String action;
           if (simulTransFragment.binding.ivTitle.isSelected()) {
              action = "原文复制";
           } else {
              action = "合并复制";
           }

           TransInit.getTrackerListener().click(category, action);
           ClipData clipData = ClipData.newPlainText("Label", simulTransFragment.binding.tvConfidence.getText());
           ClipboardManager clipboardManager = simulTransFragment.clipboardManager;
           Intrinsics.checkNotNull(clipboardManager);
           clipboardManager.setPrimaryClip(clipData);
           Toast.makeText(simulTransFragment.getBetterActivity(), "文字已复制", Toast.LENGTH_SHORT).show();
           if (simulTransFragment.hasCountQuota) {
              simulTransFragment.updateLimitCount();
           }
        }

      return null;
    }
  }
  /**
   * Opens the language picker with false, the opposite flag to the actionsLayout handler.
   */
  public static class ClickListenerImpl6 implements Function0{
    public SimulTransFragment value;
    @Override
    public Object invoke() {
        SimulTransFragment simulTransFragment = this.value;
        TextView tipsView = simulTransFragment.binding.textName;
        Intrinsics.checkNotNullExpressionValue(tipsView, "mDataBinding.tvTips");
        OcrUtilsKt.setViewVisible(tipsView, false);
        simulTransFragment.showLanguagePicker(false);
      return null;
    }
  }
  /**
   * Only acts when isLimit4Use(1036) returns true. Each accepted tap flips rlAction and
   * ivChatTitle, flips isRotated, and may update the count.
   */
  public static class ClickListenerImpl7 implements Function0{
    public SimulTransFragment value;
    @Override
    public Object invoke() {
        SimulTransFragment simulTransFragment = this.value;
        TextView tipsView = simulTransFragment.binding.textName;
        Intrinsics.checkNotNullExpressionValue(tipsView, "mDataBinding.tvTips");
        OcrUtilsKt.setViewVisible(tipsView, false);
        if (simulTransFragment.isLimit4Use(1036)) {
           // Turn the views upside down, or back again
           if (!simulTransFragment.isRotated) {
              // Rotating 180 degrees around both the X and Y axes turns the view upside down in
              // its own plane without mirroring it.
              simulTransFragment.binding.rlAction.setRotationX(180.0F);
              simulTransFragment.binding.rlAction.setRotationY(180.0F);
              simulTransFragment.binding.ivChatTitle.setRotationX(180.0F);
              simulTransFragment.binding.ivChatTitle.setRotationY(180.0F);
           } else {
              // 360 degrees on both axes looks the same as no rotation, which restores the normal
              // orientation.
              simulTransFragment.binding.rlAction.setRotationX(360.0F);
              simulTransFragment.binding.rlAction.setRotationY(360.0F);
              simulTransFragment.binding.ivChatTitle.setRotationX(360.0F);
              simulTransFragment.binding.ivChatTitle.setRotationY(360.0F);
           }
           // XOR with true inverts isRotated, so the next tap takes the other branch.
           simulTransFragment.isRotated ^= true;
           // As with the copy handlers, updateLimitCount is called only when hasCountQuota is set.
           if (simulTransFragment.hasCountQuota) {
              simulTransFragment.updateLimitCount();
           }
        }

      return null;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profileData
    flag 1 (0x2L): null
    flag mapping end*/
}
