/*
 * Shows article rows with a thumbnail, title and content text, binding each recycled row through
 * the holder's init.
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

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {
    public ListItemActicleAdapter(Context context, List<ListItemActicleModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_article;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {

        /**
         * Views are looked up once per inflated row and then reused when the row is recycled.
         */
        public ViewHolder(View v) {
            BK.inject(this, v);
        }

        @InjectView(R.id.list_item_article_image)
        NetworkedCacheableImageView image;

        @InjectView(R.id.list_item_article_title)
        TextView title;

        @InjectView(R.id.list_item_article_content)
        TextView content;

        @Override
        public void init(ListItemActicleModel data) {
            // htmlContent is set as plain text; no parsing of it happens here.
            content.setText(data.htmlContent);
            title.setText(data.title);
            // The placeholder drawable shows until the smallPhoto image has loaded; the third
            // argument is left null.
            image.loadImage(
                    data.smallPhoto,
                    new PicassoBitmapOptions(image)
                            .placeholder(R.drawable.bg_acticle_default),
                    null);
        }
    }

}
