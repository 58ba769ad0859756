package com.torrerio.chart.conversion;

import java.util.ResourceBundle;

/**
 * Loads the package's message texts.
 */
class InternalResource {
	private InternalResource() {
	}

	/**
	 * Returns the bundle's text for the key, with the context (the member that reports it) in front.
	 */
	static String loadString(String context, String key, String bundle) {
		// For example, "path" with the null-argument key gives "path: The argument cannot be
		// null.". A missing bundle or key throws MissingResourceException.
		return context + ": " + ResourceBundle.getBundle(bundle).getString(key);
	}
}
