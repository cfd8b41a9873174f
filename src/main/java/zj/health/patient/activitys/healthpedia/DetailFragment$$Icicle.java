/*
 * Saves DetailFragment's id and type into a Bundle and restores them from it. Keys are prefixed
 * with this class's full name, so they do not clash with other entries.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

/**
 * 保存和还原DetailFragment的id和type
 *
 */
public final class DetailFragment$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.DetailFragment$$Icicle.";

  private DetailFragment$$Icicle() {
  }

  public static void restoreInstanceState(DetailFragment target, Bundle savedInstanceState) {
    // A null bundle means nothing was saved, so the fields keep their current values.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }

  public static void saveInstanceState(DetailFragment target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putInt(BASE_KEY + "type", target.type);
  }
}
