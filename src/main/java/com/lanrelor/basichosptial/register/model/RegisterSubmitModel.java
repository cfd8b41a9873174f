package com.lanrelor.basichosptial.register.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the submit result strings between components as a Parcelable.
 */
public class RegisterSubmitModel implements Parcelable {
    public String[] submit_msg;

    protected RegisterSubmitModel(Parcel in) {
        // Skips the length written first by writeToParcel; the array itself (or null) follows.
        in.readInt();
        submit_msg = in.createStringArray();
    }

    public static final Creator<RegisterSubmitModel> CREATOR = new Creator<RegisterSubmitModel>() {
        @Override
        public RegisterSubmitModel createFromParcel(Parcel in) {
            return new RegisterSubmitModel(in);
        }

        @Override
        public RegisterSubmitModel[] newArray(int size) {
            return new RegisterSubmitModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 顺序必须与 RegisterSubmitModel(Parcel) 的读取顺序一致
        dest.writeInt(submit_msg != null ? submit_msg.length : 0);
        // A null array is read back as null.
        dest.writeStringArray(submit_msg);
    }

    public RegisterSubmitModel() {
    }
}
