/*
 * Holds one answer option of a question: the JSON constructor fills id and content, and the
 * Parcelable methods carry all three fields, including the user's isCheck choice, from one screen
 * to another.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 问题的一个选项
 * id	选项ID
 * content	选项内容
 * isCheck is the user's choice and does not come from the server.
 */
public class ListItemQuestionItem implements Parcelable {

    public long id;
    public String content;
    public boolean isCheck;

    public ListItemQuestionItem(JSONObject json) {
        // optLong and optString give 0 and an empty string for a missing key, and isCheck starts
        // false.
        id = json.optLong("id");
        content = json.optString("content");
    }

    protected ListItemQuestionItem(Parcel in) {
        id = in.readLong();
        content = in.readString();
        // Reads in exactly the order writeToParcel writes: id, content, then isCheck as 1 or 0.
        isCheck = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeInt(isCheck ? 1 : 0);
    }

    public static final Creator<ListItemQuestionItem> CREATOR = new Creator<ListItemQuestionItem>() {
        @Override
        public ListItemQuestionItem createFromParcel(Parcel in) {
            return new ListItemQuestionItem(in);
        }

        @Override
        public ListItemQuestionItem[] newArray(int size) {
            return new ListItemQuestionItem[size];
        }
    };
}
