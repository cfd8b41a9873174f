/*
 * Shows the detail list for one health item, with the item's kind picked by type. newInstance
 * stores id and type as arguments. onCreate reads them from the arguments on first creation, or
 * from the saved state after recreation, and onSaveInstanceState writes them back. createLoader
 * then picks the detail task for that type, bound to id. That task fills the list from
 * createListData, which DetailAdapter displays.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssayDetailTask;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseDetailTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DetailFragment extends ItemListMultiTypeFragment<List<DetailModel>, DetailModel>
{

	public static DetailFragment newInstance(long id, int type)
	{
		DetailFragment f = new DetailFragment();
		Bundle b = new Bundle();
		b.putLong("id", id);
		b.putInt("type", type);
		f.setArguments(b);
		return f;
	}

	/**
	 * Package-private so the state-saving helper in this package can read and write the field
	 * directly.
	 */
	long id;
	int type;

	@Override
	protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> listData)
	{
		return new DetailAdapter(getActivity(), listData);
	}

	@Override
	protected List<DetailModel> createListData()
	{
		return new ArrayList<DetailModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader()
	{
		ListPagerRequestListener l = null;
		// Any type other than 1 to 4, including the default 0 when no arguments were given, leaves
		// l null, so no loader is returned.
		switch (type)
		{
		case 1:
			l = new MedicineDetailTask(getActivity(), this).setClass(id);
			break;
		case 2:
			l = new DiseaseDetailTask(getActivity(), this).setClass(id);
			break;
		case 3:
			l = new AssayDetailTask(getActivity(), this).setClass(id);
			break;
		case 4:
			l = new VaccineDetailTask(getActivity(), this).setClass(id);
			break;
		}
		return l;
	}

	@Override
	public int getLoadingText()
	{
		return 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// After recreation, the saved bundle takes precedence over the arguments and restores the
		// id and type saved in onSaveInstanceState.
		if (savedInstanceState != null)
		{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}else{
			Bundle arguments = getArguments();
			// Without arguments, id and type stay 0, and createLoader then yields null.
			if(null!=arguments){
				id = arguments.getLong("id");
				type = arguments.getInt("type");
			}
		}
	}

	/**
	 * 保存状态
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Runs after super so the fields are added to the same outState the fragment passes on.
		Bundles.saveInstanceState(this, outState);
	}

}
