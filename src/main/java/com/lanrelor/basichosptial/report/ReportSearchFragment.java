/*
 * Shows a two-field search form whose mode comes from an int type. Type 0 asks for a barcode and
 * opens ReportJYDetailActivity, and any other value asks for a treate_card and opens
 * ReportListActivity. On first creation type comes from newInstance's arguments, and afterwards
 * from the saved bundle. ReportSearchFragment$$ViewInjector fills the view fields and routes
 * clicks to submit(). One TextWatcher keeps the button enabled only while both fields hold text.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.activitys.base.BaseFragment;

public class ReportSearchFragment extends BaseFragment {
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.report_tips)
    TextView report_tips;
    @InjectView(R.id.report_input)
    EditText input;
    @InjectView(R.id.report_name)
    EditText name;
    int type;
    String number;

    /**
     * Returns true only when both fields hold at least one character, and whitespace counts. For
     * example " " and "x" enables submit, while "123" and "" does not.
     */
    private boolean isEnable() {
        return !(TextUtils.isEmpty(input.getText()) || TextUtils.isEmpty(name.getText()));
    }

    /**
     * Puts type in the arguments so it is still there when the fragment is re-created. A fragment
     * built without this keeps type 0, the barcode mode.
     */
    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment fragment = new ReportSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved bundle takes precedence over the arguments. type and number are read back under
        // ReportSearchFragment$$Icicle's keys, and a missing int key yields 0, which selects
        // barcode mode.
        if (null != savedInstanceState) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle bundle = getArguments();
            if (null != bundle) {
                type = bundle.getInt("type");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BK.inject(this, view);
        if (type != 0) {
            input.setHint(R.string.user_treate_card_tip);
            report_tips.setVisibility(View.VISIBLE);
        } else {
            input.setHint(R.string.user_barcode_edit);
            report_tips.setVisibility(View.GONE);
        }
        // The watcher reacts only to later edits, so the starting state is set here: normally two
        // empty fields and a disabled button.
        submit.setEnabled(isEnable());
        //监听输入框变化
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Both fields share this watcher, so an edit to either one rechecks the pair.
            @Override
            public void afterTextChanged(Editable s) {
                submit.setEnabled(isEnable());
            }
        };
        input.addTextChangedListener(watcher);
        name.addTextChangedListener(watcher);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The non-zero branch sends the input as treate_card together with patient_name. The zero
        // branch sends it as barcode together with name. type is passed along in both.
        if (type != 0) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ReportListActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("treate_card", input.getText().toString());
            intent.putExtra("patient_name", name.getText().toString());
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ReportJYDetailActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("barcode", input.getText().toString());
            intent.putExtra("name", name.getText().toString());
            startActivity(intent);
        }
    }
}
