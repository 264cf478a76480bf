/*
 * Shows and edits the user's profile: nickname, avatar, gender and birthday. onCreate registers
 * the activity with a stack manager, builds a LibProfile and reads a fallback nickname from the
 * intent, then initViews fills the rows from the profile's stored values and fires three
 * repository requests whose callbacks overwrite the rows and the profile. One click handler routes
 * taps to closing the screen, to bottom dialogs for gender and birthday, and, only under
 * phone-number login, to the avatar permission flow and a rename dialog. A picked image comes back
 * through onActivityResult and is uploaded, updating the profile on success. The profile field is
 * shared state: dialogs read it and callbacks write it, so it must exist before initViews runs.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.util.ImageLoader;
import app.ui.callback2.ActivityRouteInvoker;
import app.ui.core.callback.core.BindingBase;
import app.ui.callback2.BirthdayPickerListener;
import app.ui.callback2.DialogDismissClickListener;
import app.ui.callback2.DismissDialogClickListener;
import app.ui.callback2.DismissDialogClickListener2;
import app.ui.callback2.GenderFemaleClickListener;
import app.ui.callback2.MaleGenderClickListener;
import app.ui.callback2.NickEditConfirmListener;
import app.ui.core.callback.core.NicknameCharFilter;
import app.ui.callback2.NullResultSupplier;

import com.teldabex.tibetanlanguage.utils.PermissionHelper;
import com.garsalix.frame.base.BaseActivity;
import com.hd.rectificationlib.R;
import com.hd.rectificationlib.base.ActivityStackManager;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.config.LibProfile;
import com.hd.rectificationlib.config.RectificationConfig;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.repository.UserRepository;
import com.hd.rectificationlib.util.PermissionUtils;
import com.hd.rectificationlib.util.ProjectUtil;
import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;

import java.util.ArrayList;
import java.util.Date;

/**
 * Views are looked up in initViews, so every field below is null until onCreate has called it.
 */
public class RectificationEditDataActivity extends BaseActivity {
    public RectificationCommItemView nameItem;
    public RectificationCommItemView genderItem;
    public RectificationCommItemView birthdayItem;
    public ImageView headImage;
    public TextView infoText;
    public View headCard;
    /**
     * Taken from the "nick_name" intent extra; null when the extra is absent, and then the
     * nickname fallback in getUserInfo yields null too.
     */
    public String defaultNickName;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created in onCreate before initViews, which dereferences it at once; holds the values the
     * rows and dialogs read.
     */
    public LibProfile profile;

    public void initViews() {
        headImage = (ImageView) findViewById(R.id.iv_head);
        infoText = (TextView) findViewById(R.id.textView);
        headCard = findViewById(R.id.cv_head);
        nameItem = (RectificationCommItemView) findViewById(R.id.civ_name);
        genderItem = (RectificationCommItemView) findViewById(R.id.civ_gender);
        birthdayItem = (RectificationCommItemView) findViewById(R.id.civ_birthday);
        // Avatar card, info text and name row appear only for phone-number login, matching the
        // gate at the end of onViewClick that makes the avatar and name taps do anything.
        if (AppConfig.getLoginType() == RectificationConfig.LoginType.PHONE_NUMBER) {
            headCard.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);
            nameItem.setVisibility(View.VISIBLE);
        } else {
            headCard.setVisibility(View.GONE);
            infoText.setVisibility(View.GONE);
            nameItem.setVisibility(View.GONE);
        }
        // Stored values are shown first so the rows are filled before any repository callback
        // runs; an empty value leaves that row's existing text in place.
        String birthday = profile.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            birthdayItem.setItem_right(birthday);
        }
        String name = profile.getNickName();
        if (!TextUtils.isEmpty(name)) {
            nameItem.setItem_right(name);
        }
        String gender = profile.getSex();
        if (!TextUtils.isEmpty(gender)) {
            genderItem.setItem_right(gender);
        }
        String headUrl = profile.getHeadUrl();
        if (!TextUtils.isEmpty(headUrl)) {
            // An empty URL skips loading, so the avatar view keeps whatever image the layout gives
            // it.
            ImageLoader.baseSignViewModelHolder(this).load(headUrl).into(headImage);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);

        // each request goes through its own repository instance
        createUserRepository().gainTimeStamp();
        // Results come back through the callback object built in createUserRepository, which
        // replaces the stored values shown above.
        createUserRepository().getPersonalInfo();
        createUserRepository().getUserInfo();
        toolbar.setBackgroundColor(AppConfig.getThemeColor());
        // One listener serves all five views; onViewClick tells them apart by view id.
        View.OnClickListener click = this::onViewClick;
        findViewById(R.id.left_image).setOnClickListener(click);
        headCard.setOnClickListener(click);
        nameItem.setOnClickListener(click);
        genderItem.setOnClickListener(click);
        birthdayItem.setOnClickListener(click);
    }

    /**
     * Each call builds a new repository for the configured base URL, with a callback that writes
     * into this activity's rows and profile.
     */
    public final UserRepository createUserRepository() {
        return new UserRepository(this, AppConfig.getBaseUrl(), new UserRepository.OnUserRepository() {
            @Override
            public void getPersonalInfo(PersonalInfo.BasicInfo basicInfo) {
                // Gender code 1 maps to "男"; any other code, for example 0 or 2, maps to "女", so
                // an unknown code never leaves the row blank.
                int gender = basicInfo.getGender();
                String sex;
                if (gender == 1) {
                    sex = "男";
                } else {
                    sex = "女";
                }
                genderItem.setItem_right(sex);
                birthdayItem.setItem_right(basicInfo.getBirthday());
                // Saving the label to the profile keeps the gender dialog's highlight in step with
                // what the server returned.
                profile.setSex(sex);
                profile.setBirthday(basicInfo.getBirthday());
            }

            @Override
            public void getUserInfo(UserInfoApi.UserInfo userInfo) {
                // A null or empty server nickname falls back to defaultNickName.
                String nickname = userInfo.getNickname();
                if (TextUtils.isEmpty(nickname)) {
                    nickname = defaultNickName;
                }
                profile.setNickName(nickname);
                profile.setHeadUrl(userInfo.getHead_portrait());
                nameItem.setItem_right(nickname);
                // Unlike initViews, this loads the avatar URL without an emptiness check.
                ImageLoader.baseSignViewModelHolder(RectificationEditDataActivity.this).load(userInfo.getHead_portrait()).into(headImage);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Only request code 1001 is handled; its result carries a list of image paths
                // under the given key.
                case 1001:
                    ArrayList<String> pathList = data.getStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST");
                    // Only the first path is uploaded; a null or empty list does nothing.
                    if (pathList != null && pathList.size() > 0) {
                        UserRepository userRepository = createUserRepository();
                        userRepository.changephoto(pathList.get(0), new UserRepository.OnUploadImage() {
                            @Override
                            public void onFailure(int errorCode) {
                                // Error code 50300 gets its own message; every other code gets a
                                // general upload-failure message.
                                if (errorCode == 50300) {
                                    Toast.makeText(RectificationEditDataActivity.this, "上传内容不合规，请更换后重试", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(RectificationEditDataActivity.this, "头像上传失败，请更换后重试", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onSucceed(String filePath) {
                                // On success the returned path becomes the stored head URL and is
                                // shown at once.
                                profile.setHeadUrl(filePath);
                                ImageLoader.baseSignViewModelHolder(RectificationEditDataActivity.this).load(filePath).into(headImage);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_edit_data);
        // Registers the activity with the shared stack manager.
        ActivityStackManager.getInstance().pushOneActivity(this);
        // The profile and the fallback nickname are set before initViews because it reads the
        // profile immediately and the repository callbacks read defaultNickName.
        profile = new LibProfile(this);
        defaultNickName = getIntent().getStringExtra("nick_name");
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are also passed to PermissionUtils so it can act on requests started
        // from this screen.
        PermissionUtils.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void onViewClick(View view) {
        // The whole handler is skipped when the tap comes too soon after the last one, so a double
        // tap does not open two dialogs.
        if (ProjectUtil.isNotFastClick()) {
            int viewId = view.getId();
            if (viewId == R.id.left_image) {
                finish();
                // 点击性别
            } else if (viewId == R.id.civ_gender) {
                // Bottom-styled dialog; both choice views and the cancel view get click handlers
                // built with this activity and the dialog.
                final MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
                View inflate = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_gender, null);
                TextView tvMan = (TextView) inflate.findViewById(R.id.tv_man);
                TextView tvWoman = (TextView) inflate.findViewById(R.id.tv_woman);
                tvMan.setOnClickListener(new MaleGenderClickListener(this, dialog));
                tvWoman.setOnClickListener(new GenderFemaleClickListener(this, dialog));
                TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(new DismissDialogClickListener2(this, dialog));

                dialog.setContentView(inflate);
                dialog.show();
                Window window = dialog.getWindow();
                // Only the exact stored value "男" highlights the man option; anything else,
                // including an empty or unset value, highlights the woman option.
                String select = profile.getSex();
                if ("男".equals(select)) {
                    tvMan.setTextColor(ContextCompat.getColor(this, R.color.colorSexSelect));
                    tvWoman.setTextColor(ContextCompat.getColor(this, R.color.colorSexUnSelect));
                } else {
                    tvMan.setTextColor(ContextCompat.getColor(this, R.color.colorSexUnSelect));
                    tvWoman.setTextColor(ContextCompat.getColor(this, R.color.colorSexSelect));
                }
                // Anchored to the bottom and widened to the full screen width taken from the
                // system display metrics; the attributes are set after show().
                window.setGravity(Gravity.BOTTOM);

                WindowManager.LayoutParams lp = window.getAttributes();
                int screeWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                lp.width = screeWidth;
                dialog.getWindow().setAttributes(lp);
                // 点击生日
            } else if (viewId == R.id.civ_birthday) {
                final MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
                View inflate = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_birthday, null);
                DatePicker datePicker = (DatePicker) inflate.findViewById(R.id.date_picker);
                //限制datePicker 最大值不能大于当前系统时间
                datePicker.setMaxDate(new Date().getTime());
                // Prefill expects a year-month-day text split on "-"; the month is reduced by one
                // because DatePicker months start at zero, e.g. "1990-05-12" gives init(1990, 4,
                // 12). Empty text leaves the picker at its default date.
                String str_date = birthdayItem.itemRight();
                if (!str_date.isEmpty()) {
                    String[] str = str_date.split("-");
                    int year = Integer.parseInt(str[0]);
                    int month = Integer.parseInt(str[1]) - 1;
                    int day = Integer.parseInt(str[2]);
                    datePicker.init(year, month, day, null);
                }

                TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(new DialogDismissClickListener(this, dialog));

                TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
                // The confirm handler is given the picker so it can read the chosen date.
                tvConfirm.setOnClickListener(new BirthdayPickerListener(this, dialog, datePicker));

                dialog.setContentView(inflate);
                dialog.show();

                Window window = dialog.getWindow();
                // Same bottom, full-width placement as the gender dialog.
                window.setGravity(Gravity.BOTTOM);

                WindowManager.LayoutParams lp = window.getAttributes();
                int screeWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                lp.width = screeWidth;
                dialog.getWindow().setAttributes(lp);
            }

            // This check runs after the chain above and is not part of it; the back, gender and
            // birthday ids match neither branch here, so only the avatar and name taps depend on
            // the login type.
            if (AppConfig.getLoginType() == RectificationConfig.LoginType.PHONE_NUMBER) {
                if (viewId == R.id.cv_head) {
                    ActivityRouteInvoker invoker = new ActivityRouteInvoker(this);

                    // An avatar tap starts a permission request through the helper, passing a
                    // route invoker built with this activity.
                    PermissionHelper.INSTANCE.requestPermission(this, invoker, NullResultSupplier.INSTANCE, false);
                } else if (viewId == R.id.civ_name) {
                    final MyDialog dialog = new MyDialog(this, R.style.Rectification_dialog_style);
                    View inflate = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_name_rename, null);
                    EditText etName = (EditText) inflate.findViewById(R.id.et_rename);
                    if (etName != null) {
                        // Input passes through two custom filters and then a 14-character cap, in
                        // that order.
                        etName.setFilters(new InputFilter[]{NicknameCharFilter.INSTANCE, BindingBase.INSTANCE, new InputFilter.LengthFilter(14)});
                    }
                    // The current stored nickname is prefilled so the user edits rather than
                    // retypes it.
                    String name = profile.getNickName();
                    etName.setText(name);
                    TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
                    TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
                    // The confirm handler receives the dialog and the text field it reads from.
                    tvConfirm.setOnClickListener(new NickEditConfirmListener(this, dialog, etName));
                    dialog.setContentView(inflate);
                    dialog.show();

                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    int screeWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    // The rename dialog keeps its default gravity and is 85% of the screen width,
                    // e.g. 1080 px gives (int) 918.0 = 918 px.
                    lp.width = (int) (screeWidth * 0.85);
                    dialog.getWindow().setAttributes(lp);
                }
            }
        }
    }


}
