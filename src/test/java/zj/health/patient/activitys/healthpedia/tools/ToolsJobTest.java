/*
 * Drives the four health tools through their input screens and checks what each hands to the
 * result screen, plus the toasts shown for rejected input. The bmi and smoke helpers fill the two
 * text fields and press submit. The refused helper checks the latest toast and that no activity
 * was started. One input activity is reused across several submits, and each valid submit starts a
 * new result activity that Jobs.next returns.
 */
package zj.health.patient.activitys.healthpedia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.Jobs.text;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;

/**
 * 健康工具: 体质指数、预产期、乙肝两对半、吸烟危害, 各自算出结果交给结果页; 超出范围的输入只提示.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobTest {

	/**
	 * Only teardown is needed; no test in this class calls Jobs.server.
	 */
	@After
	public void tearDown() {
		Jobs.close();
	}

	/** 健康百科 → 健康工具 → 体质指数: 175厘米、70公斤为正常 */
	@Test
	public void bmiFromToolList() {
		HealthCategoryActivity health = Jobs.open(HealthCategoryActivity.class);
		((ListView) health.findViewById(R.id.list_view)).performItemClick(null, 4, 4);
		// Position 4 clicked above is the tools entry of the health category list.
		ToolListActivity tools = Jobs.next(health, ToolListActivity.class);
		assertEquals("健康工具", text(tools, R.id.header_title));
		tools.findViewById(R.id.tool_btn_bmi).performClick();

		ToolBMIActivity bmi = Jobs.next(tools, ToolBMIActivity.class);
		ToolResultActivity result = bmi(bmi, "175", "70");
		assertEquals("测试结果", text(result, R.id.header_title));
		// The result is compared with a string resource, not literal text; 70 kg at 1.75 m gives
		// 70 / 3.0625 ≈ 22.9, in the band mapped to result_2.
		assertEquals(bmi.getString(R.string.tool_bmi_result_2), text(result, R.id.tool_result_tv));
	}

	/** 分档的边界: 24 仍算正常, 刚过 24 为超重, 28 为肥胖, 不到 18.5 为偏轻 */
	@Test
	public void bmiBandBoundaries() {
		ToolBMIActivity bmi = Jobs.open(ToolBMIActivity.class);
		// Height 200 makes BMI equal weight / 4, so 96 kg gives exactly 24.0, the upper edge still
		// reported as normal.
		assertEquals(bmi.getString(R.string.tool_bmi_result_2), text(bmi(bmi, "200", "96"), R.id.tool_result_tv));
		// 96.4 kg gives 24.1, just past the edge, so the overweight text.
		assertEquals(bmi.getString(R.string.tool_bmi_result_3), text(bmi(bmi, "200", "96.4"), R.id.tool_result_tv));
		// 112 kg gives exactly 28.0, where the obese band begins.
		assertEquals(bmi.getString(R.string.tool_bmi_result_4), text(bmi(bmi, "200", "112"), R.id.tool_result_tv));
		// 73.9 kg gives 18.475, just under 18.5, so the underweight text.
		assertEquals(bmi.getString(R.string.tool_bmi_result_1), text(bmi(bmi, "200", "73.9"), R.id.tool_result_tv));
	}

	/** 预产期: 末次月经加280天; 晚于今天的日期只提示 */
	@Test
	public void dueDate() {
		ToolListActivity tools = Jobs.open(ToolListActivity.class);
		tools.findViewById(R.id.tool_btn_childbrith).performClick();
		ToolChildbrithActivity childbrith = Jobs.next(tools, ToolChildbrithActivity.class);

		Jobs.date(childbrith, LocalDate.of(2024, 3, 1));
		childbrith.findViewById(R.id.submit).performClick();
		// 2024-03-01 plus 280 days: 30 days to the end of March, then 30, 31, 30, 31, 31, 30, 31
		// and 30 reach November 30 at day 274, and 6 more give 2024-12-06.
		assertEquals("2024-12-06", text(Jobs.next(childbrith, ToolResultActivity.class), R.id.tool_result_tv));

		// Tomorrow by the real clock, so the date is in the future whenever the test runs.
		Jobs.date(childbrith, LocalDate.now().plusDays(1));
		childbrith.findViewById(R.id.submit).performClick();
		refused(childbrith, R.string.tool_childbrith_input_wrong);
	}

	/** 乙肝两对半: 五项阴性; 表面抗原、e抗原、核心抗体阳性 (大三阳); 表面抗原、e抗体、核心抗体阳性 (小三阳); 表里没有的组合算少见 */
	@Test
	public void hepatitisBMarks() {
		ToolListActivity tools = Jobs.open(ToolListActivity.class);
		tools.findViewById(R.id.tool_btn_septitesB).performClick();
		ToolHeptitesbActivity hbv = Jobs.next(tools, ToolHeptitesbActivity.class);
		// Results are picked by index from this array; the combinations below expect entries 0,
		// 13, 12 and 15.
		String[] results = hbv.getResources().getStringArray(R.array.tool_heptitesb_result);

		// With no group touched, the defaults are expected to read as all five negative, entry 0.
		hbv.findViewById(R.id.submit).performClick();
		assertEquals(results[0], text(Jobs.next(hbv, ToolResultActivity.class), R.id.tool_result_tv));

		// Positives a, c and e match the first triple of the class comment (surface antigen, e
		// antigen, core antibody) and expect entry 13.
		positive(hbv, R.id.tool_heptitesb_rg_a, R.id.tool_heptitesb_rg_c, R.id.tool_heptitesb_rg_e);
		hbv.findViewById(R.id.submit).performClick();
		assertEquals(results[13], text(Jobs.next(hbv, ToolResultActivity.class), R.id.tool_result_tv));

		((RadioGroup) hbv.findViewById(R.id.tool_heptitesb_rg_c)).check(R.id.left);
		// Group c was set back to the left, negative choice just above, so the positives are now
		// a, d and e, the second triple, entry 12.
		positive(hbv, R.id.tool_heptitesb_rg_d);
		hbv.findViewById(R.id.submit).performClick();
		assertEquals(results[12], text(Jobs.next(hbv, ToolResultActivity.class), R.id.tool_result_tv));

		// 表面抗原、e抗原阳性: 不是"五项均为阴性"
		((RadioGroup) hbv.findViewById(R.id.tool_heptitesb_rg_d)).check(R.id.left);
		((RadioGroup) hbv.findViewById(R.id.tool_heptitesb_rg_e)).check(R.id.left);
		// Once d and e are back to negative, only a and c are positive; that pair is not in the
		// table and must give entry 15, not the all-negative entry 0.
		positive(hbv, R.id.tool_heptitesb_rg_c);
		hbv.findViewById(R.id.submit).performClick();
		assertEquals(results[15], text(Jobs.next(hbv, ToolResultActivity.class), R.id.tool_result_tv));
	}

	/** 吸烟危害: 10年、每天20支、中等焦油 → 365*10*20/60*7/24 */
	@Test
	public void smoking() {
		ToolListActivity tools = Jobs.open(ToolListActivity.class);
		tools.findViewById(R.id.tool_btn_smoke).performClick();
		ToolSmokeActivity smoke = Jobs.next(tools, ToolSmokeActivity.class);

		smoke(smoke, "10", "20");
		String shown = text(Jobs.next(smoke, ToolResultActivity.class), R.id.tool_result_tv);
		// 365 × 10 × 20 = 73000, / 60 ≈ 1216.67, × 7 ≈ 8516.67, / 24 ≈ 354.86; only the start is
		// matched, and the whole text is the failure message.
		assertTrue(shown, shown.startsWith("吸烟有害健康。您的吸烟危害指数为354.86"));
		assertTrue(shown.endsWith("，指数越高危害越大，请尽早戒烟。"));
	}

	/** 超出范围或不是数字的输入: 只提示, 不计算也不打开结果页 */
	@Test
	public void outOfRangeInputIsRefused() {
		ToolBMIActivity bmi = Jobs.open(ToolBMIActivity.class);
		((EditText) bmi.findViewById(R.id.tool_bmi_edt_high)).setText("99");
		((EditText) bmi.findViewById(R.id.tool_bmi_edt_weight)).setText("60");
		// Height 99 with weight 60 is expected to be rejected with the input-wrong toast instead
		// of a result.
		bmi.findViewById(R.id.submit).performClick();
		refused(bmi, R.string.tool_bmi_input_wrong);
		((EditText) bmi.findViewById(R.id.tool_bmi_edt_high)).setText(".");
		// "." is not a number and must draw the same toast as an out-of-range height.
		bmi.findViewById(R.id.submit).performClick();
		refused(bmi, R.string.tool_bmi_input_wrong);

		ToolSmokeActivity smoke = Jobs.open(ToolSmokeActivity.class);
		// 91 years is over the accepted span; -1 and 61 a day fall below and above the count
		// range, each with its own message.
		smoke(smoke, "91", "20");
		refused(smoke, R.string.tool_smoke_input_wrongtime);
		smoke(smoke, "10", "-1");
		refused(smoke, R.string.tool_smoke_input_wrongacount_1);
		smoke(smoke, "10", "61");
		refused(smoke, R.string.tool_smoke_input_wrongacount_2);
		// "." in either field draws the missing-value message for that field, distinct from the
		// range messages.
		smoke(smoke, ".", "20");
		refused(smoke, R.string.tool_smoke_input_notime);
		smoke(smoke, "10", ".");
		refused(smoke, R.string.tool_smoke_input_noacount);
	}

	/**
	 * Suits valid input only, since it expects a result page to have been started by the submit.
	 */
	private static ToolResultActivity bmi(ToolBMIActivity bmi, String height, String weight) {
		((EditText) bmi.findViewById(R.id.tool_bmi_edt_high)).setText(height);
		((EditText) bmi.findViewById(R.id.tool_bmi_edt_weight)).setText(weight);
		bmi.findViewById(R.id.submit).performClick();
		return Jobs.next(bmi, ToolResultActivity.class);
	}

	/**
	 * Returns nothing, because invalid input starts no page; callers fetch the result page
	 * themselves when they expect one.
	 */
	private static void smoke(ToolSmokeActivity smoke, String years, String perDay) {
		((EditText) smoke.findViewById(R.id.tool_smoke_edt_time)).setText(years);
		((EditText) smoke.findViewById(R.id.tool_smoke_edt_acount)).setText(perDay);
		smoke.findViewById(R.id.submit).performClick();
	}

	/** 选中各组的第二项 (阳性) */
	private static void positive(Activity activity, int... groups) {
		// R.id.right is the positive choice in each group; R.id.left, used elsewhere in this file,
		// is the negative one.
		for (int group : groups)
			((RadioGroup) activity.findViewById(group)).check(R.id.right);
	}

	/** 提示了这句话, 没有打开结果页 */
	private static void refused(Activity activity, int message) {
		assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
		// getNextStartedActivity also removes the intent it returns, so a later refused call only
		// sees activities started after this check.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertNull(started);
	}
}
