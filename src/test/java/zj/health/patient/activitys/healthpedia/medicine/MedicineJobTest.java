package zj.health.patient.activitys.healthpedia.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.wlyy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.article.ArticleListActivity;

/**
 * 药品百科: 常用药品、药品分类、用药须知、急救药品、搜索, 各到一种药品的详情 (服务器替身).
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineJobTest {

	private MedicineCategroyListActivity categories;

	@Before
	public void setUp() {
		Jobs.server();
		categories = Robolectric.buildActivity(MedicineCategroyListActivity.class).setup().get();
	}

	/** 点药品分类的第 row 行 */
	private <T extends Activity> T open(int row, Class<T> type) {
		categories.listview.performItemClick(null, row, row);
		return Jobs.next(categories, type);
	}

	@Test
	public void topListLeadsToAMedicine() {
		MedicineTopListActivity top = open(0, MedicineTopListActivity.class);
		click(loaded(top), "感冒发烧");

		MedicineTopSecondListActivity second = Jobs.next(top, MedicineTopSecondListActivity.class);
		assertEquals("感冒发烧", title(second));
		ListView drugs = loaded(second);
		assertEquals(2, rows(drugs));
		click(drugs, "对乙酰氨基酚片");
		assertDetail(Jobs.next(second, MedicineDetailActivity.class), "对乙酰氨基酚片", "对乙酰氨基酚");
	}

	/** 分类逐级展开在同一页, 标题跟着走, 返回时标题退回上一级; 末级是药品, 点开详情 */
	@Test
	public void medicineByClass() {
		MedicineClassListActivity classes = open(1, MedicineClassListActivity.class);
		click(loaded(classes), "抗感染药");
		Jobs.settle();
		assertEquals("抗感染药", title(classes));
		Jobs.waitFor(() -> find(list(classes), "青霉素类") >= 0);
		click(list(classes), "青霉素类");
		Jobs.settle();
		assertEquals("青霉素类", title(classes));
		Jobs.waitFor(() -> find(list(classes), "阿莫西林胶囊") >= 0);

		classes.onBackPressed();
		Jobs.settle();
		assertEquals("抗感染药", title(classes));
		click(list(classes), "头孢菌素类");
		Jobs.waitFor(() -> find(list(classes), "头孢克洛胶囊") >= 0);
		click(list(classes), "头孢克洛胶囊");
		assertDetail(Jobs.next(classes, MedicineDetailActivity.class), "头孢克洛胶囊", "头孢克洛");
	}

	@Test
	public void medicineNewsList() {
		ArticleListActivity news = open(2, ArticleListActivity.class);
		assertEquals(categories.getString(R.string.medicine_use_need_know), title(news));
		ListView list = loaded(news);
		assertEquals(3, rows(list));
		assertTrue(find(list, "抗生素不是消炎药") >= 0);
	}

	@Test
	public void firstAidMedicineOpensItsDetail() {
		MedicineFirstAidListActivity firstAid = open(3, MedicineFirstAidListActivity.class);
		click(firstAid.listview, "肾上腺素");
		assertDetail(Jobs.next(firstAid, MedicineDetailActivity.class), "肾上腺素", "肾上腺素");
	}

	/** 搜索框的关键字交给搜索页, 点结果打开详情 */
	@Test
	public void searchFindsMedicinesByName() {
		((TextView) categories.findViewById(R.id.search_edit)).setText("头孢");
		categories.findViewById(R.id.search_button).performClick();

		MedicineSearchActivity search = Jobs.next(categories, MedicineSearchActivity.class);
		ListView found = loaded(search);
		assertEquals(2, rows(found));
		click(found, "头孢呋辛酯片");
		assertDetail(Jobs.next(search, MedicineDetailActivity.class), "头孢呋辛酯片", "头孢呋辛酯");
	}

	// ---------------------------------------------------------------- 帮手

	private static String title(Activity activity) {
		return ((TextView) activity.findViewById(R.id.header_title)).getText().toString();
	}

	private static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.list_view);
	}

	/** 页中 (片段的) 列表, 等到服务器的回答显示出来 */
	private static ListView loaded(Activity activity) {
		Jobs.waitFor(() -> list(activity) != null && list(activity).getAdapter() != null
				&& list(activity).getAdapter().getCount() > 0);
		return list(activity);
	}

	/** 详情页: 标题是药品名, 成分一段是服务器给的内容 */
	private static void assertDetail(MedicineDetailActivity detail, String name, String component) {
		assertEquals(name, title(detail));
		ListView list = loaded(detail);
		assertEquals(16, rows(list));
		assertTrue(shows(list.getAdapter().getView(4, null, list), detail.getString(R.string.medicine_detail_component)));
		assertTrue(shows(list.getAdapter().getView(5, null, list), component));
	}

	/** 列表的行数, 不算翻页的页脚 */
	private static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	/** 点列表中显示这段文字的那一行 */
	private static void click(ListView list, String label) {
		int position = find(list, label);
		assertTrue("列表里没有 " + label, position >= 0);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
	}

	private static int find(ListView list, String label) {
		Jobs.settle();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i) != null && shows(adapter.getView(i, null, list), label))
				return i;
		}
		return -1;
	}

	private static boolean shows(View view, String label) {
		if (view instanceof TextView)
			return label.equals(((TextView) view).getText().toString());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (shows(((ViewGroup) view).getChildAt(i), label))
					return true;
			}
		}
		return false;
	}
}
