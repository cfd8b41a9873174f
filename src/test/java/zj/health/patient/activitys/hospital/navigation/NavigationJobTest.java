/*
 * Checks the hospital pages after Jobs.server(): the detail page, the location map opened from it,
 * and the nearby-places map with its list. setUp builds the detail page through a controller so
 * tests can recreate it, and waits for the name to load before any test runs. On the location
 * page, overlay 0 holds the single hospital marker. On the nearby page the places sit in overlay
 * 1, once two overlays exist.
 */
package zj.health.patient.activitys.hospital.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.lanrelor.wlyy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.Jobs;

/**
 * 医院导航: 医院介绍, 医院在地图上的位置, 医院周边某类地点 (服务器替身, 地图替身).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobTest {

	/**
	 * The expected centre of the location map, compared with the map's centre for equality.
	 */
	private static final GeoPoint HOSPITAL = new GeoPoint(30274100, 120155100);

	private ActivityController<HospitalDetailActivity> page;

	private HospitalDetailActivity detail;

	@Before
	public void setUp() {
		Jobs.server();
		page = Jobs.controller(HospitalDetailActivity.class, null);
		detail = page.get();
		// No test starts until the detail text has arrived.
		Jobs.waitFor(() -> detail.name.getText().length() > 0);
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void hospitalOnTheMap() {
		// 转屏: 医院介绍页重建后重新加载
		page.recreate();
		// controller.get() is read again because recreate replaced the instance; the wait proves
		// the rebuilt page loads its data a second time.
		detail = page.get();
		Jobs.waitFor(() -> detail.name.getText().length() > 0);
		assertEquals("杭州市第一人民医院", detail.name.getText().toString());
		assertEquals("0571-87000000", detail.phone.getText().toString());
		assertTrue(detail.descrip.getText().toString().contains("三级甲等医院"));
		detail.findViewById(R.id.hospital_detail_navigation).performClick();

		HospitalLocationActivity location = Jobs.next(detail, HospitalLocationActivity.class);
		MapView map = (MapView) location.findViewById(R.id.mapview);
		assertEquals(HOSPITAL, map.getMapCenter());
		// The first overlay must hold exactly one item, titled with the hospital name.
		ItemizedOverlay<?> overlay = (ItemizedOverlay<?>) map.getOverlays().get(0);
		assertEquals(1, overlay.size());
		assertEquals("杭州市第一人民医院", overlay.getItem(0).getTitle());
	}

	@Test
	public void hotelsAroundOnTheMap() {
		detail.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
		// Built through a controller from the started intent so the page can be recreated below.
		ActivityController<HospitalperiheryActivity> controller = Jobs.controller(HospitalperiheryActivity.class, Jobs.started(detail, HospitalperiheryActivity.class));
		controller.get().hotel.performClick();
		// Pressing the hotel button disables it at once, before any results arrive.
		assertFalse(controller.get().hotel.isEnabled());
		// The places overlay joins the existing one, so a count of two means the results are on
		// the map.
		Jobs.waitFor(() -> controller.get().mMapView.getOverlays().size() == 2);

		// 转屏: 页面重建后仍是医院周围的宾馆
		controller.recreate();
		HospitalperiheryActivity around = controller.get();
		Jobs.waitFor(() -> around.mMapView.getOverlays().size() == 2);
		ItemizedOverlay<?> hotels = (ItemizedOverlay<?>) around.mMapView.getOverlays().get(1);
		assertEquals(3, hotels.size());
		assertEquals("如家酒店（湖滨店）", hotels.getItem(0).getTitle());
		ListView list = (ListView) around.findViewById(R.id.list_view);
		assertEquals(3, Jobs.rows(list));

		// 点一个地点: 地图以它为中心
		boolean opened = around.layer.isOpened();
		list.performItemClick(null, 1, 1);
		Jobs.settle();
		// List position 1 and overlay item 1 are the same place, so the map must be centred on
		// that item's point.
		assertEquals(hotels.getItem(1).getPoint(), around.mMapView.getMapCenter());
		assertEquals(!opened, around.layer.isOpened());
	}
}
