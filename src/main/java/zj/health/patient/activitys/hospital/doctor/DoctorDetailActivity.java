/*
 * Shows one doctor's details. onCreate inflates the layout, calls BK.inject, takes the doctor id
 * and title from saved state or from the launching intent, sets the header title and starts
 * DoctorDetailTask for that id. When loading finishes, onLoadFinish copies the DoctorDetail fields
 * into the views and loads the photo. The id and title go into the saved-state bundle, so a
 * recreated activity requests the same doctor.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;

public class DoctorDetailActivity extends BaseLoadViewActivity<DoctorDetail> {

    @InjectView(R.id.doctor_detail_photo)
    NetworkedCacheableImageView imageView;

    @InjectView(R.id.doctor_detail_name)
    TextView name;

    @InjectView(R.id.doctor_detail_position)
    TextView position;

    @InjectView(R.id.doctor_detail_good_at)
    TextView good;

    @InjectView(R.id.doctor_detail_out_patient_time)
    TextView time;

    @InjectView(R.id.doctor_detail_out_patient_place)
    TextView place;

    @InjectView(R.id.doctor_detail_out_patient_fee)
    TextView fee;

    /**
     * Despite the name, this holds the doctor id sent as "class_id" by DoctorListActivity and
     * DoctorSearchFragment. It is package-private so DoctorDetailActivity$$Icicle can read and
     * write it.
     */
    long class_id;

    /**
     * Doctor name sent as "class_name" and used as the header title.
     */
    String class_name;


    @Override
    protected int contentResId() {
        return R.id.doctor_detail_scroll;
    }

    @Override
    protected int loadResId() {
        return R.id.doctor_detail_loading;
    }

    private void init(Bundle savedInstanceState) {
        // Saved state takes priority over the intent. With no saved state and no extras, class_id
        // is 0 and class_name is null.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_doctor_detail);
        BK.inject(this);
        init(savedInstanceState);
        // Must follow init, since both the title and the task's id come from it.
        new HeaderView(this).setTitle(class_name);
        // The task starts on every onCreate, including after rotation, so the details are fetched
        // again instead of being kept in state.
        new DoctorDetailTask(this, this).setClass(class_id).requestIndex();
    }

    @Override
    public void onLoadFinish(DoctorDetail data) {
        // data must be non-null, because every field is read from it directly.
        name.setText(data.name);
        position.setText(data.position);
        good.setText(data.especial_skill);
        time.setText(data.timeStr);
        place.setText(data.place);
        fee.setText(data.register_fee);
        // The default doctor drawable is the placeholder while the photo URL loads.
        imageView.loadImage(data.photo, new PicassoBitmapOptions(imageView).placeholder(R.drawable.bg_default_doctor), null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores class_id and class_name so init can restore them after recreation.
        Bundles.saveInstanceState(this, outState);
    }
}
