package org.pelvatec.puck.net.workers;

import org.pelvatec.puck.net.relations.Relation;
import org.pelvatec.puck.net.relations.Relations;
import org.pelvatec.puck.util.NumberedValues;

/**
 * Valuates relations by a label.
 */
public class RelationValuator {

	/**
	 * @param source the relations.
	 * @param label the attribute label.
	 * @param labelParameter unused.
	 * @return each relation's value, by its id.
	 */
	public static NumberedValues get(Relations source, String label, String labelParameter) {
		NumberedValues result = new NumberedValues(source.size());
		for (Relation relation : source) {
			result.put(relation.getId(), relation.getAttributes().getValue(label));
		}
		return result;
	}
}
