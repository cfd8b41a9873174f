/*
 * Carries the id and name of the assay category the user picked.
 */
package zj.health.patient.event;

/**
 * 化验分类被点中: 分类ID与名称.
 */
public class AssayEvent {

    public long id;
    public String name;

    public AssayEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
