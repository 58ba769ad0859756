package com.torrerio.chart;

import java.util.ArrayList;

public class Roles {
	private ArrayList<Role> roles = new ArrayList<Role>();

	/**
	 * A null array yields an empty set; each handle becomes its own Role, in array order.
	 */
	protected Roles(long[] handles) {
		//把句柄数组转换成角色集对象
		if (handles != null) {
			for (long handle : handles) {
				Role role = new Role(handle);
				roles.add(role);
			}
		}
	}

	/**
	 * 
	* @method getCount
	* @desc 获取角色个数
	* @return
	 */
	public int getCount() {
		return roles.size();
	}

	/**
	 * 
	* @method get
	* @desc 根据索引获取角色对象
	* @param index
	* @return
	 */
	public Role get(int index) {
		// Out-of-range indexes, including negatives, return null instead of throwing.
		if (index > -1 && index < roles.size()) {
			return roles.get(index);
		}
		return null;
	}

	/**
	 * 
	* @method get
	* @desc 根据代码获取角色对象
	* @param code
	* @return
	 */
	public Role get(String code) {
		// Linear search returning the first role whose code matches; a role with a null code
		// throws here.
		for (Role role : roles) {
			if (role.getCode().equals(code)) {
				return role;
			}
		}
		return null;
	}
}
