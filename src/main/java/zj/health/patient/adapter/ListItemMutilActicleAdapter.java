/*
 * Lists articles with two row shapes: the item at position 0 uses a large-image layout bound by
 * ViewTitle, and every other item uses a compact layout bound by ViewHolder.
 * MultiTypeFactoryAdapter asks getItemViewType for the type, then picks the layout from
 * getChildLayoutId and the holder from createViewHolder, both keyed by the same type number.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.wlyy.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemActicleModel;

public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter<ListItemActicleModel> {
    public ListItemMutilActicleAdapter(Context context, List<ListItemActicleModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getChildLayoutId(int viewType) {
        // Type 1 maps to list_item_article_1; any other value, including 0, falls to
        // list_item_article.
        switch (viewType) {
            case 1:
                return R.layout.list_item_article_1;
            default:
                return R.layout.list_item_article;
        }
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolder(View view, int itemViewType) {
        // Here the default branch is the title holder, the inverse of getChildLayoutId, so both
        // switches must stay paired: type 0 gives ViewHolder over list_item_article, and type 1
        // gives ViewTitle over list_item_article_1.
        switch (itemViewType) {
            case 0:
                return new ViewHolder(view);
            default:
                return new ViewTitle(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row gets type 1; for example, position 0 returns 1 and position 3 returns
        // 0.
        return (position == 0) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both types returned above, since the list widget expects every view type to
        // be below this count.
        return 2;
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<ListItemActicleModel> {
        @InjectView(R.id.list_item_article_image)
        NetworkedCacheableImageView image;
        @InjectView(R.id.list_item_article_content)
        TextView content;
        @InjectView(R.id.list_item_article_title)
        TextView title;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemActicleModel entity, int position, MultiTypeFactoryAdapter<?> factory) {
            content.setText(entity.htmlContent);
            title.setText(entity.title);
            // The compact row loads the small photo with the ordinary article placeholder.
            image.loadImage(entity.smallPhoto, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_acticle_default), null);
        }
    }

    static class ViewTitle implements MultiTypeViewHolderFactory<ListItemActicleModel> {
        @InjectView(R.id.list_item_article_title_1)
        TextView title;
        @InjectView(R.id.list_item_article_image_1)
        NetworkedCacheableImageView image;

        public ViewTitle(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemActicleModel entity, int position, MultiTypeFactoryAdapter<?> factory) {
            title.setText(entity.title);
            // The title row loads the big photo with a larger placeholder.
            image.loadImage(entity.big_photo, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_article_default_big), null);
        }
    }
}
