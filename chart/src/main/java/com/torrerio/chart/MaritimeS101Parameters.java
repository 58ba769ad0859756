/*
 * Exposes a map's S-101 display settings as properties whose getters and setters go straight to
 * the native parameter object behind the handle, with nothing cached on the Java side. Instances
 * come from MaritimeToolkit.getMaritimeS101Parameters for a given map, so a change made here
 * changes that map's native settings. Each accessor calls checkHandle first: setters pass it a
 * method description, while getters use the no-argument form. Enum settings cross the boundary as
 * integers, and depth values are passed through without any range check here.
 */
package com.torrerio.chart;

import com.torrerio.mapping.DisplayModeChart;

public class MaritimeS101Parameters extends MaritimeS100Parameters{
	/**
	 * Package-private, so code outside the package gets instances through
	 * MaritimeToolkit.getMaritimeS101Parameters.
	 */
	MaritimeS101Parameters(long handle){
		setHandle(handle);
	}
	
	/**
	 * Zeroing the handle detaches this object from the native parameters, so later accessors reach
	 * checkHandle with a zero handle.
	 */
	protected void clearHandle() {
		setHandle(0);
	}
	
	/**
	 * 设置海图显示模式
	 */
	public void setDisplayModeChart(DisplayModeChart displayModeChart){
		checkHandle("setDisplayModeChart(DisplayModeChart mode)");
		MaritimeS101ParametersNative.jni_SetDisplayModeChart(getHandle(), displayModeChart.value());
	}
	
	/**
	 * 获取海图显示模式
	 */
	public DisplayModeChart getDisplayModeChart(){
		checkHandle();
		int displayModeChart = MaritimeS101ParametersNative.jni_GetDisplayModeChart(getHandle());
		// The native integer is mapped back to a DisplayModeChart by its UGC value through
		// InternalEnum.parseUGCValue.
		return (DisplayModeChart) InternalEnum.parseUGCValue(DisplayModeChart.class, displayModeChart);
	}
	
	/**
	 * 设置颜色模式
	 */
	public void setColourModeChart(ColourModeChart colourModeChart){
		checkHandle("setColourModeChart(com.torrerio.mapping.ColourModeChart mode)");
		// ColourModeChart is sent as value(), and getColourModeChart maps the native integer back
		// by its UGC value.
		MaritimeS101ParametersNative.jni_SetColourModeChart(getHandle(), colourModeChart.value());
	}
	
	/**
	 * 获取颜色模式
	 */
	public ColourModeChart getColourModeChart(){
		checkHandle();
		int colourModeChart = MaritimeS101ParametersNative.jni_GetColourModeChart(getHandle());
		return (ColourModeChart) InternalEnum.parseUGCValue(ColourModeChart.class, colourModeChart);
	}
	
	/**
	 * 设置是否以简化的样式绘制点符号
	 */
	public void setSimplifiedMarker(boolean simplifiedMarker){
		checkHandle("setSimplifiedMarker(boolean value)");
		// Booleans go to the native object unchanged and no Java field records them.
		MaritimeS101ParametersNative.jni_SetSimplifiedMarker(getHandle(), simplifiedMarker);
	}
	
	/**
	 * 获取是否以简化的样式绘制点符号
	 */
	public boolean isSimplifiedMarker(){
		checkHandle();
		return MaritimeS101ParametersNative.jni_IsSimplifiedMarker(getHandle());
	}
	
	/**
	 * 设置边界样式，若为 true，则以简洁线符（plain symbolisation）表示区域边界
	 */
	public void setPlainBoundaries(boolean plainBoundaries){
		checkHandle("setPlainBoundaries(boolean value)");
		MaritimeS101ParametersNative.jni_SetPlainBoundaries(getHandle(), plainBoundaries);
	}
	
	/**
	 * 获取边界样式，若为 true，则以简洁线符（plain symbolisation）表示区域边界
	 */
	public boolean isPlainBoundaries(){
		checkHandle();
		return MaritimeS101ParametersNative.jni_IsPlainBoundaries(getHandle());
	}
	
	/**
	 * 设置安全等深线面
	 */
	public void setSafetyContour(double safetyContour){
		checkHandle("setSafetyContour(double value)");
		// The depth is stored as given; nothing here relates it to the shallow, deep or safety
		// depth values.
		MaritimeS101ParametersNative.jni_SetSafetyContour(getHandle(), safetyContour);
	}
	
	/**
	 * 获取安全等深线面
	 */
	public double getSafetyContour(){
		checkHandle();
		return MaritimeS101ParametersNative.jni_GetSafetyContour(getHandle());
	}
	
	/**
	 * 设置浅水等深线面
	 */
	public void setShallowContour(double shallowContour){
		checkHandle("setShallowContour(double value)");
		MaritimeS101ParametersNative.jni_SetShallowContour(getHandle(), shallowContour);
	}
	
	/**
	 * 获取浅水等深线面
	 */
	public double getShallowContour(){
		checkHandle();
		return MaritimeS101ParametersNative.jni_GetShallowContour(getHandle());
	}
	
	/**
	 * 设置深水等深线面
	 */
	public void setDeepContour(double deepContour){
		checkHandle("setDeepContour(double value)");
		MaritimeS101ParametersNative.jni_SetDeepContour(getHandle(), deepContour);
	}
	
	/**
	 * 获取深水等深线面
	 */
	public double getDeepContour(){
		checkHandle();
		return MaritimeS101ParametersNative.jni_GetDeepContour(getHandle());
	}
	
	/**
	 * 设置安全水深
	 */
	public void setSafetyDepth(double safetyDepth){
		checkHandle("setSafetyDepth(double value)");
		MaritimeS101ParametersNative.jni_SetSafetyDepth(getHandle(), safetyDepth);
	}
	
	/**
	 * 获取安全水深
	 */
	public double getSafetyDepth(){
		checkHandle();
		return MaritimeS101ParametersNative.jni_GetSafetyDepth(getHandle());
	}
	
	/**
	 * 设置是否展示四色水深模式
	 */
	public void setDisplayFourShades(boolean displayFourShades){
		checkHandle("setDisplayFourShades(boolean value)");
		MaritimeS101ParametersNative.jni_SetDisplayFourShades(getHandle(), displayFourShades);
	}
	
	/**
	 * 获取是否展示四色水深模式
	 */
	public boolean isDisplayFourShades(){
		checkHandle();
		return MaritimeS101ParametersNative.jni_IsDisplayFourShades(getHandle());
	}
	
	/**
	 * 获取是否雷达覆盖
	 */
	public boolean IsRadarOverlay(){
		// Capitalised, unlike the other accessors, so callers must spell IsRadarOverlay and
		// SetRadarOverlay exactly this way.
		checkHandle();
		return MaritimeS101ParametersNative.jni_IsRadarOverlay(getHandle());
	}
	
	/**
	 * 设置是否雷达覆盖
	 */
	public void SetRadarOverlay(boolean radarOverlay){
		checkHandle("setRadarOverlay(boolean value)");
		MaritimeS101ParametersNative.jni_SetRadarOverlay(getHandle(), radarOverlay);
	}
	
	/**
	 * 获取是否以全长度显示灯光线
	 */
	public boolean isFullLightLines(){
		checkHandle();
		return MaritimeS101ParametersNative.jni_IsFullLightLines(getHandle());
	}
	
	/**
	 * 设置是否以全长度显示灯光线
	 */
	public void setFullLightLines(boolean fullLightLines){
		checkHandle("setFullLightLines(boolean value)");
		MaritimeS101ParametersNative.jni_SetFullLightLines(getHandle(), fullLightLines);
	}
	
	/**
	 * 获取是否忽略SCAMIN显示
	 */
	public boolean isIgnoreScamin(){
		checkHandle();
		return MaritimeS101ParametersNative.jni_IsIgnoreScamin(getHandle());
	}
	
	/**
	 * 设置是否忽略SCAMIN显示
	 */
	public void setIgnoreScamin(boolean ignoreScamin){
		checkHandle("setIgnoreScamin(boolean value)");
		MaritimeS101ParametersNative.jni_SetIgnoreScamin(getHandle(), ignoreScamin);
	}
}
