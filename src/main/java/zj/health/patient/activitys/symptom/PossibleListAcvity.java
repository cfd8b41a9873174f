/*
 * Shows the working list of chosen symptoms and lets the user remove entries, add more or submit
 * them. On first creation the list is the app-wide symptom list plus the item passed in the
 * intent; after a restore it comes back from the saved bundle. Removals arrive as bus events while
 * the activity is resumed. add writes the list back to the app context and returns to the symptom
 * check screen, and submit turns the list into two JSON id arrays for the disease list screen.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;

import org.json.JSONArray;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.ViewUtils;

public class PossibleListAcvity extends BaseActivity {
    private HeaderView headerView;
    private AppContext appContext;
    ArrayList<ListItemPossibleSymptomModel> datas;
    @InjectView(R.id.list_view)
    ListView listview;
    @InjectView(R.id.emptyview)
    TextView empty;
    @InjectView(R.id.submit)
    Button submit;
    private ListItemSymptomAdapter adapter;

    /**
     * Replaces the shared symptom list with this screen's list before leaving, so the check screen
     * sees the current selection, including the newly passed item. The clear-top and single-top
     * flags bring an existing SymptomCheckActivity forward instead of stacking a new one.
     */
    @OnClick(R.id.header_right_small)
    public void add() {
        appContext.cleanSymptom();
        appContext.addSymptom(datas);
        Intent intent = new Intent(this, SymptomCheckActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Receives models posted on the bus, only between onResume and onPause, because registration
     * happens there. The remove uses equals, so only a matching entry goes. Refreshing the adapter
     * and calling check keeps the rows and the button state in step.
     */
    @Subscribe
    public void delete(ListItemPossibleSymptomModel m) {
        datas.remove(m);
        adapter.notifyDataSetChanged();
        check();
    }

    /**
     * Once the last row is removed the adapter is empty, so submit is disabled until rows exist
     * again.
     */
    private void check() {
        if (!adapter.isEmpty()) {
            submit.setEnabled(true);
        } else {
            submit.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);

        ViewUtils.setGone(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);
        // Views must be injected before initUI touches submit, empty and listview, and init must
        // fill datas before initUI hands it to the adapter. The order of these calls matters.
        BK.inject(this);
        appContext = AppContext.appContext();
        headerView = new HeaderView(this).setRightBackgroud(R.drawable.ico_add);
        headerView.setTitle(R.string.symptom_possible_title);
        init(savedInstanceState);
        initUI();
    }

    private void initUI() {
        submit.setText(R.string.symptom_possible_watch);
        empty.setText(R.string.symptom_possible_empty_tip);
        adapter = new ListItemSymptomAdapter(this, datas);
        listview.setEmptyView(empty);
        listview.setAdapter(adapter);
        check();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            if (datas == null) {
                datas = new ArrayList<ListItemPossibleSymptomModel>();
            }
            datas.addAll(appContext.getSymptomList());
            ListItemPossibleSymptomModel model = getIntent()
                    .getParcelableExtra("item");
            // The item picked on the previous screen is appended after the shared entries, so it
            // always ends up last in the list.
            datas.add(model);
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
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Flattens the list into two arrays. For example, models with id 5 and options [11, 12],
        // and id 7 with no options, give symptom_id_list [5,7] and question_option_id_list
        // [11,12].
        appContext.cleanSymptom();
        JSONArray symptomIs = new JSONArray();
        JSONArray quesIds = new JSONArray();
        int len = datas.size();
        for (int i = 0; i < len; i++) {
            ListItemPossibleSymptomModel m = datas.get(i);
            symptomIs.put(m.id);
            // A model with a null or empty option list adds only its own id.
            if (null != m.ids && !m.ids.isEmpty()) {
                int l = m.ids.size();
                for (int j = 0; j < l; j++) {
                    quesIds.put(m.ids.get(j));
                }
            }
        }
        Intent intent = new Intent(this, PossibleDiseaseListActivity.class);
        intent.putExtra("symptom_id_list", symptomIs.toString());
        intent.putExtra("question_option_id_list", quesIds.toString());
        startActivity(intent);
    }
}
