package org.pelvatec.puckgui.views.mas;

/**
 * WeightFactor interface.
 * <p>
 * A weight factor identified by its type.
 */
public interface WeightFactor {

	public enum Type {
		NONE, DIVORCE, DIVORCE2, NORMAL_AGE, NORMAL_AGE_DIFFERENCE, COUSINS, PREGNANCY
	}

	/**
	 * Reports which of the Type constants this weight factor belongs to.
	 */
	public Type getType();
}
