/*
 * Wires the clickable views of a voice translation layout to a VoiceTransActions model.
 * setViewModel, reached directly or through setVariable with id 2, stores the model in
 * DUMMY_INDEX, sets bit 0x1 of dirtyFlags and requests a rebind; invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the flags, points cached Function0 callbacks at the current
 * model, and gives each view one of them through ViewClickKt.bindClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.widgets.VoiceLineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.view.ViewClickKt;
import app.ui.callback3.VoiceTransActions;
import kotlin.jvm.functions.Function0;
import com.teldabex.tibetanlanguage.R;

/**
 * Binds the voice translation screen. Each clickable view forwards to one VoiceTransActions method
 * through a reusable Function0 callback.
 */
public class VoiceTranslateBinding extends TransFragmentBinding{
  /**
   * Maps view ids to slots 10 to 29 of the 30-slot array that mapBindings fills; slots below 10
   * are not listed here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ImageView coverImage;

  /**
   * executeBindings creates each callback field's instance on the first pass that has a non-null
   * model, and later passes reuse it.
   */
  @Nullable
  public StartCallback startAction;

  @Nullable
  public CloseCallback closeAction;

  @Nullable
  public RefreshCallback refreshAction;

  @Nullable
  public StopCallback stopAction;

  /**
   * Bit 0x1 comes from setViewModel and bit 0x2 from invalidateAll; executeBindings tests only
   * these two bits but clears the whole value.
   */
  public long dirtyFlags;

  @Nullable
  public ClearCallback clearAction;

  @Nullable
  public ResetCallback resetAction;

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public ToggleCallback toggleAction;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 10);
    sViewsWithIds.put(R.id.content_layout, 11);
    sViewsWithIds.put(R.id.refresh_layout, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
    sViewsWithIds.put(R.id.rl_trans_tab, 14);
    sViewsWithIds.put(R.id.ly_recognition, 15);
    sViewsWithIds.put(R.id.bottom_layout, 16);
    sViewsWithIds.put(R.id.empty_layout, 17);
    sViewsWithIds.put(R.id.language_name, 18);
    sViewsWithIds.put(R.id.pulse_view, 19);
    sViewsWithIds.put(R.id.scroll_view, 20);
    sViewsWithIds.put(R.id.input_text, 21);
    sViewsWithIds.put(R.id.volume_view, 22);
    sViewsWithIds.put(R.id.end_relativelayout, 23);
    sViewsWithIds.put(R.id.chronometer, 24);
    sViewsWithIds.put(R.id.tv_tips, 25);
    sViewsWithIds.put(R.id.voice_input_view, 26);
    sViewsWithIds.put(R.id.language_flag, 27);
    sViewsWithIds.put(R.id.iv_flag, 28);
    sViewsWithIds.put(R.id.tv_language, 29);
  }

  public VoiceTranslateBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Requests 30 slots, indices 0 to 29, which matches the highest index in sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 30, null, sViewsWithIds));
  }

  // Receives the views mapped by the public constructor so they can be handed to the superclass.
  private VoiceTranslateBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (LottieAnimationView)arrayOfObject[19], (LinearLayout)arrayOfObject[8],
        (RelativeLayout)arrayOfObject[23], (RelativeLayout)arrayOfObject[10], (ImageView)arrayOfObject[1],
        (ImageView)arrayOfObject[28], (ImageView)arrayOfObject[27], (ImageView)arrayOfObject[2],
        (LinearLayout)arrayOfObject[3], (LinearLayout)arrayOfObject[15], (FrameLayout)arrayOfObject[7],
        (FrameLayout)arrayOfObject[9], (LinearLayout)arrayOfObject[16], (LinearLayout)arrayOfObject[17],
        (SmartRefreshLayout)arrayOfObject[12], (RelativeLayout)arrayOfObject[11], (RelativeLayout)arrayOfObject[26],
        (RecyclerView)arrayOfObject[13], (NestedScrollView)arrayOfObject[20], (Chronometer)arrayOfObject[24],
        (TextView)arrayOfObject[21], (TextView)arrayOfObject[25], (TextView)arrayOfObject[6],
        (TextView)arrayOfObject[5], (TextView)arrayOfObject[18], (RelativeLayout)arrayOfObject[14],
        (TextView)arrayOfObject[29], (VoiceLineView)arrayOfObject[22]);
    this.dirtyFlags = -1L;
    this.backView.setTag(null);
    this.titleText.setTag(null);
    this.sourceLanguageView.setTag(null);
    this.voiceSettingText.setTag(null);
    this.leftRecordView.setTag(null);
    this.targetLanguageView.setTag(null);
    this.rootLayout = (LinearLayout)arrayOfObject[0];
    this.rootLayout.setTag(null);
    this.coverImage = (ImageView)arrayOfObject[4];
    this.coverImage.setTag(null);
    this.middleView.setTag(null);
    this.rightRecordView.setTag(null);
    setRootTag(paramView);
    // Schedules a first pass even if no model is ever set; in that case every view receives null
    // callbacks.
    invalidateAll();
  }

  public void executeBindings() {
    long l;
    synchronized (this) {
      // Copying and clearing inside the lock means a setViewModel during the rest of this method
      // sets a fresh bit and triggers another pass.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once, so every callback in this pass shares one model even if DUMMY_INDEX is replaced
    // meanwhile.
    VoiceTransActions loadCallback = this.DUMMY_INDEX;
    // For example, invalidateAll followed by setViewModel leaves 2 | 1 = 3, so changed is 3; flags
    // of 0 skip all work.
    long changed = l & 0x3L;
    CloseCallback closeCallback = null;
    StartCallback startCallback;
    RefreshCallback refreshCallback;
    ResetCallback resetCallback;
    ClearCallback clearCallback;
    ToggleCallback toggleCallback;
    StopCallback stopCallback;
    // Without a model there is nothing to forward to, so every callback stays null; closeCallback
    // is already null from its declaration.
    if (changed != 0L && loadCallback != null) {
      stopCallback = this.stopAction;
      // Each callback is created lazily, cached, and then re-pointed at the current model, so a
      // new model takes effect without new objects.
      if (stopCallback == null) {
        stopCallback = new StopCallback();
        this.stopAction = stopCallback;
      }
      stopCallback.viewModel = loadCallback;
      startCallback = this.startAction;
      if (startCallback == null) {
        startCallback = new StartCallback();
        this.startAction = startCallback;
      }
      startCallback.viewModel = loadCallback;
      toggleCallback = this.toggleAction;
      if (toggleCallback == null) {
        toggleCallback = new ToggleCallback();
        this.toggleAction = toggleCallback;
      }
      toggleCallback.viewModel = loadCallback;
      refreshCallback = this.refreshAction;
      if (refreshCallback == null) {
        refreshCallback = new RefreshCallback();
        this.refreshAction = refreshCallback;
      }
      refreshCallback.viewModel = loadCallback;
      resetCallback = this.resetAction;
      if (resetCallback == null) {
        resetCallback = new ResetCallback();
        this.resetAction = resetCallback;
      }
      resetCallback.viewModel = loadCallback;
      closeCallback = this.closeAction;
      if (closeCallback == null) {
        closeCallback = new CloseCallback();
        this.closeAction = closeCallback;
      }
      closeCallback.viewModel = loadCallback;
      clearCallback = this.clearAction;
      if (clearCallback == null) {
        clearCallback = new ClearCallback();
        this.clearAction = clearCallback;
      }
      clearCallback.viewModel = loadCallback;
    } else {
      startCallback = null;
      stopCallback = null;
      toggleCallback = null;
      refreshCallback = null;
      resetCallback = null;
      clearCallback = null;
    }
    // This runs even when the model is null, so clearing the model hands null to every view.
    if (changed != 0L) {
      // The back and title views share CloseCallback, and the voice setting text and cover image
      // share StartCallback; each invoke shows which VoiceTransActions method a view reaches.
      ViewClickKt.bindClick(this.backView, closeCallback);
      ViewClickKt.bindClick(this.titleText, closeCallback);
      ViewClickKt.bindClick(this.sourceLanguageView, refreshCallback);
      ViewClickKt.bindClick(this.voiceSettingText, startCallback);
      ViewClickKt.bindClick(this.leftRecordView, stopCallback);
      ViewClickKt.bindClick(this.targetLanguageView, resetCallback);
      ViewClickKt.bindClick(this.coverImage, startCallback);
      ViewClickKt.bindClick(this.middleView, toggleCallback);
      ViewClickKt.bindClick(this.rightRecordView, clearCallback);
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 bit is replaced, but bit 0x2 alone still
      // makes changed nonzero.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  public boolean setVariable(int paramInt, Object paramObject) {
    // Only variable id 2 is accepted; any other id stores nothing and returns false.
    if (2 == paramInt) {
      setViewModel((VoiceTransActions)paramObject);
      return true;
    } 
    return false;
  }

  @Override
  public void setViewModel(@Nullable VoiceTransActions paramVoiceTransActions) {
    this.DUMMY_INDEX = paramVoiceTransActions;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * viewModel must be assigned before invoke runs, and executeBindings does this before handing
   * the callback to a view; each invoke forwards to one method and returns null as the Function0
   * result.
   */
  public static class ClearCallback implements Function0 {
    public VoiceTransActions viewModel;

    public Object invoke() {
      this.viewModel.onRightRecordKey();
      return null;
    }
  }

  /**
   * Bound to both the back view and the title text.
   */
  public static class CloseCallback implements Function0 {
    public VoiceTransActions viewModel;

    public Object invoke() {
      this.viewModel.close();
      return null;
    }
  }

  public static class RefreshCallback implements Function0 {
    public VoiceTransActions viewModel;

    public Object invoke() {
      this.viewModel.onSourceLanguageClick();
      return null;
    }
  }

  public static class ResetCallback implements Function0 {
    public VoiceTransActions viewModel;

    public Object invoke() {
      this.viewModel.onTargetLanguageClick();
      return null;
    }
  }

  /**
   * Bound to both the voice setting text and the cover image.
   */
  public static class StartCallback implements Function0 {
    public VoiceTransActions viewModel;

    public Object invoke() {
      this.viewModel.onVoiceSettingClick();
      return null;
    }
  }

  public static class StopCallback implements Function0 {
    public VoiceTransActions viewModel;

    public Object invoke() {
      this.viewModel.onLeftRecordKey();
      return null;
    }
  }

  public static class ToggleCallback implements Function0 {
    public VoiceTransActions viewModel;

    public Object invoke() {
      this.viewModel.swapLanguages();
      return null;
    }
  }
}
