/*
 * Connects the camera panel's views to a TranslateViewActions object that is supplied as the state
 * variable. The constructor finds the layout's views once through mapBindings, hands them to the
 * parent binding's constructor and keeps rootLayout itself, then marks everything dirty. setState,
 * setVariable and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. When either bit is set, it
 * points a set of cached Function0 actions at the current state and attaches them as click
 * handlers. Each nested action forwards invoke to one method on that state and returns null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback2.TranslateViewActions;
import app.ui.view.ViewClickKt;

import com.hd.trans.R;
import com.hd.trans.widgets.CustomCameraPreview;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.hd.trans.widgets.views.SquareImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import kotlin.jvm.functions.Function0;

public class CameraPanelBinding extends VoiceTranslateDialogBinding {

	@NonNull
	public final RelativeLayout rootLayout;
	/**
	 * The start value of -1 is overwritten when the constructor calls invalidateAll. After that
	 * only two bits are used: 1 for a new state and 2 for a full invalidate.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Cached handler objects, created the first time bindings run with a non-null state and reused
	 * afterwards. Only their viewModel field changes, so views keep the same listener instances
	 * across state changes.
	 */
	@Nullable
	public CameraPanelBinding.ActionOne actionOne;
	@Nullable
	public CameraPanelBinding.ActionTwo actionTwo;
	@Nullable
	public CameraPanelBinding.ActionThree actionThree;
	@Nullable
	public CameraPanelBinding.ActionEleven actionEleven;
	@Nullable
	public CameraPanelBinding.ActionNine actionNine;
	@Nullable
	public ActionFour actionFour;
	@Nullable
	public ActionFive actionFive;
	@Nullable
	public ActionSix actionSix;
	@Nullable
	public CameraPanelBinding.ActionSeven actionSeven;
	@Nullable
	public ActionEight actionEight;
	@Nullable
	public ActionTen actionTen;

	/**
	 * Maps layout view ids to their slots, 18 through 49, in the array that mapBindings fills. The
	 * static initializer below populates it.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	public CameraPanelBinding(@NonNull DataBindingComponent component, @NonNull View root) {
		// mapBindings walks the root view once and returns an array sized by the third argument,
		// 50 here. That size must cover every index up to 49 that the private constructor reads.
		this(component, root, ViewDataBinding.mapBindings(component, root, 50, null, sViewsWithIds));
	}

	// Receives the views resolved once by mapBindings.
	private CameraPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Each slot index and cast must match where mapBindings placed the view and that view's
		// actual type; a mismatch throws ClassCastException here. Ids listed in sViewsWithIds land
		// at their mapped index.
		super(component, root, 0, (ImageTextView)bindings[8], (ImageTextView)bindings[10], (AppCompatTextView)bindings[9], (CustomCameraPreview)bindings[18], (FrameLayout)bindings[36], (FrameLayout)bindings[38], (FrameLayout)bindings[37], (SquareImageView)bindings[46], (ImageView)bindings[19], (ImageView)bindings[1], (ImageView)bindings[47], (ImageView)bindings[49], (ImageView)bindings[43], (ImageView)bindings[41], (ImageView)bindings[40], (ImageView)bindings[11], (ImageView)bindings[25], (ImageView)bindings[31], (ImageView)bindings[3], (ImageView)bindings[6], (ImageView)bindings[27], (ImageView)bindings[33], (LinearLayout)bindings[39], (LinearLayout)bindings[28], (LinearLayout)bindings[35], (LinearLayout)bindings[2], (LinearLayout)bindings[5], (LinearLayout)bindings[4], (LinearLayout)bindings[7], (RelativeLayout)bindings[0], (RelativeLayout)bindings[42], (RelativeLayout)bindings[48], (ConstraintLayout)bindings[22], (RelativeLayout)bindings[29], (RelativeLayout)bindings[23], (RoundRectView)bindings[14], (RoundRectView)bindings[17], (RoundRectView)bindings[45], (RoundRectView)bindings[15], (TextView)bindings[44], (TextView)bindings[13], (TextView)bindings[16], (TextView)bindings[24], (TextView)bindings[30], (TextView)bindings[21], (TextView)bindings[20], (TextView)bindings[34], (TextView)bindings[26], (TextView)bindings[32]);
		// Clears the layout tags that mapBindings used to locate these views, which leaves each
		// view's tag free for other use.
		this.leftTextButton.setTag(null);
		this.rightTextButton.setTag(null);
		this.titleText.setTag(null);
		this.startIcon.setTag(null);
		this.micIcon.setTag(null);
		this.moreIconAlt.setTag(null);
		this.moreIcon.setTag(null);
		this.topLayoutAlt.setTag(null);
		this.topLayout.setTag(null);
		this.middleFrame.setTag(null);
		this.middleFrameAlt.setTag(null);
		// rootLayout is the only view this class keeps in its own field. It comes from slot 12;
		// slot 0 goes to the parent as a separate RelativeLayout.
		this.rootLayout = (RelativeLayout)bindings[12];
		this.rootLayout.setTag(null);
		this.leftPanel.setTag(null);
		this.topRoundRect.setTag(null);
		this.bottomRoundRect.setTag(null);
		this.centerRoundRect.setTag(null);
		this.labelOne.setTag(null);
		this.labelTwo.setTag(null);
		// Registers this binding on the root view so it can be looked up from that view later.
		this.setRootTag(root);
		// Sets the full-invalidate bit, so the first executeBindings attaches handlers even if no
		// state has been set. In that case null is passed for each one.
		this.invalidateAll();
	}

	@Override
	public void setState(@Nullable TranslateViewActions state) {
		// The reference is stored first, then bit 1 is set under the lock, so the next
		// executeBindings reads this state.
		this.mState = state;
		synchronized(this) {
			this.mDirtyFlags |= 1;
		}

		// Notifies observers with id 2, the same id setVariable accepts for the state, then
		// schedules executeBindings.
		this.notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshot and reset happen in one locked step. A setState that runs meanwhile either
		// lands in this snapshot or sets its bit again afterwards and requests another pass, so no
		// change is lost.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		// These locals stay null unless a state is present, and they are passed to bindClick as
		// they are below.
		ActionThree actionThreeSetListCopyReference = null;
		CameraPanelBinding.ActionNine actionNine = null;
		ActionEight actionEight = null;
		CameraPanelBinding.ActionTwo actionTwoSetListCopyReference = null;
		ActionTen actionTen = null;
		ActionSix actionSix = null;
		ActionFive actionFive = null;
		ActionFour actionFour = null;
		CameraPanelBinding.ActionSeven actionSeven = null;
		CameraPanelBinding.ActionEleven actionEleven = null;
		CameraPanelBinding.ActionOne actionOne = null;
		TranslateViewActions state = this.mState;
		// Mask 3 covers bit 1 from setState and bit 2 from invalidateAll. For example, after
		// setState alone dirtyFlags is 1, and 1 & 3 = 1, so the handlers are rebound.
		long l2 = dirtyFlags & 3;
		if (l2 != 0L && state != null) {
			// Every action follows the same steps: reuse the cached instance or create and cache
			// it, then point it at the current state. Because the update happens in place, an
			// instance attached earlier also forwards to the new state.
			actionEleven = this.actionEleven;
			if (actionEleven == null) {
				actionEleven = new CameraPanelBinding.ActionEleven();
				this.actionEleven = actionEleven;
			}

			actionEleven.viewModel$_app_release = state;

			ActionTen cachedTen = this.actionTen;
			if (cachedTen == null) {
				cachedTen = new CameraPanelBinding.ActionTen();
				this.actionTen = cachedTen;
			}

			actionTen = cachedTen;
			actionTen.viewModel$_app_release = state;
			CameraPanelBinding.ActionNine cachedNine = this.actionNine;
			if (cachedNine == null) {
				cachedNine = new CameraPanelBinding.ActionNine();
				this.actionNine = cachedNine;
			}

			actionNine = cachedNine;
			actionNine.viewModel$_app_release = state;
			ActionEight cachedEight = this.actionEight;
			if (cachedEight == null) {
				cachedEight = new CameraPanelBinding.ActionEight();
				this.actionEight = cachedEight;
			}

			actionEight = cachedEight;
			actionEight.viewModel$_app_release = state;
			CameraPanelBinding.ActionSeven cachedSeven = this.actionSeven;
			if (cachedSeven == null) {
				cachedSeven = new CameraPanelBinding.ActionSeven();
				this.actionSeven = cachedSeven;
			}

			actionSeven = cachedSeven;
			actionSeven.viewModel$_app_release = state;

			ActionSix cachedSix = this.actionSix;
			if (cachedSix == null) {
				cachedSix = new CameraPanelBinding.ActionSix();
				this.actionSix = cachedSix;
			}

			actionSix = cachedSix;
			actionSix.viewModel$_app_release = state;
			ActionFive cachedFive = this.actionFive;
			if (cachedFive == null) {
				cachedFive = new CameraPanelBinding.ActionFive();
				this.actionFive = cachedFive;
			}

			actionFive = cachedFive;
			actionFive.viewModel$_app_release = state;
			ActionFour cachedFour = this.actionFour;
			if (cachedFour == null) {
				cachedFour = new CameraPanelBinding.ActionFour();
				this.actionFour = cachedFour;
			}

			actionFour = cachedFour;
			actionFour.viewModel$_app_release = state;
			CameraPanelBinding.ActionThree cachedThree = this.actionThree;
			if (cachedThree == null) {
				cachedThree = new CameraPanelBinding.ActionThree();
				this.actionThree = cachedThree;
			}

			actionThreeSetListCopyReference = cachedThree;
			actionThreeSetListCopyReference.viewModel$_app_release = state;
			CameraPanelBinding.ActionTwo actionTwo = this.actionTwo;
			if (actionTwo == null) {
				actionTwo = new CameraPanelBinding.ActionTwo();
				this.actionTwo = actionTwo;
			}

			actionTwoSetListCopyReference = actionTwo;
			actionTwoSetListCopyReference.viewModel$_app_release = state;
			CameraPanelBinding.ActionOne cachedOne = this.actionOne;
			if (cachedOne == null) {
				cachedOne = new CameraPanelBinding.ActionOne();
				this.actionOne = cachedOne;
			}

			actionOne = cachedOne;
			actionOne.viewModel$_app_release = state;
		}

		// This also runs when the state is null, and then every handler passed is null.
		if (l2 != 0L) {
			ViewClickKt.bindClick(this.leftTextButton, actionTwoSetListCopyReference);
			ViewClickKt.bindClick(this.rightTextButton, actionSix);
			ViewClickKt.bindClick(this.titleText, actionOne);
			ViewClickKt.bindClick(this.startIcon, actionThreeSetListCopyReference);
			ViewClickKt.bindClick(this.micIcon, actionSeven);
			ViewClickKt.bindClick(this.moreIconAlt, actionFive);
			ViewClickKt.bindClick(this.moreIcon, actionFour);
			// Several views share one handler. Both top layouts use ActionEleven, both middle
			// frames use ActionEight, and the top and bottom round rects use ActionTen.
			// rootLayout, centerRoundRect and both labels use ActionNine.
			ViewClickKt.bindClick(this.topLayoutAlt, actionEleven);
			ViewClickKt.bindClick(this.topLayout, actionEleven);
			ViewClickKt.bindClick(this.middleFrame, actionEight);
			ViewClickKt.bindClick(this.middleFrameAlt, actionEight);
			ViewClickKt.bindClick(this.rootLayout, actionNine);
			ViewClickKt.bindClick(this.topRoundRect, actionTen);
			ViewClickKt.bindClick(this.bottomRoundRect, actionTen);
			ViewClickKt.bindClick(this.centerRoundRect, actionNine);
			ViewClickKt.bindClick(this.labelOne, actionNine);
			ViewClickKt.bindClick(this.labelTwo, actionNine);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True while any dirty bit is set, including right after construction, because
			// invalidateAll sets bit 2.
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, so other pending bits are dropped. Bit 2 alone is enough
			// because executeBindings treats bits 1 and 2 the same way.
			this.mDirtyFlags = 2;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 2 is accepted, and it is passed to setState through an unchecked cast,
		// so a value of another type throws ClassCastException. Any other id returns false and
		// changes nothing.
		boolean variableSet = true;
		if (2 == variableId) {
			setState((TranslateViewActions)variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so field-change callbacks never cause a rebind.
		return false;
	}

	static {
		// Runs once when the class loads, before any constructor passes the table to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.action_bar, 18);
		sViewsWithIds.put(R.id.action_bg, 19);
		sViewsWithIds.put(R.id.cb_ll, 20);
		sViewsWithIds.put(R.id.action_bar_end, 21);
		sViewsWithIds.put(R.id.translate_layout, 22);
		sViewsWithIds.put(R.id.translate_box, 23);
		sViewsWithIds.put(R.id.lang2, 24);
		sViewsWithIds.put(R.id.back_bg, 25);
		sViewsWithIds.put(R.id.cb_middle, 26);
		sViewsWithIds.put(R.id.forward_bg, 27);
		sViewsWithIds.put(R.id.point_bg, 28);
		sViewsWithIds.put(R.id.center_view, 29);
		sViewsWithIds.put(R.id.lang1, 30);
		sViewsWithIds.put(R.id.front_bg, 31);
		sViewsWithIds.put(R.id.cb_middle_front, 32);
		sViewsWithIds.put(R.id.lang_list, 33);
		sViewsWithIds.put(R.id.item_bg, 34);
		sViewsWithIds.put(R.id.utool_view, 35);
		sViewsWithIds.put(R.id.ll_close, 36);
		sViewsWithIds.put(R.id.ll_mic, 37);
		sViewsWithIds.put(R.id.ll_more, 38);
		sViewsWithIds.put(R.id.rv_list, 39);
		sViewsWithIds.put(R.id.id_moreop_ll, 40);
		sViewsWithIds.put(R.id.iv_left, 41);
		sViewsWithIds.put(R.id.title_bar_fl, 42);
		sViewsWithIds.put(R.id.iv_right, 43);
		sViewsWithIds.put(R.id.transVoice_sheet, 44);
		sViewsWithIds.put(R.id.id_center_cardview, 45);
		sViewsWithIds.put(R.id.id_myscan_pic, 46);
		sViewsWithIds.put(R.id.id_excute_layout, 47);
		sViewsWithIds.put(R.id.custom_view, 48);
		sViewsWithIds.put(R.id.iv_cut, 49);
	}

	/**
	 * Each nested action is created only when executeBindings has a non-null state, which it then
	 * assigns to viewModel$_app_release. That is why invoke can dereference the field without a
	 * null check. Function0 requires a return value, so null is returned.
	 */
	public static class ActionOne implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.showLanguageDialog();
			return null;
		}
	}

	public static class ActionTwo implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.hideViewLine();
			return null;
		}
	}

	public static class ActionThree implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.onPlayVoice();
			return null;
		}
	}

	public static class ActionFour implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.resetState();
			return null;
		}
	}

	public static class ActionFive implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.swapLanguage();
			return null;
		}
	}

	public static class ActionSix implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.showAfterTitle();
			return null;
		}
	}

	public static class ActionSeven implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.hideTranslateOp();
			return null;
		}
	}

	public static class ActionEight implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.showTranslateOp();
			return null;
		}
	}

	/**
	 * Shared by rootLayout, centerRoundRect, labelOne and labelTwo, so a click on any of them
	 * calls showViewLineAfter.
	 */
	public static class ActionNine implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.showViewLineAfter();
			return null;
		}
	}

	/**
	 * Shared by topRoundRect and bottomRoundRect, so either one calls choosePhoto.
	 */
	public static class ActionTen implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.choosePhoto();
			return null;
		}
	}

	/**
	 * Shared by topLayout and topLayoutAlt, so either one opens the source language dialog through
	 * the state.
	 */
	public static class ActionEleven implements Function0 {
		public TranslateViewActions viewModel$_app_release;

		@Override
		public Object invoke() {
			viewModel$_app_release.showSourceLanguageDialog();
			return null;
		}
	}
}
