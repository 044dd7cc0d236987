package org.pelvatec.puck.util;

/**
 * Numeric helpers.
 */
public class MathUtils {

	/**
	 * Tells whether a value is a whole number.
	 * @param value the value.
	 * @return true if value has no decimal part; false for infinities and NaN.
	 */
	public static boolean isDecimalInteger(double value) {
		return (value % 1) == 0;
	}
}
