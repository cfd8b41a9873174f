/*
 * Reaches disease details along five routes against HospitalServer: common diseases, body part,
 * initial letter, department and search. setUp opens the disease category screen for every test;
 * its rows 0 to 3 lead to the common, body, letter and department screens. assertDetail then
 * checks the same detail layout for each disease.
 */
package zj.health.patient.activitys.healthpedia.disease;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.wlyy.R;
import com.pelvofen.widget.LetterListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.Jobs;

/**
 * 疾病百科: 常见疾病、按部位、按字母、按科室、搜索, 各到一种疾病的详情 (服务器替身).
 */
@RunWith(RobolectricTestRunner.class)
public class DiseaseJobTest {

	private DiseaseCategroyListActivity categories;

	@Before
	public void setUp() {
		Jobs.server();
		categories = Jobs.open(DiseaseCategroyListActivity.class);
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	/** 点疾病分类的第 row 行 */
	private <T extends Activity> T open(int row, Class<T> type) {
		// Clicks the category row on the screen's listview field with a null view, then asserts
		// the started screen is of the given class before building it.
		categories.listview.performItemClick(null, row, row);
		return Jobs.next(categories, type);
	}

	@Test
	public void commonDiseaseOpensItsDetail() {
		DiseaseCommonListActivity common = open(0, DiseaseCommonListActivity.class);
		click(common.listview, "感冒");
		assertDetail(Jobs.next(common, DiseaseDetailActivity.class), "感冒", "病毒引起的上呼吸道感染，有鼻塞、流涕、咽痛、发热等。");
	}

	@Test
	public void diseaseByBodyPart() {
		DiseaseBodyListActivity body = open(1, DiseaseBodyListActivity.class);
		// Settles so the body part list has been added under list_container before it is taken out
		// as the first child of its first child.
		Jobs.settle();
		ListView parts = (ListView) ((ViewGroup) ((ViewGroup) body.findViewById(R.id.list_container)).getChildAt(0)).getChildAt(0);
		click(parts, "腹部");

		DiseaseByBodyActivity list = Jobs.next(body, DiseaseByBodyActivity.class);
		assertEquals("腹部", text(list, R.id.header_title));
		ListView diseases = loaded(list);
		// Only the abdomen's diseases are listed: one expected, one from another part absent.
		assertTrue(find(diseases, "胃溃疡") >= 0);
		assertEquals(-1, find(diseases, "高血压"));
		click(diseases, "胃溃疡");
		assertDetail(Jobs.next(list, DiseaseDetailActivity.class), "胃溃疡", "胃黏膜被胃酸消化形成的溃疡，常有餐后上腹痛。");
	}

	/** 点右侧的字母, 列表跳到该字母的第一种疾病; 没有疾病的字母不动 */
	@Test
	public void touchedLetterScrollsToItsDiseases() {
		DiseaseLetterListActivity letters = open(2, DiseaseLetterListActivity.class);
		StickyListHeadersListView list = letters.listview;
		// Settles so the letter bar and the list are laid out, since touch places the finger by
		// the bar's height.
		Jobs.settle();
		touch(letters.letterListView, 'Q');
		Jobs.settle();
		// find runs on the wrapped ListView, whose positions the sticky list's first visible
		// position matches.
		assertEquals(find(list.getWrappedList(), "前列腺增生"), list.getFirstVisiblePosition());
		touch(letters.letterListView, 'C');
		Jobs.settle();
		assertEquals(find(list.getWrappedList(), "前列腺增生"), list.getFirstVisiblePosition());

		// Clicks the row the letter scrolled to, on the wrapped list.
		int row = list.getFirstVisiblePosition();
		list.getWrappedList().performItemClick(null, row, row);
		assertDetail(Jobs.next(letters, DiseaseDetailActivity.class), "前列腺增生", "中老年男性常见病，表现为尿频、排尿困难。");
	}

	@Test
	public void diseaseByDepartment() {
		DiseaseDepartFristListActivity first = open(3, DiseaseDepartFristListActivity.class);
		click(loaded(first), "内科系统");

		DiseaseDepartSecondListActivity second = Jobs.next(first, DiseaseDepartSecondListActivity.class);
		assertEquals("内科系统", text(second, R.id.header_title));
		ListView faculties = loaded(second);
		// The second level lists only faculties under 内科系统, so 外科 is absent.
		assertEquals(-1, find(faculties, "外科"));
		click(faculties, "心血管内科");

		DiseaseByDepartActivity list = Jobs.next(second, DiseaseByDepartActivity.class);
		assertEquals("心血管内科", text(list, R.id.header_title));
		click(loaded(list), "高血压");
		assertDetail(Jobs.next(list, DiseaseDetailActivity.class), "高血压", "以体循环动脉压升高为主要特征的慢性病。");
	}

	/** 搜索框的关键字交给搜索页; 在搜索页换个关键字重新搜索 */
	@Test
	public void searchFindsDiseasesByName() {
		Jobs.search(categories, "胃");

		DiseaseSearchActivity search = Jobs.next(categories, DiseaseSearchActivity.class);
		// The keyword typed on the category screen reaches the search screen, which lists only
		// matching names.
		ListView found = loaded(search);
		assertTrue(find(found, "慢性胃炎") >= 0);
		assertEquals(-1, find(found, "感冒"));

		Jobs.search(search, "感冒");
		// The new search reloads the same list; the wait ends when 感冒 is the first row, and each
		// poll takes about 600 ms because find settles.
		Jobs.waitFor(() -> find(found, "感冒") == 0);
		click(found, "感冒");
		assertDetail(Jobs.next(search, DiseaseDetailActivity.class), "感冒", "病毒引起的上呼吸道感染，有鼻塞、流涕、咽痛、发热等。");
	}

	/** 空的关键字也交给搜索页, 它显示没有找到 */
	@Test
	public void emptySearchShowsNothingFound() {
		// Clicks search with the box left empty.
		categories.findViewById(R.id.search_button).performClick();
		DiseaseSearchActivity search = Jobs.next(categories, DiseaseSearchActivity.class);
		TextView empty = (TextView) search.findViewById(R.id.list_empty_view);
		Jobs.waitFor(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(search.getString(R.string.disease_search_nodata), empty.getText().toString());
		// Zero rows once footers are left out.
		assertEquals(0, rows((ListView) search.findViewById(R.id.list_view)));
	}

	// ---------------------------------------------------------------- 帮手

	/** 详情页: 标题是疾病名, 第一段 (简介) 是服务器给的内容 */
	private static void assertDetail(DiseaseDetailActivity detail, String name, String introduction) {
		assertEquals(name, text(detail, R.id.header_title));
		ListView list = loaded(detail);
		// Each detail has 18 rows; row 0 holds the introduction heading and row 1 the text the
		// server gave.
		assertEquals(18, rows(list));
		assertNotNull(withText(list.getAdapter().getView(0, null, list), detail.getString(R.string.disease_detail_introduction)));
		assertNotNull(withText(list.getAdapter().getView(1, null, list), introduction));
	}

	/** 手指点在右侧字母条上这个字母的高度 */
	private static void touch(LetterListView view, char letter) {
		// Splits the bar's height into 26 equal bands and touches the middle of the letter's band,
		// 5 pixels from the left; for Q, index 16, y is 16.5 / 26 of the height, so 330 on a
		// 520-pixel bar.
		Jobs.touch(view, 5, (letter - 'A' + 0.5f) * view.getHeight() / 26);
	}
}
