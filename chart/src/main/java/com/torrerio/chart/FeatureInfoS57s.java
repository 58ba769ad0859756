/*
 * Holds FeatureInfoS57 wrappers built from native handles and looks them up by index, code or
 * acronym. The constructor wraps the handles in array order, so index i matches handle i. Lookups
 * scan from the front and return the first match or null. dispose disposes every wrapped item.
 */
package com.torrerio.chart;

import java.util.ArrayList;

/**
 * S-57要素信息集合类。
 * 该类管理了S-57要素信息数组，提供获取要素信息等操作。
 */
public class FeatureInfoS57s extends InternalHandleDisposable {

	/**
	 * Disposes each item in list order. The list itself is kept, so disposed items can still be
	 * reached through get.
	 */
	public void dispose() {
		for(FeatureInfoS57 fs57 : this.items){
			fs57.dispose();
		}
	}

	ArrayList<FeatureInfoS57> items = new ArrayList<FeatureInfoS57>();

	/**
	 * A null handle array yields an empty collection.
	 */
	public FeatureInfoS57s(long[] handles) {
		if(handles != null){
			for(long handle : handles){
				FeatureInfoS57 s57 = new FeatureInfoS57(handle);
				items.add(s57);
			}
		}
	}

	/**
	 * 获取S-57要素信息个数。
	 *
	 * @return 返回S-57要素信息个数。
	 */
	public int getCount() {
		return items.size();
	}

	/**
	 * 返回指定索引位置的S-57要素信息。
	 *
	 * @param index 要素信息索引。
	 * @return 返回指定索引位置的S-57要素信息。
	 */
	public FeatureInfoS57 get(int index) {
		// Out-of-range indexes, including negatives, return null instead of throwing. With 3
		// items, index 3 or -1 gives null.
		if(index > -1 && index < items.size()){
			return items.get(index);
		}
		return null;
	}

	/**
	 * 根据S-57要素信息对象唯一标识获取要素信息。 
	 *
	 * @param code 要素信息对象唯一标识。
	 * @return 返回获取的要素信息对象。
	 */
	public FeatureInfoS57 getByCode(int code) {
		for(int i = 0; i < items.size(); i++){
			FeatureInfoS57 item = items.get(i);
			if(item.getCode() == code){
				return item;
			}
		}
		return null;
	}

	/**
	 * 根据S-57要素信息对象的对象缩写获取要素信息。
	 *
	 * @param strAcronym 表示要素信息对象的缩写。
	 * @return 返回获取的要素信息对象。
	 */
	public FeatureInfoS57 getByAcronym(String strAcronym) {
		for(int i = 0; i < items.size(); i++){
			FeatureInfoS57 item = items.get(i);
			// Uses equals on each item's acronym, so the match is exact and case-sensitive.
			if(item.getAcronym().equals(strAcronym)){
				return item;
			}
		}
		return null;
	}

	/**
	 * 返回S-57要素信息数组。
	 *
	 * @return 返回S-57要素信息数组。
	 */
	public FeatureInfoS57[] toArray() {
		// Returns a new array, so changing the array does not change the list.
		return items.toArray(new FeatureInfoS57[]{});
	}

}
