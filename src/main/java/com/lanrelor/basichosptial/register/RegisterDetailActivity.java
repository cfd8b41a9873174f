/*
 * Shows the details of one finished registration as label/value rows, and sends the user to the
 * home screen from its button or the back key. onCreate inflates the layout, binds views through
 * BK.inject and sets the header. It then fills infos, from the saved Bundle or else from the
 * launching Intent's "infos" extra. Only after that does init() build the rows, so infos must be
 * set before init() runs. onSaveInstanceState writes infos back to the Bundle so a recreated
 * activity shows the same rows.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class RegisterDetailActivity extends BaseActivity {

    @InjectView(R.id.list_view)
    LinearListView list;

    @InjectView(R.id.register_tip)
    TextView tag;

    @InjectView(R.id.submit)
    Button submit;

    /**
     * Positional array read by init(). Indexes 0 to 8 hold row values, and index 9 decides whether
     * the value at index 6 is shown. It needs at least ten entries or init() throws
     * ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
     */
    String[] infos;

    /**
     * Rows handed to the list adapter, built from scratch on each init() call.
     */
    private ArrayList<KeyValueModel> items;

    private void init() {

        submit.setText(R.string.back_home);
        tag.setText(R.string.register_tag_1);

        items = new ArrayList<>();

        KeyValueModel model = new KeyValueModel();
        model.value = infos[0];
        model.key(R.string.register_doctor_dept);
        items.add(model);

        model = new KeyValueModel();
        model.value = infos[1];
        model.key(R.string.register_doctor_name);
        items.add(model);

        model = new KeyValueModel();
        model.value = infos[2];
        model.key(R.string.register_doctor_look_time);
        items.add(model);

        model = new KeyValueModel();
        model.value = infos[3];
        model.key(R.string.register_fee_);
        items.add(model);

        model = new KeyValueModel();
        model.value = infos[4];
        model.key(R.string.register_seq_code);
        items.add(model);

        model = new KeyValueModel();
        model.value = infos[5];
        model.key(R.string.register_patient_name);
        items.add(model);

        // The card number row is shown only when infos[9] is "1" (booked with a card, see
        // RegisterBookSubmitActivity); "2" or a null infos[9] hides it.
        if("1".equals(infos[9])) {
            model = new KeyValueModel();
            model.value = infos[6];
            model.key(R.string.register_treate_card);
            items.add(model);
        }

        model = new KeyValueModel();
        model.value = infos[7];
        model.key(R.string.register_patient_idcard);
        items.add(model);

        model = new KeyValueModel();
        model.value = infos[8];
        model.key(R.string.register_patient_phone);
        items.add(model);

        // The adapter gets all rows at once: nine when infos[9] is "1", otherwise eight, because
        // the card row is left out.
        list.setAdapter(new DetailKeyValueNoArrowAdapter(RegisterDetailActivity.this, items));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_register_detail);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.register_info).setHome();
        // Order matters here, since init(Bundle) must set infos before init() reads from it.
        init(savedInstanceState);
        init();
    }

    /**
     * 初始化
     *
     * @param savedInstanceState 对象
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            // On first launch the array comes from the Intent extra "infos". A missing extra
            // leaves infos null.
            infos = getIntent().getStringArrayExtra("infos");
        }
    }

    /**
     * 点击首页
     *
     */
    @OnClick(R.id.submit)
    public void home() {
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    /**
     * 监听返回键
     *
     * @param keyCode 按键码
     * @param event    按键事件
     * @return 是否已处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens HomeActivity instead of finishing this screen, and returning true
            // consumes the key; other keys return false and are not handled here.
            ActivityUtils.startActivity(this, HomeActivity.class);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores infos so that init(Bundle) can restore it and init() can rebuild the same rows
        // after recreation.
        Bundles.saveInstanceState(this, outState);
    }

}
