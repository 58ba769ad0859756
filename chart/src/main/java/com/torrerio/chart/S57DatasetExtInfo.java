/*
 * Wraps a native object that holds S57 chart metadata for one dataset: its S57 dataset type,
 * feature acronym and feature code, plus a flag telling whether the dataset is a chart dataset.
 * The constructor creates the native object from the dataset's handle and then binds the dataset.
 * Every accessor forwards to S57DatasetExtInfoNative using the stored handle. A handle of 0 means
 * disposed: dispose() sets it, and every getter and setter except setDataset then throws
 * IllegalStateException. The Java-side Dataset reference is kept in m_dataset, and getDataset
 * returns it as-is.
 */
package com.torrerio.chart;

/**
 * <p>S57 海图数据集的扩展信息，负责管理数据集关联的 S57 数据集类型、要素简称及要素编号等信息。</p>
 */
public class S57DatasetExtInfo extends InternalHandleDisposable {
	/**
	 * Java-side copy of the bound dataset. getDataset returns this field without asking native
	 * code, so it stays in step only because setDataset writes the field and the native link
	 * together.
	 */
	private com.torrerio.data.Dataset m_dataset;

	//Constructor for S57DatasetExtInfo
	public S57DatasetExtInfo(com.torrerio.data.Dataset dataset) {
		// A null dataset is rejected before any native object is created, so a failed construction
		// leaves nothing to dispose.
		if (dataset == null) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}

		// The native object is created from the dataset's handle. setHandle must run before
		// setDataset, because setDataset passes this.getHandle() to native code.
		long handle = S57DatasetExtInfoNative
				.jni_New(com.torrerio.data.InternalHandle.getHandle(dataset));
		setHandle(handle, true);

		setDataset(dataset);

	}

	/**
	 * Throws UnsupportedOperationException when the object is not disposable. Otherwise the native
	 * object is deleted once and the handle is zeroed, so a second call does nothing and later
	 * accessor calls throw IllegalStateException.
	 */
	public void dispose() {
		if (this.getIsDisposable() == false) {
			String message = InternalResource
					.loadString(
							"dispose()", "Handle_UndisposableObject", "conversion_resources"); //$NON-NLS-1$
			throw (new UnsupportedOperationException(message));
		} else {
			if (this.getHandle() != 0) {
				S57DatasetExtInfoNative.jni_Delete(this.getHandle());
				this.setHandle(0);
			}
		}
	}

	/**
	 * 获取当前扩展信息关联的数据集。
	 *
	 * @return 返回关联的 Dataset 对象。
	 */
	public com.torrerio.data.Dataset getDataset() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));

		}
		return m_dataset;
	}



	/**
	 * <p>设置当前扩展信息关联的数据集。</p>
	 * @param value 要关联的数据集，不能为 null。
	 */
	public void setDataset(com.torrerio.data.Dataset value) {
		// Null is rejected with IllegalArgumentException. The field is then written before the
		// native call, so getDataset and the native side refer to the same dataset.
		if (value == null) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		} else {
			m_dataset = value;
			if (value != null) {
				long handle = com.torrerio.data.InternalHandle.getHandle(value);
				S57DatasetExtInfoNative.jni_setDataset(this.getHandle(), handle);
			}
		}	
	}

	/**
	 * 获取关联数据集的 S57 数据集类型，
	 * 对应 S57DatasetType 的枚举值中的一种。 
	 */
	public S57DatasetType getS57DatasetType() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// The native side reports the type as an int, which InternalEnum.parseUGCValue maps back
		// to the matching S57DatasetType constant.
		int tempValue = S57DatasetExtInfoNative
				.jni_getS57DatasetType(this.getHandle());
		return (S57DatasetType) InternalEnum.parseUGCValue(
				S57DatasetType.class, tempValue);

	}

	/**
	 * 设置关联数据集的 S57 数据集类型。
	 * @param value 数据集类型，参考 S57DatasetType。
	 */
	public void setS57DatasetType(S57DatasetType value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// Sends the enum's integer value, the same form that getS57DatasetType decodes.
		S57DatasetExtInfoNative.jni_setS57DatasetType(this.getHandle(),
				value.value());

	}

	/**
	 * 获取海图要素简称。
	 * @return 返回要素的简称
	 */
	public String getFeatureAcronym() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		return S57DatasetExtInfoNative
				.jni_getFeatureAcronym(this.getHandle());
	}

	/**
	 * 设置海图要素简称。
	 * @param value 要素的简称
	 */
	public void setFeatureAcronym(String value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// The acronym string goes straight to the native object; nothing on the Java side caches
		// it.
		S57DatasetExtInfoNative.jni_setFeatureAcronym(this.getHandle(), value);
	}

	/**
	 * 获取海图要素编号。
	 * @return 返回要素的编号
	 */
	public int getFeatureCode() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		return S57DatasetExtInfoNative
				.jni_getFeatureCode(this.getHandle());
	}

	/**
	 * 设置海图要素编号。
	 * @param value 要素的编号
	 */
	public void setFeatureCode(int value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		S57DatasetExtInfoNative.jni_setFeatureCode(this.getHandle(), value);
	}

	/**
	 * 更新当前扩展信息。 
	 * @return 操作成功返回 true，失败返回 false。
	 */
	public boolean update() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// Returns the native call's success flag unchanged; the setters above have already written
		// their values to the native object one by one.
		return S57DatasetExtInfoNative
				.jni_update(this.getHandle());
	}

	/**
	 * 判断关联的数据集是否为海图数据集。
	 * @return 是海图数据集则返回 true
	 */
	public boolean isChartDataset() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S57DatasetExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// The answer comes from the native object, not from the m_dataset field.
		return S57DatasetExtInfoNative
				.jni_isChartDataset(this.getHandle());
	}

}
