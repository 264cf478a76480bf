package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.PhoneEditTextView;

/**
 * Base for the login form binding. Views are final once constructed, and only clickListener is
 * mutable.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    public abstract void setClick(View.OnClickListener selection);

    /**
     * The arguments are positional, and several share EditText, TextView or AppCompatImageView. A
     * swapped pair compiles but binds the wrong view.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton imgBack, AppCompatImageView imgLogo, TextView txtForgot, Button btnLogin, AppCompatImageView imgClear, AppCompatCheckBox cbPrivacy, EditText edtNum, PhoneEditTextView tvCode, EditText edtCode, LinearLayout emailLayout, LinearLayout layoutCode, LinearLayout layoutPassword, AppCompatImageView tvForget, TextView tvRegister, RelativeLayout tvAgreement, TextView clickSearch, TextView txtUse, TextView txtAgreement, TextView txtPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = imgBack;
        this.logoImage = imgLogo;
        this.forgotText = txtForgot;
        this.loginButton = btnLogin;
        this.clearIcon = imgClear;
        this.agreeCheckBox = cbPrivacy;
        this.phoneEdit = edtNum;
        // tvCode is a PhoneEditTextView held as phoneInput, while the EditText edtNum is held as
        // phoneEdit.
        this.phoneInput = tvCode;
        this.codeEdit = edtCode;
        this.codeLayout = layoutCode;
        this.passwordLayout = layoutPassword;
        // tvForget is an image held as eyeIcon, and tvAgreement is a RelativeLayout held as
        // agreementLayout.
        this.eyeIcon = tvForget;
        this.registerText = tvRegister;
        this.agreementLayout = tvAgreement;
        // These names are shifted: clickSearch becomes agreementText, txtUse becomes privacyText
        // and txtAgreement becomes userText.
        this.agreementText = clickSearch;
        this.privacyText = txtUse;
        this.userText = txtAgreement;
    }

    public final AppCompatImageButton backButton;
    public final AppCompatImageView logoImage;
    public final TextView forgotText;
    public final Button loginButton;
    public final AppCompatImageView clearIcon;
    public final AppCompatCheckBox agreeCheckBox;
    public final EditText phoneEdit;
    public final PhoneEditTextView phoneInput;
    public final EditText codeEdit;
    public final LinearLayout codeLayout;
    public final LinearLayout passwordLayout;
    public final AppCompatImageView eyeIcon;
    public final TextView registerText;
    public final RelativeLayout agreementLayout;
    public final TextView agreementText;
    public final TextView privacyText;
    public final TextView userText;
    /**
     * This is not assigned in this constructor, so it starts null.
     */
    public View.OnClickListener clickListener;
}
