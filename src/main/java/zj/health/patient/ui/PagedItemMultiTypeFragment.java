/*
 * Narrows createAdapter so paged list screens with TypeModel rows must supply a
 * MultiTypeFactoryAdapter.
 */
package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.TypeModel;

/**
 * 分页的多种行布局列表Fragment
 * 
 * @param <T> 列表项类型
 */
public abstract class PagedItemMultiTypeFragment<T extends TypeModel> extends PagedItemFragment<T>
{

	@Override
	protected abstract MultiTypeFactoryAdapter<T> createAdapter(List<T> items);
}
