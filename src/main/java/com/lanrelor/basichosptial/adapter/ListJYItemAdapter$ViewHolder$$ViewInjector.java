/*
 * Finds each of the six views of a list row in the source by its id and stores it in the matching
 * field of the holder, casting it to the field's type. A missing id throws IllegalStateException
 * naming the field, so a row layout without one of these views fails here rather than with a later
 * NullPointerException. reset clears the same fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
  /**
   * The first missing view stops the method, so fields set before it stay set and the rest stay
   * unset. A view of the wrong type throws ClassCastException at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final ListJYItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_jy_item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296521' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
    view = finder.findById(source, R.id.list_item_jy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296519' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    // frame is stored as a plain View, so the layout id may point to any view type.
    target.frame = view;
    view = finder.findById(source, R.id.report_jy_item_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296522' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    // status must be an ImageView, because init sets its image.
    target.status = (ImageView) view;
    view = finder.findById(source, R.id.report_jy_item_reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296523' for field 'reference' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reference = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_units);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296524' for field 'units' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.units = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296520' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
  }

  /**
   * After this the holder keeps no view references, and inject must run again before init can use
   * it.
   */
  public static void reset(ListJYItemAdapter.ViewHolder target) {
    target.result = null;
    target.frame = null;
    target.status = null;
    target.reference = null;
    target.units = null;
    target.name = null;
  }
}
