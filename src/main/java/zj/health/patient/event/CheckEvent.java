/*
 * Carries an option id together with its new checked state.
 */
package zj.health.patient.event;

/**
 * 选项勾选状态改变: 选项ID与是否选中.
 */
public class CheckEvent {

    public long id;
    public boolean isCheck;

    public CheckEvent(long id, boolean isCheck) {
        this.id = id;
        this.isCheck = isCheck;
    }
}
