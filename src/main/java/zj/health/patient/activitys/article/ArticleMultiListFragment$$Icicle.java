/*
 * Keeps ArticleMultiListFragment's category id across recreation under a key prefixed with the
 * class name. A null bundle leaves the field untouched, and a bundle without the key gives 0.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

public final class ArticleMultiListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleMultiListFragment$$Icicle.";

  private ArticleMultiListFragment$$Icicle() {
  }

  public static void restoreInstanceState(ArticleMultiListFragment target, Bundle savedState) {
    if (savedState == null) {
      return;
    }
    target.id = savedState.getInt(BASE_KEY + "id");
  }

  public static void saveInstanceState(ArticleMultiListFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
  }
}
