/*
 * Wraps a native attribute description behind a long handle and exposes its acronym, names,
 * definition, references, remarks, code, subset, type, format, indication, condition and expected
 * inputs through AttributeS57Native. Every accessor follows one pattern: it rejects a zero handle
 * with an exception, then passes the handle and any argument to the matching native call. The type
 * crosses to native code as an int and becomes an AttributeTypeChart constant here. Expected
 * inputs come back as handles, which are wrapped into AttributeExpectedInputsS57 objects.
 */
package com.torrerio.chart;

public class AttributeS57 extends InternalHandleDisposable {
	
	/**
	 * Holds the array built by the latest getAttributeExpectedInputs call; each call overwrites
	 * it, and it is null until the first call.
	 */
	private AttributeExpectedInputsS57[] m_expectedInputs;
	
	protected AttributeS57(){
		long handle = AttributeS57Native.jni_New();
		setHandle(handle, true);
		
		// Starts with no cached expected inputs; the handle constructor leaves the field at its
		// default null as well.
		this.m_expectedInputs=null;
	}
	
	protected AttributeS57(long handle){
		setHandle(handle, true);
	}
	
	/**
	 * A non-disposable object makes this throw UnsupportedOperationException rather than
	 * IllegalStateException; a disposable one frees its native record once and then zeroes the
	 * handle.
	 */
	public void dispose(){
		if (!getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}

		if (getHandle() != 0) {
			AttributeS57Native.jni_Delete(getHandle());
			setHandle(0);
		}
	}
	
	protected static AttributeS57 createInstance(long handle){
		// A zero handle stands for no native attribute and yields null instead of a wrapper that
		// could not be used.
		if(handle==0){
			return null;
		}
		
		return new AttributeS57(handle);
	}
	
	public String getAcronym(){
		// Every accessor repeats this check: a zero handle means the object has been disposed or
		// was built around a 0 handle, and then no native call is made.
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetAcronym(getHandle());
	}
	
	/**
	 * The private setters can be called only from inside this class; each mirrors its getter and
	 * writes the value back into the native record.
	 */
	private void setAcronym(String strAcronym){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetAcronym(getHandle(), strAcronym);
	}
	
	public String getName(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetName(getHandle());
	}
	
	private void setName(String strName){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetName(getHandle(), strName);
	}
	
	public String getLocalName(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetLocalName(getHandle());
	}
	
	private void setLocalName(String strLocalName){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetLocalName(getHandle(), strLocalName);
	}
	
	public String getDefinition(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetDefinition(getHandle());
	}
	
	private void setDefinition(String strDefinition){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetDefinition(getHandle(), strDefinition);
	}
	
	public String getReferences(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetReferences(getHandle());
	}
	
	private void setReferences(String strReferences){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetReferences(getHandle(), strReferences);
	}
	
	public String getRemarks(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetRemarks(getHandle());
	}
	
	private void setRemarks(String strRemarks){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetRemarks(getHandle(), strRemarks);
	}
	
	public int getCode(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetCode(getHandle());
	}
	
	private void setCode(int nCode){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalArgumentException(message);
		}
		
		AttributeS57Native.jni_SetCode(getHandle(), nCode);
	}
	
	public String getSubSet(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetSubSet(getHandle());
	}
	
	private void setSubSet(String strSubSet){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetSubSet(getHandle(), strSubSet);
	}
	
	public AttributeTypeChart getAttributeTypeChart(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// Native code stores the type as an int; parseUGCValue maps it to the AttributeTypeChart
		// constant whose UGC value matches, so a native 4 comes back as INTEGER and a 6 as
		// FREETEXT.
		int type = AttributeS57Native.jni_GetType(getHandle());
		return (AttributeTypeChart)InternalEnum.parseUGCValue(AttributeTypeChart.class, type);
	}
	
	private void setAttributeTypeChart(AttributeTypeChart nType){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// The enum's value goes to native code; for every AttributeTypeChart constant it equals
		// the UGC value that the getter reads back, so ENUMERATED goes out as 1 and returns as
		// ENUMERATED. A null type throws NullPointerException before any native call.
		int type=nType.value();
		AttributeS57Native.jni_SetType(getHandle(), type);
	}
	
	public String getFormat(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetFormat(getHandle());
	}
	
	private void setFormat(String strFormat){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetFormat(getHandle(), strFormat);
	}
	
	public AttributeExpectedInputsS57[] getAttributeExpectedInputs(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// wrap each native handle in its own object
		long[] handles = AttributeS57Native.jni_GetAttributeExpectedInputs(getHandle());
		// The array is sized from the native result, so an empty handle list gives an empty array,
		// not null. Each call makes new wrappers and replaces the cached field, while callers that
		// hold an earlier array keep their own objects.
		m_expectedInputs = new AttributeExpectedInputsS57[handles.length];
		for(int i=0;i<handles.length;i++){
			// createInstance turns any 0 handle into a null slot, so callers should check elements
			// before using them.
			m_expectedInputs[i] = AttributeExpectedInputsS57.createInstance(handles[i]);
		}
		
		return m_expectedInputs;
	}
	
	private void setAttributeExpectedInputs(AttributeExpectedInputsS57[] arrDomain){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetAttributeExpectedInputs(getHandle());
	}
	
	
	
	public String getIndication(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetIndication(getHandle());
	}
	
	/**
	 * The indication and condition setters are protected, so other classes in com.torrerio.chart
	 * can call them; the other setters are private to this class.
	 */
	protected void setIndication(String strIndication){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetIndication(getHandle(), strIndication);
	}
	
	public String getCondition(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return AttributeS57Native.jni_GetCondition(getHandle());
	}
	
	protected void setCondition(String strCondition){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		AttributeS57Native.jni_SetCondition(getHandle(), strCondition);
	}

}
