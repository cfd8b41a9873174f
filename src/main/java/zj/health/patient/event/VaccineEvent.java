/*
 * Carries the id and name of the vaccine the user picked.
 */
package zj.health.patient.event;

/**
 * 疫苗被点中: 疫苗ID与名称.
 */
public class VaccineEvent {

    public long id;
    public String name;

    public VaccineEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
