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

import zj.health.patient.Jobs;

/**
 * 医院导航: 医院介绍, 医院在地图上的位置, 医院周边某类地点 (服务器替身, 地图替身).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobTest {

	private static final GeoPoint HOSPITAL = new GeoPoint(30274100, 120155100);

	private HospitalDetailActivity detail;

	@Before
	public void setUp() {
		Jobs.server();
		detail = Jobs.open(HospitalDetailActivity.class);
		Jobs.waitFor(() -> detail.name.getText().length() > 0);
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	@Test
	public void hospitalOnTheMap() {
		assertEquals("杭州市第一人民医院", detail.name.getText().toString());
		assertEquals("0571-87000000", detail.phone.getText().toString());
		assertTrue(detail.descrip.getText().toString().contains("三级甲等医院"));
		detail.findViewById(R.id.hospital_detail_navigation).performClick();

		HospitalLocationActivity location = Jobs.next(detail, HospitalLocationActivity.class);
		MapView map = (MapView) location.findViewById(R.id.mapview);
		assertEquals(HOSPITAL, map.getMapCenter());
		ItemizedOverlay<?> overlay = (ItemizedOverlay<?>) map.getOverlays().get(0);
		assertEquals(1, overlay.size());
		assertEquals("杭州市第一人民医院", overlay.getItem(0).getTitle());
	}

	@Test
	public void hotelsAroundOnTheMap() {
		detail.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
		HospitalperiheryActivity around = Jobs.next(detail, HospitalperiheryActivity.class);
		around.hotel.performClick();
		assertFalse(around.hotel.isEnabled());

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
		assertEquals(hotels.getItem(1).getPoint(), around.mMapView.getMapCenter());
		assertEquals(!opened, around.layer.isOpened());
	}
}
