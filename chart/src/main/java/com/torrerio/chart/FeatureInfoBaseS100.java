package com.torrerio.chart;

/**
 * S-100格式要素编目的基类。定义了对象的基本属性，例如名称，编码，类型等。
 *
 */
public abstract class FeatureInfoBaseS100 extends InternalHandleDisposable{
	/**
	 * @~chinese 
	 * 		<div>释放资源，与系统相关的，不是由垃圾回收器所管理的资源。显示调用此方法后，该对象不再可用，此操作不可逆转。</div>
	 * @~english
	 * 		<div>Releases the resources associated with the operating system that are not managed by the garbage collector. After this method is invoked, the object is not available and this operation cannot be reversed.</div>
	 */
	@Override
	public void dispose() {
		// Shared release for all catalog entries; undisposable instances throw instead of freeing.
		if(!this.getIsDisposable()){
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		if(this.getHandle() != 0){
			// The native object is deleted first, then the handle is zeroed, so a second dispose
			// does nothing.
			FeatureInfoBaseS100Native.jni_Delete(this.getHandle());
			this.setHandle(0);
		}
	}
	
	/**
	 * @~chinese 
	 * 		<div>获取对象的名称。</div>
	 * @return String
	 * 		<div>@~chinese 对象的名称。</div>
	 * 		<div>@~english Object name.</div>
	 * @~english
	 * 		<div>Gets the name of the object.</div>
	 */
	public String getName(){
		// Every getter below rejects a zero handle, so using an entry after dispose throws instead
		// of passing 0 to native code.
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureInfoBaseS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoBaseS100Native.jni_GetName(this.getHandle());
	}
	/**
	 * @~chinese 
	 * 		<div>获取对象的定义。</div>
	 * @return String
	 * 		<div>@~chinese 对象的定义。</div>
	 * 		<div>@~english Object definition.</div>
	 * @~english
	 * 		<div>Gets the definition of the object.</div>
	 */
	public String getDefinition(){
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureInfoBaseS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoBaseS100Native.jni_GetDefinition(this.getHandle());
	}
	/**
	 * @~chinese 
	 * 		<div>获取对象的编码。</div>
	 * @return String
	 * 		<div>@~chinese 对象的编码。</div>
	 * 		<div>@~english Object code.</div>
	 * @~english
	 * 		<div>Gets the encoding of the object.</div>
	 */
	public String getCode(){
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureInfoBaseS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoBaseS100Native.jni_GetCode(this.getHandle());
	}
	/**
	 * @~chinese 
	 * 		<div>获取对象的别名。</div>
	 * @return String
	 * 		<div>@~chinese 对象的别名。</div>
	 * 		<div>@~english Object alias.</div>
	 * @~english
	 * 		<div>Gets the alias for this object.</div>
	 */
	public String getAlias(){
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureInfoBaseS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoBaseS100Native.jni_GetAlias(this.getHandle());
	}
	/**
	 * @~chinese 
	 * 		<div>获取对象的备注。</div>
	 * @return String
	 * 		<div>@~chinese 对象的备注。</div>
	 * 		<div>@~english The remarks for the object.</div>
	 * @~english
	 * 		<div>Gets the remark for the object.</div>
	 */
	public String getReMarks(){
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureInfoBaseS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// The native method name differs from the getter name.
		return FeatureInfoBaseS100Native.jni_ReMarks(this.getHandle());
	}
	/**
	 * @~chinese 
	 * 		<div>返回对象是否为抽象的</div>
	 * @return boolean
	 * 		<div>@~chinese true：对象是抽象的 false: 对象不是抽象的。</div>
	 * 		<div>@~english  True: The object is abstract false: The object is not abstract.</div>
	 * @~english
	 * 		<div>Returns whether the object is abstract.</div>
	 */
	public boolean isAbstract(){
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureInfoBaseS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoBaseS100Native.jni_IsAbstract(this.getHandle());
	}
	/**
	 * @~chinese 
	 * 		<div>获取对象的父类型名称。</div>
	 * @return String
	 * 		<div>@~chinese 对象的父类型名称。</div>
	 * 		<div>@~english Object superclass name.</div>
	 * @~english
	 * 		<div>Gets the superclass name for the object.</div>
	 */
	public String getSuperType(){
		if(this.getHandle() ==0){
			String message = InternalResource.loadString("FeatureInfoBaseS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoBaseS100Native.jni_GetSuperType(this.getHandle());
	}
	
	/**
	 * @~chinese 
	 * 		<div>获取对象的类型。</div>
	 * @return
	 * 		<div>@~chinese 对象的类型。</div>
	 * 		<div>@~english The type of the object.</div>
	 * @~english
	 * 		<div>Gets the type of the object.</div>
	 */
	public S100FCObjectType getType(){
            // The base class reports None; subclasses override this to name their kind, as
            // ComplexAttribute does.
            return S100FCObjectType.None;
	}
}
