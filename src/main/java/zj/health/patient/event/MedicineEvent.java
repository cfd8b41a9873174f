package zj.health.patient.event;

/**
 * 药品分类被点中; flag 1 打开下一级, 其它打开详情.
 */
public class MedicineEvent {

    /**
     * There is no constructor, so unset fields stay 0 or null, and flag 0 opens details.
     */
    public long class_id;
    public long relation_id;
    public String name;
    public int flag;
}
