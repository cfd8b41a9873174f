/*
 * Carries the id and name of the department the user picked.
 */
package zj.health.patient.event;

/**
 * 科室被点中: 科室ID与名称.
 */
public class DepartEvent {

    public long id;
    public String name;

    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
