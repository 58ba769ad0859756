package com.torrerio.chart;

/**
 * @~chinese 
 * 		<div>要素绑定类。</div>
 * @~english
 * 		<div>Binding object class.</div>
 */
public class FeatureBinding extends InternalHandleDisposable{
	/**
	 * @~chinese 
	 * 		<div>释放资源，与系统相关的，不是由垃圾回收器所管理的资源。显示调用此方法后，该对象不再可用，此操作不可逆转。</div>
	 * @~english
	 * 		<div>Releases the resources associated with the operating system that are not managed by the garbage collector. After this method is invoked, the object is not available and this operation cannot be reversed.</div>
	 */
	@Override
	public void dispose() {
		// The constructor always marks the handle disposable, so this check passes unless the flag
		// is changed elsewhere.
		if(!this.getIsDisposable()){
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		if(this.getHandle() != 0){
			// The release goes through InformationBindingNative.jni_Delete, not
			// FeatureBindingNative.jni_Delete.
			InformationBindingNative.jni_Delete(this.getHandle());
			this.setHandle(0);
		}
	}

    protected FeatureBinding(long hFeatureBinding) {
        this.setHandle(hFeatureBinding, true);
    }
    /**
	 * @~chinese 
	 * 		<div>获取要素绑定下界。</div>
	 * @return String
	 * 		<div>@~chinese 要素绑定下界。</div>
	 * 		<div>@~english FeatureBinding lower bound.</div>
	 * @~english
	 * 		<div>Gets the binding bound of the feature object.</div>
	 */
    public String getMultiplicityLower() {
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// Bounds are returned as strings, not parsed numbers.
		return FeatureBindingNative.jni_GetMultiplicityLower(this.getHandle());
	}
    /**
	 * @~chinese 
	 * 		<div>获取要素绑定上界。</div>
	 * @return String
	 * 		<div>@~chinese 要素绑定上界。</div>
	 * 		<div>@~english FeatureBinding upper bound.</div>
	 * @~english
	 * 		<div>Gets the binding bound of the feature object.</div>
	 */
    public String getMultiplicityUpper() {
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureBindingNative.jni_GetMultiplicityUpper(this.getHandle());
	}
    /**
	 * @~chinese 
	 * 		<div>返回要素绑定的上界是否无限制。</div>
	 * @return boolean
	 * 		<div>@~chinese 返回要素绑定的上界是否无限制。</div>
	 * 		<div>@~english Whether the upper bound of the FeatureBinding is unlimited.</div>
	 * @~english
	 * 		<div>Returns whether the upper bound of the FeatureBinding bound is unlimited.</div>
	 */
    public boolean getMultiplicityInfinite() {
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// The native value is a string, and only the exact text "true" counts; null or any other
		// text gives false.
		return "true".equals(FeatureBindingNative.jni_GetMultiplicityInfinite(this.getHandle()));
	}
    /**
	 * @~chinese 
	 * 		<div>获取要素绑定的要素类型 code。</div>
	 * @return String
	 * 		<div>@~chinese 返回要素绑定的要素类型 code。</div>
	 * 		<div>@~english The feature type code bound by the element.</div>
	 * @~english
	 * 		<div>Gets the element type code of the element binding.</div>
	 */
    public String getFeatureType() {
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureBindingNative.jni_GetFeatureTypeCode(this.getHandle());
	}
    /**
	 * @~chinese 
	 * 		<div>获取要素绑定的角色 code。</div>
	 * @return String
	 * 		<div>@~chinese 返回要素绑定的角色 code。</div>
	 * 		<div>@~english The role code for the element binding.</div>
	 * @~english
	 * 		<div>Gets the role code bound by the object.</div>
	 */
    public String getRole() {
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureBindingNative.jni_GetRoleCode(this.getHandle());
	}
    /**
	 * @~chinese 
	 * 		<div>获取要素绑定的关联 code。</div>
	 * @return String
	 * 		<div>@~chinese 返回要素绑定的关联 code。</div>
	 * 		<div>@~english The associated code for the element binding.</div>
	 * @~english
	 * 		<div>Gets the associated code of the element binding.</div>
	 */
    public String getAssociation() {
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureBindingNative.jni_GetAssociationCode(this.getHandle());
	}

}
