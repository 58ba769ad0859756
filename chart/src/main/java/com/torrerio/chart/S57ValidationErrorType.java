/*
 * Enumerates the kinds of S-57 validation error, numbered 0 to 4. Error subclasses set their
 * errorType to one of these; for example, S57IDError uses IDError and S57SpatialError uses
 * SpatialError.
 */
package com.torrerio.chart;

public class S57ValidationErrorType extends com.torrerio.data.Enum {

	protected S57ValidationErrorType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final S57ValidationErrorType CellError = new S57ValidationErrorType(0, 0);
	public static final S57ValidationErrorType IDError = new S57ValidationErrorType(1, 1);
	public static final S57ValidationErrorType ChainNodeError = new S57ValidationErrorType(2, 2);
	public static final S57ValidationErrorType FeatureError = new S57ValidationErrorType(3, 3);
	public static final S57ValidationErrorType SpatialError = new S57ValidationErrorType(4, 4);
}
