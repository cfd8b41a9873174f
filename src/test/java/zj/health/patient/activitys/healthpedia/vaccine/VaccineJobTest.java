/*
 * Covers the vaccine section after Jobs.server(). A birthday picked on the main vaccine page feeds
 * either the full schedule or the list due now, and each row opens a detail list. The other tests
 * cover a name search, from the main page or from a search page opened bare, and the notes page
 * behind the header button. Models are read straight from list positions through item, while row
 * reads one text view of a row.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import static org.junit.Assert.assertEquals;
import static zj.health.patient.Jobs.loaded;
import static zj.health.patient.Jobs.row;
import static zj.health.patient.Jobs.text;

import android.widget.ListView;

import com.lanrelor.wlyy.R;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.model.ListItemVaccineModel;

/**
 * 疫苗接种: 选宝宝的生日 → 全部或当前应接种的疫苗 → 详情; 按名称搜索; 接种须知 (服务器替身).
 */
@RunWith(RobolectricTestRunner.class)
public class VaccineJobTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	/** 全部疫苗: 从出生起的接种, 每种带应接种的日期 */
	@Test
	public void birthdayToAllVaccinesToDetail() {
		HealthCategoryActivity health = Jobs.open(HealthCategoryActivity.class);
		((ListView) health.findViewById(R.id.list_view)).performItemClick(null, 5, 5);

		// Position 5 of the health category list opened the vaccine page.
		VaccineActivity vaccine = Jobs.nextOnTop(health, VaccineActivity.class);
		// The birthday is set before choosing a list, since every due date shown is derived from
		// it.
		Jobs.date(vaccine, LocalDate.of(2020, 1, 15));
		vaccine.findViewById(R.id.vaccine_all).performClick();

		VaccineListActivity all = Jobs.nextOnTop(vaccine, VaccineListActivity.class);
		assertEquals("疫苗查询", text(all, R.id.header_title));
		ListView list = loaded(all, 20);
		assertEquals("卡介苗", item(list, 1).name);
		// Position 1 is due on the birthday itself; position 2, a month on, shows 2020-02-15 in
		// its value view.
		assertEquals("2020-01-15", item(list, 1).date);
		assertEquals("乙肝疫苗（第2剂）", item(list, 2).name);
		assertEquals("2020-02-15", row(list, 2, R.id.value));
		list.performItemClick(null, 1, 1);

		VaccineDetailActivity detail = Jobs.nextOnTop(all, VaccineDetailActivity.class);
		assertEquals("卡介苗", text(detail, R.id.header_title));
		// Detail rows alternate: even positions hold a field title, odd ones that field's value.
		ListView rows = loaded(detail, 16);
		assertEquals("疫苗名称", row(rows, 0, R.id.detail_title_text));
		assertEquals("卡介苗", row(rows, 1, R.id.detail_content_text));
		assertEquals("英文缩写", row(rows, 2, R.id.detail_title_text));
		assertEquals("BCG", row(rows, 3, R.id.detail_content_text));
		assertEquals("皮内注射", row(rows, 9, R.id.detail_content_text));
	}

	/** 当前应接种: 4个月大的宝宝, 列出4至6月龄的疫苗 */
	@Test
	public void nowListsTheComingMonths() {
		VaccineActivity vaccine = Jobs.open(VaccineActivity.class);
		// The first of the month four months back, so the baby is at least four months old
		// whichever day the test runs, and subtracting months from day 1 never has to clamp the
		// day.
		LocalDate born = LocalDate.now().withDayOfMonth(1).minusMonths(4);
		Jobs.date(vaccine, born);
		vaccine.findViewById(R.id.vaccine_now).performClick();

		VaccineListActivity now = Jobs.nextOnTop(vaccine, VaccineListActivity.class);
		ListView list = loaded(now, 5);
		assertEquals("脊灰减毒活疫苗（第3剂）", item(list, 0).name);
		// The due date is the birthday plus the schedule's months, four here.
		assertEquals(born.plusMonths(4).toString(), item(list, 0).date);
		assertEquals("A群流脑多糖疫苗（第1剂）", item(list, 4).name);
	}

	/** 按名称搜索, 点一项看详情 */
	@Test
	public void searchByName() {
		VaccineActivity vaccine = Jobs.open(VaccineActivity.class);
		Jobs.search(vaccine, "乙肝");

		VaccineSearchActivity search = Jobs.nextOnTop(vaccine, VaccineSearchActivity.class);
		ListView list = loaded(search, 3);
		assertEquals("乙肝疫苗（第3剂）", item(list, 2).name);
		// Position 2 is the entry just checked, so the detail header must repeat its name.
		list.performItemClick(null, 2, 2);

		VaccineDetailActivity detail = Jobs.nextOnTop(search, VaccineDetailActivity.class);
		assertEquals("乙肝疫苗（第3剂）", text(detail, R.id.header_title));
		ListView rows = loaded(detail, 16);
		assertEquals("乙型病毒性肝炎", row(rows, 5, R.id.detail_content_text));
	}

	/** 没带关键字打开的搜索页, 输入关键字搜索 */
	@Test
	public void searchOpenedWithoutAKeyword() {
		VaccineSearchActivity search = Jobs.open(VaccineSearchActivity.class);
		Jobs.search(search, "乙肝");
		loaded(search, 3);
	}

	/** 标题栏右边的按钮: 接种须知, 标题与内容成对 */
	@Test
	public void notes() {
		VaccineActivity vaccine = Jobs.open(VaccineActivity.class);
		vaccine.findViewById(R.id.header_right_small).performClick();

		VaccineAboutActivity about = Jobs.nextOnTop(vaccine, VaccineAboutActivity.class);
		assertEquals("接种须知", text(about, R.id.header_title));
		ListView rows = (ListView) about.findViewById(R.id.list_view);
		// Four title and content pairs make eight rows; the list is read directly, without loaded.
		assertEquals(8, rows.getAdapter().getCount());
		assertEquals("接种前", row(rows, 0, R.id.detail_title_text));
		assertEquals(true, row(rows, 1, R.id.detail_content_text).startsWith("带好预防接种证"));
		assertEquals("暂缓接种", row(rows, 6, R.id.detail_title_text));
	}

	/**
	 * Casts the adapter item at that position; a position holding another type fails with
	 * ClassCastException.
	 */
	private static ListItemVaccineModel item(ListView list, int position) {
		return (ListItemVaccineModel) list.getItemAtPosition(position);
	}
}
