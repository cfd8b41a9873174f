/*
 * Checks three widgets. The male front body map parsed from R.xml.man_up is hit-tested with
 * points. The tab strip of ArticleTabCategroryActivity is kept in step with its pager in both
 * directions. A TreeView with ListItemRegisterDoctorAdapter posts OnUpdateDoctorEvents on expand
 * only while a doctor has no schedule, shows added schedules as children, and loses them when the
 * doctor list is replaced. Only the tab test calls Jobs.server(), while tearDown calls
 * Jobs.close() after every test.
 */
package com.pelvofen.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorAdapter;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.wlyy.R;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.treeview.TreeView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.BusProvider;
import zj.health.patient.Jobs;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;

/**
 * 控件里工作所依赖的判断：身体图的热区、标签栏切换页面、树形列表展开分组。
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

	@After
	public void tearDown() {
		Jobs.close();
	}

	/** 男性正面身体图（R.xml.man_up）：点落在哪个部位的多边形里 */
	@Test
	public void aTouchFindsTheBodyPartOfTheManUpMap() {
		List<PolyArea> areas = ParseMap.parsePoly(RuntimeEnvironment.getApplication(), R.xml.man_up);
		// Points are in the map's own coordinates. The corner points further down fall outside
		// every polygon and give null.
		assertEquals("头部", hit(areas, 160, 45));
		assertEquals("胸部", hit(areas, 160, 180));
		assertEquals("上肢", hit(areas, 270, 200));
		assertEquals("下肢", hit(areas, 120, 500));
		assertNull(hit(areas, 40, 45));
		assertNull(hit(areas, 310, 500));
	}

	/** 健康资讯：点“医院新闻”标签翻到第二页，翻页时标签跟着选中 */
	@Test
	public void theTabStripSelectsThePagersPage() {
		Jobs.server();
		ArticleTabCategroryActivity activity = Jobs.open(ArticleTabCategroryActivity.class);
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
		// Three tabs, the second titled hospital news, with the first selected at the start.
		assertEquals(3, tabs.getChildCount());
		assertEquals("医院新闻", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertTrue(tabs.getChildAt(0).isSelected());

		tabs.getChildAt(1).performClick();
		assertEquals(1, pager.getCurrentItem());
		assertTrue(tabs.getChildAt(1).isSelected());
		assertFalse(tabs.getChildAt(0).isSelected());

		// Moving the pager in code also moves the tab selection.
		pager.setCurrentItem(2);
		assertTrue(tabs.getChildAt(2).isSelected());
		assertFalse(tabs.getChildAt(1).isSelected());
	}

	/** 挂号医生的树：点医生展开并请求其排班（只在还没有排班时），排班成为子项，再点收起 */
	@Test
	public void aDoctorsGroupExpandsAndAsksForItsSchedule() {
		// A plain Activity hosts the tree built in code.
		Activity activity = Jobs.open(Activity.class);
		TreeView tree = new TreeView(activity);
		activity.setContentView(tree);
		ListItemRegisterDoctorAdapter adapter = new ListItemRegisterDoctorAdapter(tree, activity);
		ArrayList<ListItemRegisterDoctor> doctors = new ArrayList<ListItemRegisterDoctor>();
		doctors.add(doctor("李医生"));
		doctors.add(doctor("王医生"));
		adapter.setItems(doctors);
		tree.setAdapter(adapter);
		final List<String> asked = new ArrayList<String>();
		// Otto calls the @Subscribe method of the registered object, which records group position
		// plus doctor name for each event.
		Object listener = new Object() {
			@Subscribe
			public void schedule(Events.OnUpdateDoctorEvents event) {
				asked.add(event.groupPosition + event.doctor_name);
			}
		};
		BusProvider.getInstance().register(listener);
		try {
			// With all groups collapsed, flat position 1 is the second doctor. Expanding it posts
			// a single event for group 1.
			tree.performItemClick(null, 1, 1);
			assertTrue(tree.isGroupExpanded(1));
			assertFalse(tree.isGroupExpanded(0));
			assertEquals("[1王医生]", asked.toString());

			ListItemDoctorSchedulingModel schedule = new ListItemDoctorSchedulingModel();
			schedule.clinic_date = "2024-05-06";
			ArrayList<ListItemDoctorSchedulingModel> schedules = new ArrayList<ListItemDoctorSchedulingModel>();
			schedules.add(schedule);
			adapter.addChild(1, schedules);
			// Two group rows plus the one schedule child makes 3.
			assertEquals(3, tree.getAdapter().getCount());

			// Clicking collapses and then expands group 1 again. No further event is posted
			// because it now has a schedule.
			tree.performItemClick(null, 1, 1);
			assertFalse(tree.isGroupExpanded(1));
			tree.performItemClick(null, 1, 1);
			assertTrue(tree.isGroupExpanded(1));
			assertEquals(1, asked.size());

			// 换一份医生列表：旧列表的排班不带过去
			ArrayList<ListItemRegisterDoctor> others = new ArrayList<ListItemRegisterDoctor>();
			others.add(doctor("赵医生"));
			others.add(doctor("钱医生"));
			adapter.setItems(others);
			// After setItems, group 1 has no children.
			assertEquals(0, adapter.getChildrenCount(1));
		} finally {
			// Unregistered in finally so the listener does not stay on the shared bus.
			BusProvider.getInstance().unregister(listener);
		}
	}

	/**
	 * Returns the name of the first area in list order that contains the point, or null when none
	 * does.
	 */
	private static String hit(List<PolyArea> areas, float x, float y) {
		for (PolyArea area : areas)
			if (area.isInArea(x, y))
				return area.name;
		return null;
	}

	private static ListItemRegisterDoctor doctor(String name) {
		ListItemRegisterDoctor doctor = new ListItemRegisterDoctor();
		doctor.doctor_name = name;
		doctor.doctor_title = "主任医师";
		return doctor;
	}
}
