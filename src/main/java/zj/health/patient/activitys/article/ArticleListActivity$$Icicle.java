/*
 * Saves and restores ArticleListActivity's category id and name under keys prefixed with the class
 * name. Restoring from a null bundle is skipped, and a bundle missing the keys gives id 0 and name
 * null.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class ArticleListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleListActivity$$Icicle.";

  private ArticleListActivity$$Icicle() {
  }

  public static void restoreInstanceState(ArticleListActivity target, Bundle savedState) {
    if (savedState == null) {
      return;
    }
    target.id = savedState.getInt(BASE_KEY + "id");
    target.name = savedState.getString(BASE_KEY + "name");
  }

  public static void saveInstanceState(ArticleListActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }
}
