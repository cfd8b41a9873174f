/*
 * Pages a list of places near a hospital for one category flag, loading them through
 * HospitalPeriheryListTask with the flag and coordinates taken from its arguments or saved state.
 * The results and the end of each load are posted on the bus as HospitalPeriheryEvent, and row
 * taps as LocationEvent. HospitalperiheryActivity handles these events to draw markers and
 * recenter the map.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 医院周边fragment
 */
public class HospitalperiheryFragment extends PagedItemFragment<ListItemHospitalPeriheryModel> {

    /**
     * These fields are package-private so that the Icicle helper can read and write them directly.
     */
    int flag;
    double longitude;
    double latitude;

    public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
        HospitalperiheryFragment fragment = new HospitalperiheryFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
        LocationEvent event = new LocationEvent(model.latitude, model.longitude);
        BusProvider.getInstance().post(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments, so a category changed by setFlag after creation
        // survives recreation.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle arg = getArguments();
            if (arg != null) {
                flag = arg.getInt("flag");
                longitude = arg.getDouble("longitude");
                latitude = arg.getDouble("latitude");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The loader receives the flag and coordinates here; later flag changes from the activity
        // go through setFlag and the loader's own setParams.
        return new HospitalPeriheryListTask(getActivity(), this).setParams(flag, longitude, latitude);
    }

    @Override
    protected FactoryAdapter<ListItemHospitalPeriheryModel> createAdapter(List<ListItemHospitalPeriheryModel> data) {
        return new ListItemHospitalPeriheryAdapter(getActivity(), data);
    }

    @Override
    protected List<ListItemHospitalPeriheryModel> createListData() {
        return new ArrayList<ListItemHospitalPeriheryModel>();
    }

    @Override
    public void onLoadFinish(List<ListItemHospitalPeriheryModel> data) {
        super.onLoadFinish(data);
        // The current flag goes with the data so the activity can pick the matching marker icon.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(data, flag));
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // msg.what becomes the event's status, which the activity compares with 0 and
        // AppHttpRequest.SUCCESS, while isEmpty() tells it whether the list has rows.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(isEmpty(), msg.what));
    }

    /**
     * Changes only the fragment's field; the caller must also update the loader and refresh, as
     * the activity's change does.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }
}
