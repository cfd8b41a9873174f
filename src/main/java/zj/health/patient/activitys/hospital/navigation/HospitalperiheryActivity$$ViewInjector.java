/*
 * Binds the activity's views once its layout is set. Each id is looked up through the finder in
 * source and cast into its field, and the four category buttons and the header button also get
 * click listeners. All four category buttons call medicineStore(v), which tells them apart by id,
 * while the header button calls open(). reset clears the view fields again.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

/**
 * Injector for {@link HospitalperiheryActivity}.
 *
 */
public class HospitalperiheryActivity$$ViewInjector {
  /**
   * Every lookup is required: a missing id throws IllegalStateException at once, so the views
   * after it are not bound and the activity is left partly injected.
   */
  public static void inject(final ButterKnife.Finder finder, final HospitalperiheryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_bank);
    if (view != null) {
      target.bank = (ImageButton) view;
      // The listener holds target, and reset does not remove it, so it keeps calling this
      // activity.
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.medicineStore(v);
          }
        }
      );
    } else {
      throw new IllegalStateException("Required view with id '2131296401' for field 'bank' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The sliding layer and the map view get fields only, with no listener.
    view = finder.findById(source, R.id.sliding_layer);
    if (view != null) {
      target.layer = (SlidingLayer) view;
    } else {
      throw new IllegalStateException("Required view with id '2131296403' for field 'layer' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.hospital_perihery_hotel);
    if (view != null) {
      target.hotel = (ImageButton) view;
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.medicineStore(v);
          }
        }
      );
    } else {
      throw new IllegalStateException("Required view with id '2131296400' for field 'hotel' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.hospital_perihery_station);
    if (view != null) {
      target.station = (ImageButton) view;
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.medicineStore(v);
          }
        }
      );
    } else {
      throw new IllegalStateException("Required view with id '2131296402' for field 'station' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.hospital_perihery_medicine_store);
    if (view != null) {
      target.medicineStore = (ImageButton) view;
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.medicineStore(v);
          }
        }
      );
    } else {
      throw new IllegalStateException("Required view with id '2131296399' for field 'medicineStore' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.mapview);
    if (view != null) {
      target.mMapView = (MapView) view;
    } else {
      throw new IllegalStateException("Required view with id '2131296278' for field 'mMapView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This header button is bound only for its click; no field keeps it, so reset has nothing to
    // clear for it.
    view = finder.findById(source, R.id.header_right_small);
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.open();
          }
        }
      );
    } else {
      throw new IllegalStateException("Required view with id '2131296270' for method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  /**
   * Nulls the six view fields but leaves the click listeners on the views.
   */
  public static void reset(HospitalperiheryActivity target) {
    target.bank = null;
    target.layer = null;
    target.hotel = null;
    target.station = null;
    target.medicineStore = null;
    target.mMapView = null;
  }
}
