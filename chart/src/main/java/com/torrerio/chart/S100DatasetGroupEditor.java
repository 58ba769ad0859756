package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetGroupItemAddedEvent;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.Vector;

/**
 * @brief 海洋电子海图数据集分组编辑类。
 * 
 *        海洋电子海图 {@link DatasetGroup} 内部一般由要素数据集、空间数据集以及属性数据集组成， 该编辑器类为外部提供了上述各类数据集的编辑操作。
 *        <p>要素数据集组内部数据集命名规则：
 *        <ol>
 *        <li>要素数据集命名规则：要素代码+点线面，如 SECTR_PL；
 *        <li>空间数据集命名规则：包含T0~T6 +要素代码+点线面，如T0_SECTR_PL；
 *        <li>属性数据集命名规则：要素/信息+属性+要素代码+属性，如FEATURE_ATTRIBUTE ；
 *        <li>要素关系数据集：要素编码+2，如 SECTR2；
 *        <li>信息关系数据集：INFORMATION_ASSOCIATION；
 *        <li>角色数据集：ROLE；
 *        <li>数据探测点数据集:DATA_QUALITY；（P）
 *        <li>空间质量数据集:SPATIAL_QUALITY；（ DQSC）
 *        <li>概要覆盖数据集:METAOBJECT_COVERAGE；（DQUV）
 *        <li>底纹片段：PATCHES；（M_COVR）
 *        </ol>
 */
public class S100DatasetGroupEditor implements IDatasetGroupEditor {
	/**
	 * Created on the first addSteppedListener call, so it stays null until a listener is
	 * registered; fireStepped treats null as no listeners.
	 */
	private transient Vector steppedListeners;
	/**
	 * Non-zero only while buildTopologyRelation is running; the method resets it to 0 after
	 * deleting the native event handle.
	 */
	private long eventHandle;

	private Datasource datasource;
	private DatasetGroup datasetGroup;
	/**
	 * Zero marks a disposed or missing native editor, and every native-backed method throws
	 * IllegalStateException when it sees it.
	 */
	private long handle = 0;

	/**
	 * 根据数据集分组及其编辑器句柄构造编辑器
	 * 
	 * @param datasetGroup 数据集分组，可为null
	 * @param handle 编辑器的句柄
	 */
	protected S100DatasetGroupEditor(DatasetGroup datasetGroup, long handle) {
		// With a null group, datasource stays null, so createFeatureDataset returns null and
		// the datasets that a native call makes or removes are not handed to a workspace.
		if(datasetGroup!=null){
			this.datasource = datasetGroup.getDatasource();
			this.datasetGroup = datasetGroup;
		}

		this.handle = handle;
	}

	/**
	 * 由C++引擎回调的函数
	 * 
	 * @param sender
	 * @param percent
	 * @param remainTime
	 * @param title
	 * @param message
	 * @param cancelHandle cancel变量的句柄
	 */
	static void steppedCallBack(S100DatasetGroupEditor sender, int percent, long remainTime, String title, String message, long cancelHandle) {
		// cancelHandle is a native handle to the cancel flag; its current value is read first so a
		// listener sees a cancel that was already requested.
		boolean cancel = InternalToolkitChart.getHandleBooleanValue(cancelHandle);
		SteppedEvent steppedEvent = new SteppedEvent(sender, percent, remainTime, title, message, "S100DatasetGroupEditor", cancel);
		sender.fireStepped(steppedEvent);
		// Writes the listener's decision back so the native engine can stop the running operation
		// when any listener set cancel.
		InternalToolkitChart.setHandleBooleanValue(cancelHandle, steppedEvent.getCancel());
	}

	/**
	 * 添加用户侦听事件
	 * 
	 * @param listener 指定的 SteppedListener 对象
	 */
	@Override
	public void addSteppedListener(SteppedListener listener) {
		if (this.steppedListeners == null) {
			this.steppedListeners = new Vector();
		}
		// Duplicates are ignored, so a listener registered twice is still notified only once per
		// event.
		if (!this.steppedListeners.contains(listener)) {
			this.steppedListeners.add(listener);
		}
	}

	/**
	 * 移除用户侦听事件
	 * 
	 * @param listener 指定的 SteppedListener 对象
	 */
	@Override
	public void removeSteppedListener(SteppedListener listener) {
		if (this.steppedListeners != null) {
			if (this.steppedListeners.contains(listener)) {
				this.steppedListeners.remove(listener);
			}
		}
	}

	/**
	 * 激发执行steppedListener
	 * 
	 * @param steppedEvent 进度事件
	 */
	public void fireStepped(SteppedEvent steppedEvent) {
		if (this.steppedListeners != null) {
			// A copy is walked, so listeners added or removed during dispatch take effect from
			// the next event.
			Vector listeners = (Vector) this.steppedListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SteppedListener) listeners.elementAt(i)).stepped(steppedEvent);
			}
		}
	}

	/**
	 * @brief 根据要素代码创建要素数据集。创建的要素数据集会帮助用户创建和其相应的空间数据集和属性数据集。
	 * @param featureCode 需要创建要素数据集的要素代码
	 * @param datasetType 需要创建的要素数据集类型，只能是点、线或面。
	 * @return 创建不成功则返回null。
	 */
	@Override
	public DatasetVector createFeatureDataset(String featureCode, DatasetType datasetType) {
		DatasetVector dataset = null;
		// The handle is checked before the native call so a disposed editor fails in Java with
		// IllegalStateException.
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupEditor", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		long datasetID = S100DatasetGroupEditorNative.jni_CreateFeatureDataset(handle, featureCode, datasetType.value());
		// A zero ID means the native create failed; a null datasource means the dataset cannot be
		// bound to a workspace, so null is returned in both cases.
		if (datasetID != 0 && datasource != null) {
			Dataset item = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetID);
			if (item instanceof DatasetVector) {
				dataset = (DatasetVector) item;
				// Listeners of the group are told only when the result really is a vector dataset.
				DatasetGroupItemAddedEvent datasetGroupItemAddedEvent = new DatasetGroupItemAddedEvent(datasetGroup, item.getName());
				DatasetGroupChart.fireDatasetGroupItemAdded(datasetGroup, datasetGroupItemAddedEvent);
			}
		}

		return dataset;
	}

	/**
	 * @brief 根据要素代码向要素数据集追加数据。
	 * @param featureCode 需要追加数据的要素代码。
	 * @param sourceRecordset 待追加的记录集。
	 * @param sourceFields 待追加数据的源字段名
	 * @param targetFields 追加数据的目标字段名
	 * @param isCreateNewDataset 当存在子要素数据集，是否创建一组新的数据集。
	 * @return 总是返回null。
	 */
	@Override
	public DatasetVector appendFeatureDataset(String featureCode, Recordset sourceRecordset, String[] sourceFields,
			String[] targetFields, boolean isCreateNewDataset) {
		return null;
	}

	/**
	 * @brief 创建数据集之间的拓扑关系。
	 * 
	 * @param isShowProgress
	 * 
	 *        是否需要显示进度条，如果为true,通过添加 Stepped 事件可获取错误和进度信息。 JAVA中，设为true，表示显示进度条并支持 Stepped 添加进度事件侦听器。
	 *        JAVA中，设为false，表示不显示进度条并且不支持 Stepped 添加进度事件侦听器。
	 * @return 创建拓扑关系得到数据集则返回true，否则为false。
	 */
	@Override
	public boolean buildTopologyRelation(boolean isShowProgress) {
		long datasetID[] = null;

		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupEditor", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		// The event handle is made per call so stepped callbacks can reach this editor while the
		// native topology build runs.
		eventHandle = S100DatasetGroupEditorNative.jni_NewSelfEventHandle(this);
		datasetID = S100DatasetGroupEditorNative.jni_BuildTopologyRelation(handle, isShowProgress, eventHandle);

		// 释放事件句柄内存
		if (eventHandle != 0) {
			S100DatasetGroupEditorNative.jni_DeleteSelfEventHandle(eventHandle);
			eventHandle = 0;
		}
		// A null or empty array means no dataset was produced, and that is reported as false.
		if (datasetID == null || datasetID.length == 0) {
			return false;
		}

		for (int i = 0; i < datasetID.length; i++) {
			long datasetIDItem = datasetID[i];
			// Each returned native dataset ID is wrapped so the workspace manages it (none without
			// a datasource); the wrappers are not kept here.
			if (datasource != null) {
				InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetIDItem);
			}
		}
		return true;
	}

	/**
	 * @brief 获取FIDN模板名称
	 * @return 返回FIDN模板名称
	 */
	@Override
	public String getFIDNSequenceName() {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupEditor", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S100DatasetGroupEditorNative.jni_GetFIDNSequenceName(handle);
	}

	/**
	 * @brief 获取高16位数值 FIDS(Feature ID Sequence)
	 * @return 返回高16位数值，无效则为0
	 */
	@Override
	public int getFIDS() {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupEditor", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S100DatasetGroupEditorNative.jni_GetFIDS(handle);
	}

	/**
	 * @brief 根据要素代码删除要素数据集，需要同时删除与要素相关的空间数据集和属性数据集。
	 * @param featureCode 需要删除要素数据集的要素代码
	 * @param datasetType 需要删除的要素数据集类型，只能是 点、线、面，对应关系类型。
	 * @return 删除要素数据集是否成功。删除成功则返回true。
	 */
	@Override
	public boolean removeFeatureDataset(String featureCode, DatasetType datasetType) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupEditor", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		boolean result = S100DatasetGroupEditorNative.jni_RemoveFeatureDataset(handle, featureCode, datasetType.value());
		// Without a datasource there is nothing to refresh; the native result is reported.
		if (datasource == null) {
			return result;
		}
		if (result == true) {
			// 主要为了更新资源管理器获取到最新的数据，防止在C++数据集已经被删除，但是组还是显示数据集。
			datasource.getRootGroup().refreshChildGroups();
			datasource.getDatasets().refresh();
		}
		return result;
	}

	/**
	 * @brief 创建FIDN 模板：上下文（FID1)和(FIDS2)
	 *        <p> 上下文(FID1)占据FIDN前16位，由4位十六进制数构成 FIDS,表示单元与不同生产单位的要素ID;
	 *        <p> 单元代码(FID2)占据FIDN后48位，是单元要素识别码，这组数据包含数据集（或许更大的数据单元）内唯一识别该要素类实体的索引。
	 * @return 获取模板FIDN后48位数值
	 */
	@Override
	public long getUniqueFeatureID() {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupEditor", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S100DatasetGroupEditorNative.jni_GetUniqueFeatureID(handle);
	}

	/**
	 * @brief 根据要素编码和0-65535之间的信息和实体确保每个要素的唯一性并计算信息和实体编码唯一标识符
	 * @return 返回信息和实体编码唯一标识符
	 */
	@Override
	public String getUniqueFeatureObjectID() {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupEditor", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S100DatasetGroupEditorNative.jni_GetUniqueFeatureObjectID(handle);
	}
}
