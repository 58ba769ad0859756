/*
 * Wraps a native S-100 information binding. It reads the binding's information type, role and
 * association codes as strings from InformationBindingNative. FeatureInfoS100 matches bindings by
 * the information type code. Each getter throws IllegalStateException once dispose has zeroed the
 * handle.
 */
package com.torrerio.chart;

/**
 * 信息关联<br>
 * S-100的信息关联建模是一种特殊的、受约束的关联，它决定了信息与特征之间允许的关联方式
 */
public class InformationBinding extends InternalHandleDisposable {
	/**
	 * Undisposable objects raise UnsupportedOperationException. Otherwise the native binding is
	 * deleted once and the handle set to 0, so later calls to dispose do nothing.
	 */
	public void dispose() {
		if(!this.getIsDisposable()) {
			String resource = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(resource);		
		}

		if(this.getHandle() != 0) {
			InformationBindingNative.jni_Delete(this.getHandle());
			this.setHandle(0);
		}
	}
	/**
	 * Created by FeatureInfoS100 for each handle it fetches. Passing true lets dispose run on it.
	 */
	protected InformationBinding(long handle) {
		this.setHandle(handle, true);
	}
    /**
     * 信息的code
     * @return 信息的code
     */
	public String getInformationType() {
		if(this.getHandle() == 0) {
			String resource = InternalResource.loadString("InformationBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}
		return InformationBindingNative.jni_GetInformationTypeCode(this.getHandle());
	}

	 /**
     * 信息关联的某些属性的值确定了要素和信息之间关系的性质。<br>
     * 关联的角色是给定关联针对特定实例的含义的一个识别。
	 * @return 信息关联的角色的code
	 */
	public String getRole()
	{
		if(this.getHandle() == 0) {
			String resource = InternalResource.loadString("InformationBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}
		return InformationBindingNative.jni_GetRoleCode(this.getHandle());
	}

	 /**
     * 值确定特征和信息之间关联性质的属性<br>
     * 关联也是关联的技术描述；它不是对方面的引用；然而，它有助于关联的命名和描述
     * @return 信息关联的code
     */
	public String getAssociation()
	{
		if(this.getHandle() == 0) {
			String resource = InternalResource.loadString("InformationBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}
		return InformationBindingNative.jni_GetAssociationCode(this.getHandle());
	}
}
