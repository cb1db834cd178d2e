/*
 * Runs enter.main on temporary folders. It checks the snippet files produced, and, when the API
 * folder does not exist, the failure message and that no output folder appears.
 */
package com.V;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.M.config;

public class enterTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void reset()
	{
		// Clears procs left in the shared config by other tests, since new ones are appended after
		// existing ones.
		config.getInstance().cleanProcMap();
	}

	private static String snippet(String content, String name)
	{
		// Same template as writeSnippetContent, so a change there must be mirrored here.
		return "<snippet>\n\t<content><![CDATA[" + content + "]]></content>\n\t<tabTrigger>" + name
				+ "</tabTrigger>\n\t<scope>source.tcl</scope>\n</snippet>\n";
	}

	@Test
	public void writesSnippetForEachProc() throws Exception
	{
		File api = tmp.newFolder("api"), out = new File(tmp.getRoot(), "out");
		new File(api, "sub").mkdir();
		Files.write(new File(api, "a.tcl").toPath(), "proc login {user {pwd admin}} {\n}\n".getBytes());
		// Placed in a subfolder to exercise recursion; its empty argument list gives a snippet
		// with the bare name only.
		Files.write(new File(api, "sub/b.tcl").toPath(), "Page instproc close {} {\n}\n".getBytes());
		enter.main(new String[] {api.getPath(), out.getPath()});
		assertEquals(snippet("login ${1:user} ${2:admin}", "login"),
				new String(Files.readAllBytes(new File(out, "login.sublime-snippet").toPath())));
		assertEquals(snippet("close", "close"),
				new String(Files.readAllBytes(new File(out, "close.sublime-snippet").toPath())));
	}

	@Test
	public void missingApiFolderFails()
	{
		File out = new File(tmp.getRoot(), "out");
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Standard output is captured to read the failure message, and restored in finally even if
		// main throws.
		System.setOut(new PrintStream(buf));
		try
		{
			enter.main(new String[] {new File(tmp.getRoot(), "none").getPath(), out.getPath()});
		}
		finally
		{
			System.setOut(old);
		}
		assertTrue(buf.toString().contains("Generate snippet fail"));
		assertFalse(out.exists());
	}
}
