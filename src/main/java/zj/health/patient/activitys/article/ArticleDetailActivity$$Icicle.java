/*
 * Saves and restores ArticleDetailActivity's model field under a key prefixed with the class name,
 * so the article survives activity recreation. Restoring from a null bundle does nothing and
 * leaves the field as it was.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import zj.health.patient.model.ListItemActicleModel;

public final class ArticleDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleDetailActivity$$Icicle.";

  private ArticleDetailActivity$$Icicle() {
  }

  public static void restoreInstanceState(ArticleDetailActivity target, Bundle savedState) {
    if (savedState == null) {
      return;
    }
    target.model = (ListItemActicleModel) savedState.getParcelable(BASE_KEY + "model");
  }

  public static void saveInstanceState(ArticleDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }
}
