/*
 * A two-type detail list built on MultiTypeFactoryAdapter. The view type selects both the row
 * layout and the holder that fills it: 1 gives a content row, and any other value gives a title
 * row.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.wlyy.R;

import java.util.List;

import zj.health.patient.model.DetailModel;

/**
 * 详情列表：type 0 为标题行，type 1 为内容行；内容行 contentType 1 为纯文本，其余按 HTML 显示。
 */
public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

	public DetailAdapter(Context context, List<DetailModel> items) {
		super(context, items);
	}

	@Override
	protected int getChildLayoutId(int viewType) {
		// Any view type other than 1 falls back to the title layout.
		return viewType == 1 ? R.layout.list_item_detial_content : R.layout.list_item_detial_title;
	}

	@Override
	protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, int viewType) {
		return viewType == 1 ? new ContentHolder(view) : new TitleHolder(view);
	}

	@Override
	public int getViewTypeCount() {
		// Two types, matching the two layouts, so that recycled rows are only reused for rows of
		// the same kind.
		return 2;
	}

	static class TitleHolder implements MultiTypeViewHolderFactory<DetailModel> {
		TextView title;

		public TitleHolder(View view) {
			title = (TextView) view.findViewById(R.id.detail_title_text);
		}

		@Override
		public void init(DetailModel data, int position, MultiTypeFactoryAdapter<?> adapter) {
			title.setText(data.text);
		}
	}

	static class ContentHolder implements MultiTypeViewHolderFactory<DetailModel> {
		TextView content;

		public ContentHolder(View view) {
			content = (TextView) view.findViewById(R.id.detail_content_text);
		}

		@Override
		public void init(DetailModel data, int position, MultiTypeFactoryAdapter<?> adapter) {
			// A null text skips Html.fromHtml and is set as it is. Example: "a<b>b</b>" with
			// contentType 1 shows the tags literally, while any other contentType renders the b in
			// bold.
			if (data.contentType == 1 || data.text == null) {
				content.setText(data.text);
			} else {
				content.setText(Html.fromHtml(data.text));
			}
		}
	}
}
