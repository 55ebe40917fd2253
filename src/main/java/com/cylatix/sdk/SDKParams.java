package com.cylatix.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Text values by key, for init params and event params alike.
 */
public class SDKParams {
	private final Map<String, String> values = new HashMap<>();

	/**
	 * Returns itself so puts chain; a repeated key keeps the last value.
	 */
	public SDKParams put(String key, String value) {
		values.put(key, value);
		return this;
	}

	public String getString(String key) {
		return values.get(key);
	}

	/**
	 * Throws NumberFormatException when the key is absent or the text is not a whole number.
	 */
	public int getInt(String key) {
		return Integer.parseInt(values.get(key));
	}
}
