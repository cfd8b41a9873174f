package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * 带图标的分类项, loaded from array resources.
 */
public class ListItemIcoCategoryModel {

    /**
     * There is no constructor, so id is 0 and text and ico are null until set.
     */
    public int id;
    public String text;
    public Drawable ico;
}
