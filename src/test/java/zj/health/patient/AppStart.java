/*
 * Drives the app from WelcomeActivity to HomeActivity against HospitalServer and waits for the
 * home carousel to arrive. It then prints the visible texts and the carousel entries, and draws
 * the home window at 480×800 into a PNG under target. It calls HospitalServer.start() directly
 * rather than Jobs.server(), so no reset or logout happens first.
 */
package zj.health.patient;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.server.HospitalServer;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WelcomeActivity;
import zj.health.patient.adapter.HomePagerAdapter;

/**
 * The start (README): runs the app from its launcher screen under Robolectric against the server
 * stand-in, prints what the home screen shows and writes its picture to target/home.png. It is
 * not one of the tests: `mvn test` leaves it out, `mvn test -Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		HospitalServer.start();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Advances the main looper's clock by three seconds so the welcome screen's delayed work
		// runs and starts the next screen; Jobs.next then asserts that intent is for HomeActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		HomeActivity home = Jobs.next(welcome, HomeActivity.class);
		ViewPager pager = (ViewPager) home.findViewById(com.lanrelor.wlyy.R.id.pager);
		final HomePagerAdapter adapter = (HomePagerAdapter) pager.getAdapter();
		// The carousel entries exist before the server answers, but the first one's url stays null
		// until then; the wait gives up after 15 seconds.
		Jobs.waitFor(() -> adapter.getItem(0).url != null);
		Jobs.settle();

		System.out.println("== 首页 (HomeActivity)");
		print(home.getWindow().getDecorView());
		System.out.println("== 轮播图片");
		for (int i = 0; i < adapter.getCount(); i++)
			System.out.println(adapter.getItem(i).url + "  " + adapter.getItem(i).text);

		View root = home.getWindow().getDecorView();
		// Measures and lays out the window at exactly the bitmap's size, so the drawing fills the
		// 480×800 picture.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(bitmap));
		File out = new File("target/home.png");
		out.getParentFile().mkdirs();
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("== " + out.getAbsolutePath());
		HospitalServer.stop();
	}

	/**
	 * Depth first; an invisible or gone view hides its whole subtree, and empty texts are not
	 * printed.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
