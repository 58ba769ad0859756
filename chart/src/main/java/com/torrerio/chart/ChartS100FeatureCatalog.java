package com.torrerio.chart;

import java.util.HashMap;

/**
 * @~chinese 
 * 		<div>S-100格式要素编目类。负责属性编码与名称的对应、属性类型管理。</div>
 * @~english
 * 		<div>S-100 format object catalog class. Responsible for the property codes and names of the correspondence, property type management.</div>
 */
public class ChartS100FeatureCatalog extends InternalHandleDisposable{
	/**
	 * @~chinese 
	 * 		<div>释放资源，与系统相关的，不是由垃圾回收器所管理的资源。显示调用此方法后，该对象不再可用，此操作不可逆转。</div>
	 * @~english
	 * 		<div>Releases the resources associated with the operating system that are not managed by the garbage collector. After this method is invoked, the object is not available and this operation cannot be reversed.</div>
	 */
	@Override
	public void dispose() {
		// Catalogs obtained through getFeatureCatalog are created undisposable and throw here;
		// only those built from a file can be released.
		if(!this.getIsDisposable()){
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		if(this.getHandle() != 0){
			// The native catalog is deleted before the handle is zeroed, and only when it is
			// non-zero, so a second dispose does nothing.
			ChartS100FeatureCatalogNative.jni_Delete(this.getHandle());
			this.setHandle(0);
		}
	}
	
	/**
	 * The collections below are filled lazily on first access and then cached for the life of this
	 * object.
	 */
	private FeatureTypes featureTypes = null;
	private InformationTypes informationTypes = null;
	private SimpleAttributes simpleAttributes = null;
	private ComplexAttributes complexAttributes = null;
	private Associations informationAssociations = null;
	private Associations featureAssociations = null;
	private Roles roles = null;
	
	/**
	 * Stays None when the single-argument constructor is used.
	 */
	private ChartDataType chartDataType = ChartDataType.None;
	/**
  	 * @~chinese 
  	 * 		<div>获取图表的数据类型。</div>
	 * @~english
	 * 		<div>Retrives the chart data type.</div>
	 * @return chartDataType {@link ChartDataType}
	 * 		<div>@~chinese 数据类型。</div>
	 * 		<div>@~english Data type.</div>
	 */
	public ChartDataType getChartDataType() {
		return this.chartDataType;
	}
	
	/**
	 * @~chinese 
	 * 		<div>ChartS100FeatureCatalog 的构造函数，根据S-100格式要素编目文件路径进行构造ChartS100FeatureCatalog 对象。</div>
	 * @param catalogFile 
	 * 		<div>@~chinese ChartS100FeatureCatalog 对象的初始文件路径。</div>
	 * 		<div>@~english File path of the initial object in chartS100featureCatalog.</div>
	 * @param chartS100DataType 
	 * 		<div>@~chinese 数据类型。</div>
	 * 		<div>@~english Data type。</div>
	 * @~english
	 * 		<div>The constructor of the ChartS100FeatureCatalog, constructs the ChartS100FeatureCatalog object according to the S-100 format Object catalog file directory.</div>
	 */
	public ChartS100FeatureCatalog(String catalogFile, ChartDataType chartS100DataType){
		this.chartDataType = chartS100DataType;
		// A constructor built from a file owns its native catalog and may dispose it.
		setHandle(ChartS100FeatureCatalogNative.jni_InitialFeatureCatalog(catalogFile), true);
	}
	/**
	 * @~chinese 
	 * 		<div>ChartS100FeatureCatalog 的构造函数，根据S-100格式要素编目文件路径进行构造ChartS100FeatureCatalog 对象。</div>
	 * @param catalogFile 
	 * 		<div>@~chinese ChartS100FeatureCatalog 对象的初始文件路径。</div>
	 * 		<div>@~english File path of the initial object in chartS100featureCatalog.</div>
	 * @~english
	 * 		<div>The constructor of the ChartS100FeatureCatalog, constructs the ChartS100FeatureCatalog object according to the S-100 format Object catalog file directory.</div>
	 */
	public ChartS100FeatureCatalog(String catalogFile){
		setHandle(ChartS100FeatureCatalogNative.jni_InitialFeatureCatalog(catalogFile), true);
	}
	
	/**
	 * Wraps a native catalog that this object does not own, so it is marked undisposable and
	 * dispose() will throw.
	 */
	private ChartS100FeatureCatalog(long hObject, ChartDataType chartS100DataType){
		setHandle(hObject, false);
		this.chartDataType = chartS100DataType;
	}
	
	/**
	 * Static cache with one shared instance per data type; it is not synchronized, so concurrent
	 * first calls for the same type may create more than one wrapper.
	 */
	private static HashMap<ChartDataType, ChartS100FeatureCatalog> featureCatalogs = new HashMap<ChartDataType, ChartS100FeatureCatalog>();
	/**
	 * @~chinese 
	 * 		<div>根据入参获取对应的ChartS100FeatureCatalog实例。</div>
	 * @param chartS100DataType 
	 * <div>@~chinese 数据类型。</div>
	 * <div>@~english Data type.</div>
	 * @return 
	 * <div>@~chinese ChartS100FeatureCatalog 对象。</div>
	 * <div>@~english ChartS100FeatureCatalog object.</div>
	 * @~english
	 * 		<div>Obtain the corresponding ChartS100FeatureCatalog instance according to the incoming parameters.</div>
	 */
	public static ChartS100FeatureCatalog getFeatureCatalog(ChartDataType chartS100DataType){
		// A type is cached only after a non-zero handle is returned, so a failed lookup is retried
		// on the next call and nothing is stored for it.
		if(!featureCatalogs.containsKey(chartS100DataType)){
			long hFC = ChartS100FeatureCatalogNative.jni_GetFeatureCatalog(chartS100DataType.value());
			if(hFC == 0)
				return null;
			
			ChartS100FeatureCatalog featureCatalog = new ChartS100FeatureCatalog(hFC, chartS100DataType);
			featureCatalogs.put(chartS100DataType, featureCatalog);
		}
		return featureCatalogs.get(chartS100DataType);
	}
	/**
	 * @~chinese 
	 * 		<div>获取ChartS100FeatureCatalog对象的要素类型集合。</div>
	 * @return FeatureTypes
	 * 		<div>@~chinese 要素类型集合。</div>
	 * 		<div>@~english Object type set。</div>
	 * @~english
	 * 		<div>Gets the feature types collection of the ChartS100FeatureCatalog object.</div>
	 */
	public FeatureTypes getFeatureTypes(){
		if(this.featureTypes == null){
			// Unlike the other getters, a null result is passed straight to FeatureTypes with no
			// null check.
			long[] hFeatureTypes = ChartS100FeatureCatalogNative.jni_GetFeatureTypes(this.getHandle());
            this.featureTypes = new FeatureTypes(hFeatureTypes);
		}
		return this.featureTypes ;
	}
	/**
	 * @~chinese 
	 * 		<div>获取ChartS100FeatureCatalog对象的信息类型集合。</div>
	 * @return InformationTypes
	 * 		<div>@~chinese 信息类型集合。</div>
	 * 		<div>@~english Information types collection。</div>
	 * @~english
	 * 		<div>Gets the information types collection of the ChartS100FeatureCatalog object.</div>
	 */
	public InformationTypes getInformationTypes(){
		if(this.informationTypes == null){
			long[] hInformationTypes = ChartS100FeatureCatalogNative.jni_GetInformationTypes(this.getHandle());
			// This getter tests for an empty array rather than null, so an empty result returns
			// null and is not cached, and the native call is repeated on each access.
			if(hInformationTypes.length == 0)
				return null;
			
            this.informationTypes = new InformationTypes(hInformationTypes);
		}
		return this.informationTypes;
	}
	/**
	 * @~chinese 
	 * 		<div>获取ChartS100FeatureCatalog对象的简单属性定义类型集合。</div>
	 * @return SimpleAttributes
	 * 		<div>@~chinese 简单属性定义类型集合。</div>
	 * 		<div>@~english Simple attribute definition typeset。</div>
	 * @~english
	 * 		<div>Gets the simple attribute definition type collection for the ChartS100FeatureCatalog object.</div>
	 */
	public SimpleAttributes getSimpleAttributes(){
		if(this.simpleAttributes == null){
			long[] hSimpleAttribute = ChartS100FeatureCatalogNative.jni_GetSimpleAttributes(this.getHandle());
			// A null result returns null without caching, so later calls retry the native lookup.
			if(hSimpleAttribute == null)
				return null;
			
            this.simpleAttributes= new SimpleAttributes(hSimpleAttribute);
		}
		return this.simpleAttributes;
	}
	/**
	 * @~chinese 
	 * 		<div>获取ChartS100FeatureCatalog对象的复合属性定义类型集合。</div>
	 * @return ComplexAttributes
	 * 		<div>@~chinese 复合属性定义类型集合。</div>
	 * 		<div>@~english Compound property definition types collection。</div>
	 * @~english
	 * 		<div>Gets the compound property definition type collection for the ChartS100FeatureCatalog object.</div>
	 */
	public ComplexAttributes getComplexAttributes(){
		if(this.complexAttributes == null){
			long[] hComplexAttribute = ChartS100FeatureCatalogNative.jni_GetComplexAttributes(this.getHandle());
			if(hComplexAttribute == null)
				return null;
			
            this.complexAttributes = new ComplexAttributes(hComplexAttribute);
		}
		return this.complexAttributes;
	}
	/**
	 * @~chinese 
	 * 		<div>获取ChartS100FeatureCatalog对象的信息类型关联定义集合。</div>
	 * @return Associations
	 * 		<div>@~chinese 信息类型关联定义集合。</div>
	 * 		<div>@~english Information types associated definition set。</div>
	 * @~english
	 * 		<div>Gets the information type association definition set of the ChartS100FeatureCatalog object.</div>
	 */
	public Associations getInformationAssociations(){
		if(this.informationAssociations == null){
			long[] hInformationAssociations = ChartS100FeatureCatalogNative.jni_GetInformationAssociations(this.getHandle());
			if(hInformationAssociations == null)
				return null;
			
            // The same Associations type serves both association kinds; the object type argument
            // tells them apart.
            this.informationAssociations= new Associations(hInformationAssociations, S100FCObjectType.InformationAssociate);
		}
		return this.informationAssociations;
	}
	/**
	 * @~chinese 
	 * 		<div>获取ChartS100FeatureCatalog对象的要素类型关联定义集合。</div>
	 * @return Associations
	 * 		<div>@~chinese 要素类型关联定义集合。</div>
	 * 		<div>@~english Object type set of associated definition。</div>
	 * @~english
	 * 		<div>Gets the feature type association definition set for the ChartS100FeatureCatalog object.</div>
	 */
	public Associations getFeatureAssociations(){
		if(this.featureAssociations == null){
			long[] hFeatureAssociations = ChartS100FeatureCatalogNative.jni_GetFeatureAssociations(this.getHandle());
			if(hFeatureAssociations == null)
				return null;
			
            this.featureAssociations= new Associations(hFeatureAssociations, S100FCObjectType.FeatureAssociate);
		}
		return this.featureAssociations;
	}
	/**
	 * @~chinese 
	 * 		<div>获取ChartS100FeatureCatalog对象的角色定义集合。</div>
	 * @return Roles
	 * 		<div>@~chinese 角色定义集合。</div>
	 * 		<div>@~english Role collection。</div>
	 * @~english
	 * 		<div>Gets the role definition set of the ChartS100FeatureCatalog object.</div>
	 */
	public Roles getRoles(){
		if(this.roles == null){
			long[] hRoles = ChartS100FeatureCatalogNative.jni_GetRoles(this.getHandle());
			if(hRoles == null)
				return null;
			
            this.roles= new Roles (hRoles);
		}
		return this.roles;
	}

}
