package org.pelvatec.puckgui;

import org.pelvatec.puck.net.workers.FileBatchConverterCriteria;

/**
 * The program's preferences, kept while it runs.
 */
public class Preferences {

	private FileBatchConverterCriteria fileBatchConverterCriteria;

	/**
	 * @return the criteria of the last file batch conversion, or null if there was none.
	 */
	public FileBatchConverterCriteria getFileBatchConverterCriteria() {
		return fileBatchConverterCriteria;
	}

	public void setFileBatchConverterCriteria(FileBatchConverterCriteria fileBatchConverterCriteria) {
		this.fileBatchConverterCriteria = fileBatchConverterCriteria;
	}
}
