/*
 * Abstract base binding for a login form. A subclass constructor passes in the inflated views, and
 * most are stored as public final fields: the back button, the logo, the phone and code inputs,
 * the password and agreement rows, and the register, forgot and privacy texts. setClick is left
 * for subclasses to implement.
 */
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

public abstract class LoginFormBinding extends ViewDataBinding {

    public abstract void setClick(View.OnClickListener selection);

    /**
     * The parameters are positional, and several share a type (EditText, TextView,
     * AppCompatImageView, LinearLayout). A caller that swaps two of the same type still compiles
     * but binds the wrong view to the field.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, AppCompatImageView logoImage, TextView forgotText, Button loginButton, AppCompatImageView clearIcon, AppCompatCheckBox agreeCheckBox, EditText phoneEdit, PhoneEditTextView phoneInput, EditText codeEdit, LinearLayout emailLayout, LinearLayout codeLayout, LinearLayout passwordLayout, AppCompatImageView eyeIcon, TextView registerText, RelativeLayout agreementLayout, TextView agreementText, TextView privacyText, TextView userText, TextView txtPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.forgotText = forgotText;
        this.loginButton = loginButton;
        this.clearIcon = clearIcon;
        this.agreeCheckBox = agreeCheckBox;
        // There are two phone fields, passed as separate arguments: phoneEdit holds a plain
        // EditText and phoneInput the PhoneEditTextView.
        this.phoneEdit = phoneEdit;
        this.phoneInput = phoneInput;
        this.codeEdit = codeEdit;
        this.codeLayout = codeLayout;
        this.passwordLayout = passwordLayout;
        this.eyeIcon = eyeIcon;
        this.registerText = registerText;
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
        this.userText = userText;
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
     * The only non-final field. It starts null and nothing in this class assigns it, so reading it
     * before a subclass sets it yields null.
     */
    public View.OnClickListener clickListener;
}
