/*
 * Exposes Datasource.refresh to this package through a subclass.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.Datasource;

class InternalDatasource extends Datasource {
	protected static void refresh(Datasource dataSource) {
		Datasource.refresh(dataSource);
	}
}
