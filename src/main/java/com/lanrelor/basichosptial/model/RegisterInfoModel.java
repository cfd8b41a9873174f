/*
 * Carries one registration in progress between screens as a Parcelable. It holds the schedule
 * fields and their bookable queues, then the chosen number and the patient's details. The Parcel
 * constructor and writeToParcel must stay in step field by field, with queues as a typed list in
 * the eighth slot. A new field must be added at the same place in both, or every later field is
 * read into the wrong member.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 预约挂号信息: the chosen schedule, then what the patient fills in.
 */
public class RegisterInfoModel implements Parcelable {

    public String schedult_id;
    public String admit_date;
    public String admit_range;
    public String dept_name;
    public String doctor_name;
    public String doctor_title;
    public String fee;
    /**
     * May be null: writeTypedList writes a -1 length for null, and createTypedArrayList reads that
     * back as null.
     */
    public ArrayList<ListItemScheduleQueues> queues;
    public String queue_no;
    public String name;
    public String treate_card;
    public String idcard;
    public String phone;
    public String address;
    public String valid;

    /**
     * Empty constructor; callers fill the public fields one at a time.
     */
    public RegisterInfoModel() {
    }

    protected RegisterInfoModel(Parcel in) {
        schedult_id = in.readString();
        admit_date = in.readString();
        admit_range = in.readString();
        dept_name = in.readString();
        doctor_name = in.readString();
        doctor_title = in.readString();
        fee = in.readString();
        // Rebuilds each entry through ListItemScheduleQueues.CREATOR. It must come after fee and
        // before queue_no, matching the write order.
        queues = in.createTypedArrayList(ListItemScheduleQueues.CREATOR);
        queue_no = in.readString();
        name = in.readString();
        treate_card = in.readString();
        idcard = in.readString();
        phone = in.readString();
        address = in.readString();
        valid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 顺序必须与 RegisterInfoModel(Parcel) 的读取顺序一致
        dest.writeString(schedult_id);
        dest.writeString(admit_date);
        dest.writeString(admit_range);
        dest.writeString(dept_name);
        dest.writeString(doctor_name);
        dest.writeString(doctor_title);
        dest.writeString(fee);
        dest.writeTypedList(queues);
        dest.writeString(queue_no);
        dest.writeString(name);
        dest.writeString(treate_card);
        dest.writeString(idcard);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(valid);
    }

    public static final Creator<RegisterInfoModel> CREATOR = new Creator<RegisterInfoModel>() {
        @Override
        public RegisterInfoModel createFromParcel(Parcel in) {
            return new RegisterInfoModel(in);
        }

        @Override
        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };
}
