/*
 * Checks the request layer through screens and through HttpClient directly. One test pages
 * hospital news on the second tab of ArticleTabCategroryActivity. Another takes a server refusal
 * during login, another inspects the JSON built by getRequestParams, and the last is refused a
 * connection after the client is pointed at a free local port. The login-based tests use
 * login(pass), which opens LoginActivity and submits PHONE with the given password.
 */
package com.pelvofen.httpclient.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.wlyy.R;
import com.pelvofen.httpclient.client.HttpClient;

import java.net.ServerSocket;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 请求层：任务经 HttpClient 到服务器替身，结果、服务器的 return_msg 或网络错误回到主线程。
 */
@RunWith(RobolectricTestRunner.class)
public class AppHttpRequestTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	/** 医院新闻（分类10，22条）：第一页20条交给 result，还有下一页；第二页后服务器说没有更多 */
	@Test
	public void hospitalNewsReachesResultPageByPageUntilTheLastPage() {
		ArticleTabCategroryActivity activity = Jobs.open(ArticleTabCategroryActivity.class);
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
		final ArticleMultiListFragment news = (ArticleMultiListFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":1");
		Jobs.waitFor(() -> !news.isEmpty());
		ListPagerRequestListener task = news.getLoader();
		// The adapter holds one more item than there are articles, hence the minus one. The first
		// page brings 20 of the 22.
		assertEquals(20, news.getListView().getAdapter().getCount() - 1);
		assertTrue(task.hasMore());

		// Asking for the next page brings the total to 22, after which hasMore is false.
		task.requestNext();
		Jobs.waitFor(() -> news.getListView().getAdapter().getCount() - 1 == 22);
		assertFalse(task.hasMore());
	}

	/** return_code 非0：提示服务器的 return_msg，任务的 result 不被调用（登录页不关闭），加载框关闭 */
	@Test
	public void aRefusalShowsTheServersMessageAndGivesNoResult() {
		LoginActivity login = login("654321");
		Jobs.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A refusal gives no result, so the login screen stays open, and the loading dialog is
		// closed anyway.
		assertFalse(login.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** 每个请求的 api_name、params 与 session_id 是它自己的，后一个请求不改写前一个 */
	@Test
	public void eachRequestKeepsItsOwnApiNameParamsAndSession() throws Exception {
		HttpClient client = HttpClient.getDefaultInstance(org.robolectric.RuntimeEnvironment.getApplication());
		// Both requests are built before either is read, so values shared between them would show
		// up as the second one's.
		JSONObject first = client.getRequestParams("api.doctor.detail", new JSONObject().put("id", "1"), "s1");
		JSONObject second = client.getRequestParams("api.hospital.detail", new JSONObject(), null);
		assertEquals("api.doctor.detail", first.getString("api_name"));
		assertEquals("1", first.getJSONObject("params").getString("id"));
		assertEquals("s1", first.getString("session_id"));
		// A null session id leaves the session_id key out entirely.
		assertFalse(second.has("session_id"));
	}

	/** 连不上服务器：提示网络错误，没有结果 */
	@Test
	public void aRefusedConnectionIsReportedAsANetworkError() throws Exception {
		HttpClient client = HttpClient.getDefaultInstance(org.robolectric.RuntimeEnvironment.getApplication());
		String url = client.getUrl();
		int port;
		// Port 0 makes the OS pick a free port. The socket closes when the try block ends, so
		// nothing listens there and the connection is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// The client is shared, so the finally block puts the original URL back for the tests that
		// follow.
		client.updateDebug("http://localhost:" + port + "/api");
		try {
			LoginActivity login = login("123456");
			String error = login.getString(R.string.network_not_connected);
			Jobs.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
			assertFalse(login.isFinishing());
		} finally {
			client.updateDebug(url);
		}
	}

	private static LoginActivity login(String pass) {
		LoginActivity login = Jobs.open(LoginActivity.class);
		Jobs.submitLogin(login, Jobs.PHONE, pass);
		return login;
	}
}
