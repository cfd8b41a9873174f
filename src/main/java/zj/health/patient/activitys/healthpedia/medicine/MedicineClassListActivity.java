/*
 * Hosts a drill-down of medicine class lists in one container and keeps the header title in step
 * with the fragment back stack. Bus events arrive only between onResume and onPause. A
 * MedicineEvent with flag 1 pushes a child list fragment and saves the current title on names. Any
 * other flag opens MedicineDetailActivity instead. A MedicineDetachEvent, posted by a detaching
 * child fragment, pops the last saved title back into the header. Title and names survive
 * recreation through saved state.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;

public class MedicineClassListActivity extends BaseFragmentActivity {

    /**
     * When stack is true the replacement is added to the back stack. Pressing Back then removes
     * the child fragment, which triggers its detach event and restores the previous title.
     */
    private void replace(Fragment fragment, boolean stack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        if (stack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }


    /**
     * Stack of titles, one per pushed child list. It is created only on a fresh start; after
     * recreation it comes from saved state.
     */
    ArrayList<String> names;
    String title;

    private HeaderView headerView;

    @Subscribe
    public void addFragment(MedicineEvent event) {
        if (event == null) return;
        // The flag comes from the tapped fragment's own flag field, not from the row.
        if (event.flag != 1) {

            Intent intent = new Intent(this, MedicineDetailActivity.class);
            intent.putExtra("class_id", event.class_id);
            intent.putExtra("class_name", event.name);
            startActivity(intent);
        } else {
            // The child fragment goes on the back stack, and its parent's title is pushed before
            // the header changes. For example, with title "A" showing, a tap on "B" leaves names
            // as [A] and shows "B".
            replace(MedicineClassListFragment.newInstance(event.class_id, event.relation_id), true);
            names.add(headerView.getTitle());
            headerView.setTitle(event.name);
        }
    }

    @Subscribe
    public void detach(MedicineDetachEvent event) {
        // Ignores a detach when no title is stacked, such as one arriving after the stack is
        // already empty.
        if (event == null || names.size() < 1)
            return;
        headerView.setTitle(names.remove(names.size() - 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.medicine_class_title);
        // On a restore the fragment manager brings back the shown lists, and the title stack and
        // the shown title come from the saved state.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
            headerView.setTitle(title);
            return;
        }
        // The root list is not added to the back stack, so Back from it leaves the activity
        // instead of popping the fragment.
        replace(MedicineClassListFragment.newInstance(), false);
        names = new ArrayList<String>();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current header text is copied into title just before saving, so the visible title is
        // what gets restored.
        title = headerView.getTitle();
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means events posted while paused, including detach events, are not
        // received.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }
}
