package com.torrerio.chart;

/**
 * @~chinese 
 * 		<div>数据集描述信息类。包含数据集摘要和主题类型信息。</div>
 * @~english
 * 		<div>Dataset description information class. Contains dataset summary and topic type information.</div>
 */
public class DatasetDescription implements IChartMetaInfo{
	/**
	 * This is a non-owning handle with no dispose. The checks below only reject a handle that was
	 * already 0 when the object was created.
	 */
	private final long handle ;
	
	protected DatasetDescription(long handle) {
		this.handle = handle;
	}
	/**
	 * @~chinese 
	 * 		<div>获取数据集的摘要（简介、概述）。</div>
	 * @return String
	 * 		<div>@~chinese 数据集的摘要。</div>
	 * 		<div>@~english Summary of dataset.</div>
	 * @~english
	 * 		<div>Gets the summary (introduction, overview) of the dataset.</div>
	 */
	
	public String getDatasetAbstract() {
		if(this.handle==0){
			String message = InternalResource.loadString("DatasetDescription", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// The summary is read live from native cell information, so it reflects any earlier set
		// call.
		return S100CellInformationNative.jni_GetDatasetAbstract(this.handle);
	}
	/**
	 * @~chinese 
	 * 		<div>设置数据集的摘要（简介、概述）。</div>
	 * @param datasetAbstract
	 * 		<div>@~chinese 数据集摘要。</div>
	 * 		<div>@~english dataset abstract.</div>
	 * @~english
	 * 		<div>Sets the summary (introduction, overview) of the dataset.</div>
	 */
	
	public void setDatasetAbstract(String datasetAbstract) {
		if(this.handle==0){
			String message = InternalResource.loadString("DatasetDescription", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// The string goes to native code unchanged; no null or empty check is made here.
		S100CellInformationNative.jni_SetDatasetAbstract(this.handle, datasetAbstract);
	}
	/**
	 * @~chinese 
	 * 		<div>获取数据集的主题类型。</div>
	 * @return String
	 * 		<div>@~chinese 数据集的主题类型。</div>
	 * 		<div>@~english dataset topic type.</div>
	 * @~english
	 * 		<div>Gets the subject type of the dataset.</div>
	 */
	
	public String getTopicCategory() {
		if(this.handle==0){
			String message = InternalResource.loadString("DatasetDescription", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return S100CellInformationNative.jni_GetTopicCategory(this.handle);
	}
	/**
	 * @~chinese 
	 * 		<div>设置数据集的主题类型。</div>
	 * @param topicCategory
	 * 		<div>@~chinese 数据集的主题类型。</div>
	 * 		<div>@~english dataset topic type.</div>
	 * @~english
	 * 		<div>Sets the subject type of the dataset.</div>
	 */
	
	public void setTopicCategory(String topicCategory) {
		if(this.handle==0){
			String message = InternalResource.loadString("DatasetDescription", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		S100CellInformationNative.jni_SetTopicCategory(this.handle, topicCategory);
	}

	
}
