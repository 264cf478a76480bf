package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of vm_upload_doc, one OCR record row: its cover, name, time and the new-record mark. */
public abstract class OcrRecordBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvNew;

    public OcrRecordBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivImage,
            TextView tvName, TextView tvTime, TextView tvNew) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvNew = tvNew;
    }
}
