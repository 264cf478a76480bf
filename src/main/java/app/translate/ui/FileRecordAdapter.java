/*
 * Binds file translation records into list rows that show a name, a formatted creation time and a
 * rounded cover image loaded with Glide. In edit mode each row shows a checkbox in place of the
 * cover. Selection is held in the adapter as two lists, the chosen records and their data
 * positions as strings. Both the bind code and the per-row FileCheckedListener update these lists,
 * and the bind code then notifies selectListener. allChecked sets the default checkbox state, and
 * pendingPosition lets a caller mark one row to be selected on its next bind.
 */
package app.translate.ui;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldabex.tibetanlanguage.utils.DateUtils;
import com.hd.trans.db.bean.FileTranslateRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import callback.ActionCallback;
import com.teldabex.tibetanlanguage.R;

public class FileRecordAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public boolean allChecked;
    public boolean editMode;
    public final RequestOptions requestOptions;
    public ActionCallback selectListener;
    /**
     * The bind code adds records and positions together, and positions are kept as decimal strings
     * so lookups compare by String equality.
     */
    public List<FileTranslateRecord> selectedRecords = new ArrayList();
    public List<String> selectedPositions = new ArrayList();
    /**
     * Data position to auto-select on its next bind in edit mode; -1 means none.
     */
    public int pendingPosition = -1;


    public FileRecordAdapter(List<FileTranslateRecord> list) {
        super(R.layout.layout_item_file_record, (List<Object>) (List<?>) list);
        RequestOptions baseOptions = new RequestOptions().error(R.mipmap.icon_file_func);
        // Gives cover thumbnails a corner radius of 10 pixels; these options are applied to every
        // Glide load below.
        this.requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        addChildClickViewIds(R.id.iv_cover, R.id.record_item, R.id.checkbox);
    }



    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        FileTranslateRecord record = (FileTranslateRecord) item;
        if (record != null) {
            // Header rows are subtracted so the position matches the index in the data list and
            // the entries in selectedPositions.
            int layoutPosition = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
            // Without a file name, the row shows a fixed prefix followed by the creation time,
            // formatted with the shared formatter from DateUtils.
            if (TextUtils.isEmpty(record.getFileName())) {
                DateUtils dateUtils = DateUtils.INSTANCE;
                long createTime = record.getCreateTime();
                SimpleDateFormat formatter = (SimpleDateFormat) DateUtils.yMdHms.getValue();
                baseViewHolder.setText(R.id.name_text, "拍照翻译_" + formatter.format(Long.valueOf(createTime)));
            } else {
                baseViewHolder.setText(R.id.name_text, record.getFileName());
            }
            DateUtils dateUtils2 = DateUtils.INSTANCE;
            long createTime2 = record.getCreateTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            date.setTime(createTime2);
            baseViewHolder.setText(R.id.record_time, format.format(date));
            Glide.with(baseViewHolder.itemView.getContext()).load(record.getOriginalFilePath()).apply(this.requestOptions).into((ImageView) baseViewHolder.getView(R.id.record_image));
            if (this.editMode) {
                baseViewHolder.setVisible(R.id.checkbox, true);
                baseViewHolder.setEnabled(R.id.checkbox, true);
                baseViewHolder.setVisible(R.id.iv_cover, false);
                baseViewHolder.setEnabled(R.id.iv_cover, false);
                CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.checkbox);
                // The previous listener is detached first because this holder may be recycled.
                // Otherwise the setChecked calls below would fire it and change the selection for
                // the wrong record.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(this.allChecked);
                // A pending row is selected exactly once: it is added to both lists, and
                // pendingPosition is reset to -1 so later binds skip this branch. selectListener
                // is then notified.
                if (this.pendingPosition == layoutPosition) {
                    this.selectedRecords.add(record);
                    List<String> list = this.selectedPositions;
                    String strValueOf = String.valueOf(this.pendingPosition);
                    this.pendingPosition = -1;
                    list.add(strValueOf);
                    checkBox.setChecked(true);
                    ActionCallback actionCallback = this.selectListener;
                    actionCallback.execute();
                } else {
                    // A position already in the list stays checked across rebinds; any other row
                    // falls back to allChecked.
                    if (this.selectedPositions.size() > 0 && this.selectedPositions.contains(String.valueOf(layoutPosition))) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(this.allChecked);
                    }
                }
                // The new listener captures this record and position, so later taps update the
                // selection lists for this row.
                checkBox.setOnCheckedChangeListener(new FileCheckedListener(this, record, layoutPosition));
            } else {
                baseViewHolder.setVisible(R.id.checkbox, false);
                baseViewHolder.setEnabled(R.id.checkbox, false);
                baseViewHolder.setVisible(R.id.iv_cover, true);
                baseViewHolder.setEnabled(R.id.iv_cover, true);
            }
        }
    }
}
