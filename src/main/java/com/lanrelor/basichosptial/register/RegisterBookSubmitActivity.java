/*
 * Confirms a booking with a doctor. The screen shows the schedule from a RegisterInfoModel,
 * prefills patient details from AppConfig, lets the user pick a queue slot from a popup, and
 * collects either a treatment card number or an address. onCreate first injects the views, then
 * init sets `model` from the saved state or the intent; InitDate and pop both read `model`, so
 * they must run after that. submit copies the form into `model` and starts RegisterBookSubmitTask.
 * onLoadFinish receives the task's String[] result and opens RegisterDetailActivity. The fields
 * `type`, `position` and `model` are shared by the enable check, the popup and the submit path.
 */
package com.lanrelor.basichosptial.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.ListItemScheduleQueues;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.register.task.RegisterBookSubmitTask;
import com.lanrelor.wlyy.R;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

/**
 * Acts as the listener for two things: the exit dialog's buttons (onClick) and the slot popup's
 * items (onItemClick).
 */
public class RegisterBookSubmitActivity extends BaseLoadingActivity<String[]> implements DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener {
    @InjectView(R.id.register_submit_name)
    EditText patientName;
    @InjectView(R.id.register_submit_phone)
    EditText patientPhone;
    @InjectView(R.id.register_submit_patient_id)
    EditText patientId;
    @InjectView(R.id.register_submit_idcard)
    EditText idCard;
    @InjectView(R.id.register_submit_treat_card)
    EditText patientTreat_card;
    @InjectView(R.id.register_submit_address)
    EditText patientAddress;
    @InjectView(R.id.register_submit_valid)
    EditText patientVf;
    @InjectView(R.id.register_submit_doctor_type)
    TextView registerType;
    @InjectView(R.id.register_submit_doctor_time)
    TextView registerTime;
    @InjectView(R.id.register_submit_doctor_name)
    TextView registerName;
    @InjectView(R.id.register_submit_doctor_price)
    TextView registerPrice;
    @InjectView(R.id.register_submit_doctor_depart)
    TextView registerDepart;
    @InjectView(R.id.register_submit_doctor_admit_date)
    TextView registerAdmit;
    @InjectView(R.id.register_submit_v)
    Button vfButton;
    @InjectView(R.id.without_card)
    Button without_card;
    @InjectView(R.id.with_card)
    Button with_card;
    @InjectView(R.id.layout_treate_card)
    LinearLayout layout_treate_card;
    @InjectView(R.id.layout_address)
    LinearLayout layout_address;
    @InjectView(R.id.submit)
    Button submit;

    /**
     * Points at the same view as registerAdmit. It anchors the slot popup and shows the chosen
     * slot's label.
     */
    @InjectView(R.id.register_submit_doctor_admit_date)
    Button times;
    private TitlePopup popup;
    /**
     * "1" means the patient has a treatment card, so that card field is required. "2" means no
     * card, so the address field is required instead. submitEnabled relies on exactly these two
     * values.
     */
    String type;
    /**
     * Comes from the "model" intent extra or from restored state. pop, onItemClick and submit all
     * write into it, and it must be non-null before InitDate and pop run.
     */
    RegisterInfoModel model;

    /**
     * Attached to every required input by putView, so each edit recomputes whether submit is
     * enabled.
     */
    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(submitEnabled());
        }
    };


    /**
     * A restored Bundle takes priority, so after recreation `model` carries any edits saved before
     * instead of the original intent extra.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            model = getIntent().getParcelableExtra("model");
        }
    }

    /**
     * Starts in card mode ("1") with the address row hidden. Then it fills the doctor details from
     * model and the patient fields from AppConfig; the phone is the account user name.
     */
    private void InitDate() {
        with_card.setSelected(true);
        without_card.setSelected(false);
        type = "1";
        ViewUtils.setGone(layout_address, true);
        registerDepart.setText(model.dept_name);
        registerName.setText(model.doctor_name);
        registerType.setText(model.doctor_title);
        registerPrice.setText(getString(R.string.fee, model.fee));
        registerTime.setText(model.admit_date);

        AppConfig config = AppConfig.getInstance(this);
        String real_name = config.getDecrypt("real_name");
        String treate_card = config.getDecrypt("treate_card");
        String phone = config.getUserName();
        String id_card = config.getDecrypt("id_card");

        patientTreat_card.setText(treate_card);
        patientName.setText(real_name);
        patientPhone.setText(phone);
        idCard.setText(id_card);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_submit);
        new HeaderView(this).setTitle(R.string.register_submit_order);

        // Views must be bound before init, InitDate and putView touch them.
        BK.inject(this);
        init(savedInstanceState);
        InitDate();
        putView();
        pop();

    }

    /**
     * Enables the code button only when the phone field has text. It runs only from onResume; the
     * text watcher does not call it.
     */
    private void isEnable() {
        vfButton.setEnabled(!TextUtils.isEmpty(patientPhone.getText()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        submit.setEnabled(submitEnabled());
        isEnable();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Worked example: type "1" with name, phone, code and ID filled but the card empty gives
     * false. The same input with type "2" and the address filled gives true. In each mode the
     * other mode's field is ignored.
     */
    private boolean submitEnabled() {
        return !TextUtils.isEmpty(patientName.getText())
                && !TextUtils.isEmpty(patientPhone.getText())
                && !TextUtils.isEmpty(patientVf.getText())
                && !TextUtils.isEmpty(idCard.getText())
                && !("1".equals(type) && TextUtils.isEmpty(patientTreat_card.getText()))
                && !("2".equals(type) && TextUtils.isEmpty(patientAddress.getText()));
    }

    private void putView() {
        patientName.addTextChangedListener(login);
        patientPhone.addTextChangedListener(login);
        patientVf.addTextChangedListener(login);
        idCard.addTextChangedListener(login);
        patientTreat_card.addTextChangedListener(login);
        patientAddress.addTextChangedListener(login);
    }

    /**
     * Checks the ID card first, so an invalid ID shows only the ID toast even when the phone is
     * also invalid. Both the card and address values are copied whatever the mode is, and the task
     * receives type to tell them apart.
     */
    @OnClick(R.id.submit)
    public void submit() {
        if (ValidUtils.isValidIdCard(idCard)) {
            if (ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
                model.name = patientName.getText().toString();
                model.treate_card = patientTreat_card.getText().toString();
                model.phone = patientPhone.getText().toString();
                model.address = patientAddress.getText().toString();
                model.valid = patientVf.getText().toString();
                model.idcard = idCard.getText().toString();
                new RegisterBookSubmitTask(this, this).setClass(model, type).requestIndex();

            } else {
                Toaster.show(this, R.string.valid_phone);
            }
        } else {
            Toaster.show(this, R.string.valid_idcard);
        }
    }

    @OnClick(R.id.register_submit_doctor_admit_date)
    public void time(View view) {
        popup.show(view, view);
    }

    /**
     * Index of the chosen slot in model.queues. It is saved with the instance state so pop can
     * select the same slot again after recreation.
     */
    int position;

    /**
     * Builds one label per queue, in list order, so label j always belongs to model.queues[j].
     * onItemClick relies on this to map a tapped id back to a queue.
     */
    private void pop() {

        popup = new TitlePopup(this, R.layout.layout_register_time);
        popup.setItemOnClickListener(this);
        popup.setDirection(TitlePopup.DIRECTION_BOTTOM);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);
        String[] strings = new String[model.queues.size()];
        int j = 0;
        for (ListItemScheduleQueues item : model.queues) {
            strings[j] = item.getQueueNoTime();
            j++;
        }
        popup.addActions(strings);

        // Preselects the slot at position, which defaults to 0. An empty queue list makes get
        // throw IndexOutOfBoundsException.
        model.admit_range = model.queues.get(position).time;
        model.queue_no = model.queues.get(position).queue_no;
        times.setText(strings[position]);
    }

    @Override
    public void onItemClick(ActionItem action, int id) {
        // id is the tapped label's index and lines up with model.queues, so the label and the
        // stored time range refer to the same slot.
        times.setText(action.getText());
        model.admit_range = model.queues.get(id).time;
        model.queue_no = model.queues.get(id).queue_no;
        this.position = id;
    }


    /**
     * Only the positive button closes the screen; any other button just dismisses the exit dialog.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            finish();
        }
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        UIHelper.exit(this, this).show();
    }

    /**
     * Returning true consumes the back key, so the activity finishes only if the user confirms in
     * the exit dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UIHelper.exit(this, this).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Created the first time valid() runs and reused afterwards. isRun is true from the first tick
     * until onFinish runs.
     */
    private TimeCount timeCount;
    boolean isRun = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any later ticks from updating vfButton after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * A 60000 ms timer with a 1000 ms interval runs for about a minute. The button stays disabled
     * during that time and shows the remaining seconds.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            vfButton.setEnabled(true);
            vfButton.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            vfButton.setEnabled(false);
            isRun = true;
            // Integer division truncates, so 59999 ms left shows as 59.
            vfButton.setText(AppContext.getAppContext().getString(R.string.user_next_times, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    /**
     * The countdown starts before the code request is sent. Because onTick disables the button, a
     * new request waits until the countdown finishes.
     */
    @OnClick(R.id.register_submit_v)
    public void valid() {
        if (ValidUtils.isValidPhoneNumber(patientPhone.getText().toString())) {
            if (timeCount == null) {
                timeCount = new TimeCount(60000, 1000);
            }
            timeCount.start();
            new PhoneValidTask(this, this).setClass(patientPhone.getText().toString(), "1").requestIndex();
        } else {
            Toaster.show(this, R.string.valid_phone);
        }
    }

    /**
     * The order of this array is what RegisterDetailActivity reads. The date and time range are
     * joined with a space, and data must hold at least one element because data[0] fills the
     * fourth slot.
     */
    @Override
    public void onLoadFinish(String[] data) {
        Intent i = new Intent(this, RegisterDetailActivity.class);
        String[] infos = {model.dept_name, model.doctor_name, model.admit_date + " " + model.admit_range, data[0],
                model.queue_no, model.name, model.treate_card, model.idcard, model.phone, type};
        i.putExtra("infos", infos);
        startActivity(i);
    }

    /**
     * Shows the card row and hides the address row. Submit is then rechecked because the required
     * field has changed.
     */
    @OnClick(R.id.with_card)
    public void with_card() {
        with_card.setSelected(true);
        without_card.setSelected(false);
        type = "1";
        ViewUtils.setGone(layout_treate_card, false);
        ViewUtils.setGone(layout_address, true);
        submit.setEnabled(submitEnabled());
    }

    /**
     * The mirror of with_card: address mode ("2") makes the address field required instead of the
     * card.
     */
    @OnClick(R.id.without_card)
    public void without_card() {
        with_card.setSelected(false);
        without_card.setSelected(true);
        type = "2";
        ViewUtils.setGone(layout_address, false);
        ViewUtils.setGone(layout_treate_card, true);
        submit.setEnabled(submitEnabled());
    }
}
