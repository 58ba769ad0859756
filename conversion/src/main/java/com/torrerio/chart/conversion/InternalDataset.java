/*
 * Subclasses Dataset so code in this package can call Dataset.createInstance to wrap a native
 * dataset handle with its type and datasource.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetType;
import com.torrerio.data.Datasource;

class InternalDataset extends Dataset {
	protected static Dataset createInstance(long handle, DatasetType type, Datasource datasource) {
		return Dataset.createInstance(handle, type, datasource);
	}
}
