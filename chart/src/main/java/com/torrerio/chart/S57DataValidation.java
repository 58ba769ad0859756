package com.torrerio.chart;

import com.torrerio.data.Datasource;
import com.torrerio.data.InternalHandleDisposable;

import java.io.File;
import java.util.ArrayList;

/**
 *<p description="zh-cn"> S57数据校验对象。
 * <p> 该类主要用于S57的要素校验，判断S57各要素数据的质量。
 * <p> 使用该类的方法校验要素时，需要对每个要素单独检验。
 */
public class S57DataValidation extends InternalHandleDisposable {
    private S57EditDatasetGroup group = null;

    private Datasource datasource = null;
    //构造函数
    public S57DataValidation(S57EditDatasetGroup group) {
        this.group = group;

        if (group != null) {
            // The native validator is created only for a non-null group. With a null group the
            // handle stays 0, so every getValidate* method and setS57EditDatasetGroup throw
            // IllegalStateException.
            setHandle(S57DataValidationNative.jni_New(getHandle(group)),true);
            // 拿到数据源信息,为获取到的data错误进行序列化
            if (group.getDatasetGroup() != null) {
                // Errors from the instance checks are wrapped with the datasource of the group
                // (setS57EditDatasetGroup reads it again), or null if that group had no dataset
                // group.
                datasource = group.getDatasetGroup().getDatasource();
            }
        }

        // This keeps the group reachable until after jni_New has used its handle, so it cannot be
        // collected and released mid-call.
        InternalHandleDisposable.makeSureNativeObjectLive(group);
    }

    /**
     * <p description="zh-cn">获取S57数据校验对象对应的GDBP数据集组对象。
     * @return {@link S57EditDatasetGroup}，S57数据校验对象对应的GDBP数据集组对象。
     */
    public S57EditDatasetGroup getS57EditDatasetGroup() {
        return group;
    }

    /**
     * <p description="zh-cn">将s57数据错误描述保存到File文件。注意文件路径为空，则返回空文本。不存在则创建.
     * @param s57EditGroup {@link S57EditDatasetGroup}， 进行保存的{@link S57EditDatasetGroup}对象。
     * @param errors {@link S57Error}，需要保存的S57错误数组。
     * @param strFilePath String，S57错误描述保存的文件。
     * @param bAppend boolean，是否是追加，是 则在已存在的文件追加，否则创建一个新的文件。
     * @return String，若成功保存，则返回存储的错误描述文件，否则为空文本{@code String.Empty}。
     * @see com.torrerio.chart.S57DataValidation#loadS57Errors(S57EditDatasetGroup,String)
     * @see com.torrerio.chart.S57Error
     */
    public static String s57ErrorsToFile(S57EditDatasetGroup s57EditGroup,S57Error[] errors, String strFilePath, boolean bAppend) {
        // A null error array or a null group returns an empty string, and nothing is written.
        if (errors == null || s57EditGroup == null) {
            return "";
        }

        // Native handles are passed in the same order as errors, so the file keeps the caller's
        // order.
        long[] handles = new long[errors.length];
        for (int i = 0; i < errors.length; i++) {
            handles[i] = InternalHandle.getHandle(errors[i]);
        }
        // A null or empty strFilePath is passed to the native writer as given. bAppend chooses
        // between appending to an existing file and creating a new one.
        String strRet = S57DataValidationNative.jni_ErrorsToFile(getHandle(s57EditGroup), handles, strFilePath, bAppend);

        // 避免转换的过程中数据被释放
        InternalHandleDisposable.makeSureNativeObjectLive(s57EditGroup);
        return strRet;
    }

    /**
     * <p description="zh-cn">根据文件名从指定文件读取错误信息并反序列化.
     * @param s57EditGroup {@link S57EditDatasetGroup}对象，打开的文件所属数据集。
     * @param strFilePath String，可以读取到错误的信息的文件名称。
     * @see com.torrerio.chart.S57DataValidation#s57ErrorsToFile(S57EditDatasetGroup,S57Error[],String,boolean)
     * @see com.torrerio.chart.S57Error
     * @return {@link S57Error}数组，S57错误描述集合。
     */
    public static S57Error[] loadS57Errors(S57EditDatasetGroup s57EditGroup,String strFilePath) {
        // A missing file or a null group gives an empty array, never null, and the native loader
        // is not called.
        if (!(new File(strFilePath)).exists() ||s57EditGroup == null) {
            return new S57Error[0];
        }
        long[] ids = S57DataValidationNative.jni_LoadS57Errors(getHandle(s57EditGroup),strFilePath);
        // Unlike the instance checks, this wraps errors with the datasource of the group passed in
        // now, or null if that group has no dataset group.
        Datasource groupDatasource = s57EditGroup.getDatasetGroup() == null ? null : s57EditGroup.getDatasetGroup().getDatasource();
        return toErrors(ids,groupDatasource).toArray(new S57Error[0]);
    }

    /**
     * <p description="zh-cn">检查数据覆盖范围。
     * @return {@link S57Error}数组，返回覆盖范围发生错误的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateDataCoverage(){
        // The handle is 0 after dispose or when the object was built with a null group. Calling
        // native code with it is never allowed.
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        } 

        // Every returned id is a native error handle. toErrors turns them into typed S57Error
        // objects, and an empty or null array gives an empty result.
        long[] ids = S57DataValidationNative.jni_ValidateDataCoverage(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
    }

    /**
     * <p description="zh-cn">检查重复要素。
     * @return {@link S57Error}数组，返回发生重复的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateDuplicateObjects() {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateDuplicateObjects(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
    }

    /**
     * <p description="zh-cn">检查无效属性。
     * @return {@link S57Error}数组，返回发生无效属性错误的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateInvalidAttributes() {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        } 

        long[] ids = S57DataValidationNative.jni_ValidateInvalidAttributes(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
    }

    /**
     * <p description="zh-cn">检查无效链节点拓扑关系。
     * @return {@link S57Error}数组，返回发生无效链节点拓扑关系错误的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateInvalidChainNodeTopology() {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        } 

        long[] ids = S57DataValidationNative.jni_ValidateInvalidChainNodeTopology(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
    }

    /**
     * <p description="zh-cn">检查无效集合。
     * @return {@link S57Error}数组，返回发生无效集合错误的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateInvalidCollections() {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateInvalidCollections(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
        
    }

    /**
     * <p description="zh-cn">检查无效的水深及等深线。
     * @return {@link S57Error}数组，返回发生无效的水深及等深线错误的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateInvalidDepthAreaAndContour() {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateInvalidDepthAreaAndContour(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
    }

    /**
     * <p description="zh-cn">检查无效必须属性。
     * @return {@link S57Error}数组，返回发生无效必须属性错误的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateInvalidManatoryAttributes() {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateInvalidManatoryAttributes(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
                
    }

    /**
     * <p description="zh-cn">检查无效主从关联关系。
     * <p> 返回主对象集合。
     * @return {@link S57Error}数组，返回发生无效主从关联关系错误的要素对象数组的主对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateInvalidMasterSlaves() {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        // Only the master side of each faulty master–slave relation is reported.
        long[] ids = S57DataValidationNative.jni_ValidateInvalidMasterSlaves(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
    }

    /**
     * <p description="zh-cn">检查无效要素。
     * @return {@link S57Error}数组，返回发生无效要素错误的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateInvalidObjects() {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateInvalidObjects(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
    }

    /**
     * <p description="zh-cn">检查无效水深值。
     * @return {@link S57Error}数组，返回发生无效水深值错误的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateInvalidSoundings() {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateInvalidSoundings(getHandle());
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
        
    }

    /**
     * <p description="zh-cn">检查多部件要素。
     * @param strFeatureAcronyms String数组，需要检查的要素代码。
     * @return {@link S57Error}数组，返回为多部件的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateMultiPartObjects(String[] strFeatureAcronyms){
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        // The feature acronyms are handed to native code unchanged. Which features are checked
        // depends entirely on this array.
        long[] ids = S57DataValidationNative.jni_ValidateMultiPartObjects(getHandle(), strFeatureAcronyms);
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);
    }

    /**
     * <p description="zh-cn">检查要素是否有伪结点。
     * @param strFeatureAcronyms String数组，需要判断的要素代码。
     * @return {@link S57Error}数组，返回有伪结点的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateObjectsHavePseudoNodes(String[] strFeatureAcronyms) {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateObjectsHavePseudoNodes(getHandle(), strFeatureAcronyms);
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);

    }

    /**
     * <p description="zh-cn">检查要素是否有冗余结点。
     * @param strFeatureAcronyms String数组，需要判断的要素代码。
     * @return {@link S57Error}数组，返回有冗余结点的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateObjectsHaveRedundantVertexs(String[] strFeatureAcronyms) {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateObjectsHaveRedundantVertexs(getHandle(), strFeatureAcronyms);
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);

    }

    /**
     * <p description="zh-cn">检查要素是否自相交（拓扑有效性）。
     * @param strFeatureAcronyms String数组，需要判断的要素代码。
     * @return {@link S57Error}数组，返回有自相交要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateObjectsIntersectSelves(String[] strFeatureAcronyms) {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateObjectsIntersectSelves(getHandle(), strFeatureAcronyms);
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);

    }

    /**
     * <p description="zh-cn">检查重叠要素。
     * @param strFeatureAcronyms String数组，需要判断的要素代码。
     * @return {@link S57Error}数组，返回有重叠要素的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateObjectsOverlap(String[] strFeatureAcronyms) {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateObjectsOverlap(getHandle(), strFeatureAcronyms);
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);

    }

    /**
     * <p description="zh-cn">检查被拆分的要素。
     * @param strFeatureAcronyms String数组，需要判断的要素代码。
     * @return {@link S57Error}数组，返回被拆分的要素对象数组。
     * @see com.torrerio.chart.S57Error
     * 
     * @exception java.lang.IllegalStateException 已经释放。
     */
    public S57Error[] getValidateSplitObjects(String[] strFeatureAcronyms) {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }

        long[] ids = S57DataValidationNative.jni_ValidateSplitObjects(getHandle(), strFeatureAcronyms);
        ArrayList<S57Error> arrayList = toErrors(ids,datasource);
        return arrayList.toArray(new S57Error[0]);

    }

    // 按错误类型将本地句柄包装为对应的错误对象
    private static ArrayList<S57Error> toErrors(long[] ids,Datasource datasource) {
        ArrayList<S57Error> arrayList = new ArrayList<S57Error>();
        try {
            if (ids != null) {
                for (int i = 0; i < ids.length; i++) {
                    // Ids of 0 or below are skipped. Ids whose type is not one of the five listed
                    // are dropped too, so the result can be shorter than ids. For example, ids {5,
                    // 0, 7} with 7 of an unlisted type gives one error.
                    if (ids[i] > 0L) {
                        int errorType = S57ChartErrorNative.jni_GetErrorType(ids[i]);
                        S57ValidationErrorType validationType = (S57ValidationErrorType) com.torrerio.data.Enum.parse(S57ValidationErrorType.class,
                                errorType);
                        if (S57ValidationErrorType.CellError.equals(validationType)) {
                            // Cell errors are wrapped without a datasource. The four other kinds
                            // get the datasource passed in so they can resolve their features.
                            S57Error err = new S57Error(ids[i]);
                            arrayList.add(err);
                        } else if (S57ValidationErrorType.IDError.equals(validationType)) {
                            S57Error err = new S57IDError(ids[i], datasource);
                            arrayList.add(err);
                        } else if (S57ValidationErrorType.ChainNodeError.equals(validationType)) {
                            S57Error err = new S57ChainNodeError(ids[i], datasource);
                            arrayList.add(err);
                        } else if (S57ValidationErrorType.FeatureError.equals(validationType)) {
                            S57Error err = new S57FeatureError(ids[i], datasource);
                            arrayList.add(err);
                        } else if (S57ValidationErrorType.SpatialError.equals(validationType)) {
                            S57Error err = new S57SpatialError(ids[i], datasource);
                            arrayList.add(err);
                        }
                    }
                }

            }

            // An exception from the type lookup or a wrapper constructor is passed on, and no
            // partial list is returned.
            return arrayList;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * A null group replaces the Java field, but the native validator keeps its previous group.
     * Like the constructor, a group sets the datasource that errors are wrapped with.
     */
    public void setS57EditDatasetGroup(S57EditDatasetGroup group) {
        if (getHandle() == 0L) {
            String msg = InternalResource.loadString("S57DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(msg);
        }
        this.group = group;

        if (group != null) {
            S57DataValidationNative.jni_SetS57EditGroup(getHandle(), getHandle(group));
            datasource = group.getDatasetGroup() == null ? null : group.getDatasetGroup().getDatasource();
        }
        // This keeps the new group alive until the native call has finished reading its handle.
        InternalHandleDisposable.makeSureNativeObjectLive(group);
    }

    //释放对象
    public void dispose() {
        //public 子类框架断言:
        if (!getIsDisposable()) {
            String msg = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
            throw new UnsupportedOperationException(msg);
        }

        // 子类释放自己的handle:
        if (getHandle() != 0L) {
            // The handle is zeroed after the native delete, so later calls throw instead of
            // touching freed memory and a second dispose does nothing.
            S57DataValidationNative.jni_Delete(getHandle());
            setHandle(0L);
        }
    }
}
