package zj.health.patient.activitys.healthpedia.assay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lanrelor.wlyy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.model.ListItemAssayModel;

/**
 * 化验项目: 健康百科 → 三级分类 → 项目详情; 按名称搜索 (服务器替身).
 */
@RunWith(RobolectricTestRunner.class)
public class AssayJobTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@Test
	public void threeLevelsToDetail() {
		HealthCategoryActivity health = Robolectric.buildActivity(HealthCategoryActivity.class).setup().get();
		((ListView) health.findViewById(R.id.list_view)).performItemClick(null, 3, 3);

		AssayCategoryActivity first = open(health, AssayCategoryActivity.class);
		assertEquals("化验项目", text(first, R.id.header_title));
		ListView list = loaded(first, 3);
		assertEquals("血液检查", name(list, 0));
		list.performItemClick(null, 0, 0);

		AssaySecondListActivity second = open(first, AssaySecondListActivity.class);
		assertEquals("血液检查", text(second, R.id.header_title));
		list = loaded(second, 3);
		assertEquals("血常规", name(list, 0));
		assertEquals("血脂", name(list, 2));
		list.performItemClick(null, 0, 0);

		AssayThridListActivity third = open(second, AssayThridListActivity.class);
		assertEquals("血常规", text(third, R.id.header_title));
		list = loaded(third, 4);
		assertEquals("血红蛋白（HGB）", name(list, 2));
		list.performItemClick(null, 2, 2);

		AssayDetailActivity detail = open(third, AssayDetailActivity.class);
		assertEquals("血红蛋白（HGB）", text(detail, R.id.header_title));
		ListView rows = loaded(detail, 6);
		assertEquals("项目介绍", row(rows, 0, R.id.detail_title_text));
		assertEquals("红细胞内运输氧的蛋白质。", row(rows, 1, R.id.detail_content_text));
		assertEquals("参考值", row(rows, 2, R.id.detail_title_text));
		assertEquals("男 130～175 g/L；女 115～150 g/L", row(rows, 3, R.id.detail_content_text));
		assertEquals("临床意义", row(rows, 4, R.id.detail_title_text));
		assertEquals("降低提示贫血。", row(rows, 5, R.id.detail_content_text));
	}

	/** 分类页搜索 → 搜索页列出相符的项目; 在搜索页换一个关键字, 列表重新加载, 点一项看详情 */
	@Test
	public void searchThenSearchAgainToDetail() {
		AssayCategoryActivity first = Robolectric.buildActivity(AssayCategoryActivity.class).setup().get();
		((EditText) first.findViewById(R.id.search_edit)).setText("尿");
		first.findViewById(R.id.search_button).performClick();

		AssaySearchActivity search = open(first, AssaySearchActivity.class);
		ListView list = loaded(search, 2);
		assertEquals("尿蛋白（PRO）", name(list, 0));
		assertEquals("尿葡萄糖（GLU）", name(list, 1));

		((EditText) search.findViewById(R.id.search_edit)).setText("没有这项");
		search.findViewById(R.id.search_button).performClick();
		loaded(search, 0);
		Jobs.waitFor(() -> search.findViewById(R.id.list_empty_view).getVisibility() == View.VISIBLE);
		assertEquals("没有找到相关化验项目", text(search, R.id.list_empty_view));

		((EditText) search.findViewById(R.id.search_edit)).setText("胆");
		search.findViewById(R.id.search_button).performClick();
		loaded(search, 2);
		assertEquals("总胆红素（TBIL）", name(list, 0));
		list.performItemClick(null, 0, 0);

		AssayDetailActivity detail = open(search, AssayDetailActivity.class);
		assertEquals("总胆红素（TBIL）", text(detail, R.id.header_title));
		ListView rows = loaded(detail, 6);
		assertEquals("3.4～20.5 μmol/L", row(rows, 3, R.id.detail_content_text));
	}

	/** 下一屏来到前面, 这一屏暂停 (不再收到列表的点击) */
	private static <T extends Activity> T open(Activity from, Class<T> type) {
		T next = Jobs.next(from, type);
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
		return next;
	}

	private static ListView loaded(Activity activity, int count) {
		final ListView lv = (ListView) activity.findViewById(R.id.list_view);
		Jobs.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() - lv.getFooterViewsCount() == count);
		return lv;
	}

	private static String name(ListView list, int position) {
		return ((ListItemAssayModel) list.getItemAtPosition(position)).name;
	}

	private static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
