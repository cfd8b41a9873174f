/*
 * Goes through the assay screens against HospitalServer, from the health category list down three
 * category levels to an item's detail. It also searches from the category page and from a search
 * page opened bare. Each step uses Jobs.nextOnTop, which opens the next screen and pauses the one
 * below, and Jobs.loaded(activity, n), which waits until the list has exactly n rows, not counting
 * footers.
 */
package zj.health.patient.activitys.healthpedia.assay;

import static org.junit.Assert.assertEquals;
import static zj.health.patient.Jobs.loaded;
import static zj.health.patient.Jobs.row;
import static zj.health.patient.Jobs.text;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void threeLevelsToDetail() {
		HealthCategoryActivity health = Jobs.open(HealthCategoryActivity.class);
		((ListView) health.findViewById(R.id.list_view)).performItemClick(null, 3, 3);

		AssayCategoryActivity first = Jobs.nextOnTop(health, AssayCategoryActivity.class);
		assertEquals("化验项目", text(first, R.id.header_title));
		ListView list = loaded(first, 3);
		// name reads the row's model through getItemAtPosition, not its view.
		assertEquals("血液检查", name(list, 0));
		// Item clicks pass a null view; only the position and id are given.
		list.performItemClick(null, 0, 0);

		AssaySecondListActivity second = Jobs.nextOnTop(first, AssaySecondListActivity.class);
		assertEquals("血液检查", text(second, R.id.header_title));
		list = loaded(second, 3);
		assertEquals("血常规", name(list, 0));
		assertEquals("血脂", name(list, 2));
		list.performItemClick(null, 0, 0);

		AssayThridListActivity third = Jobs.nextOnTop(second, AssayThridListActivity.class);
		assertEquals("血常规", text(third, R.id.header_title));
		list = loaded(third, 4);
		assertEquals("血红蛋白（HGB）", name(list, 2));
		list.performItemClick(null, 2, 2);

		AssayDetailActivity detail = Jobs.nextOnTop(third, AssayDetailActivity.class);
		assertEquals("血红蛋白（HGB）", text(detail, R.id.header_title));
		// Six rows alternate a section title and its content: introduction at rows 0–1, reference
		// value at 2–3, clinical meaning at 4–5.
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
		AssayCategoryActivity first = Jobs.open(AssayCategoryActivity.class);
		Jobs.search(first, "尿");

		AssaySearchActivity search = Jobs.nextOnTop(first, AssaySearchActivity.class);
		ListView list = loaded(search, 2);
		assertEquals("尿蛋白（PRO）", name(list, 0));
		assertEquals("尿葡萄糖（GLU）", name(list, 1));

		// A keyword with no match: waiting for zero rows and then for the empty view shows the
		// list was reloaded rather than kept.
		Jobs.search(search, "没有这项");
		loaded(search, 0);
		Jobs.waitFor(() -> search.findViewById(R.id.list_empty_view).getVisibility() == View.VISIBLE);
		assertEquals("没有找到相关化验项目", text(search, R.id.list_empty_view));

		// The same ListView object is reloaded in place, so list still refers to the shown
		// results.
		Jobs.search(search, "胆");
		loaded(search, 2);
		assertEquals("总胆红素（TBIL）", name(list, 0));
		list.performItemClick(null, 0, 0);

		AssayDetailActivity detail = Jobs.nextOnTop(search, AssayDetailActivity.class);
		assertEquals("总胆红素（TBIL）", text(detail, R.id.header_title));
		ListView rows = loaded(detail, 6);
		// Row 3 is the content row of the reference value.
		assertEquals("3.4～20.5 μmol/L", row(rows, 3, R.id.detail_content_text));
	}

	/** 没带关键字打开的搜索页, 输入关键字搜索 */
	@Test
	public void searchOpenedWithoutAKeyword() {
		// Opened with no intent, so no keyword is given at start.
		AssaySearchActivity search = Jobs.open(AssaySearchActivity.class);
		Jobs.search(search, "尿");
		loaded(search, 2);
	}

	private static String name(ListView list, int position) {
		return ((ListItemAssayModel) list.getItemAtPosition(position)).name;
	}
}
