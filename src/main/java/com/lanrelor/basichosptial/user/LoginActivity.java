/*
 * Login screen that fills in the phone and password from stored settings, checks the input and
 * runs a LoginTask. When onLoadFinish receives a UserModel, it saves the remember and auto-login
 * choices and finishes. onCreate must inject the views before init, because init uses them. init
 * reads the settings keys re_pass, auto_login and pass_word, and onLoadFinish writes them. The
 * password passes through AesUtils with the phone number as the first argument.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.ForgetPassTask;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.wlyy.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import com.pelvofen.utils.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> implements DialogInterface.OnClickListener {

    @InjectView(R.id.header_right_small)
    Button header_right_small;
    @InjectView(R.id.header_left_small)
    ImageButton header_left_small;
    @InjectView(R.id.header_title)
    TextView header_title;

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_rember_psw)
    CheckBox rember;
    @InjectView(R.id.user_name)
    EditText name;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.user_auto_login)
    CheckBox auto;
    /**
     * Saved and restored through Bundles; zero means no caller asked for a result, and any other
     * value makes onLoadFinish set RESULT_CODE.
     */
    @Icicle
    int from;

    private LoginTask loginTask;

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            from = getIntent().getIntExtra("from", 0);
        }
        name.addTextChangedListener(login);
        pass.addTextChangedListener(login);
        AppConfig config = AppConfig.getInstance(this);
        String rePass = config.get("re_pass");
        String userName = config.get("user_name");
        String autoLogin = config.get("auto_login");
        name.setText(userName);
        // The password is filled in only when re_pass is "1". Decryption takes the stored user
        // name, which matches the phone that onLoadFinish passes to encryptValue.
        if ("1".equals(rePass)) {
            rember.setChecked(true);
            String psw = AesUtils.decryptValue(userName, config.get("pass_word"));
            pass.setText(psw);
        }
        // Auto-login runs straight from init only when the filled-in phone and password also pass
        // validation; otherwise the user stays on the form.
        if ("1".equals(autoLogin)) {
            auto.setChecked(true);
            if (ValidUtils.isValidPhoneNumber(name.getText().toString()) &&
                    ValidUtils.isValidPass(pass.getText().toString())) {
                login();
            }
        }
    }

    /**
     * Re-evaluates the submit button after every edit of either field, so it is enabled only while
     * both fields are non-empty.
     */
    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    private boolean loginEnabled() {
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(pass.getText());
    }

    /**
     * 注册
     */
    @OnClick(R.id.header_right_small)
    public void register() {
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Phone is checked before password, so only one toast shows at a time; the user name is
        // saved before the request is sent.
        if (ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            if (ValidUtils.isValidPass(pass.getText().toString())) {
                AppConfig.getInstance(this).setUserName(name.getText().toString());
                login();
            } else {
                Toaster.show(this, R.string.valid_pass);
            }
        } else {
            Toaster.show(this, R.string.valid_phone);
        }

    }

    @OnClick(R.id.user_rember_psw)
    public void rember() {
        // Checking the box leaves it checked; unchecking it also unchecks auto-login, so
        // auto-login is never left on without a remembered password.
        if (rember.isChecked()) {
            rember.setChecked(true);
        } else {
            rember.setChecked(false);
            auto.setChecked(false);
        }
    }

    @OnClick(R.id.user_auto_login)
    public void auto(CheckBox check) {
        rember.setChecked(true);
    }

    @OnClick(R.id.user_password_find)
    public void pass() {
        // The reset dialog opens only for a valid phone number; its positive button reaches
        // onClick, which sends ForgetPassTask for that number.
        if (ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            UIHelper.getPass(this, this).show();
        }else {
            Toaster.show(this, R.string.valid_phone);
        }
    }

    // 登录
    private void login() {
        // A new task is built on each call and takes the field text at this moment, so later edits
        // do not change the request.
        loginTask = new LoginTask(LoginActivity.this, this);
        loginTask.setClass(name.getText().toString(),
                pass.getText().toString());
        loginTask.requestIndex();
    }

    private void putView() {
        header_title.setText(R.string.user_login_title);
        header_right_small.setText(R.string.user_register);
    }

    public static final int RESULT_CODE = 1002;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        BK.inject(this);
        init(savedInstanceState);
        putView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(UserModel userInfoModel) {
        AppContext.userModel = userInfoModel;
        AppConfig appConfig = AppConfig.getInstance(this);
        String phone = name.getText().toString();
        appConfig.setUserName(name.getText().toString());
        // Auto-login takes precedence over remember-password; both storing branches set re_pass to
        // "1" and differ only in the auto_login flag.
        if (auto.isChecked()) {
            appConfig.set("re_pass", "1");
            appConfig.set("auto_login", "1");
            appConfig.set("pass_word", AesUtils.encryptValue(phone, pass.getText().toString()));
        } else if (rember.isChecked()) {
            appConfig.set("re_pass", "1");
            appConfig.set("auto_login", "0");
            appConfig.set("pass_word", AesUtils.encryptValue(phone, pass.getText().toString()));
        } else {
            // 不记住密码:清除以前存下的密码和自动登录
            appConfig.set("re_pass", "0");
            appConfig.set("auto_login", "0");
            appConfig.set("pass_word", "");
        }
        userInfoModel.store(this);
        // Only callers that passed a nonzero from get RESULT_CODE; for the rest the result is left
        // as it was.
        if(from !=0 )setResult(RESULT_CODE);
        finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button of the reset dialog sends a request; other buttons do nothing.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            new ForgetPassTask(this, this).setClass(name.getText().toString()).requestIndex();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this instance, so the phone extra replaces the user name and the
        // password is emptied. Through the watcher, emptying the password also disables submit.
        name.setText(intent.getStringExtra("phone"));
        pass.setText(null);
    }
}
