package org.pelvatec.puck.net.workers;

import java.io.File;

/**
 * What a file batch conversion does: the files of a source directory converted to a target format
 * into a target directory, skipping or overwriting files already there.
 */
public class FileBatchConverterCriteria {

	public enum Mode {
		SKIP,
		OVERWRITE
	}

	public enum TargetFormat {
		BARODS,
		BARTXT,
		BARXLS,
		IURODS,
		IURTXT,
		IURXLS,
		IURTXTS,
		GEDCOM,
		PUC
	}

	private File sourceDirectory;
	private File targetDirectory;
	private Mode mode = Mode.SKIP;
	private TargetFormat targetFormat = TargetFormat.PUC;
	private String charsetName;

	public File getSourceDirectory() {
		return sourceDirectory;
	}

	public void setSourceDirectory(File sourceDirectory) {
		this.sourceDirectory = sourceDirectory;
	}

	public File getTargetDirectory() {
		return targetDirectory;
	}

	public void setTargetDirectory(File targetDirectory) {
		this.targetDirectory = targetDirectory;
	}

	public Mode getMode() {
		return mode;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public TargetFormat getTargetFormat() {
		return targetFormat;
	}

	public void setTargetFormat(TargetFormat targetFormat) {
		this.targetFormat = targetFormat;
	}

	public String getCharsetName() {
		return charsetName;
	}

	public void setCharsetName(String charsetName) {
		this.charsetName = charsetName;
	}
}
