package com.torrerio.chart;

/**
 * 该类提供各种访问字典文件的方法。
 * <p> SuperMap 提供的这些方法可以得到电子海图中需要的各个方面的信息，例如某个机构的信息、电子海图要素编码信息、电子海图要素编码属性信息等等。
 * 
 *
 */
public class DictionaryManagerChart {
	/**
	 * 获取机构信息。
	 * @return 返回 AgencyS57 数组。
	 * @deprecated 该方法已过时，使用 {@link #getAgencyS57s()} 代替。
	 */
    @Deprecated
	public static AgencyS57[] getAgencys() {
        // Native code returns one handle per agency, and each handle is wrapped into a Java object
        // in the same order.
        long[] vnAgencys = DictionaryManagerChartNative.jni_GetAgencys();
		AgencyS57[] agencies = new AgencyS57[vnAgencys.length];
		for (int i = 0; i < vnAgencys.length; i++) {
			agencies[i] = AgencyS57.createInstance(vnAgencys[i]);
		}
		return agencies;
	}


	/**
	 * 获取机构信息。
	 * @return 返回 AgencyS57 数组。
	 */
	public static AgencyS57[] getAgencyS57s() {
		long[] vnAgencys = DictionaryManagerChartNative.jni_GetAgencys();
		AgencyS57[] agencies = new AgencyS57[vnAgencys.length];
		for (int i = 0; i < vnAgencys.length; i++) {
			agencies[i] = AgencyS57.createInstance(vnAgencys[i]);
		}
		return agencies;
	}



	/**
	 * 获取 S57 标准中的要素对象。
	 * @return S57 标准中的要素对象数组。
	 */
	public static FeatureInfoS57[] getFeatureInfoS57s() {
		long[] vnFeatureS57 = DictionaryManagerChartNative.jni_GetFeatureInfoS57s();

		FeatureInfoS57[] featureInfos = new FeatureInfoS57[vnFeatureS57.length];
		for (int i = 0; i < vnFeatureS57.length; i++) {
			featureInfos[i] = FeatureInfoS57.createInstance(vnFeatureS57[i]);
		}

		return featureInfos;
    }


    /**
     * 获取 S57 标准中的属性。
     * @return S57 标准中的属性对象数组。
     */
    public static AttributeS57[] getAttributeS57s()
    {
        long[] vnAttributeS57 = DictionaryManagerChartNative.jni_GetAttributeS57s();
        AttributeS57[] attributeInfos = new AttributeS57[vnAttributeS57.length];
        for (int i = 0; i < vnAttributeS57.length; i++) {
            attributeInfos[i] = AttributeS57.createInstance(vnAttributeS57[i]);
        }
    	return attributeInfos;
    }

    /**
     * 获取 S57 标准中的所有对象要素编码规范信息。
     * <p>一般需要在设置完 {@link ChartEnvironment } 类的对象文件路径与属性文件路径
     * {@link ChartEnvironment#setS57ObjectFile(String)} 、
     * {@link ChartEnvironment#setS57AttributeFile(String)} 之后，才有可能获取到标准要素规范信息对象。
     *
     * @return S57 标准中的所有对象要素编码规范信息。
     * @deprecated 该方法已过时，使用 {@link #getFeatureInfoSpecs()} 代替。
     */
    @Deprecated
    public static FeatureInfoSpecs[] getFeatureInfoSpecss()
    {
        long[] vnFeatureSpecs = DictionaryManagerChartNative.jni_GetFeatureInfoSpecss();
        FeatureInfoSpecs[] featureInfos = new FeatureInfoSpecs[vnFeatureSpecs.length];
        for (int i = 0; i < vnFeatureSpecs.length; i++) {
            featureInfos[i] = FeatureInfoSpecs.createInstance(vnFeatureSpecs[i]);
        }
    	return featureInfos;
    }

    /**
     * 获取 S57 标准中的所有对象要素编码规范信息。
     * <p>一般需要在设置完 {@link com.torrerio.chart.ChartEnvironment } 类的对象文件路径与属性文件路径之后，才有可能获取到标准要素规范信息对象。
     *
     * @return S57 标准中的所有对象要素编码规范信息。
     */
    public static FeatureInfoSpec[] getFeatureInfoSpecs() {
        // Uses the same native list as the deprecated getFeatureInfoSpecss(), so both return the
        // same entries wrapped in different classes.
        long[] vnFeatureSpecs = DictionaryManagerChartNative.jni_GetFeatureInfoSpecss();
        FeatureInfoSpec[] featureSpecs = new FeatureInfoSpec[vnFeatureSpecs.length];
        for (int i = 0; i < vnFeatureSpecs.length; i++) {
            featureSpecs[i] = FeatureInfoSpec.createInstance(vnFeatureSpecs[i]);
        }

        return featureSpecs;
    }

    /**
     * 获取具有特定 ID 的机构信息。
     * @param nCode 机构 ID。
     * @return AgencyS57 对象。
     */
    public static AgencyS57 getAgencyS57(int nCode){
        // The native call fills the fresh object in place through its handle; an unknown code
        // still returns an object, not null.
        AgencyS57 agency = new AgencyS57();
        DictionaryManagerChartNative.jni_GetAgencyS57ByID(InternalHandle.getHandle(agency), nCode);
    	return agency;
    }

    /**
     * 获取具有特定缩写词的机构信息。
     * @param strToken 机构的英文缩写词。
     * @return AgencyS57 对象。
     */
    public static AgencyS57 getAgencyS57(String strToken)
    {
        AgencyS57 agency = new AgencyS57();
        DictionaryManagerChartNative.jni_GetAgencyS57ByToken(InternalHandle.getHandle(agency), strToken);
    	return agency;
    }

    /**
     * 获取具有特定 ID 的 FeatureInfoS57 对象。
     * @param nCode FeatureInfoS57 对象 ID。
     * @return 返回 FeatureInfoS57 对象。
     */
    public static FeatureInfoS57 getFeatureInfoS57(int nCode)
    {
        FeatureInfoS57 feature = new FeatureInfoS57();
        DictionaryManagerChartNative.jni_GetFeatureInfoS57ByID(InternalHandle.getHandle(feature), nCode);
        return feature;
    }

    /**
     * 获取具有特定缩写词的要素对象。
     * @param strAcronym FeatureInfoS57 对象的缩写词。
     * @return S57 标准中的要素。
     */
    public static FeatureInfoS57 getFeatureInfoS57(String strAcronym)
    {
        FeatureInfoS57 feature = new FeatureInfoS57();
        DictionaryManagerChartNative.jni_GetFeatureInfoS57ByAcronym(InternalHandle.getHandle(feature), strAcronym);
    	return feature;
    }

    /**
     * 获取具有特定 ID 的 AttributeS57 对象。
     * @param nCode 要查询的 AttributeS57 对象的 ID。
     * @return 将要查询到的 AttributeS57 对象作为返回值。
     */
    public static AttributeS57 getAttributeS57(int nCode){
        AttributeS57 attributeS57 = new AttributeS57();
        DictionaryManagerChartNative.jni_GetAttributeS57ByID(InternalHandle.getHandle(attributeS57), nCode);
    	return attributeS57;
    }

    /**
     * 获取具有特定缩写词的 AttributeS57 对象。
     * @param strAcronym 要查询的 AttributeS57 对象的缩写词。
     * @return 将要查到的 AttributeS57 对象作为返回值。
     */
    public static AttributeS57 getAttributeS57(String strAcronym)
    {
    	AttributeS57 attributeS57 = new AttributeS57();
        DictionaryManagerChartNative.jni_GetAttributeS57ByAcronym(InternalHandle.getHandle(attributeS57), strAcronym);
    	return attributeS57;
    }

    /**
     * 根据海图要素类别获取 SuperMap 要素编码规范对象。
     * <p>只有设置完 ChartEnvironment类的对象文件路径与属性文件路径
     * {@link ChartEnvironment#setS57ObjectFile(String)}， {@link ChartEnvironment#setS57AttributeFile(String)} 的海图要素类别才属于有效值。
     *
     * @param nCode 海图要素类别。
     * @return  SuperMap 要素编码规范命名对象。
     * @deprecated 该方法已过时，使用 {@link #getFeatureInfoSpec(int)} 代替。
     */
    @Deprecated
	public static FeatureInfoSpecs getFeatureInfoSpecs(int nCode)
    {
    	// FeatureInfoSpecs and FeatureInfoSpec are filled by the same native function, so the old
    	// and new lookups read identical data.
    	FeatureInfoSpecs specs = new FeatureInfoSpecs();
        DictionaryManagerChartNative.jni_GetFeatureInfoSpecsByID(InternalHandle.getHandle(specs), nCode);
    	return specs;
    }



    /**
     * 根据海图要素类别获取 SuperMap 要素编码规范对象。
     * <p>只有设置完 com.torrerio.chart.ChartEnvironment 类的对象文件路径与属性文件路径的海图要素类别才属于有效值。
     *
     * @param nCode 海图要素类别。
     * @return  SuperMap 要素编码规范命名对象。
     */
    public static FeatureInfoSpec getFeatureInfoSpec(int nCode){
        FeatureInfoSpec spec = new FeatureInfoSpec();
        DictionaryManagerChartNative.jni_GetFeatureInfoSpecsByID(InternalHandle.getHandle(spec), nCode);
        return spec;
    }

    /**
     * 根据海图要素类型名称获取 SuperMap 要素编码规范对象。
     * <p>只有设置完 ChartEnvironment 类的对象文件路径与属性文件路径
     * {@link ChartEnvironment#setS57ObjectFile(String)}， {@link ChartEnvironment#setS57AttributeFile(String)} 的海图要素类别才属于有效值。
     *
     * @param strAcronym 要素名称。
     * @return  SuperMap 要素编码规范命名对象。
     * @deprecated 该方法已过时，使用 {@link #getFeatureInfoSpec(String)} 代替。
     */
    @Deprecated
	public static FeatureInfoSpecs getFeatureInfoSpecs(String strAcronym)
    {
    	FeatureInfoSpecs specs = new FeatureInfoSpecs();
        DictionaryManagerChartNative.jni_GetFeatureInfoSpecsByAcronym(InternalHandle.getHandle(specs), strAcronym);
    	return specs;
    }


    /**
     * 根据海图要素类型名称获取 SuperMap 要素编码规范对象。
     * <p>只有设置完 com.torrerio.chart.ChartEnvironment 类的对象文件路径与属性文件路径的海图要素类别才属于有效值。
     *
     * @param strAcronym 要素名称。
     * @return  SuperMap 要素编码规范命名对象。
     */
    public static FeatureInfoSpec getFeatureInfoSpec(String strAcronym){
        FeatureInfoSpec feature = new FeatureInfoSpec();
        DictionaryManagerChartNative.jni_GetFeatureInfoSpecsByAcronym(InternalHandle.getHandle(feature), strAcronym);
        return feature;
    }


    /**
     * <p>恢复 S57 标准对象文件，允许重新设置 S57 对象文件的路径。
     *
     * @return 如果恢复成功，则返回 True；否则返回 False。
     */
    public static boolean resetS57SpecObjectsFile() {
        return DictionaryManagerChartNative.jni_ResetS57SpecsObjectsFile();
    }

    /**
     * <p>恢复包含了普遍汇编方式要素信息文件，允许重新设置 S57 汇编文件的路径。
     *
     * @return 如果恢复成功，则返回 True；否则返回 False。
     */
    public static boolean resetS57SpecInfosFile() {
        return DictionaryManagerChartNative.jni_ResetS57SpecsInfosFile();
    }


    /**
     * <p>恢复 S57 标准对象文件，允许重新设置 S57 对象文件的路径。
     *
     * @return 如果恢复成功，则返回 True；否则返回 False。
     * @deprecated 该方法已过时，使用 {@link #resetS57SpecObjectsFile()} 代替。
     *
     */
    @Deprecated
	public static boolean ResetS57SpecsObjectsFile()
    {
        // Kept as an alias for resetS57SpecObjectsFile(); both call the same native reset.
        return DictionaryManagerChartNative.jni_ResetS57SpecsObjectsFile();
    }

    /**
     * <p>恢复包含了普遍汇编方式要素信息文件，允许重新设置 S57 汇编文件的路径。
     *
     * @return 如果恢复成功，则返回 True；否则返回 False。
     * @deprecated 该方法已过时，使用 {@link #resetS57SpecInfosFile()} 代替。
     */
    @Deprecated
    public static boolean ResetS57SpecsInfosFile()
    {
        return DictionaryManagerChartNative.jni_ResetS57SpecsInfosFile();
    }

	static {
		// The native library is loaded when the class is initialised, so it is ready before any
		// static method runs its native call.
		InternalEnvironment.loadWrapj();
	}

	/**
	 * A private constructor leaves only static access.
	 */
	private DictionaryManagerChart() {
	}

}
