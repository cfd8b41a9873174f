/*
 * Narrows createAdapter so one-load list screens whose rows are TypeModel items must supply a
 * MultiTypeFactoryAdapter; everything else comes from ItemListFragment.
 */
package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.TypeModel;

/**
 * 一次加载的多种行布局列表Fragment
 * 
 * @param <E> 列表类型
 * @param <T> 列表项类型
 */
public abstract class ItemListMultiTypeFragment<E extends List<T>, T extends TypeModel> extends ItemListFragment<E, T>
{

	@Override
	protected abstract MultiTypeFactoryAdapter<T> createAdapter(E items);
}
