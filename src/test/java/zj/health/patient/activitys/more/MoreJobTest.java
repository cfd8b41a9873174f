/*
 * Tests the home page's side menu, the more screen and the disclaimer screen after Jobs.server().
 * home() opens the home page and presses the other button before the menu items are clicked. The
 * feedback tests check what HospitalServer recorded. The update tests depend on the release
 * HospitalServer offers, which is 1.1.0 unless a test calls release first. An accepted update is
 * followed through UpdataService to the install intent.
 */
package zj.health.patient.activitys.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.lanrelor.wlyy.R;
import com.pelvofen.updata.manager.service.UpdataService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.HospitalServer;
import zj.health.patient.Jobs;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

/**
 * 首页右侧菜单: 意见反馈、检查更新 (下载新版本)、网站、拨打医院电话, 以及“更多”和免责声明页, 对着服务器替身.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreJobTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	/**
	 * Opens the home page and presses the other button so menu items can be clicked on the
	 * returned activity.
	 */
	private static HomeActivity home() {
		HomeActivity home = Jobs.open(HomeActivity.class);
		home.findViewById(R.id.other).performClick();
		return home;
	}

	/** 填写意见和手机号提交: 服务器收到这条意见, 页面关闭 */
	@Test
	public void feedbackReachesTheServer() {
		HomeActivity home = home();
		home.findViewById(R.id.more_feedback).performClick();
		// Built through a controller from the started intent so the page can be recreated after
		// the fields are filled.
		ActivityController<FeedBackActivity> controller = Jobs.controller(FeedBackActivity.class, Jobs.started(home, FeedBackActivity.class));
		((EditText) controller.get().findViewById(R.id.feedback_content)).setText("候诊区座位太少");
		((EditText) controller.get().findViewById(R.id.feedback_userinfo)).setText("13800000001");
		// 转屏: 重建后填好的仍在
		controller.recreate();
		// After recreate the typed text must still be there; an enabled submit button confirms the
		// content came back.
		FeedBackActivity feedback = controller.get();
		assertTrue(feedback.findViewById(R.id.feedback_submit).isEnabled());
		feedback.findViewById(R.id.feedback_submit).performClick();

		// The page finishes after the submit goes through, so the test waits on isFinishing before
		// reading what the server recorded.
		Jobs.waitFor(feedback::isFinishing);
		assertEquals(1, HospitalServer.feedback().size());
		// Only the prefix is compared; whatever follows the content in the stored entry is not
		// checked.
		assertTrue(HospitalServer.feedback().get(0).startsWith("候诊区座位太少"));
	}

	/** 空的意见: 什么都没填时提交给出提示, 只填联系方式时提交键不可用; 服务器什么也没收到 */
	@Test
	public void emptyFeedbackIsRefused() {
		FeedBackActivity feedback = Jobs.open(FeedBackActivity.class);
		feedback.findViewById(R.id.feedback_submit).performClick();
		// Submitting with both fields empty shows the more_feedback_2 toast.
		assertEquals(feedback.getString(R.string.more_feedback_2), ShadowToast.getTextOfLatestToast());

		((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("13800000001");
		// With only the contact filled in, submit turns disabled at once.
		assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
		Jobs.settle();
		// Settling first lets any pending work run, so an empty server list means nothing was
		// sent.
		assertTrue(HospitalServer.feedback().isEmpty());
		assertFalse(feedback.isFinishing());
	}

	/** 服务器有 1.1.0 (本机 1.0.0): 启动时悄悄检查就提示; 从菜单检查再提示, 立即更新就下载安装包, 通知栏显示进度 */
	@Test
	public void newerVersionIsOfferedAndDownloaded() throws Exception {
		HomeActivity home = home();
		// The home page checks quietly on start; with a newer release that check pops the first
		// dialog, which is dismissed.
		Jobs.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog quiet = ShadowAlertDialog.getLatestAlertDialog();
		quiet.dismiss();

		home.findViewById(R.id.more_update).performClick();
		// Compared by identity with the quiet dialog, so the wait ends only when the menu check
		// shows a new one.
		Jobs.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != quiet);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.app_find_new_title, "1.1.0"), shadowOf(dialog).getTitle().toString());
		// The positive button accepts the update and is expected to start the download service.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.settle();

		// getNextStartedService returns the recorded start; Robolectric does not run started
		// services by itself, so its intent is fed to a service built by hand.
		Intent start = shadowOf(home).getNextStartedService();
		assertNotNull("no download started", start);
		assertEquals(UpdataService.class.getName(), start.getComponent().getClassName());
		Robolectric.buildService(UpdataService.class, start).create().startCommand(0, 1);
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// A single notification stands for the download progress.
		assertEquals(1, shadowOf(notifications).size());

		// 下载完成后打开安装包
		Jobs.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The intent's data path is read as a local file, and its start shows the 1.1.0 package
		// was saved.
		byte[] apk = Files.readAllBytes(new File(install.getData().getPath()).toPath());
		assertTrue(new String(apk, StandardCharsets.UTF_8).startsWith("安装包替身 1.1.0"));
	}

	/** 服务器的最新版本就是本机的 1.0.0: 启动时不提示, 从菜单检查说已是最新 */
	@Test
	public void sameVersionIsAlreadyNewest() {
		// The server now offers 1.0.0, the same as the app, so no dialog may appear on start.
		HospitalServer.release("1.0.0");
		HomeActivity home = home();
		Jobs.settle();
		// A null latest dialog means no dialog was shown at all since the test began.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

		home.findViewById(R.id.more_update).performClick();
		String newest = home.getString(R.string.app_current_is_new, "1.0.0");
		// The menu check answers with a toast naming the current version instead of a dialog.
		Jobs.waitFor(() -> newest.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	/** 网站、拨打医院电话、在线咨询; “更多”页的版本、反馈、服务条款; 免责声明页 */
	@Test
	public void otherMenuAndMoreScreens() {
		HomeActivity home = home();
		home.findViewById(R.id.more_web).performClick();
		WebClientActivity web = Jobs.next(home, WebClientActivity.class);
		assertEquals(web.getString(R.string.more_d), Jobs.text(web, R.id.header_title));

		home.findViewById(R.id.more_callphone).performClick();
		// ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
		Intent dial = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:" + home.getString(R.string.more_callphone_phone), dial.getDataString());

		home.findViewById(R.id.home_item_4).performClick();
		// home_item_4 only shows the function_tip_online toast here.
		assertEquals(home.getString(R.string.function_tip_online), ShadowToast.getTextOfLatestToast());

		MoreMainActivity more = Jobs.open(MoreMainActivity.class);
		// The version line joins a label with the app's version, 1.0.0.
		assertEquals("版本号：1.0.0", Jobs.text(more, R.id.more_version_name));
		more.findViewById(R.id.more_feedback).performClick();
		Jobs.next(more, FeedBackActivity.class);
		more.findViewById(R.id.more_service_role).performClick();
		Jobs.next(more, WebClientActivity.class);

		// Opened directly; its header reuses more_d, the same string as the web page's title.
		MoreDisclaimerActivity disclaimer = Jobs.open(MoreDisclaimerActivity.class);
		assertEquals(disclaimer.getString(R.string.more_d), Jobs.text(disclaimer, R.id.header_title));
	}
}
