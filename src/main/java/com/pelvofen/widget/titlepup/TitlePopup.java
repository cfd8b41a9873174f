/*
 * A PopupWindow that inflates a layout supplied by the caller, fills a ListView inside it with
 * ActionItem rows, and dismisses itself before reporting a tapped row to OnItemOnClickListener.
 * The setters for list id, item layout, text view id and direction only take effect in show, which
 * binds the adapter and click handler each time it runs, so they must be called before it. Items
 * added with addActions accumulate across calls, and duplicates are kept.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * 弹出菜单: 布局 (含一个 ListView) 中按行显示各项, 点中一项后回调并关闭.
 */
public class TitlePopup extends PopupWindow {

    /**
     * 菜单项点击回调, position 为该项的下标
     */
    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    /** 显示在锚点视图下方 */
    public static final int DIRECTION_BOTTOM = 4;

    private final Context mContext;
    private final View mContent;
    private final ArrayList<ActionItem> mActions = new ArrayList<ActionItem>();
    private OnItemOnClickListener mListener;
    private int mDirection = DIRECTION_BOTTOM;
    private int mListResId;
    /**
     * These defaults fit simple_list_item_1; a custom item layout needs a TextView whose id is set
     * through setItemContentId.
     */
    private int mItemLayoutId = android.R.layout.simple_list_item_1;
    private int mItemContentId = android.R.id.text1;

    public TitlePopup(Context context, int layoutId) {
        super(context);
        mContext = context;
        mContent = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(mContent);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older Android releases,
        // and the fully transparent color leaves the layout's own look.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        mListener = listener;
    }

    /**
     * 弹出方向, 4 为锚点下方, 其他值为锚点上方
     */
    public void setDirection(int direction) {
        mDirection = direction;
    }

    /** 布局中 ListView 的 id */
    public void setListresId(int listResId) {
        mListResId = listResId;
    }

    /** 每一项的布局 */
    public void setItemLayoutId(int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    /** 每一项布局中显示文字的 TextView 的 id */
    public void setItemContentId(int itemContentId) {
        mItemContentId = itemContentId;
    }

    public void addActions(String[] texts) {
        for (String text : texts) {
            mActions.add(new ActionItem(text));
        }
    }

    /**
     * 在 anchor 下方 (或上方) 弹出, 宽度取 parent 的宽度
     */
    public void show(View parent, View anchor) {
        // setListresId must be called before show, because the default id of 0 matches no view.
        ListView list = (ListView) mContent.findViewById(mListResId);
        // ArrayAdapter shows each ActionItem through toString, so a row displays the item text, or
        // empty text for null.
        list.setAdapter(new ArrayAdapter<ActionItem>(mContext, mItemLayoutId, mItemContentId, mActions));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                dismiss();
                if (mListener != null) {
                    // The position indexes mActions directly because the adapter is backed by that
                    // same list.
                    mListener.onItemClick(mActions.get(position), position);
                }
            }
        });
        // A parent that has not been laid out reports width 0, and the popup then keeps
        // WRAP_CONTENT.
        if (parent.getWidth() > 0) {
            setWidth(parent.getWidth());
        }
        if (mDirection == DIRECTION_BOTTOM) {
            showAsDropDown(anchor);
        } else {
            // Any direction other than 4 places the popup above the anchor. The content is
            // measured unconstrained and its top is set to the anchor's screen y minus that
            // height, e.g. an anchor at y 800 and content 240 tall give y 560.
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            mContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - mContent.getMeasuredHeight());
        }
    }
}
