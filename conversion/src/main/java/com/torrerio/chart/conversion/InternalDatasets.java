/*
 * Subclasses Datasets so code in this package can call its static add method.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.Dataset;
import com.torrerio.data.Datasets;

class InternalDatasets extends Datasets {
	protected static void add(Datasets datasets, Dataset dataset) {
		Datasets.add(datasets, dataset);
	}
}
