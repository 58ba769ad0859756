package com.torrerio.chart;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedListener;

/**
 * <p>
 * 数据集组编辑器接口，提供创建、修改、删除结构数据集的方法。
 * </p>
 **/

public interface IDatasetGroupEditor
{
	/**
	 * <p>
	 * 添加一个要素数据集进度事件的监听器。
	 * </p>
	 * 
	 * @param steppedListener 要素数据集进度事件
	 **/
	public void addSteppedListener(SteppedListener steppedListener);

	
	/**
	 * <p>
	 * 移除一个要素数据集进度事件的监听器。
	 * </p>
	 * 
	 * @param steppedListener 要素数据集进度事件
	 **/
	public void removeSteppedListener(SteppedListener steppedListener);

	
	/**
	 * 创建要素数据集。
	 * 该方法根据指定的数据集名称和要素数据集类型创建要素数据集，
	 * 并将其返回，作为结构数据集组中的一个要素数据集。<br>
	 * 注意：只有 DTP10 及 DTP030（注："DTP":"data transfer product type"，数据交换产品类型）结构数据集
	 * 才允许添加要素数据集。
	 * 
	 * @param name 要素数据集的名称
	 * @param type 要素数据集的类型
	 * @return DatasetVector 返回新创建的要素数据集
	 */
	public DatasetVector createFeatureDataset(String name,DatasetType type);
	
	/**
	 * 追加要素数据集。
	 * 
	 * 该方法根据指定的数据集名称和记录集追加要素数据集，
	 * 并将其返回，作为结构数据集组中的一个要素数据集。<br>
	 * 注意：只有 DTP10 及 DTP030（注："DTP":"data transfer product type"，数据交换产品类型）结构数据集
	 * 才允许添加要素数据集。
	 * 
	 * @param name 要素数据集的名称
	 * @param recordset 要追加的记录集
	 * 
	 * @param fields         定义属性字段信息集。属性字段信息指的是用来描述空间对象的属性数据及属性信息的数据。
	 * @param fieldCaptions  准备要添加的属性字段描述信息的数组。该数组的长度应与 fields 中的子项个数一致。
	 * @param overWrittenIfExist 指示当待创建的要素数据集名称与已存在的要素数据集重名时，是否仍然追加创建操作。true表示覆盖已存在的要素数据集，false 表示不覆盖。
	 *  
	 * @return DatasetVector 返回追加的要素数据集。
	 */
	public DatasetVector appendFeatureDataset(String name,Recordset recordset,String[] fields,String[] fieldCaptions,boolean overWrittenIfExist);
	
	/**
	 * 从结构数据集组中删除属于该类指定类型的要素数据集。
	 * 注意：只有结构数据集为 DTP10 及 DTP030 类型时，才允许操作。
	 * 
	 * @param name 指定的要素数据集名称。
	 * @param type 指定的要素数据集类型。
	 * @return boolean 给出指定的要素数据集名称、类型是否成功删除要素数据集。
	 */
	public boolean removeFeatureDataset(String name,DatasetType type);
	
	/**
	 * 根据指定的参数创建空间拓扑关系。
	 * 注意：只有结构数据集为 DTP10 及 DTP030 类型时，才允许操作。
	 * 
	 * @param buildNow 指定是否创建多边形之间的拓扑关系。可选值：
	 * 			true:创建多边形之间的拓扑关系;
	 * 			false:不创建多边形之间的拓扑关系。
	 * @return boolean 是否成功。
	 */
	public boolean buildTopologyRelation(boolean buildNow);
	
	/**
	 * 获取FIDN 的扩展序列号名称。
	 * 
	 * 仅用于S57和S100系列的数据集； S101的 直接由该版本规范定义。
	 * 
	 *  @return String 对于数据转换时，在指定的Recordset的属性信息中的FIDNSequence。
	 	              因为S57，S100 定义: 
	 	              FIDN: 要素（物标）的识别编号，由专家组预留指定的要素识别标识。
	 	              FIDS：要素（物标）的识别编号扩展序列号，由组织自己分配。
	 	              FIDS 序列号就是 从S57中获取
	 */
	public String getFIDNSequenceName();
	
	
	/**
	 * 获取 FIDS 的值。
	 * 
	 	@return int 对于数据转换时， FIDS 的值。
	 	              因为S57，S100 定义: 
	 	              FIDN: 要素（物标）的识别编号，由专家组预留指定的要素识别标识。
	 	              FIDS：要素（物标）的识别编号扩展序列号，由组织自己分配，默认系统给定。
	 */
	public int getFIDS();
	
	/**
	 * 获取唯一标识 服务
	 * 
	 * 因为FeatureType 信息必须存在 FIDN属性。 
	 * FIDN: 要素（物标）的识别编号，由专家组预留指定的要素识别标识。
	 * FIDS：要素（物标）的识别编号扩展序列号，由组织自己分配，默认系统给定。
	 * 
	 * 在转换时 FIDN = FIDN+FIDS
	 * S100系列规范不能支撑 取值时是 NUMERIC(10)存储的，
	 * 因此使用 （FIDN+FIDS）的组合方式定义唯一
	 * 
	 *   @return long ，用于保证对于给定的转换数据集组编辑器范围内 确保唯一性；
	 *               正常使用情况下保证是正整数, 否则返回负值。
	 */
	public long getUniqueFeatureID(); 
	/**
	 * 获取唯一标识 服务,所有type的统一服务
	 * 
	 * 因为FeatureType 信息必须存在 FIDN属性。 
	 * FIDN: 要素（物标）的识别编号，由专家组预留指定的要素识别标识。
	 * FIDS：要素（物标）的识别编号扩展序列号，由组织自己分配，默认系统给定。
	 * 
	 * 与之前的方法的区别是，都采用 FIDS+FIDN 的拼接，提供是统一的一个生成策略.
	 * S100系列规范不能支撑 取值时是 NUMERIC(10)存储的，
	 * 因此使用 （FIDN+FIDS）的组合方式定义唯一
	 * 
	 *   @return String S100规范中定义 类型是 reference into ISO/TS 8211  ，
	                           ISO 8211字段中，定义其长度为32
	 */
	public String getUniqueFeatureObjectID(); 
	

	
}
