/*
 * Follows the health article screens against HospitalServer: the tabbed category pager, each tab's
 * list, and the detail screens for weekly issues, single articles and drug news. It also checks a
 * list adapter built from a context alone. Detail screens are opened through Jobs.recreated, so
 * each is shown and rebuilt once as on rotation, and must still show its title and load its body.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static zj.health.patient.Jobs.click;
import static zj.health.patient.Jobs.find;
import static zj.health.patient.Jobs.row;
import static zj.health.patient.Jobs.text;
import static zj.health.patient.Jobs.withText;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanrelor.wlyy.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.Jobs;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.TypeModel;

/**
 * 健康资讯: 分类标签页 → 列表 → 文章, 每周健康及其各篇, 药品资讯, 对着服务器替身.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobTest {

	@Before
	public void setUp() {
		Jobs.server();
	}

	@After
	public void tearDown() {
		Jobs.close();
	}

	/** 首页进入资讯, 第一页每周健康: 最新一期 → 正文和同期的其他文章 → 其中一篇 */
	@Test
	public void weeklyArticleAndItsParts() {
		HomeActivity home = Jobs.open(HomeActivity.class);
		home.findViewById(R.id.home_item_7).performClick();
		ArticleTabCategroryActivity tabs = Jobs.next(home, ArticleTabCategroryActivity.class);

		ListView list = page(tabs, 0);
		// Page 0 is the weekly health tab; find settles 600 ms on each call, so this wait polls
		// about once per settle.
		Jobs.waitFor(() -> find(list, "儿童近视的预防") >= 0);
		click(list, "儿童近视的预防");

		WeekArticleDetailActivity week = Jobs.recreated(tabs, WeekArticleDetailActivity.class);
		assertEquals("儿童近视的预防", text(week, R.id.article_detail_title));
		Jobs.waitFor(() -> text(week, R.id.article_body).contains("户外活动"));
		// The issue's other parts are children of this layout, three here; the loop clicks the one
		// whose texts include the wanted title.
		ViewGroup parts = (ViewGroup) week.findViewById(R.id.article_detial_sub_list);
		assertEquals(3, parts.getChildCount());
		for (int i = 0; i < parts.getChildCount(); i++) {
			if (withText(parts.getChildAt(i), "科学睡眠，远离失眠") != null)
				parts.getChildAt(i).performClick();
		}

		WeekArticleDetail2Activity second = Jobs.recreated(week, WeekArticleDetail2Activity.class);
		assertEquals("科学睡眠，远离失眠", text(second, R.id.article_detail_title));
		Jobs.waitFor(() -> text(second, R.id.article_body).contains("规律作息"));
	}

	/** 点标签“医院新闻”换页, 列表来自该分类, 点一篇看正文 */
	@Test
	public void otherTabListsItsCategoryAndOpensTheArticle() {
		// Keeps the controller so the same screen can be recreated after the tab switch.
		ActivityController<ArticleTabCategroryActivity> controller = Jobs.controller(ArticleTabCategroryActivity.class, null);
		// Finds the tab by its label among the tab strip's views and clicks it, moving the pager
		// to that category.
		withText(controller.get().findViewById(R.id.tabs), "医院新闻").performClick();
		Jobs.settle();
		// 转屏: 重建后每页仍是它的分类
		controller.recreate();
		ArticleTabCategroryActivity tabs = controller.get();
		Jobs.settle();
		// Index 1 is the tab clicked above.
		ListView list = page(tabs, 1);
		Jobs.waitFor(() -> find(list, "我院开设夜间门诊") >= 0);
		// An article of another category must not be in this page's list.
		assertTrue(find(list, "春季流感防护指南") < 0);
		// 摘要是纯文字
		assertEquals("我院开设夜间门诊。本次活动得到了广大市民的积极参与和好评。", row(list, find(list, "我院开设夜间门诊"), R.id.list_item_article_content));
		click(list, "我院开设夜间门诊");

		ArticleDetailActivity detail = Jobs.recreated(tabs, ArticleDetailActivity.class);
		assertEquals("我院开设夜间门诊", text(detail, R.id.article_detail_title));
		Jobs.waitFor(() -> text(detail, R.id.article_body).length() > 0);
	}

	/** 资讯分类列表 → 该分类的文章列表 (药品资讯的列表) → 正文 */
	@Test
	public void categoryListToArticleList() {
		ArticleCategoryActivity categories = Jobs.open(ArticleCategoryActivity.class);
		// click settles first and asserts the label is present before clicking its row.
		click((ListView) categories.findViewById(R.id.list_view), "健康知识");

		ArticleListActivity articles = Jobs.recreated(categories, ArticleListActivity.class);
		// The list screen's header shows the clicked category's name.
		assertEquals("健康知识", text(articles, R.id.header_title));
		ListView list = (ListView) articles.findViewById(R.id.list_view);
		Jobs.waitFor(() -> find(list, "发烧了该怎么办") >= 0);
		click(list, "发烧了该怎么办");

		MedinineNewsDetailActivity detail = Jobs.recreated(articles, MedinineNewsDetailActivity.class);
		assertEquals("发烧了该怎么办", text(detail, R.id.article_detail_title));
		Jobs.waitFor(() -> text(detail, R.id.article_body).length() > 0);
	}

	/** 只凭上下文建的多类型列表适配器, 也能一行行、一批批地加 */
	@Test
	public void multiTypeAdapterBuiltWithoutAListTakesRows() {
		// The overrides give one layout and one view type; createViewHolder returns null, which is
		// never reached here because only add, addAll and getCount are called.
		MultiTypeFactoryAdapter<TypeModel> adapter = new MultiTypeFactoryAdapter<TypeModel>(RuntimeEnvironment.getApplication()) {
			@Override
			protected int getChildLayoutId(int viewType) {
				return R.layout.list_item_article;
			}

			@Override
			protected MultiTypeViewHolderFactory<TypeModel> createViewHolder(View view, int viewType) {
				return null;
			}

			@Override
			public int getViewTypeCount() {
				return 1;
			}
		};
		adapter.add(new TypeModel());
		adapter.addAll(Arrays.asList(new TypeModel(), new TypeModel()));
		// One row from add plus two from addAll gives 3.
		assertEquals(3, adapter.getCount());
	}

	/** 分页标签下第 position 页的列表 */
	private static ListView page(ArticleTabCategroryActivity tabs, int position) {
		// FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>;
		// a page not yet created has no fragment, and the assertion below reports which page.
		Fragment f = tabs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
		assertNotNull("no page " + position, f);
		return (ListView) f.getView().findViewById(R.id.list_view);
	}
}
