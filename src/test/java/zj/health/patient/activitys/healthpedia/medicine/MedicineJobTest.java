/*
 * Exercises the medicine section, starting from its category list, which setUp opens fresh for
 * every test after Jobs.server(). Rows 0 to 3 of that list lead to the top list, the class tree,
 * the usage-notes article list and the first-aid medicines, and the search box leads to the search
 * page. Most paths end in assertDetail, which checks the same detail layout for every medicine
 * reached. The class-tree tests also check that drilling down and going back stay inside one
 * activity, with the header title following the current level.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static zj.health.patient.Jobs.click;
import static zj.health.patient.Jobs.find;
import static zj.health.patient.Jobs.loaded;
import static zj.health.patient.Jobs.rows;
import static zj.health.patient.Jobs.text;
import static zj.health.patient.Jobs.withText;

import android.app.Activity;
import android.widget.ListView;

import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.article.ArticleListActivity;

/**
 * 药品百科: 常用药品、药品分类、用药须知、急救药品、搜索, 各到一种药品的详情 (服务器替身).
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineJobTest {

	/**
	 * Shared by the open helper and the search tests; setUp assigns a new instance before every
	 * test, so one test's clicks never carry into the next.
	 */
	private MedicineCategroyListActivity categories;

	@Before
	public void setUp() {
		Jobs.server();
		categories = Jobs.open(MedicineCategroyListActivity.class);
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	/** 点药品分类的第 row 行 */
	private <T extends Activity> T open(int row, Class<T> type) {
		// Position and id both take row, and Jobs.next hands back the activity that click started,
		// typed as the caller requests.
		categories.listview.performItemClick(null, row, row);
		return Jobs.next(categories, type);
	}

	@Test
	public void topListLeadsToAMedicine() {
		MedicineTopListActivity top = open(0, MedicineTopListActivity.class);
		click(loaded(top), "感冒发烧");

		MedicineTopSecondListActivity second = Jobs.next(top, MedicineTopSecondListActivity.class);
		assertEquals("感冒发烧", text(second, R.id.header_title));
		ListView drugs = loaded(second);
		assertEquals(2, rows(drugs));
		click(drugs, "对乙酰氨基酚片");
		assertDetail(Jobs.next(second, MedicineDetailActivity.class), "对乙酰氨基酚片", "非处方药", "对乙酰氨基酚");
	}

	/** 分类逐级展开在同一页, 标题跟着走, 返回时标题退回上一级; 末级是药品, 点开详情 */
	@Test
	public void medicineByClass() {
		MedicineClassListActivity classes = open(1, MedicineClassListActivity.class);
		click(loaded(classes), "抗感染药");
		// Settling lets the level change finish before the header title is read; the rows of the
		// new level may still be loading, hence the waitFor that follows.
		Jobs.settle();
		assertEquals("抗感染药", text(classes, R.id.header_title));
		Jobs.waitFor(() -> find(list(classes), "青霉素类") >= 0);
		click(list(classes), "青霉素类");
		Jobs.settle();
		assertEquals("青霉素类", text(classes, R.id.header_title));
		Jobs.waitFor(() -> find(list(classes), "阿莫西林胶囊") >= 0);

		// A back press here steps up one level inside the same activity instead of leaving it,
		// which the title check after settling confirms.
		classes.onBackPressed();
		Jobs.settle();
		assertEquals("抗感染药", text(classes, R.id.header_title));
		click(list(classes), "头孢菌素类");
		Jobs.waitFor(() -> find(list(classes), "头孢克洛胶囊") >= 0);
		click(list(classes), "头孢克洛胶囊");
		assertDetail(Jobs.next(classes, MedicineDetailActivity.class), "头孢克洛胶囊", "处方药", "头孢克洛");
	}

	/** 展开两级后转屏: 标题与列表仍是这一级, 返回时标题退回上一级 */
	@Test
	public void medicineByClassKeepsItsLevelOnRotation() {
		categories.listview.performItemClick(null, 1, 1);
		// The click only records a start request; Jobs.started picks up that intent and
		// Jobs.controller builds the activity from it, so recreate can later simulate a rotation.
		ActivityController<MedicineClassListActivity> controller = Jobs.controller(MedicineClassListActivity.class, Jobs.started(categories, MedicineClassListActivity.class));
		click(loaded(controller.get()), "抗感染药");
		Jobs.waitFor(() -> find(list(controller.get()), "青霉素类") >= 0);
		click(list(controller.get()), "青霉素类");
		Jobs.waitFor(() -> find(list(controller.get()), "阿莫西林胶囊") >= 0);

		// recreate destroys and rebuilds the activity, so controller.get() is read again
		// afterwards instead of reusing the old instance.
		controller.recreate();
		MedicineClassListActivity classes = controller.get();
		assertEquals("青霉素类", text(classes, R.id.header_title));
		Jobs.waitFor(() -> find(list(classes), "阿莫西林胶囊") >= 0);
		classes.onBackPressed();
		Jobs.settle();
		assertEquals("抗感染药", text(classes, R.id.header_title));
		Jobs.waitFor(() -> find(list(classes), "头孢菌素类") >= 0);
	}

	@Test
	public void medicineNewsList() {
		ArticleListActivity news = open(2, ArticleListActivity.class);
		// The header must equal the app's string resource, fetched through the categories
		// activity.
		assertEquals(categories.getString(R.string.medicine_use_need_know), text(news, R.id.header_title));
		ListView list = loaded(news);
		assertEquals(3, rows(list));
		assertTrue(find(list, "抗生素不是消炎药") >= 0);
	}

	@Test
	public void firstAidMedicineOpensItsDetail() {
		MedicineFirstAidListActivity firstAid = open(3, MedicineFirstAidListActivity.class);
		click(firstAid.listview, "肾上腺素");
		assertDetail(Jobs.next(firstAid, MedicineDetailActivity.class), "肾上腺素", "处方药", "肾上腺素");
	}

	/** 搜索框的关键字交给搜索页, 点结果打开详情 */
	@Test
	public void searchFindsMedicinesByName() {
		// The keyword is typed on the categories page and carried to the search page, which is
		// expected to list two matches.
		Jobs.search(categories, "头孢");

		MedicineSearchActivity search = Jobs.next(categories, MedicineSearchActivity.class);
		ListView found = loaded(search);
		assertEquals(2, rows(found));
		click(found, "头孢呋辛酯片");
		assertDetail(Jobs.next(search, MedicineDetailActivity.class), "头孢呋辛酯片", "处方药", "头孢呋辛酯");
	}

	/** 没带关键字打开的搜索页, 输入关键字搜索 */
	@Test
	public void searchOpenedWithoutAKeyword() {
		// Opened directly, with no keyword handed over, so the search has to be run from the
		// page's own box.
		MedicineSearchActivity search = Jobs.open(MedicineSearchActivity.class);
		Jobs.search(search, "头孢");
		loaded(search, 2);
	}

	// ---------------------------------------------------------------- 帮手

	private static ListView list(Activity activity) {
		// Looked up on every call, so it returns the list of whichever level or rebuilt instance
		// is current.
		return (ListView) activity.findViewById(R.id.list_view);
	}

	/** 详情页: 标题是药品名, 法定分类与成分两段是服务器给的内容 */
	private static void assertDetail(MedicineDetailActivity detail, String name, String classification, String component) {
		assertEquals(name, text(detail, R.id.header_title));
		ListView list = loaded(detail);
		// Every medicine's detail list is expected to hold 16 rows; positions 3, 4 and 5 carry the
		// classification, the component heading string and the component value.
		assertEquals(16, rows(list));
		// getView with a null convertView builds a fresh row view, and assertNotNull fails if
		// withText finds no view with that text in it.
		assertNotNull(withText(list.getAdapter().getView(3, null, list), classification));
		assertNotNull(withText(list.getAdapter().getView(4, null, list), detail.getString(R.string.medicine_detail_component)));
		assertNotNull(withText(list.getAdapter().getView(5, null, list), component));
	}
}
