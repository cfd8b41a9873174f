/*
 * Shows the questions of one class as pages. onCreate takes class_id and class_name from the saved
 * state or from the intent, sets the title and asks QuestionListTask for the list, and
 * onLoadFinish puts the result into the pager. While the activity is resumed it listens on the
 * bus. A CheckEvent adds or removes an id in ids. A PositionEvent either moves the pager or, past
 * the last question, opens PossibleListAcvity with the class and the checked ids.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.adapter.QuestionFragmentStateAdapter;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.model.ListItemQuestion;

public class QuestionListActivity extends BaseLoadViewFragmentActivity<ArrayList<ListItemQuestion>> {

    /**
     * Bound by BK.inject in onCreate and null before that call.
     */
    @InjectView(R.id.pager)
    HackyViewPager pager;

    /**
     * Sent as the "id" parameter of QuestionListTask and passed on to the next screen. It is 0
     * when the intent has no "class_id" extra.
     */
    long class_id;

    String class_name;

    /**
     * Built lazily by the first CheckEvent and saved to the instance state, so the checked ids
     * survive a restore as the pages' checks do.
     */
    @Icicle
    ArrayList<Long> ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before BK.inject, because injection finds the pager inside it.
        // init must run before the header and the task, since both read class_name and class_id.
        setContentView(R.layout.layout_top_viewpage);
        BK.inject(this);
        init(savedInstanceState);

        new HeaderView(this).setTitle(class_name);
        // This activity is both the context and the target, so the task's result comes back to
        // onLoadFinish.
        new QuestionListTask(this, this).setParams(class_id).requestIndex();
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemQuestion> result) {
        // Each finished load builds a fresh adapter and replaces the one already on the pager.
        QuestionFragmentStateAdapter adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.setItems(result);
        pager.setAdapter(adapter);
    }

    private void init(Bundle savedInstanceState) {
        // On recreation the saved fields win over the intent extras, which are read only on a
        // first start.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        }
    }

    @Subscribe
    public void next(PositionEvent event) {
        if (event != null) {
            // Positions count from 1 and pages from 0. With count 5, position 3 shows page 2 and
            // position 5 shows page 4, the last one. Position 6 exceeds count and opens the next
            // screen instead.
            if (event.count >= event.position) {
                pager.setCurrentItem(event.position - 1);
            } else {
                Intent intent = new Intent(this, PossibleListAcvity.class);
                // ids is still null here if no CheckEvent was received.
                intent.putExtra("item", new ListItemPossibleSymptomModel(class_id, class_name, ids));
                startActivity(intent);
            }
        }
    }

    @Subscribe
    public void check(CheckEvent event) {
        // The list is created even when the event is null.
        if (ids == null) {
            ids = new ArrayList<Long>();
        }
        if (event != null) {
            if (!event.isCheck) {
                // remove takes out one matching entry. A second check of the same id adds it
                // again, so the list can hold duplicates.
                ids.remove(event.id);
            } else {
                ids.add(event.id);
            }
        }
    }

    /**
     * Returns the loading view's id to the base class, while contentResId names the pager.
     */
    @Override
    protected int loadResId() {
        return R.id.viewpage_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.pager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bus events are received only between onResume and onPause. Registering here is paired
        // with unregistering in onPause.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the fields after super so they are added to the same outState.
        Bundles.saveInstanceState(this, outState);
    }
}
