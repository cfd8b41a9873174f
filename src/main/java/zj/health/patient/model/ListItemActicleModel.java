/*
 * An article list item built either from JSON or from a Parcel. The parcel form also carries the
 * type field inherited from TypeModel, which is written last and read back last. getKey exposes
 * the title.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 文章列表项
 * id	文章ID
 * title	标题
 * date	日期
 * htmlContent	摘要
 * smallPhoto	小图地址
 * big_photo	大图地址
 */
public class ListItemActicleModel extends TypeModel implements Parcelable {

    public long id;
    public String title;
    public String date;
    public String htmlContent;
    public String smallPhoto;
    public String big_photo;

    /**
     * Missing keys give 0 for id and "" for the strings.
     */
    public ListItemActicleModel(JSONObject json) {
        id = json.optLong("id");
        title = json.optString("title");
        date = json.optString("date");
        htmlContent = json.optString("htmlContent");
        smallPhoto = json.optString("smallPhoto");
        big_photo = json.optString("big_photo");
    }

    protected ListItemActicleModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        date = in.readString();
        htmlContent = in.readString();
        smallPhoto = in.readString();
        big_photo = in.readString();
        // type is read last, matching its position in writeToParcel.
        type = in.readInt();
    }

    /**
     * The title serves as the item's key.
     */
    public String getKey() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 顺序必须与 ListItemActicleModel(Parcel) 的读取顺序一致
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(htmlContent);
        dest.writeString(smallPhoto);
        dest.writeString(big_photo);
        // The inherited type is written so that the row kind survives parcelling.
        dest.writeInt(type);
    }

    /**
     * Rebuilds items through the Parcel constructor, for example when they are passed between
     * screens.
     */
    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
