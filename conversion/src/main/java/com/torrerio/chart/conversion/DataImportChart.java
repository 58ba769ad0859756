/*
 * Runs a batch of chart import settings through a native importer into a datasource, a connection
 * or a dataset group, fires stepped events, and returns the succeeded and failed settings. run()
 * verifies the license, binds a native callback handle to this object, imports each setting in
 * order, and then releases the handle. importSteppedCallBack is invoked from native code during an
 * import and reads currentIndex to report the setting in progress. dispose() zeroes the handle,
 * after which run and the settings accessors throw IllegalStateException.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.Datasource;
import com.torrerio.data.License;

import java.util.ArrayList;
import java.util.Vector;

public class DataImportChart extends InternalHandleDisposable
{
	/**
	 * Shared by all instances; checkLicense locks on it while verifying.
	 */
	private static License license = InternalToolkiConversion.verifyLicense(InternalToolkiConversion.managerProducts(InternalToolkiConversion.getChartProducts()));
	private ImportSettingCharts settings;
	/**
	 * Index of the setting being imported; run sets it and the native callback reads it.
	 */
	private int currentIndex = 0;
	private long selfEventHandle;
	/**
	 * DataImportChart 构造函数。
	 **/
	public DataImportChart()
	{
		settings = new ImportSettingCharts();
		setHandle(DataImportChartNative.jni_New(), true);
	}

	/**
	 * 运行数据导入
	 ***/
	public ImportResultChart run()
	{
		checkLicense();
		if (getHandle() == 0)
		{
			String message = InternalResource
					.loadString(
							"importData()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Must exist before the native imports so progress callbacks reach this object; one left
		// by a run that threw is released first.
		releaseSelfEventHandle();
		this.selfEventHandle = DataImportChartNative.jni_NewSelfEventHandle(getHandle(), this);
		this.currentIndex = 0;
		// An empty settings list skips the loop, so the percent division never sees a zero count
		// and both result arrays are empty.
		int count = settings.getCount();
		boolean bSucceed;
		ArrayList<ImportSettingChart> succeedsArray = new ArrayList<ImportSettingChart>();
		ArrayList<ImportSettingChart> failedsArray = new ArrayList<ImportSettingChart>();
		for (int index = 0; index < count; index++)
		{
			// The per-item states go to native code as ints of 1 or 0, so [true, false, true]
			// becomes [1, 0, 1]; null states become an empty array.
			ArrayList<Boolean> selectedChartDatas = settings.get(index).getStates();
			if (selectedChartDatas == null)
			{
				selectedChartDatas = new ArrayList<Boolean>();
			}
			int[] selectedBooleans = new int[selectedChartDatas.size()];
			boolean selectedChartData;
			for (int i = 0; i < selectedBooleans.length; i++)
			{
				selectedChartData = selectedChartDatas.get(i);
				if (selectedChartData)
				{
					selectedBooleans[i] = 1;
				}
				else
				{
					selectedBooleans[i] = 0;
				}
			}
			bSucceed = false;
			// Targets are tried in this order: datasource, then connection info, then dataset
			// group. The first one that is non-null is used, and a setting with none of them fails
			// without a native call.
			if(settings.get(index).getTargetDatasource()!=null) 
			{
				bSucceed = DataImportChartNative.jni_ImportData1(getHandle(),
						InternalHandle.getHandle(settings.get(index)),
						selectedBooleans, InternalHandle.getHandle(settings.get(index).getTargetDatasource()));
	            // The datasource is refreshed after the import whether or not it succeeded.
	            InternalDatasource.refresh(settings.get(index).getTargetDatasource());
			}
			else if (settings.get(index).getTargetDatasourceConnectionInfo()!=null)
			{
				bSucceed = DataImportChartNative.jni_ImportData(getHandle(),
						InternalHandle.getHandle(settings.get(index)),
						selectedBooleans, InternalHandle.getHandle(settings.get(index).getTargetDatasourceConnectionInfo()));
			}
			else if(settings.get(index).getTargetDatasetGroup()!=null)
			{
				 DatasetGroup targetDatasetGroup = settings.get(index).getTargetDatasetGroup();
				 bSucceed = DataImportChartNative.jni_ImportData2(getHandle(),
						InternalHandle.getHandle(settings.get(index)),
						selectedBooleans, InternalHandle.getHandle(targetDatasetGroup));
				 Datasource targetDatasource=targetDatasetGroup.getDatasource();
				 // 导入后刷新目标数据集分组所在的数据源
				 InternalDatasource.refresh(targetDatasource);
			}
			
			// Until this increment, currentIndex points at the setting being imported, which the
			// native callback relies on.
			currentIndex++;
			// Integer division; for example, after the first of three settings this gives 1 * 100
			// / 3 = 33.
			int currentTaskPercent = (currentIndex * 100) / count;
			ImportSettingChart currentSetting = this.getImportSettingCharts().get(currentIndex - 1);
			ImportChartSteppedEvent event = new ImportChartSteppedEvent(this, null, null, currentTaskPercent, 100, currentSetting, count, false);
			fireStepped(event);
			 // Cancelling breaks before the outcome is recorded, so this setting lands in neither
			 // array and the remaining settings are not attempted.
			 if(event.getCancel())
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
		// Skipped if the loop throws; the next run or clearHandle then releases the leftover
		// handle.
		releaseSelfEventHandle();
		ImportSettingChart[] succeedSettings = new ImportSettingChart[succeedsArray.size()];
	    ImportSettingChart[] failedSettings = new ImportSettingChart[failedsArray.size()]; 
	    succeedsArray.toArray(succeedSettings);
	    failedsArray.toArray(failedSettings);
		return new ImportResultChart(succeedSettings, failedSettings);
	}
	/**
	 * 获取导入设置类的实例。
	 * */
	public ImportSettingCharts getImportSettingCharts()
	{
		// Returns the live list, so a caller's edits change what run() imports.
		if (getHandle() == 0)
		{
			String message = InternalResource
					.loadString(
							"getImportSettingCharts()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return this.settings;
	}
	/**
	 * 给导入设置类赋值。
	 * @param importSettings 导入设置类的实例。
	 * */
	public void setImportSettingCharts(ImportSettingCharts importSettings)
	{
		if (getHandle() == 0)
		{
			String message = InternalResource
					.loadString(
							"setImportSettings(ImportSettingCharts settings)", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		if (importSettings == null)
		{
			String message = InternalResource
					.loadString(
							"setImportSettings(ImportSettingCharts settings)", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Validation happens before clearing, so a rejected call keeps the current list. Only
		// exact ImportSettingChartS57 instances are copied in; settings of any other class are
		// dropped without error.
		settings.clear();
		for (int i = 0; i < importSettings.getCount(); i++)
		{
			String name = importSettings.get(i).getClass().getName();
			if (name.compareTo("com.torrerio.chart.conversion.ImportSettingChartS57") == 0)
			{
				settings.add(new ImportSettingChartS57((ImportSettingChartS57)importSettings.get(i)));
			}
		}
	}
	/**
	 * Throws when the object is non-disposable; otherwise it deletes the native object once, and a
	 * repeat call finds a zero handle and does nothing.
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
    	  DataImportChartNative.jni_Delete(this.getHandle());
          clearHandle();
      }
	}
	
	protected void clearHandle()
    {
        setHandle(0L);
        releaseSelfEventHandle();
    } 
	transient Vector m_steppedListeners;

	/**
	 * 为 ImportChartSteppedEvent 添加监听
	 */
	public synchronized void addImportSteppedListener(
			ImportChartSteppedListener l) {
		if (m_steppedListeners == null) {
			m_steppedListeners = new Vector();
		}
		// A listener already present by equals is not added again.
		if (!m_steppedListeners.contains(l)) {
			m_steppedListeners.add(l);
		}
	}

	/**
	 * 移除监听
	 */
	public synchronized void removeImportSteppedListener(
			ImportChartSteppedListener l) {
		if (m_steppedListeners != null && m_steppedListeners.contains(l)) {
			m_steppedListeners.remove(l);
		}
	}

	/**
	 * 调用用户注册的回调函数
	 * 
	 * @param event
	 *            导入事件
	 */
	protected void fireStepped(ImportChartSteppedEvent event) {
		// Iterates a snapshot in registration order, so listeners that change the list during an
		// event do not disturb it, and a cancel set by one listener is seen by the next.
		if (m_steppedListeners != null) {
			Vector v = (Vector) m_steppedListeners.clone();
			int count = v.size();

			for (int i = 0; i < count; i++) {
				((ImportChartSteppedListener) v.elementAt(i)).stepped(event);
			}
		}
	}

	/**
	 * 回调函数
	 * 
	 * @param importdata
	 *            导入数据对象
	 * @param percent
	 *            当前任务的百分比
	 * @param cancel
	 *            取消标志的句柄
	 * @param caption
	 *            标题
	 * @param message
	 *            消息
	 */
	static void importSteppedCallBack(DataImportChart importdata, int percent,
			long cancel, String caption, String message) {
		// percent from native code is the progress within the current setting.
		int subPercent = percent;
		int count = importdata.getImportSettingCharts().getCount();// 待导入数据个数
		int index = importdata.currentIndex;
		ImportSettingChart currentSetting = importdata.getImportSettingCharts().get(index);
		// Overall percent of settings already finished; for example, index 1 of 4 gives 25.
		int currentTaskPercent= index*100/count;
		// The native cancel flag is read into the event and written back after the listeners run,
		// so a listener can stop the import in progress.
		Boolean isCancel = InternalToolkiConversion.getHandleBooleanValue(cancel);
		ImportChartSteppedEvent event  = new ImportChartSteppedEvent(importdata,caption,message,currentTaskPercent,subPercent,
				currentSetting,count,isCancel);
		importdata.fireStepped(event);
		InternalToolkiConversion.setHandleBooleanValue(cancel, event.getCancel());
	}
	private void releaseSelfEventHandle()
	{
		if (selfEventHandle != 0)
		{
			DataImportChartNative.jni_DeleteSelfEventHandle(selfEventHandle);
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
		synchronized (DataImportChart.license) {
			status = DataImportChart.license.verify();
		}
		if (status != 0) {
			String errorMessage = License.getErrorMessage(status);
			throw new IllegalStateException(errorMessage);
		}
	}

}
