/*
 * Plain event classes posted on a bus between the register and user screens. Each one is a bare
 * holder whose public fields are set once by its constructor and then read by whoever receives the
 * event.
 */
package com.lanrelor.basichosptial;

/**
 * Bus events of the register and user screens.
 */
public class Events {

    /**
     * 注册、修改密码或修改资料成功.
     */
    public static class RegisterSuccessEvent {
    }

    /**
     * 挂号科室被点中: 科室编号与名称.
     */
    public static class RegisterDepartEvent {
        public String dept_code;
        public String dept_name;

        public RegisterDepartEvent(String dept_code, String dept_name) {
            this.dept_code = dept_code;
            this.dept_name = dept_name;
        }
    }

    /**
     * 医生分组展开而排班还没加载: 分组位置与医生名字.
     */
    public static class OnUpdateDoctorEvents {
        public int groupPosition;
        public String doctor_name;

        public OnUpdateDoctorEvents(int groupPosition, String doctor_name) {
            this.groupPosition = groupPosition;
            this.doctor_name = doctor_name;
        }
    }
}
