package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ScanAnimView;
import com.wenld.wenldbanner.WenldBanner;

/**
 * Binding of fragment_rc_ocr_words, one page of OCR text: the editable text, or for a recognised
 * object its name, description and a banner of pictures paged by two arrows; the scan line on top.
 */
public abstract class FragmentRcOcrWordsBinding extends ViewDataBinding {
    public final EditText txtResultItem;
    public final LinearLayout llObject;
    public final TextView tvName;
    public final TextView tvDescription;
    public final WenldBanner<Object> banner;
    public final ImageView btnLeft;
    public final ImageView btnRight;
    public final ScanAnimView scanAnimation;

    public FragmentRcOcrWordsBinding(Object bindingComponent, View root, int localFieldCount, EditText txtResultItem,
            LinearLayout llObject, TextView tvName, TextView tvDescription, WenldBanner<Object> banner,
            ImageView btnLeft, ImageView btnRight, ScanAnimView scanAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.txtResultItem = txtResultItem;
        this.llObject = llObject;
        this.tvName = tvName;
        this.tvDescription = tvDescription;
        this.banner = banner;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.scanAnimation = scanAnimation;
    }
}
