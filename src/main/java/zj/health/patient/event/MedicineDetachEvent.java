package zj.health.patient.event;

/**
 * 下一级药品列表被移除, 标题退回上一级.
 */
public class MedicineDetachEvent {
}
