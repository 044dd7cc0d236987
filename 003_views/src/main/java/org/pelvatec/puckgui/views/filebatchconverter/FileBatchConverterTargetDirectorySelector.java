package org.pelvatec.puckgui.views.filebatchconverter;

import java.awt.Component;
import java.io.File;

/**
 * Chooser of the directory a batch writes its converted files to.
 */
public class FileBatchConverterTargetDirectorySelector {

	/**
	 * Opens a directory chooser.
	 * @param parent the chooser's parent.
	 * @param start the directory the chooser opens at.
	 * @return the chosen directory, or start when the chooser is cancelled.
	 */
	public static File showSelectorDialog(Component parent, File start) {
		return FileBatchConverterSourceDirectorySelector.showSelectorDialog(parent, start, "Target directory");
	}
}
