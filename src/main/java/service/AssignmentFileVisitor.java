package service;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes the header on top of every .java file it visits and names the student in each @author
 * tag; other files are left as they are.
 */
public class AssignmentFileVisitor extends SimpleFileVisitor<Path> {

	// The tag's text runs to the end of its line, or to a "*/" that closes the comment there.
	private static final Pattern AUTHOR_TAG = Pattern.compile("@author[^\\r\\n]*?(?=\\h*(\\*/|$))",
			Pattern.MULTILINE);

	private final String authorTag;
	private final String header;

	public AssignmentFileVisitor(String name, String header) {
		this.authorTag = Matcher.quoteReplacement("@author " + name);
		this.header = header;
	}

	@Override
	public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
		if (attrs.isRegularFile() && file.getFileName().toString().endsWith(".java")) {
			String source = Files.readString(file);
			Files.writeString(file, header + AUTHOR_TAG.matcher(source).replaceAll(authorTag));
		}
		return FileVisitResult.CONTINUE;
	}

}
