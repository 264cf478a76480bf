/*
 * Builds a dialog in the NoPaymentDialogStyle theme from the dialog_loading_camera layout, holding
 * a message text and a cancel text. The constructor inflates the layout, finds both text views,
 * installs it as content and attaches a CancelClickListener bound to this dialog to the cancel
 * view.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hd.rectificationlib.R;

public class CancelableMessageDialog extends Dialog {
    public DialogInterface.OnCancelListener cancelListener;
    public TextView cancelView;
    public TextView messageView;

    public CancelableMessageDialog(Context context, DialogInterface.OnCancelListener onCancelListener) {
        super(context, R.style.NoPaymentDialogStyle);
        this.cancelListener = onCancelListener;
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        // Window features must be requested before setContentView below, so this call has to stay
        // ahead of it.
        requestWindowFeature(1);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_loading_camera, null);
        this.messageView = (TextView) inflate.findViewById(R.id.message);
        this.cancelView = (TextView) inflate.findViewById(R.id.tv_cancel);
        setContentView(inflate);
        this.cancelView.setOnClickListener(new CancelClickListener(this));
    }
}
