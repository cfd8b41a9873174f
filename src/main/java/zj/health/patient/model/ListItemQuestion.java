/*
 * A symptom question with its options, sorted by seq. It can be built from JSON or from a Parcel,
 * and the options are parcelled as a typed list of ListItemQuestionItem.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 症状问题
 * seq	序号, 问题按它排序
 * title	问题
 * items	选项列表
 */
public class ListItemQuestion implements Parcelable, Comparable<ListItemQuestion> {

    public int seq;
    public String title;
    public ArrayList<ListItemQuestionItem> items = new ArrayList<ListItemQuestionItem>();

    public ListItemQuestion(JSONObject json) {
        seq = json.optInt("seq");
        title = json.optString("title");
        // A missing or non-array "items" leaves the option list empty.
        JSONArray array = json.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(new ListItemQuestionItem(array.optJSONObject(i)));
            }
        }
    }

    protected ListItemQuestion(Parcel in) {
        seq = in.readInt();
        title = in.readString();
        // This replaces the list created by the field initializer with the list read from the
        // parcel.
        items = in.createTypedArrayList(ListItemQuestionItem.CREATOR);
    }

    @Override
    public int compareTo(ListItemQuestion another) {
        // Comparing rather than subtracting avoids int overflow. Example: seq 2 against 5 returns
        // -1, and equal values return 0.
        return seq < another.seq ? -1 : (seq == another.seq ? 0 : 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(seq);
        dest.writeString(title);
        // This pairs with createTypedArrayList in the Parcel constructor, after seq and title, in
        // the same order.
        dest.writeTypedList(items);
    }

    public static final Creator<ListItemQuestion> CREATOR = new Creator<ListItemQuestion>() {
        @Override
        public ListItemQuestion createFromParcel(Parcel in) {
            return new ListItemQuestion(in);
        }

        @Override
        public ListItemQuestion[] newArray(int size) {
            return new ListItemQuestion[size];
        }
    };
}
