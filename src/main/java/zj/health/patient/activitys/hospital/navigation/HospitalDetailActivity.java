/*
 * Shows a hospital's details. onCreate inflates the layout, calls BK.inject, sets the header and
 * starts a HospitalDetailTask. onLoadFinish fills the text views, builds a HospitalLocationModel
 * from string resources plus the hospital name, and marks loading as done. After that point, the
 * two click handlers open the location screen or the surroundings screen with that model.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;

/**
 * 描述 ：医院详细
 */

public class HospitalDetailActivity extends BaseLoadViewActivity<HospitalDetail> {
    /**
     * View fields are assigned by HospitalDetailActivity$$ViewInjector.inject and set back to null
     * by its reset.
     */
    @InjectView(R.id.hospital_detail_web)
    TextView web;
    @InjectView(R.id.hospital_detail_place)
    TextView place;
    @InjectView(R.id.hospital_detail_descrip)
    TextView descrip;
    @InjectView(R.id.hospital_detail_name)
    TextView name;
    @InjectView(R.id.hospital_detail_phone)
    TextView phone;
    @InjectView(R.id.hospital_detail_depart)
    TextView depart;
    @InjectView(R.id.hospital_detail_traffic)
    TextView traffic;

    /**
     * These are written to the saved-state bundle when onSaveInstanceState calls
     * Bundles.saveInstanceState.
     */
    long class_id;
    String class_name;
    /**
     * Stays false until onLoadFinish runs. Both click handlers check it, so neither starts a
     * screen with a null locationModel.
     */
    private boolean loadFinish;
    private HospitalLocationModel locationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_detail_title);
        new HospitalDetailTask(this, this).requestIndex();
    }

    @Override
    protected int loadResId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.hospital_detail_scroll;
    }

    @Override
    public void onLoadFinish(HospitalDetail result) {
        locationModel = new HospitalLocationModel();
        // The coordinates and city come from string resources, not from the response.
        // Double.parseDouble throws NumberFormatException if either string is not a number, and
        // that happens before any view is filled.
        locationModel.latitude = Double.parseDouble(getResources().getString(R.string.hospital_location_latitude));
        locationModel.longitude = Double.parseDouble(getResources().getString(R.string.hospital_location_longitude));
        locationModel.name = result.name;
        locationModel.city = getResources().getString(R.string.hospital_location_city);
        name.setText(result.name);
        place.setText(result.address);
        traffic.setText(result.traffic);
        web.setText(result.webSite);
        phone.setText(result.tel);
        depart.setText(result.specialty);
        // The description is rendered as HTML, so its markup shows up as formatting instead of raw
        // tags.
        descrip.setText(Html.fromHtml(result.description));
        // This is set last, so if any earlier line throws, the click handlers stay inactive.
        loadFinish = true;
    }

    @OnClick(R.id.hospital_detail_navigation)
    public void navigation() {
        if (loadFinish) {
            Intent intent = new Intent(this, HospitalLocationActivity.class);
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }

    @OnClick(R.id.hospital_detail_navigation_perihery)
    public void perhery() {
        if (loadFinish) {
            Intent intent = new Intent(this, HospitalperiheryActivity.class);
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves class_id and class_name after the platform has saved its own view state.
        Bundles.saveInstanceState(this, outState);
    }
}
