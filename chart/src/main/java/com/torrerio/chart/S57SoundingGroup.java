/*
 * Wraps the native handle of a chart dataset group to read and edit sounding groups. It can query
 * group feature IDs, attributes, point positions and depths, and add or remove soundings by SMID.
 * The handle is copied from the dataset group when a constructor or setS57EditDatasetGroup
 * receives one, and each operation passes it to S57SoundingGroupNative. A handle of 0 means no
 * group is attached, so the no-argument constructor leaves the object unusable until
 * setS57EditDatasetGroup is given a non-null group. dispose only drops the references, after which
 * the handle checks throw IllegalStateException.
 */
package com.torrerio.chart;

import com.torrerio.data.GeoPoint3D;

import java.util.ArrayList;
import java.util.List;

public class S57SoundingGroup extends InternalHandleDisposable {

	/**
	 * The group whose handle is used; getDatasetGroup returns it, and dispose resets it to null.
	 */
	private ChartDatasetGroup datasetGroup;
	/**
	 * Package-private copy of the group's native handle; it is 0 when no group is set or after
	 * dispose, and every method guarded on it then throws IllegalStateException.
	 */
	long handle = 0;

	/**
	 * @param s57EditDatasetGroup the s57EditDatasetGroup to set
	 */
	public void setS57EditDatasetGroup(S57EditDatasetGroup s57EditDatasetGroup) {
		// An S57EditDatasetGroup is stored in the ChartDatasetGroup field; passing null detaches
		// the group by zeroing the handle instead of calling getHandle on null.
		this.datasetGroup = s57EditDatasetGroup;
		if (datasetGroup == null) {
			handle = 0;
		} else {
			handle = getHandle(datasetGroup);
		}
	}

	/**
	 * 构造方法
	 *
	 * @param datasetGroup
	 */

	public S57SoundingGroup(ChartDatasetGroup datasetGroup) {
		// Same null handling as setS57EditDatasetGroup: a null group yields handle 0 rather than a
		// call to getHandle with null.
		this.datasetGroup = datasetGroup;
		if (this.datasetGroup == null) {
			handle = 0;
		} else {
			handle = getHandle(datasetGroup);
		}
	}

	/**
	 * 构造方法
	 */
	public S57SoundingGroup() {

	}

	/**
	 * 构造方法
	 *
	 * @param s57EditDatasetGroup
	 */
	@Deprecated
	public S57SoundingGroup(S57EditDatasetGroup s57EditDatasetGroup) {
		this.datasetGroup = s57EditDatasetGroup;
		if (this.datasetGroup == null) {
			handle = 0;
		} else {
			handle = getHandle(datasetGroup);
		}
	}

	/**
	 * 为指定的水深组添加测深点
	 *
	 * @param soundingFOID
	 * @param soundingSMIDs
	 * @return
	 */
	public boolean addSoundingsToGroup(String soundingFOID, int[] soundingSMIDs) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57SoundingGroupNative.jni_AddSoundingsToGroup(handle, soundingFOID, soundingSMIDs);
	}

	/**
	 * 获取指定测深点的深度
	 *
	 * @param soundingIndex
	 * @return
	 */

	public double getSoundingDepth(int soundingIndex) {
		// soundingIndex is passed straight to native code with no range check on the Java side.
		if (handle == 0) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57SoundingGroupNative.jni_GetSoundingDepth(handle, soundingIndex);
	}

	/**
	 * 获取对应水深组的单个属性
	 *
	 * @param soundingFOID
	 * @param attributeAcronym
	 * @return
	 */

	public ChartAttributeInfo getSoundingGroupAttribute(String soundingFOID, String attributeAcronym) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The native call returns a handle, which ChartAttributeInfo.createInstance wraps into a
		// Java object.
		return ChartAttributeInfo.createInstance(S57SoundingGroupNative.jni_GetSoundingGroupAttribute(handle, soundingFOID, attributeAcronym));
	}

	/**
	 * 获取对应水深组的所有属性
	 *
	 * @param soundingFOID
	 * @return
	 */

	public ChartAttributeInfo[] getSoundingGroupAttributes(String soundingFOID) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Each element of the returned array is a native attribute handle; an empty array yields
		// an empty result array, not null.
		long[] attributeInfoHandle = S57SoundingGroupNative.jni_GetSoundingGroupAttributes(handle, soundingFOID);
		List<ChartAttributeInfo> chartAttributeInfoList = new ArrayList<ChartAttributeInfo>();
		for (long item : attributeInfoHandle) {
			chartAttributeInfoList.add(ChartAttributeInfo.createInstance(item));
		}
		return chartAttributeInfoList.toArray(new ChartAttributeInfo[0]);
	}

	/**
	 * 获取所有水深组的FOID
	 *
	 * @return
	 */

	public String[] getSoundingGroupFeatureIDs() {
		if (handle == 0) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57SoundingGroupNative.jni_GetSoundingGroupFeatureIDs(handle);
	}

	/**
	 * 获取给定水深组包含的测深点的位置数组
	 *
	 * @param soundingFeatureID
	 * @return
	 */

	public GeoPoint3D[] getSoundingPoints(String soundingFeatureID) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		long[] soundingPointHandle = S57SoundingGroupNative.jni_GetSoundingPoints(handle, soundingFeatureID);
		List<GeoPoint3D> list = new ArrayList<GeoPoint3D>();
		for (long item : soundingPointHandle) {
			// Each point handle is converted to a managed geometry and cast to GeoPoint3D, so a
			// handle of any other geometry type raises ClassCastException.
			list.add((GeoPoint3D) InternalToolkitChart.toManageGeometryBySource(item));
		}
		return list.toArray(new GeoPoint3D[0]);
	}

	/**
	 * 获取给定测深点的水深分组
	 *
	 * @param SoundingSmids
	 * @return
	 */

	public String getGroupSounding(int[] SoundingSmids) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57SoundingGroupNative.jni_GetGroupSounding(handle, SoundingSmids);
	}

	/**
	 * 获取所有包括给定测深点的水深分组，主要针对同一个地点既是深水区又是浅水区的情况
	 *
	 * @param SoundingSmids
	 * @return
	 */
	public String[] getGroupSoundingAll(int[] SoundingSmids) {
		if (datasetGroup == null) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57SoundingGroupNative.jni_GetGroupSoundingAll(handle, SoundingSmids);
	}

	/**
	 * 从指定水深组中移除一个测深点
	 *
	 * @param soundingFOID
	 * @param soundingSMID
	 * @return
	 */

	public boolean removeSoundingsFromGroup(String soundingFOID, int[] soundingSMID) {
		if (datasetGroup == null) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57SoundingGroupNative.jni_RemoveSoundingsFromGroup(handle, soundingFOID, soundingSMID);
	}

	/**
	 * 设置单个测深点的深度
	 *
	 * @param soundingIndex
	 * @param pointDepth
	 * @return
	 */

	public boolean setSoundingDepth(int soundingIndex, double pointDepth) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57SoundingGroupNative.jni_SetSoundingDepth(handle, soundingIndex, pointDepth);
	}

	/**
	 * 设置对应水深组的单个属性
	 *
	 * @param soundingFOID
	 * @param attributeAcronym
	 * @param object
	 * @return
	 */
	public Boolean setSoundingGroupAttribute(String soundingFOID, String attributeAcronym, Object object) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57SoundingGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Dispatches on the runtime type of the value: String, Integer, Float and Double each go
		// to the matching typed native setter.
		if (object instanceof String) {
			return S57SoundingGroupNative.jni_SetSoundingGroupAttributeString(handle, soundingFOID, attributeAcronym, object.toString());
		} else if (object instanceof Integer) {
			return S57SoundingGroupNative.jni_SetSoundingGroupAttributeInt(handle, soundingFOID, attributeAcronym, (Integer) object);
		} else if (object instanceof Float) {
			// Float is widened to double so that both floating types share
			// jni_SetSoundingGroupAttributeDouble; for example, 2.5f becomes 2.5.
			return S57SoundingGroupNative.jni_SetSoundingGroupAttributeDouble(handle, soundingFOID, attributeAcronym, ((Float) object).doubleValue());
		} else if (object instanceof Double) {
			return S57SoundingGroupNative.jni_SetSoundingGroupAttributeDouble(handle, soundingFOID, attributeAcronym, (Double) object);
		} else {
			// Any other type, including null, Long or Boolean, is rejected with false, and no
			// native call is made.
			return false;
		}
	}

	@Override
	public void dispose() {
		// Only the Java references are cleared; no native delete is called here, so the group's
		// native object is untouched.
		datasetGroup = null;
		handle = 0;
	}

	public ChartDatasetGroup getDatasetGroup() {
		return this.datasetGroup;
	}
}
