/*
 * Describes how a partition is made: the attribute label to valuate, an optional label parameter,
 * and a Type saying how raw values become cluster values. The constructor is private, so instances
 * come only from the static factories; each factory sets just the fields its type reads and leaves
 * the rest null, and no method changes them afterwards.
 */
package org.pelvatec.puck.partitions;

/**
 * How a partition is made: the label valuated, and how its values become cluster values.
 */
public class PartitionCriteria {

	public enum Type {
		RAW,
		BINARIZATION,
		FREE_GROUPING,
		SIZED_GROUPING,
		COUNTED_GROUPING
	}

	/**
	 * Which clusters a cleaning keeps, by their size.
	 */
	public enum SizeFilter {
		NONE,
		HOLES,
		EMPTY,
		TRIM
	}

	/**
	 * Which clusters a cleaning keeps, by their value.
	 */
	public enum ValueFilter {
		NONE,
		NULL,
		ZERO
	}

	private String label;
	private String labelParameter;
	private Type type;
	private String pattern;
	private Intervals intervals;
	/**
	 * Boxed so that null can mean an unset value; a sized grouping fills size, a counted grouping
	 * fills count, and both store start and end as given, null included.
	 */
	private Double start;
	private Double size;
	private Double count;
	private Double end;

	/**
	 * Sets only the fields every type shares; each factory assigns its type-specific fields after
	 * this returns.
	 */
	private PartitionCriteria(String label, String labelParameter, Type type) {
		this.label = label;
		this.labelParameter = labelParameter;
		this.type = type;
	}

	public static PartitionCriteria createRaw(String label) {
		// Delegates with a null label parameter.
		return createRaw(label, null);
	}

	public static PartitionCriteria createRaw(String label, String labelParameter) {
		return new PartitionCriteria(label, labelParameter, Type.RAW);
	}

	/**
	 * The pattern is stored unchanged, null or empty included.
	 */
	public static PartitionCriteria createBinarization(String label, String labelParameter, String pattern) {
		PartitionCriteria result = new PartitionCriteria(label, labelParameter, Type.BINARIZATION);
		result.pattern = pattern;
		return result;
	}

	/**
	 * The Intervals list is kept by reference, not copied.
	 */
	public static PartitionCriteria createGrouping(String label, String labelParameter, Intervals intervals) {
		PartitionCriteria result = new PartitionCriteria(label, labelParameter, Type.FREE_GROUPING);
		result.intervals = intervals;
		return result;
	}

	public static PartitionCriteria createSizedGrouping(String label, String labelParameter, Double start, Double size, Double end) {
		PartitionCriteria result = new PartitionCriteria(label, labelParameter, Type.SIZED_GROUPING);
		result.start = start;
		result.size = size;
		result.end = end;
		return result;
	}

	public static PartitionCriteria createCountedGrouping(String label, String labelParameter, Double start, Double count, Double end) {
		PartitionCriteria result = new PartitionCriteria(label, labelParameter, Type.COUNTED_GROUPING);
		result.start = start;
		result.count = count;
		result.end = end;
		return result;
	}

	public String getLabel() {
		return label;
	}

	public String getLabelParameter() {
		return labelParameter;
	}

	public Type getType() {
		return type;
	}

	public String getPattern() {
		return pattern;
	}

	public Intervals getIntervals() {
		return intervals;
	}

	public Double getStart() {
		return start;
	}

	public Double getSize() {
		return size;
	}

	public Double getCount() {
		return count;
	}

	public Double getEnd() {
		return end;
	}
}
