/*
 * Walks the symptom self-check screens under Robolectric, reaching each next activity through the
 * Jobs helpers from the intent the previous one started. One test goes from the home screen item
 * through the part list, two question pages and a recreation, then checks the picked symptom and
 * the ranked disease list before opening a disease's detail. The other switches the sex on the
 * body picture, taps a point of the front image and checks the opened part's symptoms.
 * Jobs.server() runs before and Jobs.close() after each test.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.Jobs.click;
import static zj.health.patient.Jobs.find;
import static zj.health.patient.Jobs.text;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanrelor.wlyy.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * 症状自查: 部位 → 可能症状 → 问题 → 已选症状 → 可能的疾病 → 疾病详情, 对着服务器替身.
 */
@RunWith(RobolectricTestRunner.class)
public class SymptomJobTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	/** 从首页进入, 换成部位列表选头部, 回答头痛的两个问题, 看到最相符的疾病并打开它 */
	@Test
	public void wholeCheckFromTheBodyListToADisease() {
		HomeActivity home = Jobs.open(HomeActivity.class);
		home.findViewById(R.id.home_item_3).performClick();
		SymptomCheckActivity check = Jobs.next(home, SymptomCheckActivity.class);

		// The small right header button swaps the body picture for the part list; Jobs.settle()
		// runs before the lookup below, which reads the first child of list_container's first
		// child.
		check.findViewById(R.id.header_right_small).performClick();
		Jobs.settle();
		// 部位列表 (BodyFragment 的视图就是一个 ListView)
		ListView parts = (ListView) ((ViewGroup) ((ViewGroup) check.findViewById(R.id.list_container)).getChildAt(0)).getChildAt(0);
		click(parts, "头部");

		// The symptom list must show the chosen part as its title, which ties the row clicked
		// above to the screen that opened.
		PossibleSymptomListActivity symptoms = Jobs.recreated(check, PossibleSymptomListActivity.class);
		assertEquals("头部", text(symptoms, R.id.header_title));
		ListView list = (ListView) symptoms.findViewById(R.id.list_view);
		// The rows arrive after the activity starts, so the test polls until the adapter exists
		// and holds more than one row before clicking a row by its label.
		Jobs.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
		click(list, "头痛");

		// A controller is built from the intent the symptom list started, so the question screen
		// can be recreated later in this test.
		ActivityController<QuestionListActivity> controller = Jobs.controller(QuestionListActivity.class, Jobs.started(symptoms, QuestionListActivity.class));
		ViewGroup firstPager = (ViewGroup) controller.get().findViewById(R.id.pager);
		// page() gives null until a pager child shows the counter "1/2", so the lookup waits;
		// pages are found by that text, not by child index.
		Jobs.waitFor(() -> page(firstPager, "1/2") != null);
		View first = page(firstPager, "1/2");
		assertEquals("头痛的部位？", text(first, R.id.symptom_question_title));
		click((ListView) first.findViewById(R.id.list_view), "一侧，常左右交替");
		// 转屏: 重建后已选的选项仍在
		controller.recreate();
		// recreate() replaces the activity, so the pager and page are looked up again from
		// controller.get(); firstPager belongs to the old instance.
		QuestionListActivity questions = controller.get();
		ViewGroup pager = (ViewGroup) questions.findViewById(R.id.pager);
		Jobs.waitFor(() -> page(pager, "1/2") != null);
		page(pager, "1/2").findViewById(R.id.next).performClick();
		// Settle runs before page "2/2" is read, since page() gives null while that page is absent
		// and the click below would then fail.
		Jobs.settle();
		View second = page(pager, "2/2");
		click((ListView) second.findViewById(R.id.list_view), "恶心、怕光怕声");
		// On the last page the button reads 提交 instead of moving to another page.
		assertEquals("提交", text(second, R.id.next));
		second.findViewById(R.id.next).performClick();

		Intent answered = Jobs.started(questions, PossibleListAcvity.class);
		// One option chosen on each of the two pages gives two ids in the item extra.
		assertEquals(2, ((ListItemPossibleSymptomModel) answered.getParcelableExtra("item")).ids.size());
		ActivityController<PossibleListAcvity> pickedController = Jobs.controller(PossibleListAcvity.class, answered);
		// Recreating before the check means the single picked symptom must survive the rebuild.
		pickedController.recreate();
		PossibleListAcvity picked = pickedController.get();
		ListView pickedList = (ListView) picked.findViewById(R.id.list_view);
		assertEquals(1, pickedList.getAdapter().getCount());
		picked.findViewById(R.id.submit).performClick();

		PossibleDiseaseListActivity diseases = Jobs.recreated(picked, PossibleDiseaseListActivity.class);
		ListView diseaseList = (ListView) diseases.findViewById(R.id.list_view);
		// Waits for more than one row because the disease list fills after the screen opens.
		Jobs.waitFor(() -> diseaseList.getAdapter() != null && diseaseList.getAdapter().getCount() > 1);
		// 两个选项都相符的偏头痛排在最前
		assertEquals(0, find(diseaseList, "偏头痛"));
		// 下一页没有疾病: 加载更多收起, 不再请求
		assertEquals(View.GONE, diseases.findViewById(R.id.list_view_foot_layout).getVisibility());
		click(diseaseList, "偏头痛");
		DiseaseDetailActivity detail = Jobs.next(diseases, DiseaseDetailActivity.class);
		assertEquals("偏头痛", text(detail, R.id.header_title));
	}

	/** 在人体图上换成女性, 点在腹部的热区里, 打开腹部的症状, 含只对女性的痛经 */
	@Test
	public void tapInsideARegionOfTheBodyPictureOpensThatPartsSymptoms() {
		// A null intent starts the check screen on its own, with no home screen before it.
		ActivityController<SymptomCheckActivity> controller = Jobs.controller(SymptomCheckActivity.class, null);
		// 转屏: 重建后仍是人体图
		controller.recreate();
		Jobs.settle();
		SymptomCheckActivity check = controller.get();
		// The sex switch is clicked before the tap, so the tapped region opens the list for the
		// sex checked below.
		check.findViewById(R.id.symptom_sex).performClick();
		ImageView front = (ImageView) check.findViewById(R.id.symptom_photo_front);
		// The fractions are relative to the image: on a drawable 319 by 580 pixels they name the
		// point (160, 280), which tap() turns into view coordinates.
		tap(front, 160f / 319, 280f / 580);
		// 离开本页时才保存性别, 如同打开下一页之前
		controller.pause();

		PossibleSymptomListActivity symptoms = Jobs.next(check, PossibleSymptomListActivity.class);
		assertEquals("腹部", text(symptoms, R.id.header_title));
		ListView list = (ListView) symptoms.findViewById(R.id.list_view);
		Jobs.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
		assertTrue(find(list, "腹痛") >= 0);
		assertTrue(find(list, "痛经") >= 0);
	}

	/** 在图片上 (按图片宽高的比例) 点一下, 等过双击的时限 */
	private static void tap(ImageView view, float fx, float fy) {
		// Scaling the fractions by the drawable's intrinsic size gives a point in image pixels,
		// e.g. 0.5 of a 200-pixel-wide drawable is x = 100.
		float[] p = { fx * view.getDrawable().getIntrinsicWidth(), fy * view.getDrawable().getIntrinsicHeight() };
		Matrix matrix = view.getImageMatrix();
		// mapPoints applies the image matrix (the scale and offset of the shown picture), so the
		// touch lands on the same spot of the image in view coordinates.
		matrix.mapPoints(p);
		Jobs.touch(view, p[0], p[1]);
		// Advancing the main looper by 500 ms lets any pending single-tap handling run before the
		// test goes on.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/**
	 * Returns the first pager child whose counter text equals current, e.g. "2/2", or null when
	 * none does, which the waitFor calls rely on.
	 */
	private static View page(ViewGroup pager, String current) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View v = pager.getChildAt(i);
			if (current.equals(text(v, R.id.symptom_question_current)))
				return v;
		}
		return null;
	}
}
