/*
 * Holds Association wrappers built from native handles, all sharing one object type, with lookup
 * by position or by code.
 */
package com.torrerio.chart;

import java.util.ArrayList;

/**
 * 关系、关联列表。
 */
public class Associations {
	ArrayList<Association> items = new ArrayList<>();

	protected Associations(long[] vals, S100FCObjectType cObjectType) {
		if (vals != null) {
			for (long val : vals) {
				Association item = new Association(val, cObjectType);
				this.items.add(item);
			}
		}
	}

	/**
	 * 返回关系对象个数。
	 */

	public int getCount() {
		return this.items.size();
	}

	/**
	 * 根据序号返回列表中的要素关系对象。
	 *
	 * @param nIndex 需要返回的要素对象序号。
	 */

	public Association get(int nIndex) {
		// Positions outside 0..size-1 return null.
		if (nIndex > -1 && nIndex < this.items.size()) {
			return this.items.get(nIndex);
		}
		return null;
	}

	/**
	 * 根据要素代码返回列表中的要素关系对象。
	 *
	 * @param strCode 要素代码。
	 */

	public Association get(String strCode) {
		// Searches in order and returns the first item whose code equals strCode, or null if none
		// does.
		for (Association item : this.items) {
			if (item.getCode().equals(strCode)) {
				return item;
			}
		}
		return null;
	}
}
