/*
 * Holds FeatureInfoSpec wrappers created from native handles and looks them up by index, code or
 * acronym. Handles are wrapped in array order, so index i matches handle i. Lookups return the
 * first match scanning from the front, or null. dispose disposes each wrapped spec.
 */
package com.torrerio.chart;

import java.util.ArrayList;

/**
 * S57要素信息规范集合类。
 * 该类管理了S57要素信息规范列表，提供获取要素信息规范等操作。
 */
public class FeatureInfoSpecS57s extends InternalHandleDisposable {

	/**
	 * Disposes each spec in list order; the list keeps its entries afterwards.
	 */
	public void dispose() {
		for(FeatureInfoSpec fs57 : this.items){
			fs57.dispose();
		}
	}

	ArrayList<FeatureInfoSpec> items = new ArrayList<FeatureInfoSpec>();

	/**
	 * A null handle array leaves the collection empty.
	 */
	public FeatureInfoSpecS57s(long[] handles) {
		if(handles != null){
			for(long handle : handles){
				FeatureInfoSpec s57 = new FeatureInfoSpec(handle);
				items.add(s57);
			}
		}
	}

	/**
	 * 获取S57要素信息规范对象个数。
	 *
	 * @return 返回S57要素信息规范对象个数。
	 */
	public int getCount() {
		return items.size();
	}

	/**
	 * 根据索引位置获取要素信息规范。 
	 * 
	 * @param index 索引位置。
	 * @return 返回获取的要素信息规范。
	 */
	public FeatureInfoSpec get(int index) {
		// Indexes below 0 or at or beyond the size return null. With 2 items, index 2 gives null.
		if(index > -1 && index < items.size()){
			return items.get(index);
		}
		return null;
	}

	/**
	 * 根据要素信息规范对象唯一标识获取要素信息规范。 
	 * @param code 要素信息规范对象的唯一标识。
	 * @return 返回获取的要素信息规范。
	 */
	public FeatureInfoSpec getByCode(int code) {
		for(int i = 0; i < items.size(); i++){
			FeatureInfoSpec item = items.get(i);
			// Integer codes are compared with ==, and the earliest item wins when codes repeat.
			if(item.getCode() == code){
				return item;
			}
		}
		return null;
	}

	/**
	 * 根据S57要素信息规范对象的对象缩写获取要素信息规范。
	 *
	 * @param strAcronym 表示S57要素信息规范对象的缩写。
	 * @return 返回获取的S57要素信息规范对象。
	 */
	public FeatureInfoSpec getByAcronym(String strAcronym) {
		for(int i = 0; i < items.size(); i++){
			FeatureInfoSpec item = items.get(i);
			// The acronym match uses equals, so it is exact and case-sensitive.
			if(item.getAcronym().equals(strAcronym)){
				return item;
			}
		}
		return null;
	}

	/**
	 * 返回S57要素信息规范数组。
	 *
	 * @return 返回S57要素信息规范数组。
	 */
	public FeatureInfoSpec[] toArray() {
		// Returns a new array; changing it does not alter the list.
		return items.toArray(new FeatureInfoSpec[]{});
	}

}
