/*
 * Runs a batch of chart export settings through a native exporter, reports progress to registered
 * listeners, and returns which settings succeeded or failed. The constructor creates the native
 * object and an empty settings list. run() verifies the license, opens a native callback handle
 * bound to this object, exports each setting in order, fires a stepped event after each one, and
 * then releases the callback handle. While a native export runs, native code calls
 * exportSteppedCallBack, which reads currentIndex to name the setting in progress. After dispose()
 * the handle is zero, and run and the settings accessors throw IllegalStateException.
 */
package com.torrerio.chart.conversion;

import com.torrerio.chart.S57DatasetGroupExtInfo;
import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.License;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class DataExportChart extends InternalHandleDisposable
{
	/**
	 * Shared by every instance; checkLicense locks on this object while verifying it before each
	 * run.
	 */
	private static License license = InternalToolkiConversion.verifyLicense(InternalToolkiConversion.managerProducts(InternalToolkiConversion.getChartProducts()));
	private ExportSettingCharts settings;
	/**
	 * Native callback handle; it is nonzero only while run() is exporting or after a run that
	 * threw, and releaseSelfEventHandle sets it back to zero.
	 */
	private long selfEventHandle;
	/**
	 * Written by run() and read by exportSteppedCallBack to pick the setting and the overall
	 * percent for native progress events.
	 */
	private int currentIndex = 0;
	/**
	 * DataExportChart 构造函数。
	 **/
	public DataExportChart()
	{
		this.settings = new ExportSettingCharts();
		setHandle(DataExportChartNative.jni_New(), true);		
	}

	/**
	 * 运行数据导出
	 ***/
	public ExportResultChart run()
	{
		// The license is checked before the disposed check, so an unlicensed call fails with the
		// license message even on a disposed object.
		checkLicense();
		if (getHandle() == 0)
		{
			String message = InternalResource
					.loadString(
							"importData()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The native side calls back through this handle during export, so it must exist before
		// any jni export call and is released after the loop; one left by a run that threw is
		// released first.
		releaseSelfEventHandle();
		this.selfEventHandle = DataExportChartNative.jni_NewSelfEventHandle(getHandle(), this);
		currentIndex = 0;
		// With zero settings the loop never runs, so the percent division never sees a zero count
		// and both result arrays are empty.
		int count = settings.getCount();
		ArrayList<ExportSettingChart> succeedsArray = new ArrayList<ExportSettingChart>();
		ArrayList<ExportSettingChart> failedsArray = new ArrayList<ExportSettingChart>();
		for (int index = 0; index < count; index++)
		{
            // Settings skipped below count too, so events report the setting in progress.
            currentIndex = index;
            // check() fails when the path is null or empty or the type is NONE; such a setting
            // goes straight to the failed list with no native call and no stepped event.
            if (!settings.get(index).check())
            {
            	failedsArray.add(this.settings.get(index));
                continue;
            }
            if (!(settings.get(index) instanceof ExportSettingChart))
            {
            	failedsArray.add(this.settings.get(index));
                continue;
            }
            ExportSettingChart setting = settings.get(index);
            // The type decides whether S57 dataset handles are gathered; for any other type, and
            // for an S57 setting with no source group, datasetHandles is still null when passed to
            // native code.
            int iFileType = setting.getTargetFileTypeChart().value();
            long[] datasetHandles = null;
            int curIdx = 0;
            int count_dataset = 0;
            DatasetGroup s57Group = null;
            if (iFileType == FileTypeChart.S57.value())
            {
                // A setting whose type is S57 must be an ExportSettingChartS57 instance, or this
                // cast throws ClassCastException.
                s57Group = ((ExportSettingChartS57)setting).getSourceData();
                if (s57Group != null)
                {
                	count_dataset = 0;
                	S57DatasetGroupExtInfo s57extinfo = new S57DatasetGroupExtInfo(s57Group);
                    // A group that is not a chart dataset group fails the setting without a native
                    // export or a stepped event.
                    if (!s57extinfo.isChartDatasetGroup())
                    {
                    	failedsArray.add(this.settings.get(index));
                        continue;
                    }
                    HashMap<Integer, Dataset[]> featuredatasets=s57extinfo.getFeatureDatasets();
                    Object[] keys=  featuredatasets.keySet().toArray();
                    int count_keys=keys.length;
                    int featureDatasetCount=0;
                    // Totals the datasets over all feature keys so the handle array can be sized
                    // exactly; for example, keys holding 3 and 2 datasets give 5 + 8 = 13 slots.
                    for(int i=0;i<count_keys;i++)
                    {
                      featureDatasetCount+=featuredatasets.get(keys[i]).length;
                    }
                    // 8 个固定数据集句柄，其后为各要素数据集句柄
                    count_dataset = featureDatasetCount+8;
                    // curIdx fills the slots in order: the fixed datasets first, then the feature
                    // datasets in the order of the keys array, which the second loop reuses so the
                    // fill matches the count.
                    datasetHandles = new long[count_dataset];
                    datasetHandles[curIdx++] = InternalHandle.getHandle(s57extinfo.getDSIDDataset());
                    datasetHandles[curIdx++] = InternalHandle.getHandle(s57extinfo.getVectorIsolatedDataset());
                    datasetHandles[curIdx++] = InternalHandle.getHandle(s57extinfo.getVectorConnectedDataset());
                    datasetHandles[curIdx++] = InternalHandle.getHandle(s57extinfo.getVectorEdgeDataset());
                    datasetHandles[curIdx++] = InternalHandle.getHandle(s57extinfo.getFeatureToPointDataset());
                    datasetHandles[curIdx++] = InternalHandle.getHandle(s57extinfo.getFeatureToEdgeDataset());
                    datasetHandles[curIdx++] = InternalHandle.getHandle(s57extinfo.getFeatureRelationShipDataset());
                    datasetHandles[curIdx++] = InternalHandle.getHandle(s57extinfo.getFeatureRelationShipDataset());
                    for(int i=0;i<count_keys;i++)
                    {
                    	Dataset[] tempfeatureDatasets = featuredatasets.get(keys[i]);
                    	for (int j = 0; j < tempfeatureDatasets.length; j++) {
                    		datasetHandles[curIdx++] = InternalHandle.getHandle(tempfeatureDatasets[j]);		
						}
                  
                    }

                }

            }
            boolean bSucceed = false;
            // The native entry point is chosen by the setting's class, and the S57 entry point
            // also receives the source group's handle.
            if (settings.get(index) instanceof ExportSettingChartS57)
            {
                bSucceed = DataExportChartNative.jni_ExportDataChartS57(getHandle(), datasetHandles,
                	settings.get(index).getTargetFilePath(),
                	settings.get(index).isOverwrite(), InternalHandle.getHandle(s57Group));
            }
            else
            {
            	bSucceed = DataExportChartNative.jni_ExportDataNormal(getHandle(), datasetHandles,
                	settings.get(index).getTargetFilePath(),
                	settings.get(index).getTargetFileTypeChart().value(),
                	settings.get(index).isOverwrite());
            }
            // currentIndex counts finished and skipped settings; the callback uses it as the index
            // of the one in progress.
            currentIndex++;
            // Overall progress after this setting; for example, finishing the second of four
            // settings gives 2 * 100 / 4 = 50, while the per-setting percent is fixed at 100.
            int currentTaskPercent = (currentIndex * 100) / count;
            // Here currentIndex - 1 equals index, so the event carries the setting just processed.
            ExportSettingChart currentSetting = this.getExportSettingCharts().get(currentIndex - 1);
          	ExportChartSteppedEvent event = new ExportChartSteppedEvent(this, null, null, currentTaskPercent, 100, currentSetting, count, false);
            fireStepped(event);
            // A listener that sets cancel stops the batch before this setting's outcome is
            // recorded, so the setting appears in neither result array and later settings are not
            // attempted.
            if (event.getCancel())
            {
               break;
            }
            if (bSucceed)
            {
            	succeedsArray.add(settings.get(index));
            }
            else
            {
            	failedsArray.add(settings.get(index));
            }


		}
		// Reached on a normal end and on cancel; if the loop throws, the handle is left for the
		// next run or for clearHandle to release.
		releaseSelfEventHandle();
		ExportSettingChart[] succeedSettings = new ExportSettingChart[succeedsArray.size()];
		ExportSettingChart[] failedSettings = new ExportSettingChart[failedsArray.size()];
		succeedsArray.toArray(succeedSettings);
		failedsArray.toArray(failedSettings);
		return new ExportResultChart(succeedSettings, failedSettings);
	}
	/**
	 * 获取导出设置类的实例。
	 * */
	public ExportSettingCharts getExportSettingCharts()
	{
		// Returns the live list, not a copy, so a caller's edits change what run() exports.
		if (getHandle() == 0)
		{
			String message = InternalResource
					.loadString(
							"getExportSettingCharts()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return this.settings;
	}
	/**
	 * 给导出设置类赋值。
	 * @param exportSettings 导出设置类的实例。
	 * */
	public void setExportSettingCharts(ExportSettingCharts exportSettings)
	{
		if (getHandle() == 0)
		{
			String message = InternalResource
					.loadString(
							"setExportSettings(ExportSettingCharts settings)", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Checked before clear(), so a rejected call leaves the current settings untouched.
		if (exportSettings == null)
		{
			String message = InternalResource
					.loadString(
							"setExportSettingCharts(ExportSettingCharts exportSettings)", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalArgumentException(message);
		}
		// Only settings whose exact class is one of the two names are copied in; instances of any
		// other class are dropped without error. Each copy is a new object, but an S57 copy keeps
		// the same source group reference.
		settings.clear();
		for (int i = 0; i < exportSettings.getCount(); i++)
		{
			String name = exportSettings.get(i).getClass().getName();
			if (name.compareTo("com.torrerio.chart.conversion.ExportSettingChart") == 0)
			{
				settings.add(new ExportSettingChart(exportSettings.get(i)));
			}
			else if (name.compareTo("com.torrerio.chart.conversion.ExportSettingChartS57") == 0)
			{
				settings.add(new ExportSettingChartS57((ExportSettingChartS57)exportSettings.get(i)));
			}
		}
	}
	/**
	 * Throws when the object is marked non-disposable; otherwise it deletes the native object
	 * once, and a second call finds a zero handle and does nothing.
	 */
	public void dispose()
	{
	  if (!getIsDisposable()) {
		  String deleteExceptionMessage = InternalResource.loadString(
		            "dispose()", "Handle_UndisposableObject",
		              "conversion_resources");
		          throw new UnsupportedOperationException(deleteExceptionMessage);
	  }		

      if(this.getHandle()!=0)
      {
    	  DataExportChartNative.jni_Delete(this.getHandle());
          clearHandle();

      }
	}
	
	/**
	 * Zeroes the handle and releases any callback handle left open.
	 */
	protected void clearHandle()
    {
        setHandle(0L);
        releaseSelfEventHandle();
    } 
	/**
	 * Null until the first listener is added; while it is null, fireStepped notifies no one.
	 */
	transient Vector m_steppedListeners;

	/**
	 * 为 ExportChartSteppedEvent 添加监听
	 */
	public synchronized void addExportSteppedListener(
			ExportChartSteppedListener l) {
		if (m_steppedListeners == null) {
			m_steppedListeners = new Vector();
		}
		// A listener already present by equals is ignored, so it is notified once per event
		// however often it is added.
		if (!m_steppedListeners.contains(l)) {
			m_steppedListeners.add(l);
		}
	}

	/**
	 * 移除监听
	 */
	public synchronized void removeExportSteppedListener(
			ExportChartSteppedListener l) {
		if (m_steppedListeners != null && m_steppedListeners.contains(l)) {
			m_steppedListeners.remove(l);
		}
	}
	/**
	 * 调用用户注册的回调函数
	 * 
	 * @param event
	 *            导出事件
	 */
	protected void fireStepped(ExportChartSteppedEvent event) {
		// Iterates a copy, so a listener that adds or removes listeners during stepped shifts no
		// indices.
		if (m_steppedListeners != null) {
			Vector v = (Vector) m_steppedListeners.clone();
			int count = v.size();

			// Listeners run in registration order and all receive the same event object, so a
			// cancel set by one is seen by the later ones and by the caller.
			for (int i = 0; i < count; i++) {
				((ExportChartSteppedListener) v.elementAt(i)).stepped(event);
			}
		}
	}

	/**
	 * 回调函数
	 * 
	 * @param exportdata
	 *            导出数据对象
	 * @param percent
	 *            当前任务的百分比
	 * @param cancel
	 *            取消标志的句柄
	 * @param caption
	 *            标题
	 * @param message
	 *            消息
	 */
	static void exportSteppedCallBack(DataExportChart exportdata, int percent,
			long cancel, String caption, String message) {
		// Invoked from native code during a jni export; percent is the progress within the current
		// setting.
		int subPercent = percent;
		int count = exportdata.getExportSettingCharts().getCount();// 待导出数据个数
		int index = exportdata.currentIndex;
		// After the last setting is counted, currentIndex equals count, so a late native callback
		// returns here instead of indexing past the list.
		if(index >= count)
		{
			return ;
		}
		ExportSettingChart currentSetting = exportdata.getExportSettingCharts().get(index);
		// Overall percent of settings already finished; for example, working on the third of four
		// (index 2) gives 2 * 100 / 4 = 50 while subPercent tracks that file.
		int currentTaskPercent= index*100/count;
		// The native cancel flag is copied into the event and written back after the listeners
		// run, so a listener can stop the native export in progress.
		Boolean isCancel = InternalToolkiConversion.getHandleBooleanValue(cancel);
		ExportChartSteppedEvent event  = new ExportChartSteppedEvent(exportdata,caption,message,currentTaskPercent,subPercent,
				currentSetting,count,isCancel);
		exportdata.fireStepped(event);
		InternalToolkiConversion.setHandleBooleanValue(cancel, event.getCancel());
	}
	/**
	 * A zero handle means nothing is open, so repeated calls are harmless.
	 */
	private void releaseSelfEventHandle()
	{
		if (selfEventHandle != 0)
		{
			DataExportChartNative.jni_DeleteSelfEventHandle(selfEventHandle);
			selfEventHandle = 0;
		}
	}
	/**
	 * 校验授权
	 */
	private static void checkLicense() {
		// Status 0 means verified; any other value throws with the license's message for that
		// status.
		int status = -1;
		synchronized (DataExportChart.license) {
			status = DataExportChart.license.verify();
		}
		if (status != 0) {
			String errorMessage = License.getErrorMessage(status);
			throw new IllegalStateException(errorMessage);
		}
	}


}
