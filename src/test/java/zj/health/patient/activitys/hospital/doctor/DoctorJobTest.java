/*
 * Checks the department and doctor pages after Jobs.server(), with every test starting on the
 * department list opened in setUp. One path goes from a department to its doctor list and then to
 * a doctor's detail. The others search by name from the department page, from a search page opened
 * bare, and with an empty keyword. The later searches reuse the same search page and list.
 */
package zj.health.patient.activitys.hospital.doctor;

import static org.junit.Assert.assertEquals;
import static zj.health.patient.Jobs.loaded;
import static zj.health.patient.Jobs.row;
import static zj.health.patient.Jobs.rows;
import static zj.health.patient.Jobs.text;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.Jobs;
import zj.health.patient.model.ListItemDoctor;

/**
 * 科室与医生: 从科室到医生详情, 按姓名搜索医生 (服务器替身).
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobTest {

	private DepartmentListActivity departs;

	@Before
	public void setUp() {
		Jobs.server();
		departs = Jobs.open(DepartmentListActivity.class);
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void doctorFromDepartment() {
		// The department list is expected to hold 12 rows, the first being the department clicked
		// next.
		ListView faculties = loaded(departs, 12);
		assertEquals("内科", row(faculties, 0, R.id.list_item_single_key_text));
		faculties.performItemClick(null, 0, 0);

		DoctorListActivity doctors = Jobs.recreated(departs, DoctorListActivity.class);
		// The doctor list's header takes the name of the department clicked.
		assertEquals("内科", text(doctors, R.id.header_title));
		ListView list = loaded(doctors, 12);
		assertEquals("王建国", ((ListItemDoctor) list.getItemAtPosition(0)).name);
		list.performItemClick(null, 0, 0);

		DoctorDetailActivity detail = Jobs.recreated(doctors, DoctorDetailActivity.class);
		// The detail fields fill in after the page opens, so the test waits for a non-empty name
		// before reading the other fields.
		Jobs.waitFor(() -> detail.name.getText().length() > 0);
		assertEquals("王建国", detail.name.getText().toString());
		assertEquals("主任医师", detail.position.getText().toString());
		assertEquals("门诊楼1楼内科诊区", detail.place.getText().toString());
		assertEquals("20", detail.fee.getText().toString());
	}

	@Test
	public void searchByDoctorName() {
		// The keyword is a single surname character; two doctors are expected to match, in the
		// order asserted.
		Jobs.search(departs, "陈");

		DoctorSearchActivity search = Jobs.recreated(departs, DoctorSearchActivity.class);
		ListView list = loaded(search, 2);
		assertEquals("陈丽华", ((ListItemDoctor) list.getItemAtPosition(0)).name);
		assertEquals("陈志刚", ((ListItemDoctor) list.getItemAtPosition(1)).name);
	}

	/** 不带关键字打开的搜索页, 输入姓名搜索: 列表加载这位医生 */
	@Test
	public void searchOpenedWithoutAKeyword() {
		DoctorSearchActivity search = Jobs.open(DoctorSearchActivity.class);
		// Settling first lets the page finish starting up before its search box is used.
		Jobs.settle();
		Jobs.search(search, "王建国");
		ListView list = loaded(search, 1);
		assertEquals("王建国", ((ListItemDoctor) list.getItemAtPosition(0)).name);
	}

	/** 空的关键字也交给搜索页 (verify 全部放行): 服务器的回答之下列表为空, 显示没有找到;
	 * 在搜索页再搜一个姓名, 列表重新加载 */
	@Test
	public void emptySearch() {
		// Pressing search with the box untouched still opens the search page, whose keywrod field
		// is then empty.
		departs.findViewById(R.id.search_button).performClick();

		DoctorSearchActivity search = Jobs.next(departs, DoctorSearchActivity.class);
		assertEquals("", search.keywrod);
		// A toast marks that the empty search has been answered; only then are the empty list and
		// its empty view checked.
		Jobs.waitFor(() -> ShadowToast.getLatestToast() != null);
		ListView list = (ListView) search.findViewById(R.id.list_view);
		assertEquals(0, rows(list));
		assertEquals(View.VISIBLE, search.findViewById(R.id.list_empty_view).getVisibility());
		assertEquals(search.getString(R.string.doctor_search_nodata), text(search, R.id.list_empty_view));

		// 在搜索页再输入姓名: 同一列表重新加载
		Jobs.search(search, "王建国");
		loaded(search, 1);
		assertEquals("王建国", ((ListItemDoctor) list.getItemAtPosition(0)).name);
		assertEquals(View.GONE, search.findViewById(R.id.list_empty_view).getVisibility());
	}
}
