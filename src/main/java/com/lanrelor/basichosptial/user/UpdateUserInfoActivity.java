/*
 * Lets the user edit their real name, ID card, treatment card number and sex, prefilled from
 * AppConfig, with submit enabled only while name and ID card have text. A valid ID card sends the
 * fields through UpdateUserInfoTask. A RegisterSuccessEvent, delivered only between onResume and
 * onPause, writes the values back to AppConfig and AppContext.userModel and closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdateUserInfoTask;
import com.lanrelor.wlyy.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdateUserInfoActivity extends BaseLoadingActivity<Void> {
    /**
     * Set as the result on finish only when the launching intent carried a nonzero "from" extra.
     */
    public static final int RESULT_CODE = 1003;
    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;
    @InjectView(R.id.user_update_name)
    EditText name;
    @InjectView(R.id.user_update_treate)
    EditText identifyNo;
    @InjectView(R.id.user_update_sex)
    RadioButton man;
    @InjectView(R.id.user_update_idcard)
    EditText idcard;
    @InjectView(R.id.submit)
    Button submit;

    private AppConfig config;
    // Saved and restored through UpdateUserInfoActivity$$Icicle
    int from;
    /**
     * Shared by all three EditTexts; any edit recomputes the submit state, though only name and ID
     * card decide it.
     */
    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable e) {
            submit.setEnabled(isEnbale());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.user_change_info_title);
        config = AppConfig.getInstance(this);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        // After a recreate, from comes back from the saved bundle; only a fresh start reads the
        // intent, defaulting to 0 when the extra is absent.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            from = getIntent().getIntExtra("from", 0);
        }
        // Listeners are attached before the setText calls below, so prefilling the fields already
        // runs the enable check.
        name.addTextChangedListener(submitStatus);
        idcard.addTextChangedListener(submitStatus);
        identifyNo.addTextChangedListener(submitStatus);

        String caId = config.getDecrypt("id_card");
        String realName = config.getDecrypt("real_name");
        String treate = config.getDecrypt("treate_card");
        // Only a stored value of exactly "1" checks man; "2", any other value or none checks the
        // female button.
        if (!"1".equals(config.get("user_sex"))) {
            feman.setChecked(true);
        } else {
            man.setChecked(true);
        }
        name.setText(realName);
        idcard.setText(caId);
        identifyNo.setText(treate);
    }

    /**
     * The treatment card may stay empty: name "A" with an empty ID card gives false.
     */
    private boolean isEnbale() {
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(idcard.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // On a failed ID card check nothing is sent and the valid_idcard toast is shown.
        if (ValidUtils.isValidIdCard(idcard)) {
            UpdateUserInfoTask task = new UpdateUserInfoTask(this, this);
            String user_name = name.getText().toString();
            String treateCard = identifyNo.getText().toString();
            String card = idcard.getText().toString();
            // Encoded "1" for man and "2" otherwise, matching what init reads back.
            String sex = man.isChecked() ? "1" : "2";
            task.setClass(user_name, treateCard, card, sex).requestIndex();
        } else {
            Toaster.show(UpdateUserInfoActivity.this, R.string.valid_idcard);
        }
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
        submit.setEnabled(isEnbale());
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {

        // Values are reread from the fields at event time and stored encrypted under the keys init
        // decrypts; sex is stored plain.
        config.storeEncrypt("real_name", name.getText().toString());

        config.storeEncrypt("id_card", idcard.getText().toString());
        config.storeEncrypt("treate_card", identifyNo.getText().toString());
        config.set("user_sex", man.isChecked() ? "1" : "2");

        AppContext.userModel.id_card = idcard.getText().toString();
        AppContext.userModel.name = name.getText().toString();
        AppContext.userModel.treate_card = identifyNo.getText().toString();
        AppContext.userModel.sex = man.isChecked() ? "1" : "2";

        if (from != 0) {
            setResult(RESULT_CODE);
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(Void result) {

    }
}
