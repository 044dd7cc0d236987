package org.pelvatec.puck.partitions;

import java.util.ArrayList;

/**
 * A list of intervals.
 */
public class Intervals extends ArrayList<Interval> {

	private static final long serialVersionUID = 1L;

	/**
	 * Finds the interval holding a value.
	 * @param value the value.
	 * @return the first interval that contains value, or null if none does.
	 */
	public Interval find(double value) {
		Interval result = null;
		for (int index = 0; (result == null) && (index < size()); index++) {
			if (get(index).contains(value)) {
				result = get(index);
			}
		}
		return result;
	}
}
