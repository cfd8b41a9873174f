/*
 * A paged list of articles for one category id, built on PagedItemFragment. The create methods
 * supply the data list, a MedicineNewsAdapter and a ListMedicineTask bound to that id. The id is
 * read from the arguments written by newInstance, or from saved state after recreation. A tapped
 * item opens MedinineNewsDetailActivity with the item as the "list_item" extra.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ListMedicineTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineListFragment extends PagedItemFragment<ListItemActicleModel> {

    private static final String CLASS_ID = "class_id";
    int id;

    /**
     * Create the fragment through this factory, because onCreate reads the id from the arguments
     * without checking them for null.
     */
    public static MedicineListFragment newInstance(int classId) {
        Bundle bundle = new Bundle();
        bundle.putInt(CLASS_ID, classId);
        MedicineListFragment fragment = new MedicineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new MedicineNewsAdapter(getActivity(), items);
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListMedicineTask(getActivity(), this).setClass(id);
    }

    @Override
    public int getLoadingText() {
        return R.string.acticle_load_more;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.article_no_data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState!=null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            id = getArguments().getInt(CLASS_ID);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if(isUsable()){
            ListItemActicleModel model = (ListItemActicleModel)l.getItemAtPosition(position);
            // The setClass call below replaces this target, so the screen started is always
            // MedinineNewsDetailActivity, whatever the category id.
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);

            intent.setClass(getActivity(), MedinineNewsDetailActivity.class);

            intent.putExtra("list_item", model);
            startActivity(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
