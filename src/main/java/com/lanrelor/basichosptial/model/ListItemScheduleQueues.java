/*
 * One bookable number of a schedule. It is Parcelable so that a list of them can travel inside
 * RegisterInfoModel between screens.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 一个可预约的号
 * queue_no	号序
 * time	就诊时段
 */
public class ListItemScheduleQueues implements Parcelable {

    public String queue_no;
    public String time;

    public ListItemScheduleQueues(JSONObject json) {
        queue_no = json.optString("queue_no");
        time = json.optString("time");
    }

    /**
     * Reads the fields in the order writeToParcel writes them: queue_no, then time.
     */
    protected ListItemScheduleQueues(Parcel in) {
        queue_no = in.readString();
        time = in.readString();
    }

    /**
     * The text of the choice list, e.g. "3  08:30".
     */
    public String getQueueNoTime() {
        // Two spaces join number and time; a field missing from the JSON shows as an empty string.
        return queue_no + "  " + time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(queue_no);
        dest.writeString(time);
    }

    /**
     * RegisterInfoModel's createTypedArrayList uses this creator to rebuild its queues list.
     */
    public static final Creator<ListItemScheduleQueues> CREATOR = new Creator<ListItemScheduleQueues>() {
        @Override
        public ListItemScheduleQueues createFromParcel(Parcel in) {
            return new ListItemScheduleQueues(in);
        }

        @Override
        public ListItemScheduleQueues[] newArray(int size) {
            return new ListItemScheduleQueues[size];
        }
    };
}
