/*
 * Supplies three header image pages for a view pager from a sparse array that HomePageConfig
 * fills. The adapter registers on the event bus when it is built. The first HeaderSuccessEvent
 * refills the items, unregisters the adapter so later events are ignored, and notifies the pager.
 * Each page is an inflated image view that loads the item's url if it has one, and otherwise shows
 * its drawable resource.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.lanrelor.wlyy.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;

public class HomePagerAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    private final Context mContext;
    private SparseArray<HomePagerItem> items;

    public HomePagerAdapter(Context mContext) {
        this.mContext = mContext;
        this.items = new SparseArray<HomePagerItem>();
        // The items are filled before the inflater is assigned, so init must not depend on the
        // inflater.
        init();
        inflater = LayoutInflater.from(mContext);
        BusProvider.getInstance().register(this);
    }

    public void init() {
        HomePageConfig.init(mContext, items);
    }

    @Override
    public int getCount() {
        // Fixed at three whatever items holds, so positions 0 to 2 must each have an entry for
        // getItem and instantiateItem.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public HomePagerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getItem(position).text;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.layout_header_image, container, false);
        NetworkedCacheableImageView networkedCacheableImageView = (NetworkedCacheableImageView) view.findViewById(R.id.header_image);
        HomePagerItem item = items.get(position);
        // A non-empty url is loaded with the default head icon as a placeholder; otherwise the
        // local resId is shown.
        if (!TextUtils.isEmpty(item.url)) {
            networkedCacheableImageView.loadImage(item.url, new PicassoBitmapOptions(networkedCacheableImageView).placeholder(R.drawable.ico_head_default), null);

        } else {
            networkedCacheableImageView.setImageResource(item.resId);
        }
        if (!TextUtils.isEmpty(item.article)) {
        }
        container.addView(view);
        return view;

    }

    @Subscribe
    public void update(Events.HeaderSuccessEvent event) {
        HomePageConfig.init(mContext, items);
        // Unregistering here makes the refresh happen only once.
        BusProvider.getInstance().unregister(this);
        notifyDataSetChanged();
    }

    public static class HomePagerItem {
        public String article;
        public int resId;
        public String text;
        public String url;

        public int getResId() {
            return resId;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public HomePagerItem(int resId, String url, String text, String article) {
            super();
            this.resId = resId;
            this.url = url;
            this.text = text;
            this.article = article;
        }

        public HomePagerItem() {
            super();
        }
    }
}
