package com.lanrelor.basichosptial.model;

/**
 * 医生的一次排班
 * clinic_date	就诊日期
 * time_desc	时段
 * clinic_type	门诊类型
 */
public class ListItemDoctorSchedulingModel {

    /**
     * No JSON constructor, so these fields stay null until assigned.
     */
    public String clinic_date;
    public String time_desc;
    public String clinic_type;
}
