/*
 * Lists the user's collected translation records and lets the user select records and remove them
 * from the collection. open builds the launching Intent with a title, initData reads it, and
 * initViews wires the views and adapter before switching straight into edit mode. onResume reloads
 * the records from DataBaseMgr off the main thread each time the screen comes back. The selection
 * lives in the adapter's selectedRecords list, and the select-all label and the delete button both
 * follow its size compared with the adapter's data size. Tapping a record outside edit mode posts
 * it on the "COLLECTION_SHOW" LiveEventBus channel and closes the screen.
 */
package com.hd.trans.ui.activity;

import app.module.core.callback.select.DeleteCallback;

import io.reactivex.ObservableOnSubscribe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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

import androidx.recyclerview.widget.DefaultItemAnimator;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

public class FavoritesManagerActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backView;
    public TextView titleView;
    public TextSwitcher rightTextSwitcher;
    public RecyclerView recyclerView;
    public RecordTextAdapter adapter;
    public FrameLayout bottomLayout;
    public TextView deleteButton;
    /**
     * Built on the first delete tap and reused after that; its confirm callback reads
     * adapter.selectedRecords when the user confirms, so it acts on the selection at that moment.
     */
    public ConfirmDialog confirmDialog;
    /**
     * Title passed in through the "title_name" extra; it is also put into the delete button label
     * and the removal toast.
     */
    public String titleName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorites_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be read before initViews, which uses titleName for the title bar and the delete
        // button text.
        titleName = getIntent().getStringExtra("title_name");
        initViews();
    }

    /**
     * Puts a fixed default title in the extra when title is null, so a screen opened this way
     * always receives a non-null title.
     */
    public static void open(Context context, Limit4UseListenner limit, String title) {
        Intent intent = new Intent(context, FavoritesManagerActivity.class);
        intent.putExtra("title_name", title == null ? "收藏夹" : title);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // Ignores a repeat tap on the same view within XClickUtil.INTERVAL_MILLIS, so a quick
        // double tap runs only one action.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            return;
        }

        int id = v.getId();

        if (id==R.id.back) {
            finish();
        } else if (id==R.id.right_text) {
            // The label on screen is the selection state: it is compared with the select-all and
            // cancel-select strings to pick the action, and any other text does nothing.
            String currentText = ((TextView) rightTextSwitcher.getCurrentView()).getText().toString();
            String selectAllText = getResources().getString(R.string.select_all);
            String cancelSelectText = getResources().getString(R.string.cancel_select_all);

            if (currentText.equals(selectAllText)) {
                adapter.selectedRecords.clear();
                adapter.selectedPositions.clear();
                // Every loaded record is copied into selectedRecords, so with 5 records loaded the
                // selection becomes 5 and a confirmed delete removes all 5; notifyDataSetChanged
                // rebinds every row so its check box follows allChecked.
                adapter.selectedRecords.addAll(adapter.getData());
                adapter.allChecked = true;
                adapter.notifyDataSetChanged();
                showAllSelectedState();
            } else if (currentText.equals(cancelSelectText)) {
                adapter.selectedRecords.clear();
                adapter.selectedPositions.clear();
                adapter.allChecked = false;
                adapter.notifyDataSetChanged();
                // With the selection now empty, refreshBottomState restores the select-all label
                // and disables the delete button.
                refreshBottomState();
            }
        } else if (id==R.id.tv_delete_items) {
            // With no records loaded, a toast is shown instead of the confirm dialog.
            if (adapter.getData().size() == 0) {
                ToastUtils.showNormal("没有任何收藏记录");
                return;
            }
            if (confirmDialog == null) {
                confirmDialog = ConfirmDialog.builder()
                        .setContent(getResources().getString(R.string.confirm_tip2))
                        .rightTxtColor(TransInit.getPrimaryColor())
                        .setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                            @Override
                            public void OnComfrim(Dialog dialog) {
                                // Deletion happens only after the user confirms; the button is
                                // then reset, the selection cleared and the screen closed, so the
                                // list is not reloaded here.
                                List<TranslateRecord> selectedRecords = adapter.selectedRecords;
                                DataBaseMgr.getInstance().deleteCollectRecords(selectedRecords);
                                ToastUtils.showNormal("已移出"+titleName);
                                // 重置按钮状态
                                deleteButton.setEnabled(false);
                                deleteButton.setBackgroundResource(R.drawable.shape_corner_cccccc_16);
                                // 清空选中列表
                                adapter.selectedRecords.clear();
                                finish();
                            }
                        }).build();
            }
            confirmDialog.show(getSupportFragmentManager(), "TextHistoryActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so records collected or removed elsewhere appear when the user
        // returns; it relies on the adapter and views created by initViews.
        loadCollectedRecords();
        super.onResume();
    }

    public final void enterEditMode() {
        // The adapter's edit mode decides what a row tap does in the item click listener; the back
        // view and the bottom delete bar become visible and the right label becomes select-all.
        adapter.setEditMode(true);
        backView.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        rightTextSwitcher.setText(getResources().getString(R.string.select_all));
    }

    public final void initViews() {

        backView = findViewById(R.id.back);
        titleView = findViewById(R.id.tilte);
        rightTextSwitcher = findViewById(R.id.right_text);
        // The factory has to be set before any setText call, because a TextSwitcher takes the two
        // views it swaps between from this factory.
        rightTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(FavoritesManagerActivity.this);
                tv.setTextSize(18);
                tv.setGravity(Gravity.RIGHT);
                tv.setTextColor(getResources().getColor(R.color.primary_color));
                return tv;
            }
        });
        recyclerView = findViewById(R.id.recycler);

        ImageView emptyIcon = findViewById(R.id.icon);

        bottomLayout = findViewById(R.id.fl_bottom);
        deleteButton = findViewById(R.id.tv_delete_items);

        // An empty or missing title falls back to the favorites string for the title bar only; the
        // delete button label below uses titleName as given.
        titleView.setText(TextUtils.isEmpty(titleName) ? getResources().getString(R.string.favorites) : titleName);
        // This label is replaced by the select-all label when enterEditMode runs at the end of
        // this method.
        rightTextSwitcher.setText(getResources().getString(R.string.history_exit_manager));
        deleteButton.setText(String.format("移出%s", titleName));
        TextView emptyTips = findViewById(R.id.tv_tips);
        emptyTips.setText("暂无收藏");

        backView.setOnClickListener(this);
        rightTextSwitcher.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data; loadCollectedRecords fills it on resume.
        adapter = new RecordTextAdapter(null);
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        recyclerView.setAdapter(adapter);
        
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // In edit mode the tap is forwarded to the row's check box so the adapter's own
                // toggling handles it; otherwise the tapped record is posted on the event bus and
                // this screen closes.
                if (FavoritesManagerActivity.this.adapter.editMode) {
                    view.findViewById(R.id.check_box).performClick();
                } else {
                    LiveEventBus.get("COLLECTION_SHOW").post(FavoritesManagerActivity.this.adapter.getData().get(position));
                    finish();
                }
            }
        });
        
        adapter.selectionListener = new DeleteCallback() {
            @Override
            public void onSelectionChanged() {
                // With 4 records loaded and 4 selected, the all-selected state shows the cancel
                // label and enables delete; with 3 of 4 selected, refreshBottomState shows
                // select-all and enables delete because the selection is not empty.
                if (FavoritesManagerActivity.this.adapter.getData().size() == FavoritesManagerActivity.this.adapter.selectedRecords.size()) {
                    showAllSelectedState();
                } else {
                    refreshBottomState();
                }
            }
        };
        
        // Edit mode is entered at once, so the screen opens with check boxes and the delete bar.
        enterEditMode();
    }

    public final void loadCollectedRecords() {
        // The database query runs on an io thread and the result arrives on the main thread, where
        // views can be touched; bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        new ObservableCreate<>((ObservableOnSubscribe) emitter -> {
            List<TranslateRecord> translateRecords = DataBaseMgr.getInstance().getCollectedRecords();
            emitter.onNext(translateRecords);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object result) {
                        List<TranslateRecord> translateRecords = (List<TranslateRecord>) result;
                        // setNewInstance replaces the adapter's whole list; a null or empty result
                        // hides the list and the right label, so select-all cannot be used when
                        // there is nothing to select.
                        adapter.setNewInstance(translateRecords);
                        if (translateRecords== null || translateRecords.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            rightTextSwitcher.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            rightTextSwitcher.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Used when every loaded record is selected: delete is enabled and the label offers to cancel
     * the selection.
     */
    public final void showAllSelectedState() {
        deleteButton.setEnabled(true);
        deleteButton.setBackgroundResource(R.drawable.shape_corner_blue_16);
        rightTextSwitcher.setText(getResources().getString(R.string.cancel_select_all));
    }

    /**
     * The label always returns to select-all here, while delete is enabled only when at least one
     * record is selected, so 0 selected gives the disabled button and background.
     */
    public final void refreshBottomState() {
        rightTextSwitcher.setText(getResources().getString(R.string.select_all));
        if (adapter.selectedRecords.size() == 0) {
            deleteButton.setEnabled(false);
            deleteButton.setBackgroundResource(R.drawable.shape_corner_cccccc_16);
        } else {
            deleteButton.setEnabled(true);
            deleteButton.setBackgroundResource(R.drawable.shape_corner_blue_16);
        }
    }
}
