/*
 * Registers an account by phone number: the user requests a verification code, the code button
 * then sits out a 60-second countdown, and submit sends phone, password and code through
 * UserRegisterTask after local checks. The countdown and the phone field's watcher share the isRun
 * flag, so typing cannot re-enable the button mid-countdown. A RegisterSuccessEvent, handled only
 * between onResume and onPause, opens LoginActivity with the phone and closes this screen.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity<Void> {
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_config_num)
    Button number;
    @InjectView(R.id.user_config_pass)
    EditText Configpass;
    @InjectView(R.id.user_phone)
    EditText name;
    @InjectView(R.id.user_ver)
    EditText user_ver;

    /**
     * Holds the four inputs and the submit button; valid() is run again in onResume.
     */
    private TextWatcherFactory watcherFactory;
    private String nextTimes;
    private TimeCount timeCount;
    /**
     * Set by countdown ticks and cleared in onFinish; while true, neither the phone watcher nor
     * onResume touches the code button.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.user_register_title);
        watcherFactory = new TextWatcherFactory();
        init();
    }

    private void init() {
        nextTimes = getString(R.string.user_next_times);
        // The factory handles submit for all four fields, while the phone field also gets its own
        // watcher for the code button.
        watcherFactory.addEdit(name).addEdit(user_ver).addEdit(pass).addEdit(Configpass);
        watcherFactory.setSubmit(submit);
        name.addTextChangedListener(login);
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable e) {
            if (!isRun) {
                update();
            }
        }
    };

    private void update() {
        number.setEnabled(validName());
    }

    /**
     * Only checks for text; the phone format is checked when the button is pressed.
     */
    private boolean validName() {
        return !TextUtils.isEmpty(name.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in order: phone format, password rule, password match. Only the first failure
        // is toasted, and nothing is sent.
        if (ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            if (ValidUtils.isValidPass(pass.getText().toString())) {
                if (ValidUtils.isSame(pass.getText().toString(), Configpass.getText().toString())) {
                    UserRegisterTask cerateTask = new UserRegisterTask(this, this);
                    cerateTask.setParams(name.getText().toString(), pass.getText().toString(), user_ver
                            .getText().toString());
                    cerateTask.requestIndex();
                } else {
                    Toaster.show(this, R.string.valid_pass_same);
                }
            } else {
                Toaster.show(this, R.string.valid_pass);
            }
        } else {
            Toaster.show(this, R.string.valid_phone);
        }
    }

    @OnClick(R.id.user_register_law)
    public void user_register_law() {
        startActivity(new Intent(this, WebClientActivity.class));
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button even if the phone field was emptied during the countdown,
            // since the watcher was suppressed then.
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            number.setEnabled(false);
            isRun = true;
            // Whole seconds are filled into nextTimes: 59999 ms left gives "59".
            number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    public void start() {
        // 60000 ms in total, ticking every 1000 ms.
        timeCount = new TimeCount(1 * 60 * 1000, 1000);
        timeCount.start();
    }

    @OnClick(R.id.user_config_num)
    public void getNum() {
        if (ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            new PhoneValidTask(this, this).setClass(
                    name.getText().toString(), "0").requestIndex();
            // The countdown starts right after the request is sent, without waiting for its
            // outcome.
            start();
        } else {
            Toaster.show(this, R.string.valid_phone);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from updating the button after destruction; timeCount is null if no code was
        // ever requested.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        ActivityUtils.startActivity(UserRegisterActivity.this, LoginActivity.class,
                new ActivityUtils.OnIntentPutListener() {
                    @Override
                    public void put(Intent intent) {
                        // The phone is read from the field when the event arrives.
                        intent.putExtra("phone", name.getText().toString());
                    }
                });
        finish();
    }

    @Override
    public void onLoadFinish(Void result) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        watcherFactory.valid();
        // Re-evaluates the code button, but leaves it alone while the countdown owns it.
        if (!isRun) {
            update();
        }
    }
}
