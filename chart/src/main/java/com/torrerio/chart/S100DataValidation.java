/*
 * Runs S-100 validation through a native validator bound to an S100DatasetGroup and turns the
 * native error handles it returns into typed S57Error objects. The constructor creates the
 * validator from the group's handle and records the group's datasource, which parseErrors passes
 * to every error kind except cell errors. setS100DatasetGroup rebinds both. dispose deletes the
 * validator and zeroes the handle, after which validation and rebinding throw
 * IllegalStateException.
 */
package com.torrerio.chart;

import com.torrerio.data.Datasource;

import java.util.ArrayList;

/**
* 
* @class S100DataValidation
* @desc S-100数据质量校验类，提供多范围的S-100海图数据检核与验证，包括数据逻辑，出错场景重现等功能。 S100数据质量校验类，包含丰富的属性、方法，用于控制多范围的S-100海图。
*
 */
public class S100DataValidation extends com.torrerio.data.InternalHandleDisposable{
	private S100DatasetGroup s100DatasetGroup;
	/**
	 * Stays null when the group wraps no DatasetGroup; it is handed to each parsed error except
	 * cell errors.
	 */
	private Datasource datasource;
	
	public S100DataValidation(S100DatasetGroup datasetGroup){
		s100DatasetGroup = datasetGroup;
		// With a null group no native validator is created and setHandle is never called.
		if(datasetGroup != null)
		{
			 // getHandle(datasetGroup) supplies the group's native handle, which the new validator
			 // is bound to.
			 long handle = S100DataValidationNative.jni_New(this.getHandle(datasetGroup));
			setHandle(handle,true);
			if(datasetGroup.getDatasetGroup() != null){
				datasource = datasetGroup.getDatasetGroup().getDatasource();
			}			
		}
	}
	
	public S100DatasetGroup getS100DatasetGroup(){
		return s100DatasetGroup;
	}
	
	
	/**
	 * 
	* @method getValidateInvalidAttributes
	* @desc 数据的无效属性验证
	* @return 返回错误集合
	 */
	public S57Error[] getValidateInvalidAttributes()
	{
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100DataValidation",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		long [] handles = S100DataValidationNative.jni_ValidateInvalidAttributes(this.getHandle());
		// Native handles become typed errors in array order, and an empty result gives an empty
		// array.
		return parseErrors(handles,datasource).toArray(new S57Error[] {});
	}
		
	
	
	/**
	 * 
	 * @method parseErrors
	 * @desc 解析错误句柄，并转成对应的校验错误对象
	 * @param handles
	 * @return
	 */
	private static ArrayList<S57Error> parseErrors(long [] handles,Datasource datasource)
	{
		ArrayList<S57Error> errors = new ArrayList<S57Error>();
		try{

			if(handles !=null){
			for(long handle:handles){
				
				// Zero and negative handles are skipped.
				if(handle > 0)
				{
					// The native error type selects the wrapper class; any type that matches none
					// of the five branches is dropped from the result.
					int type= S57ChartErrorNative.jni_GetErrorType(handle);				
					S57ValidationErrorType validationErrorType = (S57ValidationErrorType)com.torrerio.data.Enum.parse(S57ValidationErrorType.class, type);
					if(S57ValidationErrorType.CellError.equals(validationErrorType))
					{
						// Cell errors are built without the datasource, unlike the other four
						// kinds.
						errors.add(new S57Error(handle));
					}
					else if(S57ValidationErrorType.IDError.equals(validationErrorType))
					{
						errors.add(new S57IDError(handle,datasource));
					}
					else if(S57ValidationErrorType.ChainNodeError.equals(validationErrorType))
					{
						errors.add(new S57ChainNodeError(handle,datasource));
					}
					else if(S57ValidationErrorType.FeatureError.equals(validationErrorType))
					{
						errors.add(new S57FeatureError(handle,datasource));
					}
					else if(S57ValidationErrorType.SpatialError.equals(validationErrorType))
					{
						errors.add(new S57SpatialError(handle,datasource));
					}
	            }

			}
		}
		return errors;
		}
		catch(Exception E)
		{
			// Any exception reaches the caller unchanged.
			throw E;
		}

	}
	
	public void dispose() {
		if(! this.getIsDisposable()){
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		// A second dispose finds the handle already zero and does nothing.
		if (getHandle() != 0) {			
			S100DataValidationNative.jni_Delete(getHandle());
			setHandle(0);
		}	
	}

	public void setS100DatasetGroup(S100DatasetGroup datasetGroup) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100DataValidation",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		s100DatasetGroup = datasetGroup;
		// With a null group only the Java field changes; the native validator and datasource keep
		// the previous group.
		if(datasetGroup != null)
		{
			// Later errors resolve their records against the new group's datasource.
			S100DataValidationNative.jni_SetS100DatasetGroup(this.getHandle(), this.getHandle(datasetGroup));
			datasource = datasetGroup.getDatasetGroup() == null ? null : datasetGroup.getDatasetGroup().getDatasource();
		}
		
	}

}
