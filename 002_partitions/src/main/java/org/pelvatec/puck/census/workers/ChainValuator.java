package org.pelvatec.puck.census.workers;

import org.pelvatec.puck.census.chains.Chain;
import org.pelvatec.puck.util.Value;

/**
 * Valuates chains by a label.
 */
public class ChainValuator {

	/**
	 * @param chain the chain.
	 * @param label the attribute label.
	 * @param labelParameter unused.
	 * @return the chain's value.
	 */
	public static Value get(Chain chain, String label, String labelParameter) {
		return chain.getAttributes().getValue(label);
	}
}
