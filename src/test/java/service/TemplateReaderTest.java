/*
 * Checks that TemplateReader.readContent accepts both CRLF and LF line ends and rejoins the lines
 * with LF, adding one after a last line that had none.
 */
package service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class TemplateReaderTest {

	@Test
	void rejoinsLinesWithNewlinesAndEndsTheLastOne() throws Exception {
		byte[] template = "a\r\nb\nc".getBytes(StandardCharsets.UTF_8);
		try (TemplateReader reader = new TemplateReader(new InputStreamReader(new ByteArrayInputStream(template)))) {
			assertEquals("a\nb\nc\n", reader.readContent());
		}
	}
}
