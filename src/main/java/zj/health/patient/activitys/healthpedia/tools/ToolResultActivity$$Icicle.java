/*
 * Saves and restores ToolResultActivity's result text in a Bundle, under a fixed prefix plus
 * "result"; restoring from a null bundle returns early, leaving result as it was.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

public final class ToolResultActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.tools.ToolResultActivity$$Icicle.";

  private ToolResultActivity$$Icicle() {
  }

  public static void restoreInstanceState(ToolResultActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.result = savedInstanceState.getString(BASE_KEY + "result");
  }

  public static void saveInstanceState(ToolResultActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "result", target.result);
  }
}
