/*
 * Shows one multiple-choice question of a sequence together with its paging controls. The question
 * and the total count arrive through arguments or saved state. The layout is bound in onCreateView
 * and unbound in onDestroyView, and onViewCreated fills the title, the counter, the button labels
 * and the option list. Previous and next do not change pages themselves: they post a PositionEvent
 * on the bus with the neighbouring sequence number, and the subscriber decides what happens.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragment extends BaseFragment {
    ListItemQuestion listItemQuestion;
    /**
     * Total number of questions; the checks in onViewCreated treat seq as running from 1 to this
     * count.
     */
    int count;

    @InjectView(R.id.list_view)
    ListView listView;

    @InjectView(R.id.symptom_question_current)
    TextView current;

    @InjectView(R.id.last)
    Button last;

    @InjectView(R.id.next)
    Button next;

    @InjectView(R.id.symptom_question_title)
    TextView title;

    private ListItemCheckAdapter adapter;

    /**
     * The adapter is built once and reused, so a recreated view gets this same instance instead of
     * a new one.
     */
    private void adapter() {
        if (adapter == null) {
            adapter = new ListItemCheckAdapter(getActivity(),
                    listItemQuestion.items);
        }
    }

    public static QuestionFragment newInstance(ListItemQuestion questions,
                                               int count) {
        QuestionFragment f = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("questions", questions);
        bundle.putInt("count", count);
        f.setArguments(bundle);
        return f;
    }

    @OnClick(R.id.last)
    public void last() {
        // At question 3 of 5 this posts position 2.
        BusProvider.getInstance().post(
                new PositionEvent(listItemQuestion.seq - 1, count));
    }

    @OnClick(R.id.next)
    public void next() {
        // On the last page this still posts seq + 1, for example 6 of 5, the same way as on any
        // other page.
        BusProvider.getInstance().post(
                new PositionEvent(listItemQuestion.seq + 1, count));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                count = bundle.getInt("count");
                listItemQuestion = bundle.getParcelable("questions");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_fragment_symptom_question,
                container, false);
        BK.inject(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BK.reset(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(listItemQuestion.title);
        // The first-page check comes before the last-page check, so with count 1 the first page's
        // next shows submit there, since pressing it submits.
        if (listItemQuestion.seq == 1) {
            last.setText(R.string.frist);
            last.setBackgroundResource(R.drawable.bg_frist_select);
            last.setEnabled(false);
            next.setText(count == 1 ? R.string.submit : R.string.next);
        } else if (listItemQuestion.seq == count) {
            last.setText(R.string.last);
            next.setText(R.string.submit);
        } else {
            last.setText(R.string.last);
            next.setText(R.string.next);
        }
        // Shows the position as text such as "3/5".
        current.setText(listItemQuestion.seq + "/" + count);
        adapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The tapped row's position and view are handed to the adapter, which handles the
                // option selection.
                adapter.update(position, view);

            }
        });
    }

}
