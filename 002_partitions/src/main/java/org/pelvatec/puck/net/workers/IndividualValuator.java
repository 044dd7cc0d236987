package org.pelvatec.puck.net.workers;

import org.pelvatec.puck.net.Individual;
import org.pelvatec.puck.net.Individuals;
import org.pelvatec.puck.util.NumberedValues;

/**
 * Valuates individuals by a label.
 */
public class IndividualValuator {

	/**
	 * @param source the individuals.
	 * @param label the attribute label.
	 * @param labelParameter unused.
	 * @return each individual's value, by its id.
	 */
	public static NumberedValues get(Individuals source, String label, String labelParameter) {
		NumberedValues result = new NumberedValues(source.size());
		for (Individual individual : source) {
			result.put(individual.getId(), individual.getAttributes().getValue(label));
		}
		return result;
	}
}
