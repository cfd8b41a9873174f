/*
 * Binds the seven view fields of DoctorDetailActivity by looking up each resource id through the
 * given finder on the source, and clears them again in reset. Every lookup is required: a missing
 * view stops injection with an IllegalStateException, so the fields already assigned stay set and
 * the later ones stay untouched. inject must run after the layout exists and before any of these
 * fields are read.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DoctorDetailActivity target, Object source) {
    // One local is reused for every lookup, and each result is checked for null before the cast,
    // so a missing view fails at once with a message naming the field instead of a
    // NullPointerException later.
    View view;
    view = finder.findById(source, R.id.doctor_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296321' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires the view in the layout to be a TextView; any other widget there throws
    // ClassCastException.
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296323' for field 'good' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.good = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_out_patient_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296326' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296320' for field 'imageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The photo view must be a NetworkedCacheableImageView because
    // DoctorDetailActivity.onLoadFinish calls its loadImage.
    target.imageView = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_detail_out_patient_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296325' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.place = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_out_patient_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296324' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296322' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
  }

  /**
   * Drops every bound view reference from the target; after this, any use of these fields throws
   * NullPointerException until inject runs again.
   */
  public static void reset(DoctorDetailActivity target) {
    target.name = null;
    target.good = null;
    target.fee = null;
    target.imageView = null;
    target.place = null;
    target.time = null;
    target.position = null;
  }
}
