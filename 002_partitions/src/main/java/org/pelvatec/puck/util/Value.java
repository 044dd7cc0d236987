package org.pelvatec.puck.util;

import java.util.Objects;

import org.pelvatec.puck.partitions.Interval;

/**
 * A value: a number, a text or an interval. Numbers are equal and ordered by their numeric value,
 * intervals by their bounds, anything else by its text.
 */
public class Value implements Comparable<Value> {

	private final Object value;

	/**
	 * @param value a non-null number, text or interval.
	 */
	public Value(Object value) {
		this.value = value;
	}

	public boolean isNotNumber() {
		return !(value instanceof Number);
	}

	public double doubleValue() {
		return ((Number) value).doubleValue();
	}

	public int intValue() {
		return ((Number) value).intValue();
	}

	public String stringValue() {
		return value.toString();
	}

	@Override
	public int compareTo(Value other) {
		int result;
		if (!isNotNumber() && !other.isNotNumber()) {
			result = Double.compare(doubleValue(), other.doubleValue());
		} else if ((value instanceof Interval) && (other.value instanceof Interval)) {
			result = ((Interval) value).compareTo((Interval) other.value);
		} else {
			result = stringValue().compareTo(other.stringValue());
		}
		return result;
	}

	@Override
	public boolean equals(Object object) {
		boolean result;
		if (!(object instanceof Value)) {
			result = false;
		} else if (isNotNumber() || ((Value) object).isNotNumber()) {
			result = Objects.equals(value, ((Value) object).value);
		} else {
			result = Double.compare(doubleValue(), ((Value) object).doubleValue()) == 0;
		}
		return result;
	}

	@Override
	public int hashCode() {
		return isNotNumber() ? Objects.hashCode(value) : Double.hashCode(doubleValue());
	}

	@Override
	public String toString() {
		return stringValue();
	}
}
