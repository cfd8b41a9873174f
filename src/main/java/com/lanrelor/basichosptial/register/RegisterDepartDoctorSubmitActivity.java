/*
 * Collects patient details for booking one doctor schedule, requests a phone verification code,
 * and submits the booking. onCreate sets the layout and header, fills the schedule fields from
 * saved state or the intent, prefills the form from AppConfig, and registers the form fields with
 * a TextWatcherFactory. The code button starts a 60-second TimeCount that disables and relabels
 * the button while it runs. submit validates the id card and then the phone before sending
 * RegisterDoctorSubmitTask. onLoadFinish copies the form values into the array it receives and
 * opens CommonRegisterDetailActivity with it.
 */
package com.lanrelor.basichosptial.register;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.register.task.RegisterDoctorSubmitTask;
import com.lanrelor.wlyy.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class RegisterDepartDoctorSubmitActivity extends BaseLoadingActivity<String[]> implements OnClickListener {

    @InjectView(R.id.register_submit_treat_card)
    EditText treateCard;
    @InjectView(R.id.register_submit_v)
    Button vfButton;
    @InjectView(R.id.register_submit_valid)
    EditText valid;
    @InjectView(R.id.register_submit_doctor_name)
    TextView registerDoctorName;
    @InjectView(R.id.register_submit_idcard)
    EditText idCard;
    @InjectView(R.id.register_submit_name)
    EditText patientName;
    @InjectView(R.id.register_submit_doctor_type)
    TextView registerDoctorType;
    @InjectView(R.id.register_submit_doctor_depart)
    TextView registerDepart;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_submit_phone)
    EditText patientPhone;
    @InjectView(R.id.register_submit_doctor_price)
    TextView registerDoctorFee;
    /**
     * Created lazily on the first valid code request and reused afterwards. onDestroy cancels it
     * if it exists.
     */
    private TimeCount timeCount;
    private TextWatcherFactory watcherFactory;
    /**
     * Set true on every TimeCount tick and false again in onFinish. It is saved and restored along
     * with the other instance state.
     */
    boolean isRun = false;

    /**
     * Schedule details from the list fragment's extras, or restored from saved state.
     */
    String schedult_id;
    String fee;
    String doctor_title;
    RegisterInfoModel model;
    String dept_name;
    int position;
    String doctor_name;

    /**
     * Fills the read-only doctor labels from the received fields. It then prefills name, id card
     * and treatment card with AppConfig.getDecrypt values, and the phone field with AppConfig's
     * user name.
     */
    private void InitDate() {
        registerDepart.setText(dept_name);
        registerDoctorName.setText(doctor_name);
        registerDoctorType.setText(doctor_title);
        registerDoctorFee.setText(getString(R.string.fee, fee));
        AppConfig appConfig = AppConfig.getInstance(this);

        String real_name = appConfig.getDecrypt("real_name");
        String user_name = appConfig.getUserName();
        String id_card = appConfig.getDecrypt("id_card");
        String treate_card = appConfig.getDecrypt("treate_card");
        patientName.setText(real_name);
        patientPhone.setText(user_name);
        idCard.setText(id_card);
        treateCard.setText(treate_card);


    }

    /**
     * Saved state takes precedence, and the intent is read only on a fresh start. The extra keys
     * here match the keys the list fragment puts.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Intent intent = getIntent();
            dept_name = intent.getStringExtra("dept_name");
            schedult_id = intent.getStringExtra("schedult_id");
            doctor_name = intent.getStringExtra("doctor_name");
            doctor_title = intent.getStringExtra("doctor_title");
            fee = intent.getStringExtra("fee");
        }
    }

    /**
     * The code button is enabled only while the phone field is non-empty. This check runs from
     * onResume.
     */
    private void isEnable() {
        vfButton.setEnabled(!TextUtils.isEmpty(patientPhone.getText()));
    }

    /**
     * Registers the name, phone, id card and treatment card fields and the submit button with
     * watcherFactory. addEdit returns the factory, which allows the chained calls. watcherFactory
     * must already exist, so onCreate creates it before this runs.
     */
    private void putView() {
        watcherFactory.addEdit(patientName);
        watcherFactory.addEdit(patientPhone).addEdit(idCard).addEdit(
                treateCard);
        watcherFactory.setSubmit(submit);

        patientPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        // Both this header button and the hardware Back key show the UIHelper.exit1 dialog,
        // passing this activity as its DialogInterface.OnClickListener.
        UIHelper.exit1(this, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button finishes the activity. Any other button leaves the form open.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor_submit);
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderView.setTitle(R.string.register_register);
        BK.inject(this);
        // init must run before InitDate, which copies the fields init fills into the labels.
        // InitDate and putView also use the @InjectView fields, so those must be bound first.
        // watcherFactory must be created before putView uses it.
        init(savedInstanceState);
        watcherFactory = new TextWatcherFactory();
        InitDate();
        putView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            // Back is consumed, so the exit dialog decides whether to leave. Every other key goes
            // to the superclass.
            case KeyEvent.KEYCODE_BACK:
                UIHelper.exit1(RegisterDepartDoctorSubmitActivity.this, this).show();
                handled = true;
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }

    @Override
    public void onLoadFinish(String[] infos) {
        // infos must have at least ten entries, because indices 6 to 9 are overwritten with the
        // current name, treatment card, id card and phone. The array is then passed on under the
        // extra key infos.
        Intent mIntent = new Intent(this, CommonRegisterDetailActivity.class);
        infos[6] = patientName.getText().toString();
        infos[7] = treateCard.getText().toString();
        infos[8] = idCard.getText().toString();
        infos[9] = patientPhone.getText().toString();
        mIntent.putExtra("infos", infos);
        startActivity(mIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume, watcherFactory.valid is called and the code button state is recomputed
        // from the phone field.
        watcherFactory.valid();
        isEnable();
    }

    /**
     * Shows the whole seconds left, using integer division of the remaining milliseconds. With the
     * 60000 ms total and 1000 ms interval used in valid, 59999 ms left is shown as 59.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            vfButton.setEnabled(true);
            vfButton.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on each tick keeps the button unusable until onFinish re-enables it and
            // restores the R.string.user_ver_tip label.
            vfButton.setEnabled(false);
            isRun = true;
            vfButton.setText(AppContext.getAppContext().getString(
                    R.string.user_next_times,
                    String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in a fixed order, id card first. Only the first failing check shows its
        // toast, and nothing is sent when either check fails.
        if (ValidUtils.isValidIdCard(idCard)) {
            if (ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
                // Arguments are passed in this order: schedule id, treatment card, name, id card,
                // phone, and the text of the valid field. Both constructor arguments are this
                // activity.
                new RegisterDoctorSubmitTask(this, this).setClass(schedult_id,
                        treateCard.getText().toString(), patientName.getText()
                                .toString(), idCard.getText().toString(),
                        patientPhone.getText().toString(), valid.getText()
                                .toString()).requestIndex();
            } else {
                Toaster.show(this, R.string.valid_phone);
            }
        } else {
            Toaster.show(this, R.string.valid_idcard);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and the finish callback from touching vfButton after the
        // activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.register_submit_v)
    public void valid() {

        // A valid phone number starts the shared timer and sends PhoneValidTask with the phone
        // number and the fixed second argument "1". An invalid number only shows a toast and
        // starts nothing.
        if (ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
            if (timeCount == null) {
                timeCount = new TimeCount(60000, 1000);
            }
            timeCount.start();
            new PhoneValidTask(this, this).setClass(
                    patientPhone.getText().toString(), "1").requestIndex();
        } else {
            Toaster.show(this, R.string.valid_phone);
        }
    }
}
