/*
 * Shows the user's collected translation records in a list and lets them select and remove
 * records. open starts the screen with a title, initData reads the title and wires the views, and
 * onResume reloads the records from the database on an IO thread and hands them to the adapter on
 * the main thread. enterManageMode and exitManageMode switch a manage mode that hides the back
 * button and shows the select-all and delete controls. The adapter's selectedRecords,
 * selectedPositions and allChecked fields hold the selection, and each path that clears the
 * selection resets all three together. Deletion goes through a confirm dialog that is created once
 * and reused.
 */
package com.hd.trans.ui.activity;

import app.module.core.callback.select.DeleteCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.adapter.RecordTextAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.recyclerview.widget.DefaultItemAnimator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FavoritesActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;
    public TextView leftTextView;
    public TextView rightTextView;
    public RecyclerView recyclerView;
    public RecordTextAdapter recordAdapter;
    public ImageView iconView;
    public FrameLayout bottomLayout;
    public TextView deleteButton;
    public String titleName;
    /**
     * Created on the first delete tap and kept; its confirm handler reads the adapter's selection
     * when it runs, so a reused dialog deletes the current selection.
     */
    public ConfirmDialog confirmDialog;

    public static void open(Context context, Limit4UseListenner listenner, String titleName) {
        Intent intent = new Intent(context, FavoritesActivity.class);
        // A null title falls back to a default label before the activity starts.
        intent.putExtra("title_name", titleName == null ? "收藏夹" : titleName);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        titleName = getIntent().getStringExtra("title_name");
        // titleName must be set before initViews, which puts it into the title and the delete
        // button text.
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_history;
    }


    @Override
    public void onBackPressed() {
        // The back button's visibility marks the mode: enterManageMode hides it, so a back press
        // in manage mode acts like tapping the exit label instead of closing the screen.
        if (backButton.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            leftTextView.performClick();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A repeated tap within the interval is ignored, but it is still reported to the click
        // tracker before returning.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

            return;
        }
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.icon) {
            enterManageMode();
        } else if (id == R.id.right_text) {
            final String text = rightTextView.getText().toString();
            // The right label means "manage" outside edit mode and toggles between select-all and
            // cancel-select-all inside it; the branches compare its displayed text against the
            // string resources, so every label change must use those same resources.
            if (!recordAdapter.editMode) {
                enterManageMode();
            } else {
                if (text.equals(getResources().getString(R.string.select_all))) {
                    recordAdapter.selectedRecords.clear();
                    recordAdapter.selectedPositions.clear();
                    // Selecting all copies the current data into the selection, and allChecked
                    // lets the adapter render every row as checked after selectedPositions is cleared.
                    recordAdapter.selectedRecords.addAll(recordAdapter.getData());
                    recordAdapter.allChecked = true;
                    recordAdapter.notifyDataSetChanged();
                    showCancelSelectAll();
                } else if (text.equals(getResources().getString(R.string.cancel_select_all))) {
                    recordAdapter.selectedRecords.clear();
                    recordAdapter.selectedPositions.clear();
                    recordAdapter.allChecked = false;
                    recordAdapter.notifyDataSetChanged();
                    resetSelectButton();
                }
            }
        } else if (id == R.id.left_text) {
            // The exit label clears all selection state before leaving manage mode, so the next
            // entry starts with nothing selected.
            recordAdapter.selectedRecords.clear();
            recordAdapter.selectedPositions.clear();
            recordAdapter.allChecked = false;
            recordAdapter.notifyDataSetChanged();
            exitManageMode();
        } else if (id == R.id.tv_delete_items) {
            final List<TranslateRecord> records = recordAdapter.getData();
            // This checks the whole list, not the selection: with no records at all, only a toast
            // appears and no dialog opens.
            if (records.size() == 0) {
                ToastUtils.showNormal("没有任何收藏记录");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (confirmDialog == null) {
                confirmDialog = ConfirmDialog.builder()
                        .setContent(getResources().getString(R.string.confirm_tip2))
                        .rightTxtColor(TransInit.getPrimaryColor())
                        .setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                            @Override
                            public void OnComfrim(Dialog dialog) {
                                List<TranslateRecord> delitems = recordAdapter.selectedRecords;
                                // After the database delete, the selection is reset, manage mode
                                // ends and the list is reloaded, so the removed rows disappear
                                // from the screen.
                                DataBaseMgr.getInstance().deleteCollectRecords(delitems);

                                ToastUtils.showNormal("已移出" + titleName);
                                deleteButton.setEnabled(false);
                                deleteButton.setBackgroundResource(R.drawable.shape_corner_cccccc_16);
                                recordAdapter.selectedRecords.clear();
                                recordAdapter.selectedPositions.clear();
                                recordAdapter.allChecked = false;
                                exitManageMode();
                                loadCollectedRecords();
                            }
                        }).build();
            }
            confirmDialog.show(getSupportFragmentManager(), "TextHistoryActivity");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    // Loads the collected records and shows them in the list.
    public final void loadCollectedRecords() {
        // Emits one list read from the database and then completes, which happens off the main
        // thread; the results are delivered on the main thread so that the adapter and views can
        // be updated.
        new ObservableCreate<>(new ObservableOnSubscribe<List<TranslateRecord>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TranslateRecord>> observableEmitter) throws Exception {
                List<TranslateRecord> data = DataBaseMgr.getInstance().getCollectedRecords();
                observableEmitter.onNext(data);
                observableEmitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        List<TranslateRecord> records = (List<TranslateRecord>) o;
                        // The new list replaces the adapter data; when it is null or empty, the
                        // list and the manage icon are hidden, so manage mode cannot be entered
                        // from the icon.
                        recordAdapter.setNewInstance(records);
                        if (records != null && !records.isEmpty()) {
                            recyclerView.setVisibility(View.VISIBLE);
                            iconView.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            iconView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable th) {
                    }
                });

    }


    @Override
    public void onResume() {
        TransInit.getTrackerListener().view("收藏夹");
        // Reloading on every resume makes records changed on other screens appear when the user
        // returns here.
        loadCollectedRecords();
        super.onResume();
    }


    /**
     * Resets the label to select-all and enables delete only while something is selected, for
     * example 2 of 5 selected gives an enabled blue button and 0 selected gives a disabled grey
     * one.
     */
    public final void resetSelectButton() {
        rightTextView.setText(getResources().getString(R.string.select_all));
        if (recordAdapter.selectedRecords.size() == 0) {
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
        rightTextView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
        // The selection is empty when manage mode starts, so delete starts disabled until a
        // selection callback enables it.
        deleteButton.setEnabled(false);
        rightTextView.setText(getResources().getString(R.string.select_all));
        rightTextView.setTextColor(getResources().getColor(R.color.primary_color));
        recordAdapter.setEditMode(true);
        recordAdapter.notifyDataSetChanged();
    }

    public final void exitManageMode() {
        recordAdapter.setEditMode(false);
        backButton.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        rightTextView.setText(getResources().getString(R.string.history_manager));
        rightTextView.setTextColor(getResources().getColor(R.color.primary_text_black));
    }

    public final void initViews() {
        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.tilte);
        leftTextView = findViewById(R.id.left_text);
        rightTextView = findViewById(R.id.right_text);
        recyclerView = findViewById(R.id.recycler);
        iconView = findViewById(R.id.icon);
        iconView.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.GONE);

        bottomLayout = findViewById(R.id.fl_bottom);
        deleteButton = findViewById(R.id.tv_delete_items);

        titleView.setText(TextUtils.isEmpty(titleName) ? getResources().getString(R.string.favorites) : titleName);
        rightTextView.setText(getResources().getString(R.string.history_manager));
        deleteButton.setText(String.format("移出%s", titleName));

        TextView tips = findViewById(R.id.tv_tips);
        tips.setText("暂无" + "收藏");

        backButton.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        iconView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data; loadCollectedRecords fills it from onResume.
        recordAdapter = new RecordTextAdapter(null);
        recordAdapter.setAnimationEnable(true);
        recordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);

        recyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (recordAdapter.editMode) {
                    // In edit mode, tapping a row clicks its check box, so the check box handler
                    // updates the selection and fires selectionListener.
                    view.findViewById(R.id.check_box).performClick();
                } else {
                    // Outside edit mode, the tapped record is posted on the "COLLECTION_SHOW"
                    // channel and the screen closes.
                    LiveEventBus.get("COLLECTION_SHOW").post(recordAdapter.getData().get(position));
                    finish();
                }
            }
        });
        recordAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NotNull BaseQuickAdapter baseQuickAdapter, @NotNull View view, int position) {
                if (!recordAdapter.editMode) {
                    enterManageMode();
                    // Set after enterManageMode, whose notifyDataSetChanged only schedules a
                    // rebind, so rows bound afterwards can read it.
                    recordAdapter.pendingPosition = position;
                }
                // Returning false leaves the long press unconsumed, so the view can still deliver
                // a click on release, and with edit mode now on, that click goes to the row's
                // check box.
                return false;
            }
        });

        recordAdapter.selectionListener = new DeleteCallback() {
            @Override
            public void onSelectionChanged() {
                // Equal counts switch the label to cancel-select-all, for example 3 records with 3
                // selected; 2 selected restores select-all, and delete stays enabled because the
                // selection is not empty.
                if (recordAdapter.getData().size() == recordAdapter.selectedRecords.size()) {
                    showCancelSelectAll();
                } else {
                    resetSelectButton();
                }
            }
        };
    }

    /**
     * Only called when everything is selected, so delete is enabled without checking the
     * selection.
     */
    public final void showCancelSelectAll() {
        deleteButton.setEnabled(true);
        deleteButton.setBackgroundResource(R.drawable.shape_corner_blue_16);
        rightTextView.setText(getResources().getString(R.string.cancel_select_all));
    }
}
