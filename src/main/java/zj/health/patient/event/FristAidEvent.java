/*
 * Carries the id and name of the first-aid category the user picked.
 */
package zj.health.patient.event;

/**
 * 急救分类被点中: ID与名称.
 */
public class FristAidEvent {

    public long id;
    public String name;

    public FristAidEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
