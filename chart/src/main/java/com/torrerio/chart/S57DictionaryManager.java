/*
 * Hands out one S-57 dictionary wrapper per chart data type and loads the dictionary's sections
 * from native code on demand. getDictionaryManager keeps a static map from S57, IENC or CJ57 to a
 * single instance built around a native dictionary handle; any other type yields null. Each
 * section getter asks the native layer for an array of handles on first use, wraps it, and keeps
 * the wrapper in a field so later calls return the same object. clearCache and the reset methods
 * clear those fields, so the next getter call fetches fresh handles from the native dictionary.
 */
package com.torrerio.chart;

import java.util.HashMap;

/**
 *  <p>S-57字典类 ，该类描述S-57字典信息。</p>
 *  <p>S-57是国际海道测量组织(IHO)和国际海事组织((IMO))为满足电子海道图现实(Electronic Navigational Chart,ENC)需求而制定的标准。</p>
 *  <p>ENC数据是面向要素的数据，其属性、编目、质量验证、信息交换使用S-57字典信息，因此处理ENC前，需要保证字典信息的完整性和一致性。</p>
 *  <p>S57字典文件主要有4个：</p>
 *  <p>Attdic34.txt 描述了动态和静态类型数据属性信息</p>
 *  <p>Attdic35.txt 描述了原动态类型数据属性信息（已废掉)</p>
 *  <p>Obj-dic34.txt 描述了空间对象类数据信息</p>
 *  <p>Spec-dic34.txt 描述了S58审核过程调用的信息</p>
 */
public class S57DictionaryManager extends InternalHandleDisposable {
    // 按数据类型缓存 S57、IENC、CJ57 三种 S57DictionaryManager
    private static HashMap<ChartDataType, S57DictionaryManager> dictionaryManagers = new HashMap<ChartDataType, S57DictionaryManager>();

    /**
     * Starts as S57, but the constructor always overwrites it with the type the instance is cached
     * under.
     */
    private ChartDataType dataType = ChartDataType.S57;

    private AgencyS57s agencyS57s;

    private IntendedUsages intendedUsages;

    private FeatureInfoS57s featureInfoS57s;

    private AttributeS57s attributeS57s;

    private FeatureInfoSpecS57s featureInfoSpecS57s;

    private S57DictionaryManager(long handle, ChartDataType dataType) {// 构造函数为私有
        setHandle(handle, true);

        this.dataType = dataType;
    }

    /**
     * 根据数据类型获取 DictionaryManager。
     * 
     * @param dataType 数据类型（仅适用于 S57、IENC、CJ57 三种类型）。
     * @return 指定类型的 DictionaryManager。
     */
    public static S57DictionaryManager getDictionaryManager(ChartDataType dataType) {
        if (dataType == ChartDataType.S57 || dataType == ChartDataType.CJ57 || dataType == ChartDataType.IENC) {// 这三种数据类型的时候才需要获得底层对象，其他的type数据直接返回null

            // An instance is created at most once per type and later calls return the map entry,
            // so all callers asking for the same type share its caches and see each other's
            // clearCache and reset calls.
            if (!dictionaryManagers.containsKey(dataType)) {
                // 第一次，创建，并添加键值对到hashmap中
                long handle = S57DictionaryManagerNative.jni_GetDictionary(dataType.value());
                // A zero handle means no native dictionary came back; nothing is stored, so a
                // later call for the same type tries the native lookup again.
                if (handle == 0) {
                    return null;
                }
                dictionaryManagers.put(dataType, new S57DictionaryManager(handle, dataType));
            }

            return dictionaryManagers.get(dataType);

        }
        return null;
    }

    /**
     * 不执行任何操作。
     */
    public void dispose() {
    }

    /**
     * 描述了S57的审核方式的信息，主要是为方便意向用户（Intended Usage）获取所需要的字典信息的类。
     * 
     * @return 审核方式信息类
     */
    public AgencyS57s getAgencyS57s() {
        if (agencyS57s == null) {

            // The native call runs only while the field is null; after that the same AgencyS57s
            // object is returned until clearCache sets the field back to null.
            long[] resultHandles = S57DictionaryManagerNative.jni_GetAgencys(getHandle());
            agencyS57s = new AgencyS57s(resultHandles);
        }
        return agencyS57s;
    }

    /**
     * 描述每个审核方式逐个对应的意向用户 IntendedUsage 的信息。
     * 
     * @return 意向用户信息类
     */
    public IntendedUsages getIntendedUsages() {
        if (intendedUsages == null) {

            long[] resultHandles = S57DictionaryManagerNative.jni_GetIntendedUsages(getHandle());
            intendedUsages = new IntendedUsages(resultHandles);
        }
        return intendedUsages;
    }

    /**
     * 描述可用于定义S57规范要素的对象(即空间对象类)的信息的集合。
     * 
     * @return 空间对象类集合
     */
    public FeatureInfoS57s getFeatureInfoS57s() {
        if (featureInfoS57s == null) {

            long[] resultHandles = S57DictionaryManagerNative.jni_GetFeatureInfoS57s(getHandle());
            featureInfoS57s = new FeatureInfoS57s(resultHandles);
        }
        return featureInfoS57s;
    }

    /**
     * 描述可用于定义S57规范要素对象的属性信息的集合。
     * 
     * @return 属性信息集合
     */
    public AttributeS57s getAttributeS57s() {
        if (attributeS57s == null) {

            long[] resultHandles = S57DictionaryManagerNative.jni_GetAttributeS57s(getHandle());
            attributeS57s = new AttributeS57s(resultHandles);
        }
        return attributeS57s;
    }

    /**
     * 描述可用于定义特定参考90规范特征对象的属性信息。
     * 
     * @param strAcronym 属性的缩写
     * @return 返回属性信息
     * @deprecated
     */
    @Deprecated
    public AttributeS57 getAttributeS57s(String strAcronym) {
        // Goes through the cached collection, so the first lookup by acronym loads the whole
        // attribute set.
        return getAttributeS57s().getByAcronym(strAcronym);
    }

    /**
     * 获取用于描述对ENC数据进行审核时各审核项的信息。
     * 
     * @return 用于描述对ENC数据进行审核时各审核项的信息类
     */
    public FeatureInfoSpecS57s getFeatureInfoSpecs() {
        if (featureInfoSpecS57s == null) {

            long[] resultHandles = S57DictionaryManagerNative.jni_GetFeatureInfoSpecs(getHandle());
            featureInfoSpecS57s = new FeatureInfoSpecS57s(resultHandles);
        }
        return featureInfoSpecS57s;
    }

    /**
     * 获取用于描述对ENC数据进行审核时各审核项的信息特定工作目录。
     * 
     * @param checkID 审核项目
     * @return S58规则信息类
     */
    public S58Information S58Information(String checkID) {      
        // Not cached: each call asks the native layer again and returns a new S58Information
        // wrapper.
        long handle = S57DictionaryManagerNative.jni_GetGetS58Information(getHandle(), checkID);
        return new S58Information(handle);
    }

    /**
     * 清除缓存。
     */
    public void clearCache() {
        if (agencyS57s != null) {
            // Each cached collection is disposed before its field is cleared, so the next getter
            // builds a new one; intendedUsages is not touched here.
            agencyS57s.dispose();
            agencyS57s = null;
        }
        if (featureInfoS57s != null) {
            featureInfoS57s.dispose();
            featureInfoS57s = null;
        }
        if (attributeS57s != null) {
            attributeS57s.dispose();
            attributeS57s = null;
        }
        if (featureInfoSpecS57s != null) {
            featureInfoSpecS57s.dispose();
            featureInfoSpecS57s = null;
        }
    }

    /**
     * 清空S57数据字典修改的内容，包括编码计数，记录数，版本信息等。
     * 
     * @return 是否初始化成功。
     */
    public boolean resetS57ObjectsFile() {
        // The field is cleared before the native reset so that the next getFeatureInfoS57s call
        // reloads from the reset dictionary instead of returning the old collection.
        featureInfoS57s = null;
        return S57DictionaryManagerNative.jni_ResetS57ObjectsFile(getHandle());
    }

    /**
     * 重置S58规范。
     * 
     * @return 是否重置成功。
     */
    public boolean resetS57SpecObjectsFile() {
        // Same pattern as resetS57ObjectsFile, applied to the cached spec collection.
        featureInfoSpecS57s = null;
        return S57DictionaryManagerNative.jni_ResetS57SpecsObjectsFile(getHandle());
    }

    /**
     * 重置S57属性。
     * 
     * @return 是否重置成功。
     */
    public boolean resetS57AttributesFile() {
        // Same pattern as resetS57ObjectsFile, applied to the cached attribute collection.
        attributeS57s = null;
        return S57DictionaryManagerNative.jni_ResetS57AttributesFile(getHandle());
    }

}
