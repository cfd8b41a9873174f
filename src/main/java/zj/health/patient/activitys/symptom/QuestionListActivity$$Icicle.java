/*
 * Copies the class_name, class_id and ids fields of QuestionListActivity into a Bundle and back
 * again. Each key is BASE_KEY plus the field name, so these entries cannot collide with other keys
 * that share the same Bundle.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import java.util.ArrayList;

public final class QuestionListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionListActivity$$Icicle.";

  private QuestionListActivity$$Icicle() {
  }

  public static void restoreInstanceState(QuestionListActivity target, Bundle state) {
    // A null Bundle means there is nothing to restore, so all three fields keep their current
    // values.
    if (state == null) {
      return;
    }
    target.class_name = state.getString(BASE_KEY + "class_name");
    // If the key is absent, getLong returns 0, so a Bundle without this entry resets class_id to
    // 0.
    target.class_id = (long) state.getLong(BASE_KEY + "class_id");
    // ids comes back null if null was saved, which happens when no CheckEvent arrived before the
    // save.
    target.ids = (ArrayList<Long>) state.getSerializable(BASE_KEY + "ids");
  }

  public static void saveInstanceState(QuestionListActivity target, Bundle state) {
    state.putString(BASE_KEY + "class_name", target.class_name);
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putSerializable(BASE_KEY + "ids", target.ids);
  }
}
