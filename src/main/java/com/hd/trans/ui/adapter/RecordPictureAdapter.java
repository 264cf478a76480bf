/*
 * Lists photo translation records with a name, a creation time and a rounded thumbnail. In edit
 * mode, each row shows a checkbox for multi-selection instead of the point icon. Selection is held
 * in selectedRecords and selectedPositions. Both binding and checkbox callbacks change these
 * lists, and every change is reported through selectionListener. pendingPosition lets a caller
 * pre-select one row, which becomes selected the next time it is bound. allChecked gives the
 * default check state for rows that are not in the selection.
 */
package com.hd.trans.ui.adapter;

import app.view.debounce.ViewUtils;
import app.module.core.callback.select.DeleteCallback;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordPictureAdapter extends BaseQuickAdapter<FileTranslateRecord, BaseViewHolder> {

    public DeleteCallback selectionListener;
    /**
     * -1 means no pending row. Data positions start at 0, so -1 never matches one.
     */
    public int pendingPosition = -1;
    public boolean allChecked;
    public boolean editMode;
    public List<FileTranslateRecord> selectedRecords = new ArrayList<>();
    /**
     * Positions are stored as text, so contains and remove compare strings. For example, row 3 is
     * stored as "3".
     */
    public List<String> selectedPositions = new ArrayList<>();
    public final RequestOptions imageOptions;

    public RecordPictureAdapter(List<FileTranslateRecord> data) {
        super(R.layout.layout_item_picture_record, null);
        RequestOptions imageOptions2 = new RequestOptions();
        imageOptions2.error(R.mipmap.icon_file_func);
        // Thumbnails are drawn with rounded corners of radius 10 pixels.
        this.imageOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        addChildClickViewIds(R.id.iv_point, R.id.rl_item, R.id.check_box);
    }

    @Override
    public void convert(BaseViewHolder helper, FileTranslateRecord item) {
        if (item != null) {
            // Subtracting the header count gives the index in the data list, which is the index
            // pendingPosition and selectedPositions use.
            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            // With no file name, the title is a fixed prefix plus the creation time formatted as
            // yyyyMMddHHmmss.
            if (TextUtils.isEmpty(item.getFileName())) {
                helper.setText(R.id.tv_name, "拍照翻译_" + ViewUtils.formatDate(item.getCreateTime(), "yyyyMMddHHmmss"));
            } else {
                helper.setText(R.id.tv_name, item.getFileName());
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // createTime is used as epoch milliseconds.
            Date date = new Date();
            date.setTime(item.getCreateTime());
            helper.setText(R.id.tv_create_time, format.format(date));
            Glide.with(helper.itemView.getContext()).load(item.getOriginalFilePath()).apply(this.imageOptions).into((ImageView) helper.getView(R.id.iv_picture_abbr));
            if (this.editMode) {
                helper.setVisible(R.id.check_box, true);
                helper.setEnabled(R.id.check_box, true);
                helper.setVisible(R.id.iv_point, false);
                helper.setEnabled(R.id.iv_point, false);
                CheckBox checkBox = helper.getView(R.id.check_box);
                // Removing the old listener first keeps the setChecked calls below from firing a
                // callback bound to another item and changing the selection.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(allChecked);
                // The pending row is added to both lists once, then reset to -1. selectionListener
                // must be set before this runs in edit mode.
                if (pendingPosition == position) {
                    selectedRecords.add(item);
                    selectedPositions.add(String.valueOf(pendingPosition));
                    pendingPosition = -1;
                    checkBox.setChecked(true);
                    selectionListener.onSelectionChanged();
                } else if ((selectedPositions.size() <= 0) || !selectedPositions.contains(String.valueOf(position))) {
                    checkBox.setChecked(allChecked);
                } else {
                    checkBox.setChecked(true);
                }
                // The callback captures this bind's item and position. Checking adds the record
                // and adds the position only if it is absent. Unchecking removes one equal record
                // and the position string.
                checkBox.setOnCheckedChangeListener((CompoundButton cb, boolean isChecked) -> {
                    if (isChecked) {
                        selectedRecords.add(item);
                        if (!selectedPositions.contains(String.valueOf(position))) {
                            selectedPositions.add(String.valueOf(position));
                        }
                    } else {
                        selectedRecords.remove(item);
                        if (selectedPositions.size() > 0) {
                            selectedPositions.remove(String.valueOf(position));
                        }
                    }
                    selectionListener.onSelectionChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(cb);
                });
            } else {
                helper.setVisible(R.id.check_box, false);
                helper.setEnabled(R.id.check_box, false);
                helper.setVisible(R.id.iv_point, true);
                helper.setEnabled(R.id.iv_point, true);
            }
        }
    }
}
