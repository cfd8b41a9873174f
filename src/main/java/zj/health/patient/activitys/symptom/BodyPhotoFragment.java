/*
 * Shows a tappable front and rear body image for symptom lookup, with a sex toggle, a flip control
 * and an age picker. The chosen sex decides which pair of drawables and which polygon area maps
 * are loaded. A tap is scaled into map coordinates, tested against the map for the visible side,
 * and a matching area is posted as a BodyEvent on the bus. Sex and age persist in SharedPresUtils:
 * age is saved when picked and sex is saved in onPause. The saved sex is restored in
 * onViewCreated.
 */
package zj.health.patient.activitys.symptom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.imagemap.AnimationAply;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;

public class BodyPhotoFragment extends BaseFragment implements PhotoViewAttacher.OnPhotoTapListener, TitlePopup.OnItemOnClickListener {

    public static BodyPhotoFragment newIntance() {
        return new BodyPhotoFragment();
    }

    @InjectView(R.id.symptom_photo_front)
    ImageView front;

    @InjectView(R.id.symptom_sex)
    RadioButton sex;

    @InjectView(R.id.symptom_body_flip)
    Button flip;

    @InjectView(R.id.symptom_photo_rear)
    ImageView rear;

    @InjectView(R.id.symptom_age)
    Button age;

    @OnClick(R.id.symptom_age)
    public void changeAge(View v) {
        popup.show(v, v);
    }

    /**
     * Women's and men's drawables for the front (up) and rear (down) images. changeSex loads one
     * pair and recycles the other pair after the views switch away from it.
     */
    private BitmapDrawable wup, wdown, mup, mdown;

    /**
     * Polygon maps for the front (u) and rear (d) images, replaced on each sex change to match the
     * loaded drawables.
     */
    private ArrayList<PolyArea> mAreaListu = null, mAreaListd = null;
    private PhotoViewAttacher mAttacherFront, mAttacherRear;
    private boolean isMan;

    private String ageText;

    private TitlePopup popup;
    private String[] ages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Format string with one placeholder, filled with the age value for the age button's text.
        ageText = getActivity().getString(R.string.age);
        ages = getActivity().getResources().getStringArray(R.array.symptom_ages);
        popup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        popup.setItemOnClickListener(this);
        popup.setDirection(TitlePopup.DIRECTION_BOTTOM);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);
        // Popup rows come from the symptom_ages array; onItemClick turns a row position into an
        // age.
        popup.addActions(ages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        BK.inject(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Inverted here so that changeSex() below flips it back to the saved value
        isMan = SharedPresUtils.getSymptomSex(getActivity());
        if (!isMan) {
            isMan = true;
        } else {
            isMan = false;
        }

        // The attachers wrap the injected image views, so injection must happen first. Both report
        // taps to onPhotoTap.
        mAttacherFront = new PhotoViewAttacher(front);
        mAttacherRear = new PhotoViewAttacher(rear);

        mAttacherFront.setOnPhotoTapListener(this);
        mAttacherRear.setOnPhotoTapListener(this);
        // Needs the injected sex, front and rear views, and the attachers already in place. It
        // sets both images and loads the area maps.
        changeSex();
        age.setText(String.format(ageText, SharedPresUtils.getSymptomAge(getActivity())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BK.reset(this);

        // All four drawables are recycled, whichever pair was loaded; the fields keep their
        // references afterwards.
        BitmapUtils.recycle(wup);
        BitmapUtils.recycle(wdown);
        BitmapUtils.recycle(mup);
        BitmapUtils.recycle(mdown);
        mAttacherFront = null;
        mAttacherRear = null;
    }

    @OnClick(R.id.symptom_sex)
    public void changeSex() {
        if (isMan) {
            isMan = false;
            sex.setChecked(false);
            // The new drawables are set on the views before the men's pair is recycled, so neither
            // view still shows a recycled bitmap.
            wup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_up);
            wdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_down);
            front.setImageDrawable(wup);
            rear.setImageDrawable(wdown);

            BitmapUtils.recycle(mup);
            BitmapUtils.recycle(mdown);

            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.women_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.women_down);
        } else {
            isMan = true;
            sex.setChecked(true);
            mup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_up);
            mdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_down);
            front.setImageDrawable(mup);
            rear.setImageDrawable(mdown);

            BitmapUtils.recycle(wup);
            BitmapUtils.recycle(wdown);

            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.man_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.man_down);
        }
    }

    @OnClick(R.id.symptom_body_flip)
    public void flip() {
        // The visible side decides the direction. If the front is hidden, the rear turns to the
        // front with angles 0 to 90; otherwise the front turns to the rear with 0 to -90. The
        // button background switches to match.
        if (front.getVisibility() != View.VISIBLE) {
            AnimationAply.applyRotation(mAttacherRear, mAttacherFront, 0, 90);
            flip.setBackgroundResource(R.drawable.btn_rotate);
        } else {
            AnimationAply.applyRotation(mAttacherFront, mAttacherRear, 0, -90);
            flip.setBackgroundResource(R.drawable.btn_rotate_1);
        }
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // Scale the relative tap position to the coordinate space of the area maps
        x = x * 319.0F;
        // The tap arrives as a fraction of the image; for example, (0.5, 0.5) becomes (159.5,
        // 290.0).
        y = y * 580.0F;
        // If the front is hidden, the rear is showing, so the rear map is used.
        ArrayList<PolyArea> mAreaList = front.getVisibility() != View.VISIBLE ? mAreaListd : mAreaListu;
        boolean inArea = false;
        PolyArea area = null;
        // Stops at the first matching area; if none matches, inArea stays false and nothing is posted.
        // An empty list posts nothing.
        for (PolyArea p : mAreaList) {
            inArea = p.isInArea(x, y);
            // area also takes non-matching entries, but it is only read when inArea is true, and
            // then it is the match.
            area = p;
            if (inArea) break;
        }
        if (inArea) {
            BusProvider.getInstance().post(new BodyEvent(area.id, area.name));
        }
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        // The row position is offset by 16; for example, position 0 gives age "16" and position 4
        // gives "20". The same value is shown and saved.
        age.setText(String.format(ageText, String.valueOf(position + 16)));
        SharedPresUtils.saveSymptomAge(getActivity(), String.valueOf(position + 16));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved here so the next onViewCreated restores this sex.
        SharedPresUtils.saveSymptomSex(getActivity(), isMan);
        // The popup is closed so it does not stay shown while the fragment is paused.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
