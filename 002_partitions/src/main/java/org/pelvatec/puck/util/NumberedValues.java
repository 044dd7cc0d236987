package org.pelvatec.puck.util;

import java.util.HashMap;

/**
 * Values by item id, nulls allowed.
 */
public class NumberedValues extends HashMap<Integer, Value> {

	private static final long serialVersionUID = 1L;

	public NumberedValues() {
		super();
	}

	public NumberedValues(int capacity) {
		super(capacity);
	}

	/**
	 * @return the smallest number among the values, NaN when there is none.
	 */
	public double min() {
		return new Values(values()).min();
	}

	/**
	 * @return the greatest number among the values, NaN when there is none.
	 */
	public double max() {
		return new Values(values()).max();
	}
}
