/*
 * Carries the id and name of the body part the user picked.
 */
package zj.health.patient.event;

/**
 * 人体部位被点中: 部位ID与名称.
 */
public class BodyEvent {

    public long id;
    public String name;

    public BodyEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
