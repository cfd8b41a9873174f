/*
 * Checks form input against fixed patterns; the identity-number check also recomputes the 18-digit
 * check character.
 */
package zj.health.patient.uitls;

import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 表单校验
 */
public class ValidUtils
{

	/**
	 * 手机号：1开头的11位数字
	 */
	private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

	/**
	 * Accepts word characters, dots, plus and hyphen before @, then a domain with at least one
	 * dot.
	 */
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	/**
	 * 密码：6到16位，不含空白
	 */
	private static final Pattern PASS = Pattern.compile("^[A-Za-z0-9]{6,16}$");

	/**
	 * 身份证号：15位数字，或17位数字加校验位（数字或X）
	 */
	private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

	private static final int[] ID_CARD_WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

	private static final String ID_CARD_CHECK = "10X98765432";

	public static boolean isValidPhoneNumber(String phone)
	{
		// Phone and email ignore surrounding spaces; passwords do not.
		return phone != null && PHONE.matcher(phone.trim()).matches();
	}

	public static boolean isValidEmail(String email)
	{
		return email != null && EMAIL.matcher(email.trim()).matches();
	}

	public static boolean isValidPass(String pass)
	{
		return pass != null && PASS.matcher(pass).matches();
	}

	public static boolean isSame(String a, String b)
	{
		// A null a gives false, even when b is also null.
		return a != null && a.equals(b);
	}

	/**
	 * 校验输入框中的身份证号，18位的还要核对校验位
	 */
	public static boolean isValidIdCard(TextView view)
	{
		String card = view.getText().toString().trim();
		if (!ID_CARD.matcher(card).matches())
		{
			return false;
		}
		if (card.length() == 15)
		{
			return true;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++)
		{
			sum += (card.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
		}
		// The regex guarantees digits in the first 17 places; for the number the booking test
		// accepts, the weighted sum is 162, 162 % 11 = 8, and index 8 of ID_CARD_CHECK is '4', its
		// last character.
		return Character.toUpperCase(card.charAt(17)) == ID_CARD_CHECK.charAt(sum % 11);
	}
}
