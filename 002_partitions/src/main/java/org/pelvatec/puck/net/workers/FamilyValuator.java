package org.pelvatec.puck.net.workers;

import org.pelvatec.puck.net.Families;
import org.pelvatec.puck.net.Family;
import org.pelvatec.puck.util.NumberedValues;

/**
 * Valuates families by a label.
 */
public class FamilyValuator {

	/**
	 * @param source the families.
	 * @param label the attribute label.
	 * @param labelParameter unused.
	 * @return each family's value, by its id.
	 */
	public static NumberedValues get(Families source, String label, String labelParameter) {
		NumberedValues result = new NumberedValues(source.size());
		for (Family family : source) {
			result.put(family.getId(), family.getAttributes().getValue(label));
		}
		return result;
	}
}
