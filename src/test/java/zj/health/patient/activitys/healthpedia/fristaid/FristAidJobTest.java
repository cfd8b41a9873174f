/*
 * Walks the first-aid section from the health category list, through the class list and the
 * entries of one class, to one entry's body. Jobs.server() runs before each test and Jobs.close()
 * after it. Each step clicks a row, takes the activity that click started, and checks its header
 * and list before the next click. Each screen's assertions therefore rely on the previous click
 * having opened the expected one.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.Jobs.loaded;
import static zj.health.patient.Jobs.text;

import android.widget.ListView;

import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.model.ListItemFristAid;

/**
 * 急救百科: 健康百科 → 分类 → 该分类的条目 → 正文 (服务器替身).
 */
@RunWith(RobolectricTestRunner.class)
public class FristAidJobTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void classToEntryToDetail() {
		HealthCategoryActivity health = Jobs.open(HealthCategoryActivity.class);
		ListView categories = (ListView) health.findViewById(R.id.list_view);
		// Position 2 of the health category list leads to the first-aid class list; Jobs.nextOnTop
		// then returns that activity.
		categories.performItemClick(null, 2, 2);

		FristAidFristListActivity classes = Jobs.nextOnTop(health, FristAidFristListActivity.class);
		assertEquals("急救百科", text(classes, R.id.header_title));
		ListView list = loaded(classes, 3);
		assertEquals("急症", ((ListItemFristAid) list.getItemAtPosition(1)).name);
		// The position read above is the one clicked, so the class name asserted there becomes the
		// next screen's header title.
		list.performItemClick(null, 1, 1);

		FristAidSecondListActivity entries = Jobs.nextOnTop(classes, FristAidSecondListActivity.class);
		assertEquals("急症", text(entries, R.id.header_title));
		list = loaded(entries, 2);
		assertEquals("心脏骤停", ((ListItemFristAid) list.getItemAtPosition(0)).name);
		assertEquals("中暑", ((ListItemFristAid) list.getItemAtPosition(1)).name);
		list.performItemClick(null, 1, 1);

		FristAidDetailActivity detail = Jobs.nextOnTop(entries, FristAidDetailActivity.class);
		assertEquals("中暑", text(detail, R.id.header_title));
		ShadowWebView web = shadowOf(detail.body);
		// The body reaches the WebView later than the header, so the test waits until the shadow
		// has recorded a loadDataWithBaseURL call before reading its data.
		Jobs.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
		assertEquals(true, web.getLastLoadDataWithBaseURL().data.contains("阴凉通风处"));
	}
}
