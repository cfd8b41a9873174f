/*
 * A possible symptom that can travel in a Parcel, together with the option ids the user checked.
 * It has two entry points: JSON from the server, or a direct construction once the answers are
 * known. havaQuestion reports whether follow-up questions exist.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 可能症状
 * id	症状ID
 * symptom	症状名称
 * have_question	1 表示有问题需回答
 * ids holds the option ids the user checked for this symptom.
 */
public class ListItemPossibleSymptomModel implements Parcelable {

    public long id;
    public String symptom;
    public int have_question;
    public ArrayList<Long> ids;

    /**
     * The JSON form leaves ids null, so callers must fill it before use.
     */
    public ListItemPossibleSymptomModel(JSONObject json) {
        id = json.optLong("id");
        symptom = json.optString("symptom");
        have_question = json.optInt("have_question");
    }

    /**
     * have_question stays 0 here, so havaQuestion returns false.
     */
    public ListItemPossibleSymptomModel(long id, String symptom, ArrayList<Long> ids) {
        this.id = id;
        this.symptom = symptom;
        this.ids = ids;
    }

    protected ListItemPossibleSymptomModel(Parcel in) {
        id = in.readLong();
        symptom = in.readString();
        have_question = in.readInt();
        // ids is created before readList fills it, so an unparcelled model never has a null list.
        ids = new ArrayList<Long>();
        in.readList(ids, Long.class.getClassLoader());
    }

    public boolean havaQuestion() {
        // Only the exact value 1 counts; 0, 2 or a missing field all return false.
        return have_question == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 顺序必须与 ListItemPossibleSymptomModel(Parcel) 的读取顺序一致; null ids come back empty
        dest.writeLong(id);
        dest.writeString(symptom);
        dest.writeInt(have_question);
        // The order here is id, symptom, have_question, then ids.
        dest.writeList(ids);
    }

    public static final Creator<ListItemPossibleSymptomModel> CREATOR = new Creator<ListItemPossibleSymptomModel>() {
        @Override
        public ListItemPossibleSymptomModel createFromParcel(Parcel in) {
            return new ListItemPossibleSymptomModel(in);
        }

        @Override
        public ListItemPossibleSymptomModel[] newArray(int size) {
            return new ListItemPossibleSymptomModel[size];
        }
    };
}
