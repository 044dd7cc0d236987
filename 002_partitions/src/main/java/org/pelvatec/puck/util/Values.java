package org.pelvatec.puck.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.stream.DoubleStream;

/**
 * An ordered list of values, nulls allowed.
 */
public class Values extends ArrayList<Value> {

	private static final long serialVersionUID = 1L;

	public Values() {
		super();
	}

	public Values(int capacity) {
		super(capacity);
	}

	public Values(Collection<Value> source) {
		super(source);
	}

	/**
	 * @return the smallest number among the values, NaN when there is none.
	 */
	public double min() {
		return numbers().min().orElse(Double.NaN);
	}

	/**
	 * @return the greatest number among the values, NaN when there is none.
	 */
	public double max() {
		return numbers().max().orElse(Double.NaN);
	}

	private DoubleStream numbers() {
		return stream().filter(Objects::nonNull).filter(value -> !value.isNotNumber()).mapToDouble(Value::doubleValue);
	}
}
