/*
 * Shows the saved text translation records in a list and lets the user either pick one, which
 * returns its position to the caller, or switch into a manage mode to select and delete records.
 * initData reads the flags from the launching intent and builds the views and listeners. onResume
 * reloads the records from the database through an RxJava chain tied to the lifecycle. The
 * manage-mode state lives in the adapter (editMode, selectedRecords, selectedPositions,
 * allChecked), and the activity keeps the right-hand label, the delete button and the back and
 * left buttons in step with it.
 */
package com.hd.trans.ui.activity;

import app.module.core.callback.select.DeleteCallback;

import android.content.Intent;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.adapter.RecordTextAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.widget.anim.LanguageItemAnimator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TextHistoryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed as the second argument of getAllRecords, so it selects which set of records is
     * listed; it is false when the intent has no "is_nation" extra.
     */
    public boolean isNation = false;
    public ImageView backButton;
    public TextView titleView;
    public TextView rightTextView;
    public TextView leftTextView;
    public RecyclerView recyclerView;
    public RecordTextAdapter adapter;
    public FrameLayout bottomLayout;
    public TextView deleteButton;
    /**
     * Used in the title, in the delete button label and in the toast after deletion; the title
     * falls back to history_text when this is null or empty.
     */
    public String titleName;
    /**
     * Built lazily on the first delete press and reused afterwards; its confirm listener reads the
     * adapter's selection at confirm time, not at build time.
     */
    public ConfirmDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_history;
    }

    @Override
    public void initData(Bundle bundle) {
        isNation = getIntent().getBooleanExtra("is_nation", false);
        titleName = getIntent().getStringExtra("title_name");
        initViews();
    }

    @Override
    public void onBackPressed() {
        // The back button's visibility stands in for the mode flag: enterManageMode hides it and
        // exitManageMode shows it, so a hidden back button means the system back key should leave
        // manage mode instead of the screen.
        if (backButton.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else { // 模拟二级页面的返回按钮点击行为
            leftTextView.performClick();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Even a rejected double click is still reported to the tracker, so every path through
        // this method ends in trackViewOnClick.
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.right_text) {
            String text = rightTextView.getText().toString();

            // The right label does two jobs: outside manage mode it enters the mode, and inside it
            // its current text, compared with the string resources, decides between select all and
            // cancel select all.
            if (!adapter.editMode) {
                enterManageMode();
            } else {
                if (text.equals(getResources().getString(R.string.select_all))) {
                    adapter.selectedRecords.clear();
                    adapter.selectedPositions.clear();

                    // Select all copies every adapter item into selectedRecords but leaves
                    // selectedPositions empty; allChecked tells the adapter to render every row as
                    // checked.
                    adapter.selectedRecords.addAll(adapter.getData());
                    adapter.allChecked = true;
                    adapter.notifyDataSetChanged();
                    showCancelSelectAll();
                } else if (text.equals(getResources().getString(R.string.cancel_select_all))) {
                    adapter.selectedRecords.clear();
                    adapter.selectedPositions.clear();
                    adapter.allChecked = false;
                    adapter.notifyDataSetChanged();
                    // The selection is now empty, so this sets the label back to select all and
                    // disables the delete button.
                    updateSelectionButtons();

                }
            }
        } else if (id == R.id.left_text) {
            // The left label is the exit-manage button; the selection is cleared first so the next
            // entry into manage mode starts with nothing checked.
            adapter.selectedRecords.clear();
            adapter.selectedPositions.clear();
            adapter.allChecked = false;
            adapter.notifyDataSetChanged();
            exitManageMode();
        } else if (id == R.id.tv_delete_items) {
            if (confirmDialog == null) {
                confirmDialog = ConfirmDialog.builder().setContent(getResources().getString(R.string.confirm_tip))
                        .rightTxtColor(TransInit.getPrimaryColor())
                        .setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                            @Override
                            public void OnComfrim(Dialog dialog) {
                                // A new list is taken before selectedRecords is cleared a few
                                // lines later, so the list handed to deleteRecords is not emptied
                                // by that clear.
                                List<TranslateRecord> recordsToDelete = new ArrayList<>(adapter.selectedRecords);
                                DataBaseMgr.getInstance().deleteRecords(recordsToDelete);
                                adapter.selectedRecords.clear();
                                adapter.selectedPositions.clear();
                                adapter.allChecked = false;
                                ToastUtils.showNormal("已删除" + titleName);
                                exitManageMode();
                                // Re-queries the database so the deleted rows disappear;
                                // exitManageMode runs first, so the reloaded rows render outside
                                // edit mode.
                                loadRecords();
                            }
                        }).build();
            }
            confirmDialog.show(getSupportFragmentManager(), "TextHistoryActivity");

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        // Reloading on every resume keeps the list current when the user comes back to this
        // screen.
        loadRecords();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view("文本翻译结果页");
    }

    public final void initViews() {
        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.tilte);
        rightTextView = findViewById(R.id.right_text);
        leftTextView = findViewById(R.id.left_text);
        recyclerView = findViewById(R.id.recycler);
        bottomLayout = findViewById(R.id.fl_bottom);
        deleteButton = findViewById(R.id.tv_delete_items);


        titleView.setText(TextUtils.isEmpty(titleName) ? getResources().getString(R.string.history_text) : titleName);
        rightTextView.setText(getResources().getString(R.string.history_manager));
        deleteButton.setText(String.format("删除%s", titleName));
        ((TextView) findViewById(R.id.tv_tips)).setText("暂无翻译记录");

        backButton.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new LanguageItemAnimator());


        // The adapter starts with no data; loadRecords fills it through setNewInstance.
        adapter = new RecordTextAdapter(null);
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
                // In manage mode a row tap is turned into a click on its checkbox, so selection
                // changes take the same path as tapping the checkbox itself.
                if (adapter.editMode) {
                    View checkBox = view.findViewById(R.id.check_box);
                    checkBox.performClick();
                } else {
                    // Outside manage mode the caller gets result code 10101 with the tapped index
                    // under "History_index"; the index refers to the list as currently loaded.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("History_index", position);
                    setResult(10101, resultIntent);
                    finish();
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
                // A long press enters manage mode and stores the pressed position in the adapter's
                // pendingPosition; while manage mode is already on, it changes nothing.
                if (!TextHistoryActivity.this.adapter.editMode) {
                    enterManageMode();
                    TextHistoryActivity.this.adapter.pendingPosition = position;
                }
                return false;
            }
        });
        adapter.selectionListener = new DeleteCallback() {
            @Override
            public void onSelectionChanged() {
                // When the selected count equals the item count, the right label offers cancel
                // select all; otherwise it shows select all. Example: with 5 items and 5 selected
                // it shows cancel; unchecking one gives 4 ≠ 5, so it shows select all and delete
                // stays enabled.
                if (TextHistoryActivity.this.adapter.getData().size() == TextHistoryActivity.this.adapter.selectedRecords.size()) {
                    showCancelSelectAll();
                } else {
                    updateSelectionButtons();
                }
            }
        };
    }

    public final void loadRecords() {
        // The query runs on the io scheduler and its result arrives on the main thread;
        // bindToLifecycle disposes the subscription when the bound lifecycle event comes, so the
        // callbacks do not touch views after that.
        new ObservableCreate<>((ObservableOnSubscribe) emitter -> loadAllRecords(emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        List<TranslateRecord> records = (List<TranslateRecord>) o;
                        adapter.setNewInstance(records);
                        // A null or empty result hides both the list and the manage button, so
                        // manage mode cannot be entered with nothing to manage.
                        if (records == null || records.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            rightTextView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            rightTextView.setVisibility(View.VISIBLE);
                        }
                    }

                    // Errors are ignored here, so a failed query leaves the previously shown list
                    // in place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public final void showCancelSelectAll() {
        // Callers reach this when every item is selected, so delete is enabled without checking
        // the count.
        deleteButton.setEnabled(true);
        deleteButton.setBackgroundResource(R.drawable.shape_corner_blue_16);
        rightTextView.setText(getResources().getString(R.string.cancel_select_all));
    }

    public final void updateSelectionButtons() {
        rightTextView.setText(getResources().getString(R.string.select_all));
        // Delete is enabled exactly when at least one record is selected, with a grey background
        // when disabled and a blue one when enabled.
        if (adapter.selectedRecords.size() == 0) {
            deleteButton.setEnabled(false);
            deleteButton.setBackgroundResource(R.drawable.shape_corner_cccccc_16);
        } else {
            deleteButton.setEnabled(true);
            deleteButton.setBackgroundResource(R.drawable.shape_corner_blue_16);
        }
    }

    public final void enterManageMode() {
        leftTextView.setText(getResources().getString(R.string.history_exit_manager));
        backButton.setVisibility(View.GONE);
        leftTextView.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        // The selection is empty on entry, so delete starts disabled.
        deleteButton.setEnabled(false);
        rightTextView.setText(getResources().getString(R.string.select_all));
        rightTextView.setTextColor(getResources().getColor(R.color.primary_color));
        // notifyDataSetChanged redraws every row so the checkboxes appear.
        adapter.setEditMode(true);
        adapter.notifyDataSetChanged();
    }

    public final void exitManageMode() {
        // Leaving manage mode does not clear the selection itself; both callers clear the
        // adapter's selection first.
        adapter.setEditMode(false);
        backButton.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        rightTextView.setText(getResources().getString(R.string.history_manager));
        rightTextView.setTextColor(getResources().getColor(R.color.primary_text_black));
    }

    private void loadAllRecords(ObservableEmitter<Object> emitter) throws Exception {
        // Emits the whole list as a single item and then completes; onNext casts it back to
        // List<TranslateRecord>.
        List<TranslateRecord> records = DataBaseMgr.getInstance().getAllRecords(false, isNation);
        emitter.onNext(records);
        emitter.onComplete();
    }

}
