package zj.health.patient.activitys.healthpedia.fristaid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lanrelor.wlyy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

	@Test
	public void classToEntryToDetail() {
		HealthCategoryActivity health = Robolectric.buildActivity(HealthCategoryActivity.class).setup().get();
		ListView categories = (ListView) health.findViewById(R.id.list_view);
		categories.performItemClick(null, 2, 2);

		FristAidFristListActivity classes = open(health, FristAidFristListActivity.class);
		assertEquals("急救百科", text(classes, R.id.header_title));
		ListView list = loaded(classes, 3);
		assertEquals("急症", ((ListItemFristAid) list.getItemAtPosition(1)).name);
		list.performItemClick(null, 1, 1);

		FristAidSecondListActivity entries = open(classes, FristAidSecondListActivity.class);
		assertEquals("急症", text(entries, R.id.header_title));
		list = loaded(entries, 2);
		assertEquals("心脏骤停", ((ListItemFristAid) list.getItemAtPosition(0)).name);
		assertEquals("中暑", ((ListItemFristAid) list.getItemAtPosition(1)).name);
		list.performItemClick(null, 1, 1);

		FristAidDetailActivity detail = open(entries, FristAidDetailActivity.class);
		assertEquals("中暑", text(detail, R.id.header_title));
		ShadowWebView web = shadowOf(detail.body);
		Jobs.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
		assertEquals(true, web.getLastLoadDataWithBaseURL().data.contains("阴凉通风处"));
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

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
