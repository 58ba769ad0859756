/*
 * Queries chart features across dataset groups and collects the non-empty recordsets by group.
 * Both overloads first check that the group and parameter arrays are non-null and non-empty. For
 * each group they build an S57DatasetGroupExtInfo, then for each parameter look up the point, line
 * and region datasets of its feature code and run the attribute filter on each enabled one. The
 * bounded overload also skips groups whose edge dataset bounds miss the query rectangle, and
 * passes the rectangle to each query. The extension info is disposed per group, while the returned
 * recordsets stay open for the caller.
 */
package com.torrerio.chart;

import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Recordset;
import com.torrerio.data.Rectangle2D;

import java.util.Vector;

/**
 * <p>海图查询类。
 *
 */
public class ChartQuery
{

	/**
	 * The constructor is private, so the class is used only through its static query methods.
	 */
	private ChartQuery()
	{
		super();
	}

	/**
	 * <p>根据指定参数查询各数据集组中的海图要素。
	 * <br>每个数据集组中符合条件且结果不为空的记录集组成一个查询结果。
	 *
	 * @param datasetGroups 要查询的数据集组数组。
	 * @param queryParameters 查询要素的参数，包括要关注的信息，以及查询需要的条件信息等。
	 * @param cursorType 游标类型。
	 * @return 参数查询的结果数组。
	 */
	public static ChartQueryResult[] query(DatasetGroup[] datasetGroups, ChartQueryParameter[] queryParameters,
										   CursorType cursorType)
	{
		String strErrorMsg = null;

		if (datasetGroups == null)
		{
			strErrorMsg = InternalResource.loadString("datasetGroups", "Global_ArgumentNull",
					"conversion_resources");
			throw new NullPointerException(strErrorMsg);
		}

		if (queryParameters == null)
		{
			strErrorMsg = InternalResource.loadString("queryParameters", "Global_ArgumentNull",
					"conversion_resources");
			throw new NullPointerException(strErrorMsg);
		}

		int nDatasetCount = datasetGroups.length;
		int nParameterCount = queryParameters.length;

		// An empty array is also reported as NullPointerException, with the Length_CannotBeZero
		// message instead of Global_ArgumentNull.
		if (nDatasetCount == 0)
		{
			strErrorMsg = InternalResource.loadString("datasetGroups", "Length_CannotBeZero",
					"conversion_resources");
			throw new NullPointerException(strErrorMsg);
		}

		if (nParameterCount == 0)
		{
			strErrorMsg = InternalResource.loadString("queryParameters", "Length_CannotBeZero",
					"conversion_resources");
			throw new NullPointerException(strErrorMsg);
		}

		// vResults collects one entry per group with hits. vRecordset is scratch space for the
		// current group and is cleared after each one.
		Vector<ChartQueryResult> vResults = new Vector<ChartQueryResult> ();
		Vector<Recordset> vRecordset = new Vector<Recordset> ();

		for (int i = 0; i < nDatasetCount; i++)
		{
			DatasetGroup datasetGroup = datasetGroups[i];
			// This resolves the group's datasets by feature code and geometry type, and it is
			// disposed at the end of each iteration.
			S57DatasetGroupExtInfo datasetExtInfo = new S57DatasetGroupExtInfo(datasetGroup);

			for (int j = 0; j < nParameterCount; j++)
			{
				ChartQueryParameter parameter = queryParameters[j];
				// If setFeatureInfo was never called on a parameter, info is null here and getCode
				// throws NullPointerException.
				FeatureInfoSpec info = parameter.getFeatureInfo();
				int nCode = info.getCode();
				String strAttrFilter = parameter.getAttributeFilter();

				// The three geometry checks are independent. With the default flags all true, one
				// parameter can add up to three recordsets, so two such parameters with hits in
				// every dataset give six recordsets for one group.
				if (parameter.isQueryPoint())
				{
					DatasetVector dataset = (DatasetVector)datasetExtInfo.getFeatureDataset(nCode,
							DatasetType.POINT);
					// A null dataset means the group has none for this code and geometry, and that
					// kind is skipped without error.
					if (dataset != null)
					{
						Recordset recordset = dataset.query(strAttrFilter, cursorType);
						// Empty recordsets are released and dropped, so a group whose every query
						// is empty yields no result entry at all.
						if (recordset.getRecordCount() > 0)
						{
							vRecordset.add(recordset);
						}
						else
						{
							recordset.dispose();
						}
					}
				}

				if (parameter.isQueryLine())
				{
					DatasetVector dataset = (DatasetVector)datasetExtInfo.getFeatureDataset(nCode,
							DatasetType.LINE);
					if (dataset != null)
					{
						Recordset recordset = dataset.query(strAttrFilter, cursorType);
						if (recordset.getRecordCount() > 0)
						{
							vRecordset.add(recordset);
						}
						else
						{
							recordset.dispose();
						}
					}
				}

				if (parameter.isQueryRegion())
				{
					DatasetVector dataset = (DatasetVector)datasetExtInfo.getFeatureDataset(nCode,
							DatasetType.REGION);
					if (dataset != null)
					{
						Recordset recordset = dataset.query(strAttrFilter, cursorType);
						if (recordset.getRecordCount() > 0)
						{
							vRecordset.add(recordset);
						}
						else
						{
							recordset.dispose();
						}
					}
				}
			}

			// Only groups with at least one non-empty recordset produce a result. For example,
			// three groups where the middle one matches nothing return two entries.
			if (vRecordset.size() > 0)
			{
				Recordset []recordsets = new Recordset[vRecordset.size()];
				vRecordset.toArray(recordsets);
				vResults.add(new ChartQueryResult(datasetGroup.getName(), recordsets));
			}

			// Clearing only empties the list. The recordsets now belong to the new result and
			// remain open.
			vRecordset.clear();
			datasetExtInfo.dispose();
		}

		// If nothing matches in any group, the method returns an empty array, not null.
		ChartQueryResult []results = new ChartQueryResult[vResults.size()];
		vResults.toArray(results);
		return results;
	}

	/**
	 * <p>根据指定参数查询各数据集组中位于指定范围内的海图要素。
	 * <br>范围与数据集组不相交时，该数据集组不参与查询。
	 *
	 * @param datasetGroups 要查询的数据集组数组。
	 * @param bounds 查询范围。
	 * @param queryParameters 查询要素的参数，包括要关注的信息，以及查询需要的条件信息等。
	 * @param cursorType 游标类型。
	 * @return 参数查询的结果数组。
	 */
	public static ChartQueryResult[] query(DatasetGroup[] datasetGroups, Rectangle2D bounds, ChartQueryParameter[] queryParameters,
										   CursorType cursorType)
	{
		String strErrorMsg = null;

		if (datasetGroups == null)
		{
			strErrorMsg = InternalResource.loadString("datasetGroups", "Global_ArgumentNull",
					"conversion_resources");
			throw new NullPointerException(strErrorMsg);
		}

		if (queryParameters == null)
		{
			strErrorMsg = InternalResource.loadString("queryParameters", "Global_ArgumentNull",
					"conversion_resources");
			throw new NullPointerException(strErrorMsg);
		}

		int nDatasetCount = datasetGroups.length;
		int nParameterCount = queryParameters.length;

		if (nDatasetCount == 0)
		{
			strErrorMsg = InternalResource.loadString("datasetGroups", "Length_CannotBeZero",
					"conversion_resources");
			throw new NullPointerException(strErrorMsg);
		}

		if (nParameterCount == 0)
		{
			strErrorMsg = InternalResource.loadString("queryParameters", "Length_CannotBeZero",
					"conversion_resources");
			throw new NullPointerException(strErrorMsg);
		}

		Vector<ChartQueryResult> vResults = new Vector<ChartQueryResult> ();
		Vector<Recordset> vRecordset = new Vector<Recordset> ();

		for (int i = 0; i < nDatasetCount; i++)
		{
			DatasetGroup datasetGroup = datasetGroups[i];
			S57DatasetGroupExtInfo datasetExtInfo = new S57DatasetGroupExtInfo(datasetGroup);
			// The group's extent is taken from its edge dataset. A null bounds argument throws
			// NullPointerException at the intersection test below.
			Rectangle2D rcDataset = datasetExtInfo.getVectorEdgeDataset().getBounds();

			// 查询范围与该数据集组的范围不相交时跳过
			if (!bounds.hasIntersection(rcDataset))
			{
				// The extension info is disposed before continue, because skipping the rest of the
				// loop body also skips the disposal at its end.
				datasetExtInfo.dispose();
				continue;
			}

			for (int j = 0; j < nParameterCount; j++)
			{
				ChartQueryParameter parameter = queryParameters[j];
				FeatureInfoSpec info = parameter.getFeatureInfo();
				int nCode = info.getCode();
				String strAttrFilter = parameter.getAttributeFilter();

				if (parameter.isQueryPoint())
				{
					DatasetVector dataset = (DatasetVector)datasetExtInfo.getFeatureDataset(nCode,
							DatasetType.POINT);
					if (dataset != null)
					{
						// Each query filters by both the rectangle and the attribute filter, so a
						// group that intersects the bounds can still contribute nothing.
						Recordset recordset = dataset.query(bounds, strAttrFilter, cursorType);
						if (recordset.getRecordCount() > 0)
						{
							vRecordset.add(recordset);
						}
						else
						{
							recordset.dispose();
						}
					}
				}

				if (parameter.isQueryLine())
				{
					DatasetVector dataset = (DatasetVector)datasetExtInfo.getFeatureDataset(nCode,
							DatasetType.LINE);
					if (dataset != null)
					{
						Recordset recordset = dataset.query(bounds, strAttrFilter, cursorType);
						if (recordset.getRecordCount() > 0)
						{
							vRecordset.add(recordset);
						}
						else
						{
							recordset.dispose();
						}
					}
				}

				if (parameter.isQueryRegion())
				{
					DatasetVector dataset = (DatasetVector)datasetExtInfo.getFeatureDataset(nCode,
							DatasetType.REGION);
					if (dataset != null)
					{
						Recordset recordset = dataset.query(bounds, strAttrFilter, cursorType);
						if (recordset.getRecordCount() > 0)
						{
							vRecordset.add(recordset);
						}
						else
						{
							recordset.dispose();
						}
					}
				}
			}

			if (vRecordset.size() > 0)
			{
				Recordset []recordsets = new Recordset[vRecordset.size()];
				vRecordset.toArray(recordsets);
				vResults.add(new ChartQueryResult(datasetGroup.getName(), recordsets));
			}

			vRecordset.clear();
			datasetExtInfo.dispose();
		}

		ChartQueryResult []results = new ChartQueryResult[vResults.size()];
		vResults.toArray(results);
		return results;
	}
}
