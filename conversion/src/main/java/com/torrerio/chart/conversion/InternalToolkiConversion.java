/*
 * Subclasses Toolkit so this package can reach its protected static helpers for chart products,
 * licence checks and boolean flags held by handle. Each method passes its arguments straight to
 * Toolkit and returns Toolkit's result unchanged.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.License;
import com.torrerio.data.Toolkit;

/**
 * Makes the licence and cancel-flag helpers of Toolkit available to this package.
 */
class InternalToolkiConversion extends Toolkit {
	protected static int[] getChartProducts() {
		return Toolkit.getChartProducts();
	}

	protected static int[] managerProducts(int[] products) {
		return Toolkit.managerProducts(products);
	}

	protected static License verifyLicense(int[] products) {
		return Toolkit.verifyLicense(products);
	}

	protected static boolean getHandleBooleanValue(long handle) {
		return Toolkit.getHandleBooleanValue(handle);
	}

	protected static void setHandleBooleanValue(long handle, boolean flag) {
		Toolkit.setHandleBooleanValue(handle, flag);
	}
}
