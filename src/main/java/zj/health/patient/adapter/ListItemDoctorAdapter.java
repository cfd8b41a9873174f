/*
 * Lists doctors, one row per ListItemDoctor, on top of FactoryAdapter: the base inflates
 * list_item_doctor and takes a holder from createFactory, and the holder's init fills the row.
 * init starts the photo load from the entity's photo address with a default doctor placeholder,
 * then sets the name, position and skill text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> {
    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_doctor;
    }

    @Override
    protected ViewHolderFactory<ListItemDoctor> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor> {
        @InjectView(R.id.doctor_position)
        TextView position;
        @InjectView(R.id.doctor_name)
        TextView name;
        @InjectView(R.id.doctor_photo)
        NetworkedCacheableImageView image;
        @InjectView(R.id.doctor_good_at)
        TextView goodAt;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemDoctor enity) {
            // The placeholder is shown while the photo loads, so a reused row does not keep
            // showing the previous doctor's image in the meantime.
            image.loadImage(enity.photo, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_default_doctor), null);
            name.setText(enity.name);
            position.setText(enity.position);
            goodAt.setText(enity.especial_skill);
        }
    }
}
