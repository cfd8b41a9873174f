/*
 * Lists places near a hospital, each row showing name, distance and address. The constructor reads
 * the distance format string from resources once and hands it to every holder through
 * createFactory, and each holder's init formats the entity's distance with it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel> {
    private final String distanceText;

    public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> dataList) {
        super(context, dataList);

        // Read once per adapter, so each new holder receives the same format without another
        // resource lookup during row binding.
        distanceText = context.getString(R.string.distance);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_hospital_perihery;
    }

    @Override
    protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View view) {
        return new ViewHolder(view, distanceText);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel> {
        @InjectView(R.id.hospital_perihery_distance)
        TextView distance;
        @InjectView(R.id.hospital_perihery_name)
        TextView name;
        @InjectView(R.id.hospital_perihery_address)
        TextView address;

        private String text;

        public ViewHolder(View view, String distanceText) {
            BK.inject(this, view);

            text = distanceText;
        }

        @Override
        public void init(ListItemHospitalPeriheryModel entity) {
            name.setText(entity.name);
            // String.format fills the format's specifier with entity.distance, so the resource's
            // specifier must suit the distance's type; a mismatched one makes formatting throw.
            distance.setText(String.format(text, entity.distance));
            address.setText(entity.address);
        }
    }
}
