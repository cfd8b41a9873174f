package zj.health.patient.model;

/**
 * 详情的一行: type 0 为标题, 1 为内容; contentType 区分内容的显示方式.
 */
public class DetailModel extends TypeModel {

    public String text;
    /**
     * DetailAdapter shows contentType 1 as plain text and anything else as HTML.
     */
    public int contentType;
}
