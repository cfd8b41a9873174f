/*
 * Feeds ValidUtils checks accepted and rejected samples, and ParseUtil.parseList an array mixing
 * objects with other items. The Robolectric runner is needed because the id card check takes an
 * EditText, built by field() with the application context.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.model.ListItemVaccineModel;

/**
 * 表单的校验（登录、注册、预约、反馈调用的 ValidUtils）与列表数据的解析（ParseUtil）。
 */
@RunWith(RobolectricTestRunner.class)
public class ValidUtilsTest {

	@Test
	public void phoneNumbers() {
		// Eleven digits starting with 1 pass; ten digits, a leading 2, a letter or an empty string
		// fail.
		assertTrue(ValidUtils.isValidPhoneNumber("13800000001"));
		assertFalse(ValidUtils.isValidPhoneNumber("1380000000"));
		assertFalse(ValidUtils.isValidPhoneNumber("23800000001"));
		assertFalse(ValidUtils.isValidPhoneNumber("1380000000a"));
		assertFalse(ValidUtils.isValidPhoneNumber(""));
	}

	@Test
	public void passwordsAndTheirRepetition() {
		// The samples bound the length: 6 and 16 characters pass, 5 and 17 fail, and a space or #
		// fails.
		assertTrue(ValidUtils.isValidPass("123456"));
		assertTrue(ValidUtils.isValidPass("abcdef1234567890"));
		assertFalse(ValidUtils.isValidPass("12345"));
		assertFalse(ValidUtils.isValidPass("abcdef12345678901"));
		assertFalse(ValidUtils.isValidPass("123 456"));
		assertFalse(ValidUtils.isValidPass("abc#1234"));
		// isSame is an exact match: one differing digit fails.
		assertTrue(ValidUtils.isSame("123456", "123456"));
		assertFalse(ValidUtils.isSame("123456", "123457"));
	}

	/** 反馈的联系方式：手机号或邮箱 */
	@Test
	public void emails() {
		// An address without a dot after the domain, or without @, fails.
		assertTrue(ValidUtils.isValidEmail("zhang.san@example.com"));
		assertFalse(ValidUtils.isValidEmail("zhang.san@example"));
		assertFalse(ValidUtils.isValidEmail("example.com"));
	}

	/** 身份证号：15位，或18位且校验位相符（X 大小写均可） */
	@Test
	public void idCards() {
		assertTrue(ValidUtils.isValidIdCard(field("11010519491231002X")));
		assertTrue(ValidUtils.isValidIdCard(field("11010519491231002x")));
		// A second valid 18-character number, ending in a digit rather than X.
		assertTrue(ValidUtils.isValidIdCard(field("440524188001010014")));
		assertTrue(ValidUtils.isValidIdCard(field("110105491231002")));
		// Eighteen digits whose last one does not match the check digit fail, as do 17 digits and
		// an empty field.
		assertFalse(ValidUtils.isValidIdCard(field("110105194912310021")));
		assertFalse(ValidUtils.isValidIdCard(field("11010519491231002")));
		assertFalse(ValidUtils.isValidIdCard(field("")));
	}

	/** 数组里不是对象的项跳过，其余按顺序成为模型 */
	@Test
	public void parseListSkipsABadItem() throws Exception {
		// A string and a null sit between two objects; parseList must drop both.
		JSONArray array = new JSONArray("[{\"id\":1,\"name\":\"乙肝疫苗\"},\"坏项\",null,{\"id\":2,\"name\":\"卡介苗\"}]");
		ArrayList<ListItemVaccineModel> list = ParseUtil.parseList(new ArrayList<ListItemVaccineModel>(), array, ListItemVaccineModel.class);
		// Two models in array order: the first keeps its name, the second id 2.
		assertEquals(2, list.size());
		assertEquals("乙肝疫苗", list.get(0).name);
		assertEquals(2, list.get(1).id);
	}

	private static EditText field(String text) {
		EditText view = new EditText(RuntimeEnvironment.getApplication());
		view.setText(text);
		return view;
	}
}
