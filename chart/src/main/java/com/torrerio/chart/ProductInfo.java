/*
 * Reads and writes the product identification fields of an S-100 cell through the native cell
 * information object behind a handle. Each field has a getter and setter pair; both reject a zero
 * handle with IllegalStateException and then call S100CellInformationNative directly, so changes
 * land on the native object and nothing is cached here. Strings pass through unchanged in both
 * directions.
 */
package com.torrerio.chart;

public class ProductInfo implements IChartMetaInfo {
	/**
	 * Final, so a wrapper made with a nonzero handle keeps it for life, and the zero checks stop
	 * only one built with zero.
	 */
	private final long handle;

	protected ProductInfo(long handle) {
		this.handle = handle;
	}

	/**
	 * 产品所遵循的规范或标准的名称。
	 */
	public String getSpecification() {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		// The Specification property maps to the native encoding specification entry rather than a
		// separately named one.
		return S100CellInformationNative.jni_GetEncodingSpecification(this.handle);
	}

	public void setSpecification(String specification) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		S100CellInformationNative.jni_SetEncodingSpecification(this.handle, specification);
	}

	/**
	 * 规范/标准的版本。
	 */
	public String getSpecificationEdition() {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		return S100CellInformationNative.jni_GetEncodingSpecificationEdition(this.handle);
	}

	/**
	 * The edition goes to the encoding specification edition slot that getSpecificationEdition
	 * reads.
	 */
	public void setSpecificationEdition(String specificationEdition) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		S100CellInformationNative.jni_SetEncodingSpecificationEdition(this.handle, specificationEdition);
	}

	/**
	 * 产品的标识符。
	 */
	public String getProductID() {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		return S100CellInformationNative.jni_GetProductID(this.handle);
	}

	public void setProductID(String productID) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		// The identifier is stored as given, with no format check in Java.
		S100CellInformationNative.jni_SetProductID(this.handle, productID);
	}

	/**
	 * 产品的版本。
	 */
	public String getProductEdition() {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		return S100CellInformationNative.jni_GetProductEdition(this.handle);
	}

	public void setProductEdition(String productEdition) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		S100CellInformationNative.jni_SetProductEdition(this.handle, productEdition);
	}

	/**
	 * 产品的应用配置。
	 */
	public String getApplicationProfile() {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		return S100CellInformationNative.jni_GetApplicationProfile(this.handle);
	}

	public void setApplicationProfile(String applicationProfile) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("ProductInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		// Writes the application profile string unchanged into the same native slot that
		// getApplicationProfile reads.
		S100CellInformationNative.jni_SetApplicationProfile(this.handle, applicationProfile);
	}
}
