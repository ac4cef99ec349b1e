/*
 * Reads the bundled header template into one string, joining its lines with a newline character.
 */
package service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class TemplateReader extends BufferedReader {

	public TemplateReader() {
		this(new InputStreamReader(TemplateReader.class.getResourceAsStream("/resource/raw_header.txt")));
	}

	/**
	 * Lets any Reader supply the content instead of the bundled file.
	 */
	public TemplateReader(Reader in) {
		super(in);
	}

	public String readContent() throws IOException {
		StringBuilder result = new StringBuilder("");
		String line;
		while ((line = readLine()) != null) {
			// Every line, including the last, gets a trailing newline; an empty source gives an
			// empty string.
			result.append(line).append("\n");
		}
		return result.toString();
	}
}
