package com.lanrelor.basichosptial.call;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.wlyy.R;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Takes a treatment card number and opens the call-number list for it.
 */
public class CallCheckMainActivity extends BaseActivity {
    @InjectView(R.id.treate_card)
    EditText treate_card;

    @InjectView(R.id.login_scrollview)
    ScrollView scrollView;

    @InjectView(R.id.submit)
    Button submit;

    // 判断是否能够登录
    private boolean submitEnabled() {
        // Submitting is allowed only when the card field is non-empty; whitespace counts as
        // content.
        return !TextUtils.isEmpty(treate_card.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        startActivity(new Intent(this, CallNumberListActivity.class).putExtra
                ("treate_card",
                        treate_card.getText().toString()));

    }

    /**
     * Keeps the submit button's enabled state matched to the card field after each edit.
     */
    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            submit.setEnabled(submitEnabled());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_call_check_main);

        BK.inject(this);

        new HeaderView(this).setTitle(R.string.register_note_submit_3);

        // The listener must be attached before setText so that setting the stored card runs
        // afterTextChanged and sets the button's starting state. The screen needs no login, so
        // the card is pre-filled only when a user is logged in.
        treate_card.addTextChangedListener(login);
        treate_card.setText(AppContext.userModel != null ? AppContext.userModel.treate_card : null);
    }
}
