/*
 * Carries the id and name of the doctor the user picked.
 */
package zj.health.patient.event;

/**
 * 医生被点中: 医生ID与姓名.
 */
public class DoctorEvent {

    public long id;
    public String name;

    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
