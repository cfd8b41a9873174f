/*
 * The outcome of loading the surroundings list. One constructor carries the data and its category
 * flag; the other carries a failure status and an empty marker.
 */
package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * 周边列表加载结果: status 0 带着数据与类别 flag; 否则 status 为失败码, isEmpty 表示列表是否为空.
 */
public class HospitalPeriheryEvent {

    public List<ListItemHospitalPeriheryModel> datas;
    public int flag;
    public boolean isEmpty;
    public int status;

    /**
     * The success form: status stays 0 and isEmpty stays false.
     */
    public HospitalPeriheryEvent(List<ListItemHospitalPeriheryModel> datas, int flag) {
        this.datas = datas;
        this.flag = flag;
    }

    /**
     * The failure form: datas stays null and flag stays 0.
     */
    public HospitalPeriheryEvent(boolean isEmpty, int status) {
        this.isEmpty = isEmpty;
        this.status = status;
    }
}
