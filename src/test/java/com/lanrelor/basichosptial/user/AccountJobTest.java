/*
 * Runs the account flows from screen to screen: logging in with remember-password, auto login
 * across a simulated restart, logout, registration with an SMS code, editing the profile, changing
 * the password and recovering a forgotten one. Saved state is read back from AppConfig keys
 * "re_pass", "auto_login" and "pass_word". The stored password is decrypted with the phone number,
 * where null means nothing usable is stored. Login state is read from the static
 * AppContext.isLogin and AppContext.userModel, which one test clears by hand to act as a new
 * process. The private logIn helper sets both checkboxes before handing over to Jobs.logIn.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zj.health.patient.Jobs.PHONE;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.lanrelor.wlyy.R;
import com.pelvofen.utils.AesUtils;

import stub.server.HospitalServer;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.Jobs;
import zj.health.patient.activitys.HomeActivity;

/**
 * 用户：登录、记住密码、自动登录、退出；注册；我的资料、修改密码、找回密码
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

	/**
	 * Taken from the Robolectric application before each test; the flags and the encrypted
	 * password the screens save are read back through it.
	 */
	private AppConfig config;

	@Before
	public void setUp() {
		Jobs.server();
		config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void loginRemembersPasswordShowsUserAndLogsOut() {
		// The controller is kept so the home screen can be paused and resumed. Its logged-in
		// header is only checked after that cycle.
		ActivityController<HomeActivity> controller = Jobs.controller(HomeActivity.class, null);
		HomeActivity home = controller.get();
		// 未登录时用户的功能先提示登录
		home.findViewById(R.id.user_action_2).performClick();
		// While logged out, a user feature shows the login-required toast and opens LoginActivity
		// instead.
		assertEquals(home.getString(R.string.register_doctor_schedul_login_msg_1), ShadowToast.getTextOfLatestToast());
		LoginActivity login = Jobs.next(home, LoginActivity.class);
		logIn(login, PHONE, "123456", true, false);

		controller.pause().resume();
		assertEquals("Hi,张三", ((TextView) home.findViewById(R.id.username)).getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.main_2).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.main_1).getVisibility());
		// Once logged in, user_action_1 opens the profile screen.
		home.findViewById(R.id.user_action_1).performClick();
		Jobs.started(home, UpdateUserInfoActivity.class);

		// 记住的密码：下次打开登录页已填好
		assertEquals("1", config.get("re_pass"));
		LoginActivity again = Jobs.open(LoginActivity.class);
		assertEquals(PHONE, again.name.getText().toString());
		assertEquals("123456", again.pass.getText().toString());
		// 不记住密码时忘掉存下的密码
		again.rember.performClick();
		again.submit.performClick();
		Jobs.waitFor(again::isFinishing);
		assertEquals("0", config.get("re_pass"));
		// With remembering off, the saved value no longer decrypts to a password.
		assertNull(AesUtils.decryptValue(PHONE, config.get("pass_word")));

		// Logout clears isLogin and switches the home screen back to main_1 with the logout action
		// hidden.
		home.findViewById(R.id.login_out).performClick();
		assertFalse(AppContext.isLogin);
		assertEquals(View.VISIBLE, home.findViewById(R.id.main_1).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.user_action_out).getVisibility());
	}

	@Test
	public void autoLoginOnNextStartUntilLogout() {
		// Remember is off and auto login is on, yet the password is still stored, as the decrypt
		// check below shows.
		logIn(Jobs.open(LoginActivity.class), PHONE, "123456", false, true);
		assertEquals("1", config.get("auto_login"));
		assertEquals("123456", AesUtils.decryptValue(PHONE, config.get("pass_word")));

		// 下次启动（新的进程）
		AppContext.isLogin = false;
		AppContext.userModel = null;
		final HomeActivity home = Jobs.open(HomeActivity.class);
		// isLogin turns true with no login screen involved, which is the auto login being checked.
		Jobs.waitFor(() -> AppContext.isLogin);
		assertEquals("Hi,张三", ((TextView) home.findViewById(R.id.username)).getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.main_2).getVisibility());

		// 退出后下次启动不再自动登录
		home.findViewById(R.id.login_out).performClick();
		// Logout resets auto_login to "0". Settle lets the next home screen finish starting, so
		// staying logged out is not just a matter of timing.
		assertEquals("0", config.get("auto_login"));
		HomeActivity next = Jobs.open(HomeActivity.class);
		Jobs.settle();
		assertFalse(AppContext.isLogin);
		assertEquals(View.VISIBLE, next.findViewById(R.id.main_1).getVisibility());
	}

	@Test
	public void registerChecksFormThenAccountLogsIn() {
		// A controller is used so the login screen can later receive a new intent, as a single-top
		// activity would.
		ActivityController<LoginActivity> loginController = Jobs.controller(LoginActivity.class, null);
		LoginActivity login = loginController.get();
		// The header's right button opens registration.
		login.header_right_small.performClick();
		UserRegisterActivity register = Jobs.next(login, UserRegisterActivity.class);

		// A seven-digit number is refused with valid_phone before any code is requested.
		register.name.setText("1390000");
		register.number.performClick();
		assertEquals(register.getString(R.string.valid_phone), ShadowToast.getTextOfLatestToast());

		String phone = "13900000009";
		register.name.setText(phone);
		register.number.performClick();
		// After the code toast the send button stays disabled. HospitalServer.smsCode(phone) gives
		// the code expected for that phone.
		Jobs.waitFor(() -> register.getString(R.string.user_sms_msg).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(register.number.isEnabled());
		register.user_ver.setText(HospitalServer.smsCode(phone));
		register.pass.setText("abc123");
		register.Configpass.setText("abc124");
		// Submit is enabled even with different passwords; the mismatch is only reported on click,
		// with valid_pass_same.
		assertTrue(register.submit.isEnabled());
		register.submit.performClick();
		assertEquals(register.getString(R.string.valid_pass_same), ShadowToast.getTextOfLatestToast());

		register.Configpass.setText("abc123");
		register.submit.performClick();
		Jobs.waitFor(register::isFinishing);
		assertEquals(register.getString(R.string.user_sign_success), ShadowToast.getTextOfLatestToast());
		// Successful registration finishes and starts LoginActivity. That intent is delivered to
		// the existing login screen, which fills in the new phone number.
		Intent back = Jobs.started(register, LoginActivity.class);

		// 登录页（单顶）收到手机号，用新账户登录
		loginController.newIntent(back);
		assertEquals(phone, login.name.getText().toString());
		// Jobs.logIn is called directly here, so the checkboxes keep whatever state they have.
		Jobs.logIn(login, phone, "abc123");
	}

	@Test
	public void myInfoIsSavedAndShownOnNextOpen() {
		logIn(Jobs.open(LoginActivity.class), PHONE, "123456", false, false);
		UpdateUserInfoActivity info = Jobs.open(UpdateUserInfoActivity.class);
		// The profile is pre-filled from the logged-in user: name, card number and the male
		// option.
		assertEquals("张三", info.name.getText().toString());
		assertEquals("00012345", info.identifyNo.getText().toString());
		assertTrue(info.man.isChecked());

		// A 17-character ID number is refused with valid_idcard. The 18-character one ending in X
		// below is accepted.
		info.idcard.setText("33010219900101123");
		info.submit.performClick();
		assertEquals(info.getString(R.string.valid_idcard), ShadowToast.getTextOfLatestToast());

		info.idcard.setText("11010519491231002X");
		info.name.setText("张小三");
		info.feman.setChecked(true);
		info.submit.performClick();
		Jobs.waitFor(info::isFinishing);
		assertEquals(info.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
		// The in-memory user already carries the new name once the screen closes.
		assertEquals("张小三", AppContext.userModel.name);

		UpdateUserInfoActivity reopened = Jobs.open(UpdateUserInfoActivity.class);
		assertEquals("张小三", reopened.name.getText().toString());
		assertEquals("11010519491231002X", reopened.idcard.getText().toString());
		assertTrue(reopened.feman.isChecked());
		// 服务器也存下了：重新登录得到新的资料
		logIn(Jobs.open(LoginActivity.class), PHONE, "123456", false, false);
		assertEquals("张小三", AppContext.userModel.name);
		assertEquals("2", AppContext.userModel.sex);
	}

	@Test
	public void changePasswordThenLogInWithTheNewOne() {
		// Remember is on so that a stored password exists, and the change can be seen erasing it.
		logIn(Jobs.open(LoginActivity.class), PHONE, "123456", true, false);
		UpdatePassActivity change = Jobs.open(UpdatePassActivity.class);
		change.oldPass.setText("123456");
		change.newPass.setText("newpass1");
		change.configPass.setText("newpass2");
		change.submit.performClick();
		// A different confirmation is refused with user_pass_not_same.
		assertEquals(change.getString(R.string.user_pass_not_same), ShadowToast.getTextOfLatestToast());

		change.configPass.setText("newpass1");
		change.submit.performClick();
		Jobs.waitFor(change::isFinishing);
		assertEquals(change.getString(R.string.user_change_pass_success), ShadowToast.getTextOfLatestToast());
		// A successful change logs the user out and drops the stored password. It then opens
		// LoginActivity with an empty password field.
		assertFalse(AppContext.isLogin);
		assertNull(AesUtils.decryptValue(PHONE, config.get("pass_word")));

		LoginActivity login = Jobs.next(change, LoginActivity.class);
		assertEquals("", login.pass.getText().toString());
		logIn(login, PHONE, "newpass1", false, false);
	}

	@Test
	public void forgottenPasswordIsTextedAndLogsIn() {
		LoginActivity login = Jobs.open(LoginActivity.class);
		login.findViewById(R.id.user_password_find).performClick();
		// With the name field empty, recovery is refused with valid_phone before any dialog
		// appears.
		assertEquals(login.getString(R.string.valid_phone), ShadowToast.getTextOfLatestToast());

		login.name.setText(PHONE);
		login.findViewById(R.id.user_password_find).performClick();
		// Recovery asks for confirmation; only the positive button sends the request that ends in
		// the success toast.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.waitFor(() -> login.getString(R.string.user_chane_pass_success).equals(ShadowToast.getTextOfLatestToast()));

		// The recovered password is the SMS code the server made for that phone.
		logIn(login, PHONE, HospitalServer.smsCode(PHONE), false, false);
	}

	/** 在登录页勾选后登录，等登录页关闭 */
	private static void logIn(LoginActivity login, String phone, String pass, boolean remember, boolean auto) {
		// performClick flips a checkbox rather than setting it, so each one is clicked only when
		// its state differs from the wanted one.
		if (remember != login.rember.isChecked())
			login.rember.performClick();
		if (auto != login.auto.isChecked())
			login.auto.performClick();
		Jobs.logIn(login, phone, pass);
	}
}
